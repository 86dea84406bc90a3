/*
 * Stand-in for the Qiniu upload SDK's ResponseInfo (com.qiniu.android; the served 7.5.2 lacks the 8.x
 * Configuration members the app calls, and the real upload needs Qiniu's remote service): the outcome of
 * one upload, as storage.UploadManager reports it.
 */
package com.qiniu.android.http;

import org.json.JSONObject;

public final class ResponseInfo {
    public static final int InvalidToken = -5;
    public static final int InvalidFile = -3;
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String error;
    public final JSONObject response;

    public ResponseInfo(int statusCode, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null && response != null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + ", response=" + response + "}";
    }
}
