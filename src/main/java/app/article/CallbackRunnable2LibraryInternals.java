/*
 * Library internals moved out of CallbackRunnable2.run() (not built): cases 2 to 5 are webview_flutter_android Pigeon WebViewClient callbacks (plugin not served), case 6 is media3's MediaSourceEventListener.EventDispatcher lambda and the default case file_picker's MethodResultWrapper (plugin not served).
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

abstract class CallbackRunnable2LibraryInternals {
    // The fields CallbackRunnable2 declares, which run() reads.
    int kind;
    Object target, owner, extra, payload;

    final void run() {
        switch (this.kind) {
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
}
