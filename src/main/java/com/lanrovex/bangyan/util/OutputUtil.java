/*
 * Serializes one object into the file named by key under the external files directory. It replaces
 * any earlier file of that name and reports success as a boolean.
 */
package com.lanrovex.bangyan.util;

import com.lanrovex.bangyan.FXApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * 本地缓存写入：对象序列化后存为应用外部文件目录下以key命名的文件，InputUtil按同一key读回.
 */
public class OutputUtil<T> {

    public boolean writeObjectIntoSDcard(String key, Object object) {
        File file = new File(FXApplication.fxApplication.getExternalFilesDir(null), key);
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            // An object that is not Serializable throws NotSerializableException, an IOException,
            // so the call returns false.
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
