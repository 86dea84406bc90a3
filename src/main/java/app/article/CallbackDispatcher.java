/*
 * Builds one shared set of statics in the static initializer: a Handler on the main looper, a
 * single-thread executor, a lock object and two volatile flags. postOnce is the only method. Every
 * caller holding the same AtomicBoolean races through compareAndSet, and only the first one wraps
 * the callback and OAID in a TaskRunnable of kind 9 and posts it to the main thread.
 */
package app.article;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

// Posts an OAID result to the main thread at most once.
public final class CallbackDispatcher {
    public static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    public static final Handler mainHandler;
    public static final ExecutorService executor;
    public static final Object certLock;
    public static volatile boolean libraryLoaded;
    public static volatile boolean certReady;

    static {
        Handler uiHandler = new Handler(Looper.getMainLooper());
        mainHandler = uiHandler;
        ExecutorService workerExecutor = Executors.newSingleThreadExecutor();
        executor = workerExecutor;
        certLock = new Object();
    }

    public static final void postOnce(
            AtomicBoolean posted,
            io.flutter.plugin.common.MethodChannel.Result callback,
            String oaid
    ) {
        // compareAndSet moves the flag from false to true atomically, so a second caller with the
        // same flag sees true and returns without posting, and the Result is answered at most
        // once.
        if (!posted.compareAndSet(false, true)) return;
        TaskRunnable task = new TaskRunnable(9, callback, oaid);
        mainHandler.post(task);
    }
}
