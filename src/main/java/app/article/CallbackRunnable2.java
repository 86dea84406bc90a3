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
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.CrashReport;

import android.support.v4.media.j_2;
import app.webview.a0_2;
import app.webview.i_2;
import app.webview.m0_2;
import app.webview.z0_2;
import e1.e_2;
import e8.t_2;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import l1.b0_2;
import l1.e0_2;
import l1.j0_2;
import r8.Intrinsics;
import s7.f_2;
import s7.n_2;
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
                n_2 call = (n_2) this.owner;
                Map map = (Map) this.extra;
                r7.n_2 result = (r7.n_2) this.payload;
                Object outcome;
                // Any Throwable from the method handling is caught and turned into the outcome by
                // t4.c_2.e, so the log and the post below always run.
                try {
                    String method = call.a;
                    boolean accepted = false;
                    if (method.equals("initializeCrashReporting")) {
                        // Starts only when privacyConsent is exactly Boolean.TRUE; a missing key,
                        // false or any other value leaves accepted false and starts nothing.
                        if (Intrinsics.a(map.get("privacyConsent"), Boolean.TRUE)) {
                            CrashReporter crashReporter = CrashReporter.INSTANCE;
                            Context context = activityHolder.appContext;
                            Intrinsics.d(context, "app");
                            Object session = map.get("session");
                            // A session that is absent or not a String becomes an empty string
                            // before it goes through w8.h_2.d0 with 100.
                            String sessionText = session instanceof String ? (String) session : null;
                            crashReporter.initialize(context, w8.h_2.d0(100, sessionText == null ? "" : sessionText));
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
                        Context context2 = activityHolder.appContext;
                        Intrinsics.d(context2, "app");
                        Set<Map.Entry> entrySet = map.entrySet();
                        ArrayList arrayList = new ArrayList();
                        // Only whitelisted string fields are forwarded, each truncated
                        for (Map.Entry entry : entrySet) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            d8.b_2 pair = null;
                            // An entry is kept only when both key and value are Strings and the
                            // key is one of the six listed; for example, {message: "x", count: 3}
                            // keeps only message.
                            if ((key instanceof String) && (value instanceof String)) {
                                String[] allowedKeys = {"source", "type", "message", "stack", "session", "operation"};
                                if (e8.k_2.D(allowedKeys).contains(key)) {
                                    String text = (String) value;
                                    // The stack value goes through w8.h_2.d0 with 16000, and every
                                    // other kept value with 2000.
                                    pair = new d8.b_2(key, w8.h_2.d0(Intrinsics.a(key, "stack") ? 16000 : 2000, text));
                                }
                            }
                            if (pair != null) {
                                arrayList.add(pair);
                            }
                        }
                        accepted = CrashReporter.report(context2, e8.v.I(arrayList));
                    }
                    outcome = Boolean.valueOf(accepted);
                } catch (Throwable th) {
                    outcome = t4.c_2.e(th);
                }
                DiagnosticsReporter diagnosticsReporter = DiagnosticsReporter.instance;
                Context context3 = activityHolder.appContext;
                Intrinsics.d(context3, "app");
                Object fallback = Boolean.FALSE;
                // A d8.c_2 outcome falls back to FALSE, giving an _unavailable suffix; otherwise
                // the Boolean picks the suffix, e.g. disableCrashReporting_accepted.
                boolean booleanValue = (Boolean) (!(outcome instanceof d8.c_2) ? outcome : fallback);
                diagnosticsReporter.logEvent(context3, call.a + (booleanValue ? "_accepted" : "_unavailable"), t_2.a);
                // The raw outcome, not the logged boolean, is posted with result.
                ActivityHolder.mainHandler.post(new TaskRunnable(activityHolder, outcome, result, 0));
                return;
            case 1:
                q8.a task = (q8.a) this.target;
                Handler handler = ((PainlessMigrationPlugin) this.owner).mainHandler;
                r7.n_2 result2 = (r7.n_2) this.payload;
                String errorMessage = (String) this.extra;
                try {
                    // The task's result must be a Map; a ClassCastException ends up in the generic
                    // Exception handler.
                    Map map2 = (Map) task.c();
                    PainlessMigrationPlugin.logProbeResult(map2);
                    handler.post(new TaskRunnable(result2, map2, 3));
                    return;
                } catch (ImportException e) {
                    handler.post(new TaskRunnable(result2, e, 4));
                    return;
                } catch (IllegalArgumentException e2) {
                    handler.post(new EmptyResultNotifier(result2, 0));
                    return;
                } catch (Exception e3) {
                    handler.post(new TaskRunnable(result2, errorMessage, 5));
                    return;
                }
            case 2:
                z0_2 client = (z0_2) this.target;
                WebView webView = (WebView) this.owner;
                Message message = (Message) this.extra;
                Message message2 = (Message) this.payload;
                // Each WebView branch takes the same steps: it passes the three arguments to
                // Intrinsics.e under their argument names, checks that the registrar's c holds the
                // client, and then sends the arguments on the named channel. An a0_2 built from a
                // ValueMapper(14) goes in as F's second argument.
                i_2 api = client.a;
                ValueMapper valueMapper = new ValueMapper(14);
                api.getClass();
                Intrinsics.e(webView, "viewArg");
                Intrinsics.e(message, "dontResendArg");
                Intrinsics.e(message2, "resendArg");
                m0_2 registrar = api.a_3;
                registrar.getClass();
                // For a client that c does not contain, nothing is sent; j_2.t gets the error code
                // and message instead.
                if (!((b8.c_2) registrar.c).d(client)) {
                    j_2.t("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                    return;
                }
                // Arguments go in the order client, view, dontResend message, resend message; 28
                // is the a0_2 code for this branch.
                new a7.a((f_2) registrar.b, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", registrar.a(), null).F(e8.k_2.r(new Object[]{client, webView, message, message2}), new a0_2(28, valueMapper));
                return;
            case 3:
                z0_2 client2 = (z0_2) this.target;
                WebView webView2 = (WebView) this.owner;
                SslErrorHandler sslErrorHandler = (SslErrorHandler) this.extra;
                SslError sslError = (SslError) this.payload;
                i_2 api2 = client2.a;
                ValueMapper valueMapper2 = new ValueMapper(14);
                api2.getClass();
                Intrinsics.e(webView2, "viewArg");
                Intrinsics.e(sslErrorHandler, "handlerArg");
                Intrinsics.e(sslError, "errorArg");
                m0_2 registrar2 = api2.a_3;
                registrar2.getClass();
                if (!((b8.c_2) registrar2.c).d(client2)) {
                    j_2.t("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                    return;
                }
                // Same steps for an SSL error: the handler and error objects follow client and
                // view, and the a0_2 code is 29.
                new a7.a((f_2) registrar2.b, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", registrar2.a(), null).F(e8.k_2.r(new Object[]{client2, webView2, sslErrorHandler, sslError}), new a0_2(29, valueMapper2));
                return;
            case 4:
                z0_2 client3 = (z0_2) this.target;
                WebView webView3 = (WebView) this.owner;
                WebResourceRequest webResourceRequest = (WebResourceRequest) this.extra;
                WebResourceError webResourceError = (WebResourceError) this.payload;
                i_2 api3 = client3.a;
                ValueMapper valueMapper3 = new ValueMapper(14);
                api3.getClass();
                Intrinsics.e(webView3, "webViewArg");
                Intrinsics.e(webResourceRequest, "requestArg");
                Intrinsics.e(webResourceError, "errorArg");
                m0_2 registrar3 = api3.a_3;
                registrar3.getClass();
                if (!((b8.c_2) registrar3.c).d(client3)) {
                    j_2.t("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                    return;
                }
                // Request errors use a0_2 code 25, with the request before the error.
                new a7.a((f_2) registrar3.b, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", registrar3.a(), null).F(e8.k_2.r(new Object[]{client3, webView3, webResourceRequest, webResourceError}), new a0_2(25, valueMapper3));
                return;
            case 5:
                z0_2 client4 = (z0_2) this.target;
                WebView webView4 = (WebView) this.owner;
                WebResourceRequest webResourceRequest2 = (WebResourceRequest) this.extra;
                WebResourceResponse webResourceResponse = (WebResourceResponse) this.payload;
                i_2 api4 = client4.a;
                ValueMapper valueMapper4 = new ValueMapper(14);
                api4.getClass();
                Intrinsics.e(webView4, "webViewArg");
                Intrinsics.e(webResourceRequest2, "requestArg");
                Intrinsics.e(webResourceResponse, "responseArg");
                m0_2 registrar4 = api4.a_3;
                registrar4.getClass();
                if (!((b8.c_2) registrar4.c).d(client4)) {
                    j_2.t("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                    return;
                }
                // HTTP errors carry the response as the last argument, with a0_2 code 18.
                new a7.a((f_2) registrar4.b, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", registrar4.a(), null).F(e8.k_2.r(new Object[]{client4, webView4, webResourceRequest2, webResourceResponse}), new a0_2(18, valueMapper4));
                return;
            case 6:
                e_2 sourceValue = (e_2) this.target;
                Object receiver = this.owner;
                e0_2 firstArg = (e0_2) this.extra;
                ((j0_2) receiver).B(sourceValue.a, firstArg, (b0_2) this.payload);
                return;
            default:
                r7.n_2 wrapper = (r7.n_2) this.target;
                ((r7.n_2) wrapper.b).c((String) this.owner, (String) this.extra, this.payload);
                return;
        }
    }

    /**
     * The kind 1 constructor fixes kind and takes payload before extra, the reverse of the general
     * constructor.
     */
    public CallbackRunnable2(q8.a target, PainlessMigrationPlugin owner, r7.n_2 payload, String extra) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }
}
