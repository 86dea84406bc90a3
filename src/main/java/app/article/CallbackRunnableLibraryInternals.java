/*
 * Library internals moved out of CallbackRunnable.run() (not built): cases 2 and 3 are webview_flutter_android Pigeon WebViewClient callbacks (plugin not served), case 4 and the default case media3's MediaSourceEventListener dispatch and DefaultAnalyticsCollector.MediaPeriodQueueTracker (private fields).
 */
package app.article;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import com.alipay.sdk.app.PayTask;

/**
 * Each call runs one branch, chosen by kind, which also sets how the three untyped fields are
 * cast. A field of the wrong type for its kind fails with a ClassCastException at its cast, before
 * any message is sent.
 */
abstract class CallbackRunnableLibraryInternals {
    // The fields CallbackRunnable declares, which run() reads.
    int kind;
    /**
     * What these hold depends on kind. For kinds 2 and 3 they are the client, the web view and the
     * request. For kind 4 they are a value whose a and b fields are passed on, a receiver and a
     * listener. Otherwise they are a holder, an item source and an id.
     */
    Object first, second, third;

    public final void run() {
        switch (this.kind) {
            case 2:
                b8.z0_2 client = (b8.z0_2) this.first;
                WebView webView = (WebView) this.second;
                ClientCertRequest request = (ClientCertRequest) this.third;
                b8.i_2 api = client.a;
                // The ValueMapper goes into the b8.a0_2 built for the send below, but it is
                // created even when the client check fails and nothing is sent.
                ValueMapper reply = new ValueMapper(14);
                api.getClass();
                r8.g_2.e(webView, "viewArg");
                r8.g_2.e(request, "requestArg");
                b8.m0_2 registrar = api.a_3;
                registrar.getClass();
                // The send happens only when registrar.c's d accepts the client. Otherwise j_2.t
                // receives the missing-instance error code and message, and the case ends without
                // a channel message.
                if (!((b8.c_2) registrar.c).d(client)) {
                    android.support.v4.media.j_2.t("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                    break;
                } else {
                    s7.f_2 messenger = (s7.f_2) registrar.b;
                    s7.m_2 codec = registrar.a();
                    // The argument list is client, view, request, in that order. a7.a takes the
                    // registrar's b as messenger and the codec from a(), and the reply wrapper
                    // uses code 22.
                    new a7.a(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null).F(e8.k_2.r(new Object[]{client, webView, request}), new b8.a0_2(22, reply));
                    break;
                }
            case 3:
                b8.z0_2 client2 = (b8.z0_2) this.first;
                WebView webView2 = (WebView) this.second;
                WebResourceRequest request2 = (WebResourceRequest) this.third;
                b8.i_2 api2 = client2.a;
                ValueMapper reply2 = new ValueMapper(14);
                api2.getClass();
                r8.g_2.e(webView2, "webViewArg");
                r8.g_2.e(request2, "requestArg");
                b8.m0_2 registrar2 = api2.a_3;
                registrar2.getClass();

                // The same instance check as case 2 guards requestLoading.
                if (!((b8.c_2) registrar2.c).d(client2)) {
                    android.support.v4.media.j_2.t("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                    break;
                } else {
                    s7.f_2 messenger2 = (s7.f_2) registrar2.b;
                    s7.m_2 codec2 = registrar2.a();
                    // This differs from case 2 only in the channel name, the request type and
                    // reply code 23.
                    new a7.a(messenger2, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec2, null).F(e8.k_2.r(new Object[]{client2, webView2, request2}), new b8.a0_2(23, reply2));
                    break;
                }
            case 4:
                e1.e_2 piece = (e1.e_2) this.first;
                l1.b0_2 listener = (l1.b0_2) this.third;
                ((l1.j0_2) this.second).C(piece.a, piece.b, listener);
                return;
            default:
                z0.p0_2 holder = (z0.p0_2) this.first;
                w5.z items = (w5.z) this.second;
                l1.e0_2 readingId = (l1.e0_2) this.third;
                a1.j_2 collector = holder.c;
                w5.r0_2 list = items.f();
                v4.c_2 tracker = collector.d;
                b8.d0_2 player = collector.g;
                player.getClass();
                tracker.getClass();
                // tracker.b is replaced with w5.c0_2.i of items.f() on every run, even when that
                // list is empty.
                tracker.b = w5.c0_2.i(list);
                // Only a non-empty list updates e and f: e becomes the first entry and f the
                // readingId. For an empty list both keep their earlier values.
                if (!list.isEmpty()) {
                    tracker.e = (l1.e0_2) list.get(0);
                    // On a null readingId, getClass() throws NullPointerException before f is
                    // assigned, so f is never set to null here.
                    readingId.getClass();
                    tracker.f = readingId;
                }
                // d is computed by v4.c_2.h only while it is null; once set, later runs keep it.
                if ((l1.e0_2) tracker.d == null) {
                    tracker.d = v4.c_2.h(player, (w5.c0_2) tracker.b, (l1.e0_2) tracker.e, (s0.f0_2) tracker.a_3);
                }
                // n comes last, so it runs with the b, e, f and d just set, and the value from the
                // player's u().
                tracker.n(((z0.a0_2) player).u());
                return;
        }
    }
}
