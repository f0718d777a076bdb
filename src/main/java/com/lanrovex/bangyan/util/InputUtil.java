/*
 * Reads one serialized object from the file named by key in the external files directory, found
 * through the static FXApplication instance. The cast to T is unchecked, so a stored object of
 * another type only fails when the caller uses it as T.
 */
package com.lanrovex.bangyan.util;

import com.lanrovex.bangyan.FXApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * 本地缓存读取：读回OutputUtil以key写入的对象；没有缓存或读取失败时为null.
 */
public class InputUtil<T> {

    @SuppressWarnings("unchecked")
    public T readObjectFromSdCard(String key) {
        File file = new File(FXApplication.fxApplication.getExternalFilesDir(null), key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
