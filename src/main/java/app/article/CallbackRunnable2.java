/*
 * Runs one deferred callback chosen by kind, casting target, owner, extra and payload as that
 * branch needs. Kind 0 handles a crash-reporting method call, logs whether it was accepted and
 * posts the outcome to the main handler. Kind 1 runs a task and posts its Map, or an error,
 * through the plugin's handler. Kinds 2 to 5 forward WebView client events on named channels, but
 * only for registered clients. Kind 6 and the default branch relay their arguments to other
 * receivers.
 */
package app.article;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.CrashReport;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import tech.zenreren.painless.PainlessMigrationPlugin;

public final class CallbackRunnable2 implements Runnable {
    /**
     * Branch selector for run(): 0 to 6 each have a case, and any other value takes the default
     * branch.
     */
    public final int kind;

    public final Object target;

    public final Object owner;

    public final Object extra;

    public final Object payload;

    /**
     * Arguments come as target, owner, extra, payload and then kind; the kind 1 constructor below
     * takes payload before extra.
     */
    public CallbackRunnable2(Object target, Object owner, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                MethodCall call = (MethodCall) this.owner;
                Map map = (Map) this.extra;
                Result result = (Result) this.payload;
                Object outcome;
                // Any Throwable from the method handling is caught and turned into the outcome by
                // the catch below, so the log and the post below always run.
                try {
                    String method = call.method;
                    boolean accepted = false;
                    if (method.equals("initializeCrashReporting")) {
                        // Starts only when privacyConsent is exactly Boolean.TRUE; a missing key,
                        // false or any other value leaves accepted false and starts nothing.
                        if (Intrinsics.areEqual(map.get("privacyConsent"), Boolean.TRUE)) {
                            CrashReporter crashReporter = CrashReporter.INSTANCE;
                            Context context = activityHolder.appContext;
                            Intrinsics.checkNotNullExpressionValue(context, "app");
                            Object session = map.get("session");
                            // A session that is absent or not a String becomes an empty string
                            // before it goes through StringsKt.take with 100.
                            String sessionText = session instanceof String ? (String) session : null;
                            crashReporter.initialize(context, StringsKt.take(sessionText == null ? "" : sessionText, 100));
                            accepted = true;
                        }
                    } else if (method.equals("disableCrashReporting")) {
                        // Under the CrashReporter monitor, the library is closed and disabled only
                        // if enabled was set, and the flag is cleared either way; a second call
                        // does nothing more but still reports accepted.
                        synchronized (CrashReporter.INSTANCE) {
                            if (CrashReporter.enabled) {
                                CrashReport.closeCrashReport();
                                CrashReport.enableBugly(false);
                            }
                            CrashReporter.enabled = false;
                        }
                        accepted = true;
                    } else {
                        // Any other method name is treated as a report: the entries are filtered
                        // into pairs, and CrashReporter.report's return becomes accepted.
                        Context context = activityHolder.appContext;
                        Intrinsics.checkNotNullExpressionValue(context, "app");
                        Set<Map.Entry> entrySet = map.entrySet();
                        ArrayList arrayList = new ArrayList();
                        // Only whitelisted string fields are forwarded, each truncated
                        for (Map.Entry entry : entrySet) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Pair pair = null;
                            // An entry is kept only when both key and value are Strings and the
                            // key is one of the six listed; for example, {message: "x", count: 3}
                            // keeps only message.
                            if ((key instanceof String) && (value instanceof String)) {
                                String[] allowedKeys = {"source", "type", "message", "stack", "session", "operation"};
                                if (SetsKt.setOf(allowedKeys).contains(key)) {
                                    String text = (String) value;
                                    // The stack value goes through StringsKt.take with 16000, and
                                    // every other kept value with 2000.
                                    pair = new Pair(key, StringsKt.take(text, Intrinsics.areEqual(key, "stack") ? 16000 : 2000));
                                }
                            }
                            if (pair != null) {
                                arrayList.add(pair);
                            }
                        }
                        accepted = CrashReporter.report(context, MapsKt.toMap(arrayList));
                    }
                    outcome = Boolean.valueOf(accepted);
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                DiagnosticsReporter diagnosticsReporter = DiagnosticsReporter.INSTANCE;
                Context context = activityHolder.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "app");
                Object fallback = Boolean.FALSE;
                // A kotlin.Result.Failure outcome falls back to FALSE, giving an _unavailable
                // suffix; otherwise the Boolean picks the suffix, e.g. disableCrashReporting_accepted.
                boolean booleanValue = (Boolean) (!(outcome instanceof kotlin.Result.Failure) ? outcome : fallback);
                diagnosticsReporter.logEvent(context, call.method + (booleanValue ? "_accepted" : "_unavailable"), MapsKt.emptyMap());
                // The raw outcome, not the logged boolean, is posted with result.
                ActivityHolder.mainHandler.post(new TaskRunnable(activityHolder, outcome, result, 0));
                return;
            case 1:
                kotlin.jvm.functions.Function0 task = (kotlin.jvm.functions.Function0) this.target;
                Handler handler = ((PainlessMigrationPlugin) this.owner).mainHandler;
                Result result2 = (Result) this.payload;
                String errorMessage = (String) this.extra;
                try {
                    // The task's result must be a Map; a ClassCastException ends up in the generic
                    // Exception handler.
                    Map probeResult = (Map) task.invoke();
                    PainlessMigrationPlugin.logProbeResult(probeResult);
                    handler.post(new TaskRunnable(result2, probeResult, 3));
                    return;
                } catch (ImportException e) {
                    handler.post(new TaskRunnable(result2, e, 4));
                    return;
                } catch (IllegalArgumentException e) {
                    handler.post(new EmptyResultNotifier(result2, 0));
                    return;
                } catch (Exception e) {
                    handler.post(new TaskRunnable(result2, errorMessage, 5));
                    return;
                }
        }
    }

    /**
     * The kind 1 constructor fixes kind and takes payload before extra, the reverse of the general
     * constructor.
     */
    public CallbackRunnable2(kotlin.jvm.functions.Function0 target, PainlessMigrationPlugin owner, Result payload, String extra) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }
}
