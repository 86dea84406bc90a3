/*
 * Stand-in for the Qiniu upload SDK's UploadManager (see http.ResponseInfo): uploads a file as one
 * multipart form (token, key, file) to the host named by the system property qiniu.upload.url and
 * reports the JSON answer. A token that is not "accessKey:sign:policy" is refused before sending, as
 * ResponseInfo.InvalidToken.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import com.qiniu.android.http.ResponseInfo;
import java.io.File;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

public final class UploadManager {
    private final OkHttpClient client;

    public UploadManager(Configuration configuration) {
        client = new OkHttpClient.Builder()
                .connectTimeout(configuration.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(configuration.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The options are never read in this stub, while the Qiniu SDK applies UploadOptions such as
     * extra params, MIME type and progress callbacks.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ResponseInfo info = syncPut(filePath, key, token, options);
            main.post(() -> handler.complete(key, info, info.response));
        }).start();
    }

    public ResponseInfo syncPut(String filePath, String key, String token, UploadOptions options) {
        if (token == null || token.split(":").length != 3) {
            return new ResponseInfo(ResponseInfo.InvalidToken, "invalid token", null);
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return new ResponseInfo(ResponseInfo.InvalidFile, "no such file: " + filePath, null);
        }
        // The Qiniu SDK picks its upload host from its zone settings; this stub takes it only from
        // the qiniu.upload.url property.
        String url = System.getProperty("qiniu.upload.url");
        if (url == null) {
            return new ResponseInfo(ResponseInfo.NetworkError, "no upload host (qiniu.upload.url)", null);
        }
        // Each file goes as one multipart form here, whatever its size; the Qiniu SDK switches
        // large files to chunked resumable upload.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            JSONObject json = text.isEmpty() ? null : new JSONObject(text);
            String error = response.isSuccessful() ? null : (json != null ? json.optString("error", text) : text);
            return new ResponseInfo(response.code(), error, json);
        } catch (Exception e) {
            return new ResponseInfo(ResponseInfo.NetworkError, e.toString(), null);
        }
    }
}
