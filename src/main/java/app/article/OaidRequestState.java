/*
 * Holds a single pending request in static fields. startRequest stores the Result and tag, creates
 * a fresh UUID as the current id and schedules a RequestTimeoutTask on the main handler for 90
 * seconds later. finishRequest answers the stored Result with a one-entry status map only when the
 * given id matches the current one, then clears every field. A second startRequest overwrites the
 * stored Result and id, so a finish that carries the older id is ignored.
 */
package app.article;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.UUID;

public abstract class OaidRequestState {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Result callback;
    public static String pendingTag = "";
    public static String requestId = "";
    public static String extraValue = "";
    public static boolean resultReceived;
    public static RequestTimeoutTask timeoutTask;

    public static String startRequest(
            Result callback,
            String tag
    ) {
        OaidRequestState.callback = callback;
        pendingTag = tag;
        requestId = UUID.randomUUID().toString();
        resultReceived = false;
        RequestTimeoutTask timeout = new RequestTimeoutTask(requestId, 1);
        // 90000 ms is 90 seconds; a kind-1 timeout finishes with status "interrupted" using the id
        // captured here.
        handler.postDelayed(timeout, 90000L);
        timeoutTask = timeout;
        return requestId;
    }

    public static void finishRequest(
            String status,
            String requestId
    ) {
        if (callback == null) return;
        // A stale id, such as one held by an earlier request's timeout, returns here without
        // touching the current request.
        if (!Intrinsics.areEqual(requestId, OaidRequestState.requestId)) return;

        RequestTimeoutTask timeout = timeoutTask;
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        timeoutTask = null;

        // The Result is copied to a local and the field is cleared before success is called, so a
        // second finish for the same id finds callback null and returns at the first check.
        Result sink = callback;
        Intrinsics.checkNotNull(sink);
        callback = null;
        pendingTag = "";
        // Written with the class name because the parameter requestId hides the static field of
        // the same name.
        OaidRequestState.requestId = "";
        extraValue = "";
        resultReceived = false;

        Map map = MapsKt.mapOf(
            new Pair("status", status)
        );
        sink.success(map);
    }
}
