/*
 * A small stand-in for the com.wzgiceman.rxretrofitlibrary download manager, written for this app,
 * with only the members the app calls.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 下载记录的本地存储：全部 DownInfo 以 JSON 数组存在应用 files 目录的 down_info.json 中，按 id
 * 区分记录。在主线程使用；查询返回的是存储中的同一批对象。每个 Application 用它自己 files 目录中的存储。
 */
public class DbDownUtil {

    private static DbDownUtil sInstance;

    private final Gson mGson = new Gson();
    private final Context mApp = appContext();
    private final File mFile;
    private final List<DownInfo> mDownInfos = new ArrayList<>();

    private DbDownUtil() {
        // Records live in this JSON file, whereas the download library keeps them in a greenDAO
        // SQLite database. An unreadable file is only logged, and the store then starts empty.
        mFile = new File(mApp.getFilesDir(), "down_info.json");
        if (mFile.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(mFile), "UTF-8")) {
                DownInfo[] saved = mGson.fromJson(reader, DownInfo[].class);
                if (saved != null) {
                    mDownInfos.addAll(Arrays.asList(saved));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized DbDownUtil getInstance() {
        if (sInstance == null || sInstance.mApp != appContext()) {
            sInstance = new DbDownUtil();
        }
        return sInstance;
    }

    public List<DownInfo> queryDownAll() {
        return new ArrayList<>(mDownInfos);
    }

    /**
     * 保存一条记录，已有同 id 的记录时替换它。
     */
    public void save(DownInfo info) {
        int index = indexOf(info);
        if (index >= 0) {
            mDownInfos.set(index, info);
        } else {
            mDownInfos.add(info);
        }
        write();
    }

    /**
     * 只更新已有的记录；已删除的记录不会因此重新写入。
     */
    public void update(DownInfo info) {
        int index = indexOf(info);
        if (index >= 0) {
            mDownInfos.set(index, info);
            write();
        }
    }

    public void deleteDowninfo(DownInfo info) {
        for (Iterator<DownInfo> it = mDownInfos.iterator(); it.hasNext(); ) {
            if (it.next().getId() == info.getId()) {
                it.remove();
            }
        }
        write();
    }

    public void deleteDownAllinfo() {
        mDownInfos.clear();
        write();
    }

    private int indexOf(DownInfo info) {
        for (int i = 0; i < mDownInfos.size(); i++) {
            if (mDownInfos.get(i).getId() == info.getId()) {
                return i;
            }
        }
        return -1;
    }

    private void write() {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(mFile), "UTF-8")) {
            mGson.toJson(mDownInfos, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用本身的 Context：调用方不传 Context，所以取当前进程的 Application。
     */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
