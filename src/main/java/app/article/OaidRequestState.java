package app.article;

import android.os.Handler;
import android.os.Looper;

import d8.KeyValuePair;
import e8.MapFactory;
import r7.ResultCallback;
import r8.Intrinsics;

import java.util.Map;
import java.util.UUID;

public abstract class OaidRequestState {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static ResultCallback callback;
    public static String pendingTag = "";
    public static String requestId = "";
    public static String extraValue = "";
    public static boolean resultReceived;
    public static RequestTimeoutTask timeoutTask;

    public static String startRequest(
            ResultCallback callback,
            String tag
    ) {
        OaidRequestState.callback = callback;
        pendingTag = tag;
        requestId = UUID.randomUUID().toString();
        resultReceived = false;
        RequestTimeoutTask timeout = new RequestTimeoutTask(requestId, 1);
        handler.postDelayed(timeout, 90000L);
        timeoutTask = timeout;
        return requestId;
    }

    public static void finishRequest(
            String status,
            String requestId
    ) {
        if (callback == null) return;
        if (!Intrinsics.areEqual(requestId, OaidRequestState.requestId)) return;

        RequestTimeoutTask timeout = timeoutTask;
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        timeoutTask = null;

        ResultCallback sink = callback;
        Intrinsics.checkNotNull(sink);
        callback = null;
        pendingTag = "";
        OaidRequestState.requestId = "";
        extraValue = "";
        resultReceived = false;

        Map map = MapFactory.mapOf(
            new KeyValuePair("status", status)
        );
        sink.deliver(map);
    }
}
