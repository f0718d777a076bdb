package com.lanrovex.bangyan.util;

import com.google.gson.Gson;

public class GsonHelper {
    private static String TAG = GsonHelper.class.getName();

    private static Gson gson = new Gson();

    /**
     * json 字符串转制定类型对象
     *
     * @param json 需要转换的json字符串
     * @param clazz json字符串对应的entity类
     * @param <T> 转换后的类型
     * @return json字符串对应的entitiy
     */
    public static <T> T toType(String json, Class<T> clazz) {
        // Null, blank or unparsable input all return null, so callers must check for null.
        T obj = null;
        try {
            if (json != null && !"".equals(json.trim())) {
                // The input is trimmed, so leading or trailing whitespace does not stop the parse.
                obj = gson.fromJson(json.trim(), clazz);
            }
        } catch (Exception e) {
        }
        return obj;
    }

    /**
     * 把Java对象转换成json字符串
     *
     * @param obj 待转换的java对象
     * @param <T> java对象类型
     * @return 转换后的Json串
     */
    public static <T> String toJson(T obj) {

        return gson.toJson(obj);
    }
}
