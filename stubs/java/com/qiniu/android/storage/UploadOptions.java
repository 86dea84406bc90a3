/*
 * Stand-in for the Qiniu upload SDK's UploadOptions (see http.ResponseInfo); the app passes none.
 */
package com.qiniu.android.storage;

public final class UploadOptions {
}
