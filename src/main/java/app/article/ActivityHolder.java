/*
 * Holds a MainActivity only weakly, together with its application context, and shares one
 * single-thread executor for background work and one main-looper Handler across every instance.
 */
package app.article;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tech.zenreren.painless.ui.activity.MainActivity;

public final class ActivityHolder {

    // 开启子线程
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(
        new NamedThreadFactory(0));

    /**
     * Runnables posted here run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 弱引用持有 Activity
    public final WeakReference<MainActivity> activityRef;
    // 持有上下文
    public final Context appContext;

    public ActivityHolder(MainActivity mainActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "activity");
        activityRef = new WeakReference<>(mainActivity);
        // The application context stays usable after the activity itself has been collected.
        appContext = mainActivity.getApplicationContext();
    }
}
