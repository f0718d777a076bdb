/*
 * A small stand-in for the com.wzgiceman.rxretrofitlibrary download manager, written for this app,
 * with only the members the app calls.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.download;

import android.os.Handler;
import android.os.Looper;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.DbDownUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载管理：用 OkHttp 把 DownInfo 的地址下载到它的保存路径，从已读长度处续传（Range 请求头），
 * 进度和结果在主线程回调 DownInfo 的 listener，暂停、停止、出错和完成时更新 DbDownUtil 中的记录。
 * 同一地址同时只有一个下载。公开方法都在主线程调用。
 */
public class HttpDownManager {

    /** 每读这么多字节报一次进度 */
    private static final long PROGRESS_STEP = 64 * 1024;

    private static HttpDownManager sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Call> mCalls = new HashMap<>();
    private final Map<String, DownInfo> mDownInfos = new HashMap<>();

    private HttpDownManager() {
    }

    public static synchronized HttpDownManager getInstance() {
        if (sInstance == null) {
            sInstance = new HttpDownManager();
        }
        return sInstance;
    }

    /**
     * 开始或继续下载；该地址已在下载时只换成这个 DownInfo 接收回调。
     */
    public void startDown(DownInfo info) {
        final String url = info.getUrl();
        mDownInfos.put(url, info);
        if (mCalls.containsKey(url)) {
            return;
        }
        final String savePath = info.getSavePath();
        final long start = info.getReadLength();
        Request request = new Request.Builder().url(url).header("Range", "bytes=" + start + "-").build();
        Call call = mClient.newCall(request);
        mCalls.put(url, call);
        info.setState(DownState.DOWN);
        if (info.getListener() != null) {
            info.getListener().onStart();
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(call, url, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    writeFile(call, url, savePath, start, response);
                } catch (IOException e) {
                    postError(call, url, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    public void pause(DownInfo info) {
        cancel(info.getUrl());
        info.setState(DownState.PAUSE);
        DbDownUtil.getInstance().update(info);
        if (info.getListener() != null) {
            info.getListener().onPuase();
        }
    }

    public void pauseAll() {
        for (DownInfo info : new ArrayList<>(mDownInfos.values())) {
            pause(info);
        }
    }

    public void stopAllDown() {
        for (DownInfo info : new ArrayList<>(mDownInfos.values())) {
            cancel(info.getUrl());
            info.setState(DownState.STOP);
            DbDownUtil.getInstance().update(info);
            if (info.getListener() != null) {
                info.getListener().onStop();
            }
        }
    }

    /**
     * 把这个下载移出管理，还在进行的传输一并取消。
     */
    public void remove(DownInfo info) {
        cancel(info.getUrl());
    }

    private void cancel(String url) {
        Call call = mCalls.remove(url);
        if (call != null) {
            call.cancel();
        }
        mDownInfos.remove(url);
    }

    /**
     * 在 OkHttp 的线程上把响应写进文件：206 时从 start 处接着写，否则从头写。
     */
    private void writeFile(Call call, String url, String savePath, long start, Response response)
            throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("下载失败：" + response.code());
        }
        ResponseBody body = response.body();
        long offset = response.code() == 206 ? start : 0;
        long total = body.contentLength() < 0 ? -1 : offset + body.contentLength();
        File file = new File(savePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        long read = offset;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(offset);
            out.seek(offset);
            InputStream in = body.byteStream();
            byte[] buffer = new byte[8192];
            long reported = offset;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                read += count;
                if (read - reported >= PROGRESS_STEP) {
                    reported = read;
                    postProgress(call, url, read, total);
                }
            }
        }
        postFinish(call, url, read);
    }

    private void postProgress(final Call call, final String url, final long read, final long total) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DownInfo info = current(call, url);
                if (info == null) {
                    return;
                }
                info.setReadLength(read);
                if (info.isUpdateProgress() && info.getListener() != null) {
                    info.getListener().updateProgress(read, total);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void postFinish(final Call call, final String url, final long read) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DownInfo info = current(call, url);
                if (info == null) {
                    return;
                }
                mCalls.remove(url);
                mDownInfos.remove(url);
                info.setReadLength(read);
                info.setState(DownState.FINISH);
                DbDownUtil.getInstance().update(info);
                HttpDownOnNextListener listener = info.getListener();
                if (listener != null) {
                    if (info.isUpdateProgress()) {
                        listener.updateProgress(read, read);
                    }
                    listener.onNext(info);
                    listener.onComplete();
                }
            }
        });
    }

    private void postError(final Call call, final String url, final IOException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DownInfo info = current(call, url);
                if (info == null) {
                    return;
                }
                mCalls.remove(url);
                mDownInfos.remove(url);
                info.setState(DownState.ERROR);
                DbDownUtil.getInstance().update(info);
                if (info.getListener() != null) {
                    info.getListener().onError(e);
                }
            }
        });
    }

    /**
     * 该传输仍是这个地址当前的下载时返回它的 DownInfo；已暂停、移除或换了新传输时返回 null。
     */
    private DownInfo current(Call call, String url) {
        return mCalls.get(url) == call ? mDownInfos.get(url) : null;
    }
}
