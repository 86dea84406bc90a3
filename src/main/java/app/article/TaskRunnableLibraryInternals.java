/*
 * Library internals moved out of TaskRunnable (not built): notifyCountersEvent and cases 10, 11 and 14 to 18, 22 and 24 are media3 internals (ExoPlayerImpl, DefaultAnalyticsCollector, HLS and progressive media periods: private fields and methods), case 12 a webview_flutter_android Pigeon callback, 13 the Honor OAID SDK's service connection, 19 to 21 file_picker results, 23 ResourcesCompat.FontCallback, 25 and the default case unidentified library registries (plugins and SDKs not served).
 */
package app.article;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import androidx.datastore.preferences.protobuf.j1_2;
import com.bun.miitmdid.core.MdidSdkHelper;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import z0.b1_2;

abstract class TaskRunnableLibraryInternals {
    /**
     * Case 18 uses this. It reports event code 1020 with the counters, through an a1.d, at the
     * event time H builds from collector.d.e.
     */
    private final void notifyCountersEvent() {
        b1.o_2 owner = (b1.o_2) this.payload;
        z0.f_2 counters = (z0.f_2) this.target;
        // 仅等待计数器上的锁
        synchronized (counters) {
        }
        z0.x_2 player = owner.b;
        int sdkInt = v0.t_2.a_3;
        a1.j_2 collector = player.a.q;
        // H reads collector.d.e at this point, after the empty synchronized block has returned.
        a1.a eventTime = collector.H((l1.e0_2) collector.d.e);
        collector.L(eventTime, 1020, new a1.d(eventTime, counters, 0));
    }
    /**
     * Each case casts payload and target to its own types and ends with break, so exactly one
     * branch runs per call.
     */
    public final void run() {
        switch (this.kind) {
            case 10: {
                b1.o_2 completionPayload = (b1.o_2) this.payload;
                // 仅等待计数器上的锁
                synchronized ((z0.f_2) this.target) {
                }
                z0.x_2 player = completionPayload.b;
                int sdkInt = v0.t_2.a_3;
                a1.j_2 collector = player.a.q;
                // Case 10 sends code 1013 with a new a0.a(24) instead of the counters, unlike
                // notifyCountersEvent.
                collector.L(collector.H((l1.e0_2) collector.d.e), 1013, new a0.a(24));
                break;
            }
            case 11: {
                android.support.v4.media.k_2 holder = (android.support.v4.media.k_2) this.payload;
                b1.n0_2 event = (b1.n0_2) this.target;
                b1.o_2 dispatcher = ((b1.p0_2) holder.a_3).U0;
                Handler handler = dispatcher.a;
                // With a null handler the event is dropped. Otherwise a b1.m_2 with code 2 is
                // posted and runs later on that handler's thread.
                if (handler != null) {
                    handler.post(new b1.m_2(dispatcher, event, 2));
                }
                break;
            }
            case 12: {
                b8.t_2 channel = (b8.t_2) this.payload;
                String message = (String) this.target;
                b8.i_2 api = channel.b;
                // This branch uses ValueMapper(12), where the WebViewClient callbacks use 14.
                ValueMapper valueMapper = new ValueMapper(12);
                r8.g_2.e(message, "messageArg");
                b8.m0_2 registrar = api.a_3;
                registrar.getClass();
                // As with the WebViewClient callbacks, postMessage is sent only when registrar.c's
                // d finds the channel. Otherwise j_2.t gets the missing-instance error.
                if (!((b8.c_2) registrar.c).d(channel)) {
                    android.support.v4.media.j_2.t("missing-instance-error", "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.", "");
                    break;
                } else {
                    s7.f_2 messenger = (s7.f_2) registrar.b;
                    s7.m_2 codec = registrar.a();
                    // The argument list has just two elements, channel and message, and the reply
                    // wrapper uses code 1.
                    new a7.a(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null).F(e8.k_2.r(new Object[]{channel, message}), new b8.a0_2(1, valueMapper));
                    break;
                }
            }
            case 13:
                com.hihonor.ads.identifier.b_2.a((com.hihonor.ads.identifier.b_2) this.payload, (IBinder) this.target);
                break;
            case 14: {
                f1.s_2 source = (f1.s_2) this.payload;
                f1.l_2 item = (f1.l_2) this.target;
                android.support.v4.media.k_2 holder = source.c;
                Uri uri = item.m;
                ((g1.b_2) ((f1.m_2) holder.a_3).b.d.get(uri)).c(true);
                break;
            }
            case 15: {
                g1.b_2 tracker = (g1.b_2) this.payload;
                Uri docUri = (Uri) this.target;
                // i is cleared first, so d(docUri) runs with it already false.
                tracker.i = false;
                tracker.d(docUri);
                break;
            }
            case 16: {
                l1.p0_2 mediaPeriod = (l1.p0_2) this.payload;
                t1.y map = (t1.y) this.target;
                // A is the map itself only when s is null. Otherwise a new t1.q_2 with the value
                // -9223372036854775807 takes its place, while B still takes the map's k().
                mediaPeriod.A = mediaPeriod.s == null ? map : new t1.q_2(-9223372036854775807L);
                mediaPeriod.B = map.k();
                // C is true only when H is false and k() returns -9223372036854775807. D is then
                // 7, and 1 in every other case.
                boolean durationUnset = !mediaPeriod.H && map.k() == -9223372036854775807L;
                mediaPeriod.C = durationUnset;
                mediaPeriod.D = durationUnset ? 7 : 1;
                // With w set, the listener gets g(), C and B. Otherwise z() runs instead.
                if (mediaPeriod.w) {
                    l1.r0_2 listener = mediaPeriod.g;
                    listener.u(map.g(), mediaPeriod.C, mediaPeriod.B);
                } else {
                    mediaPeriod.z();
                }
                break;
            }
            case 17: {
                b1.o_2 owner = (b1.o_2) this.payload;
                s0.q0_2 value = (s0.q0_2) this.target;
                z0.x_2 player = owner.b;
                int sdkInt = v0.t_2.a_3;
                // Sends event 25 through player.a.l.e, with the value wrapped in an a1.h_2.
                player.a.l.e(25, new a1.h_2(value));
                break;
            }
            case 18:
                notifyCountersEvent();
                break;
            case 19:
                ((u6.b_2) this.payload).c(((Uri) this.target).getPath());
                break;
            case 20: {
                u6.b_2 saver = (u6.b_2) this.payload;
                IOException iOException = (IOException) this.target;
                // The IOException's message, which may be null, becomes the second argument.
                saver.b("Error while saving file", iOException.getMessage());
                break;
            }
            case 21: {
                r7.n_2 result = (r7.n_2) ((r7.n_2) this.payload).b;
                Object value = this.target;
                // Only OutOfMemoryError from a is caught and turned into the out_of_memory error;
                // other throwables propagate.
                try {
                    result.a(value);
                } catch (OutOfMemoryError error) {
                    result.c("out_of_memory", "Selected files are too large to load into memory.", null);
                }
                break;
            }
            case 22: {
                v0.l_2 source = (v0.l_2) this.payload;
                ((p1.f_2) this.target).a(source.c());
                break;
            }
            case 23:
                ((t4.b_2) this.payload).k((Typeface) this.target);
                break;
            case 24: {
                z0.a0_2 player = (z0.a0_2) this.payload;
                z0.f0_2 update = (z0.f0_2) this.target;
                // Each update subtracts its a_3 from D, and the rest of the case runs only when D
                // reaches 0. For example, D = 3 and a_3 = 1 leave 2, and nothing else happens.
                int pending = player.D - update.a_3;
                player.D = pending;
                // E and F stay set across updates until D reaches 0, where F is cleared.
                if (update.c) {
                    player.E = update.d;
                    player.F = true;
                }
                if (pending == 0) {
                    s0.h0_2 timeline = ((z0.x0_2) update.e).a;
                    // When the player's current Z.a is non-empty and the new timeline is empty, a0
                    // becomes -1 and b0 becomes 0.
                    if (!player.Z.a.p() && timeline.p()) {
                        player.a0 = -1;
                        player.b0 = 0L;
                    }
                    if (!timeline.p()) {
                        List listAsList = Arrays.asList(((b1_2) timeline).i);
                        // v0.a.h requires one entry in the timeline's i array per element of
                        // player.o before each element takes its entry by index.
                        v0.a.h(listAsList.size() == player.o.size());
                        for (int i = 0; i < listAsList.size(); i++) {
                            ((z0.z) player.o.get(i)).b = (s0.h0_2) listAsList.get(i);
                        }
                    }
                    boolean positionChanged = true;
                    long positionUs = -9223372036854775807L;
                    if (player.F) {
                        // The position counts as unchanged when the new b equals Z.b and d equals
                        // Z.s.
                        if (((z0.x0_2) update.e).b.equals(player.Z.b) && ((z0.x0_2) update.e).d == player.Z.s) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For a non-empty timeline and a b whose b() is false, the position is
                            // d plus the e of the period looked up by uid. For example, d = 5000
                            // and e = 1000 give 6000. Otherwise d is used as is.
                            if (!timeline.p() && !((z0.x0_2) update.e).b.b()) {
                                z0.x0_2 info = (z0.x0_2) update.e;
                                l1.e0_2 periodId = info.b;
                                long startUs = info.d;
                                Object uid = periodId.a;
                                s0.f0_2 period = player.n;
                                timeline.g(uid, period);
                                positionUs = startUs + period.e;
                            } else {
                                positionUs = ((z0.x0_2) update.e).d;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    player.F = false;
                    player.O((z0.x0_2) update.e, 1, positionChanged, player.E, positionUs, -1, false);
                }
                break;
            }
            case 25: {
                z6.g_2 host = (z6.g_2) this.payload;
                z6.f_2 state = (z6.f_2) this.target;
                host.getClass();
                // state.b runs before host.f is set, and host.e runs only after, when f already
                // holds the new state.
                state.b.run();
                host.f = state;
                host.e.run();
                break;
            }
            default: {
                r7.h_2 registry = (r7.h_2) this.payload;
                z6.g_2 entry = (z6.g_2) this.target;
                synchronized (registry) {
                    // The snapshot copies e before entry joins it, so the loop below visits only
                    // members present before this run. entry moves from f to e.
                    HashSet snapshot = new HashSet<>((HashSet) registry.e);
                    ((HashSet) registry.f).remove(entry);
                    ((HashSet) registry.e).add(entry);
                    z6.f_2 state = entry.f;
                    r7.e_2 holder;
                    // The keyed entry is removed unless state, its a and a's b.k() all hold. It is
                    // removed only when a() is non-null.
                    if (state == null || (holder = state.a) == null || !((z6.e_2) holder.b).k()) {
                        z6.f_2 current = entry.f;
                        if ((current != null ? current.a() : null) != null) {
                            HashMap keyed = (HashMap) registry.g;
                            z6.f_2 latest = entry.f;
                            keyed.remove(latest != null ? latest.a() : null);
                        }
                    }
                    // registry.e runs on entry first, then on each earlier member, in HashSet
                    // order.
                    registry.e(entry);
                    for (z6.g_2 other : (HashSet<z6.g_2>) snapshot) {
                        registry.e(other);
                    }
                }
                break;
            }
        }
    }
}
