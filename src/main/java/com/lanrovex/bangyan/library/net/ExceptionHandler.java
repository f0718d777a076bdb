/*
 * Maps the Throwable from a failed request to a ResponseThrowable that carries one of the numeric
 * codes below and a Chinese hint text.
 */
package com.lanrovex.bangyan.library.net;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <p>Description  : 把请求异常转换成错误码和提示信息.</p>
 */
public class ExceptionHandler {

    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 解析错误 */
    public static final int PARSE_ERROR = 1001;
    /** 网络连接错误 */
    public static final int NETWORK_ERROR = 1002;
    /** 协议错误 */
    public static final int HTTP_ERROR = 1003;
    /** 证书错误 */
    public static final int SSL_ERROR = 1005;
    /** 连接超时 */
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        // Checks run top to bottom and the first matching type wins. A Retrofit HttpException from
        // a non-2xx response is tested first, and anything unmatched, such as a plain IOException,
        // falls to UNKNOWN.
        if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, HTTP_ERROR);
            ex.message = "网络错误";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // Reached for a refused connection or a host name that cannot be resolved, and yields
            // code 1002.
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "您的网络状况不佳，请检查网络连接";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * 带错误码的异常；message先取原异常的信息，handleException再换成提示语.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        /**
         * Separate from the inherited message. getMessage() still returns what super(throwable)
         * stored, which is the cause's toString.
         */
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
            this.message = throwable.getMessage();
        }
    }
}
