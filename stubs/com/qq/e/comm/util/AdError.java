// Stand-in for the ad SDK (com.qq.e), which no registry here serves: only what the app calls or
// implements. It fetches and shows nothing.
package com.qq.e.comm.util;

public class AdError {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
