/*
 * Reads the two entries from the raw map once, in the constructor. A missing key leaves its field
 * null, and a null map throws NullPointerException.
 */
package com.lanrovex.bangyan.util;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus为"9000"表示成功，"6001"为用户取消.
 */
public class PayResult {

    private String mResultStatus;

    private String mResult;

    public PayResult(Map<String, String> rawResult) {
        mResultStatus = rawResult.get("resultStatus");
        mResult = rawResult.get("result");
    }

    public String getResultStatus() {
        return mResultStatus;
    }

    public String getResult() {
        return mResult;
    }
}
