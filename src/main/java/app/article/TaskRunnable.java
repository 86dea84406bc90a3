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

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable(Object ignored, Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable(r7.n_2 callback, Object payload, int kind) {
        this.kind = kind;
        this.target = callback;
        this.payload = payload;
    }

    private final void notifyCountersEvent() {
        b1.o_2 owner = (b1.o_2) this.payload;
        z0.f_2 counters = (z0.f_2) this.target;
        // 仅等待计数器上的锁
        synchronized (counters) {
        }
        z0.x_2 player = owner.b;
        int sdkInt = v0.t_2.a_3;
        a1.j_2 collector = player.a.q;
        a1.a eventTime = collector.H((l1.e0_2) collector.d.e);
        collector.L(eventTime, 1020, new a1.d(eventTime, counters, 0));
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Serializable outcome = (Serializable) this.payload;
                r7.n_2 callback = (r7.n_2) this.target;
                try {
                    if (!(outcome instanceof d8.c_2)) {
                        callback.a(outcome);
                    } else {
                        callback.c("diagnostics_failed", "Diagnostics operation failed", null);
                    }
                    break;
                } catch (Throwable error) {
                    t4.c_2.e(error);
                    break;
                }
            }
            case 1: {
                PendingSave pendingSave = (PendingSave) this.payload;
                Throwable error = (Exception) this.target;
                pendingSave.result.c("writeFailed", error.getMessage(), null);
                break;
            }
            case 2:
                OaidRequestState.deliverResult((String) this.payload, (String) this.target);
                break;
            case 3:
                ((r7.n_2) this.target).a((Map) this.payload);
                break;
            case 4: {
                ImportException importException = (ImportException) this.payload;
                ((r7.n_2) this.target).c(importException.code, null, null);
                break;
            }
            case 5:
                ((r7.n_2) this.target).c((String) this.payload, null, null);
                break;
            case 6: {
                Context context = (Context) this.payload;
                String entry = (String) this.target;
                try {
                    File dir = new File(context.getFilesDir(), "android-diagnostics");
                    dir.mkdirs();
                    File logFile = new File(dir, "native-events.log");
                    Charset charset = w8.a.a;
                    // 超过 128 KiB 时轮换日志文件
                    if (logFile.length() + entry.getBytes(charset).length > 131072) {
                        File previousLog = new File(dir, "native-events.previous.log");
                        previousLog.delete();
                        logFile.renameTo(previousLog);
                    }
                    String line = entry.concat("\n");
                    r8.g_2.e(line, "text");
                    r8.g_2.e(charset, "charset");
                    FileOutputStream fileOutputStream = new FileOutputStream(logFile, true);
                    try {
                        n8.j_2.t(fileOutputStream, line, charset);
                    } catch (Throwable writeError) {
                        try {
                            throw writeError;
                        } catch (Throwable rethrown) {
                            j1_2.c(fileOutputStream, writeError);
                            throw rethrown;
                        }
                    }
                    fileOutputStream.close();
                    break;
                } catch (Throwable error) {
                    t4.c_2.e(error);
                    break;
                }
            }
            case 7: {
                Context oaidContext = (Context) this.payload;
                r7.n_2 oaidCallback = (r7.n_2) this.target;
                CallbackDispatcher oaidDispatcher = CallbackDispatcher.INSTANCE;
                if (!CallbackDispatcher.libraryLoaded) {
                    synchronized (oaidDispatcher) {
                        if (!CallbackDispatcher.libraryLoaded) {
                            boolean loaded;
                            try {
                                System.loadLibrary("msaoaidsec");
                                loaded = true;
                            } catch (Throwable error) {
                                Log.e("OaidChannel", "Failed to load OAID native library", error);
                                loaded = false;
                            }
                            CallbackDispatcher.libraryLoaded = loaded;
                        }
                    }
                }
                if (CallbackDispatcher.libraryLoaded) {
                    boolean certAvailable = true;
                    if (!CallbackDispatcher.certReady) {
                        synchronized (CallbackDispatcher.certLock) {
                            if (!CallbackDispatcher.certReady) {
                                boolean accepted;
                                try {
                                    InputStream stream = oaidContext.getAssets().open("tech.zenreren.painless.cert.pem");
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, w8.a.a), 8192);
                                    String pem;
                                    try {
                                        pem = f5.b_2.j(reader);
                                    } catch (Throwable readError) {
                                        try {
                                            throw readError;
                                        } catch (Throwable rethrown) {
                                            j1_2.c(reader, readError);
                                            throw rethrown;
                                        }
                                    }
                                    reader.close();
                                    accepted = MdidSdkHelper.InitCert(oaidContext, pem);
                                } catch (Throwable error) {
                                    Log.e("OaidChannel", "OAID certificate initialization failed", error);
                                    accepted = false;
                                }
                                CallbackDispatcher.certReady = accepted;
                                if (!CallbackDispatcher.certReady) {
                                    Log.w("OaidChannel", "OAID certificate was rejected");
                                }
                                certAvailable = CallbackDispatcher.certReady;
                            }
                        }
                    }
                    if (certAvailable) {
                        AtomicBoolean oaidReceived = new AtomicBoolean(false);
                        TaskRunnable queued = new TaskRunnable(8, oaidReceived, oaidCallback);
                        Handler mainHandler = CallbackDispatcher.mainHandler;
                        mainHandler.postDelayed(queued, 6000L);
                        OaidListener listener = new OaidListener(queued, oaidReceived, oaidCallback);
                        int sdkStatus;
                        try {
                            MdidSdkHelper.setGlobalTimeout(5000L);
                            sdkStatus = MdidSdkHelper.InitSdk(oaidContext, false, true, false, false, listener);
                            // 这两个返回码由监听器回传结果
                            if (sdkStatus == 1008610 || sdkStatus == 1008614) {
                                break;
                            }
                        } catch (Throwable error) {
                            Log.e("OaidChannel", "OAID SDK call failed", error);
                            CallbackDispatcher.mainHandler.removeCallbacks(queued);
                            CallbackDispatcher.postOnce(oaidReceived, oaidCallback, null);
                            break;
                        }
                        Log.w("OaidChannel", "OAID SDK initialization failed with code " + sdkStatus);
                        mainHandler.removeCallbacks(queued);
                        CallbackDispatcher.postOnce(oaidReceived, oaidCallback, null);
                        break;
                    }
                }
                CallbackDispatcher.mainHandler.post(new EmptyResultNotifier(oaidCallback, 1));
                break;
            }
            case 8: {
                AtomicBoolean oaidAlreadyReceived = (AtomicBoolean) this.payload;
                r7.n_2 oaidTimeoutCallback = (r7.n_2) this.target;
                Log.w("OaidChannel", "OAID callback timed out");
                CallbackDispatcher.postOnce(oaidAlreadyReceived, oaidTimeoutCallback, null);
                break;
            }
            case 9:
                ((s7.p_2) this.payload).a((String) this.target);
                break;
            case 10: {
                b1.o_2 completionPayload = (b1.o_2) this.payload;
                // 仅等待计数器上的锁
                synchronized ((z0.f_2) this.target) {
                }
                z0.x_2 player = completionPayload.b;
                int sdkInt = v0.t_2.a_3;
                a1.j_2 collector = player.a.q;
                collector.L(collector.H((l1.e0_2) collector.d.e), 1013, new a0.a(24));
                break;
            }
            case 11: {
                android.support.v4.media.k_2 holder = (android.support.v4.media.k_2) this.payload;
                b1.n0_2 event = (b1.n0_2) this.target;
                b1.o_2 dispatcher = ((b1.p0_2) holder.a_3).U0;
                Handler handler = dispatcher.a;
                if (handler != null) {
                    handler.post(new b1.m_2(dispatcher, event, 2));
                }
                break;
            }
            case 12: {
                b8.t_2 channel = (b8.t_2) this.payload;
                String message = (String) this.target;
                b8.i_2 api = channel.b;
                ValueMapper valueMapper = new ValueMapper(12);
                r8.g_2.e(message, "messageArg");
                b8.m0_2 registrar = api.a_3;
                registrar.getClass();
                if (!((b8.c_2) registrar.c).d(channel)) {
                    android.support.v4.media.j_2.t("missing-instance-error", "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.", "");
                    break;
                } else {
                    s7.f_2 messenger = (s7.f_2) registrar.b;
                    s7.m_2 codec = registrar.a();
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
                tracker.i = false;
                tracker.d(docUri);
                break;
            }
            case 16: {
                l1.p0_2 mediaPeriod = (l1.p0_2) this.payload;
                t1.y map = (t1.y) this.target;
                mediaPeriod.A = mediaPeriod.s == null ? map : new t1.q_2(-9223372036854775807L);
                mediaPeriod.B = map.k();
                boolean durationUnset = !mediaPeriod.H && map.k() == -9223372036854775807L;
                mediaPeriod.C = durationUnset;
                mediaPeriod.D = durationUnset ? 7 : 1;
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
                saver.b("Error while saving file", iOException.getMessage());
                break;
            }
            case 21: {
                r7.n_2 result = (r7.n_2) ((r7.n_2) this.payload).b;
                Object value = this.target;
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
                int pending = player.D - update.a_3;
                player.D = pending;
                if (update.c) {
                    player.E = update.d;
                    player.F = true;
                }
                if (pending == 0) {
                    s0.h0_2 timeline = ((z0.x0_2) update.e).a;
                    if (!player.Z.a.p() && timeline.p()) {
                        player.a0 = -1;
                        player.b0 = 0L;
                    }
                    if (!timeline.p()) {
                        List listAsList = Arrays.asList(((b1_2) timeline).i);
                        v0.a.h(listAsList.size() == player.o.size());
                        for (int i = 0; i < listAsList.size(); i++) {
                            ((z0.z) player.o.get(i)).b = (s0.h0_2) listAsList.get(i);
                        }
                    }
                    boolean positionChanged = true;
                    long positionUs = -9223372036854775807L;
                    if (player.F) {
                        if (((z0.x0_2) update.e).b.equals(player.Z.b) && ((z0.x0_2) update.e).d == player.Z.s) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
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
                state.b.run();
                host.f = state;
                host.e.run();
                break;
            }
            default: {
                r7.h_2 registry = (r7.h_2) this.payload;
                z6.g_2 entry = (z6.g_2) this.target;
                synchronized (registry) {
                    HashSet snapshot = new HashSet<>((HashSet) registry.e);
                    ((HashSet) registry.f).remove(entry);
                    ((HashSet) registry.e).add(entry);
                    z6.f_2 state = entry.f;
                    r7.e_2 holder;
                    if (state == null || (holder = state.a) == null || !((z6.e_2) holder.b).k()) {
                        z6.f_2 current = entry.f;
                        if ((current != null ? current.a() : null) != null) {
                            HashMap keyed = (HashMap) registry.g;
                            z6.f_2 latest = entry.f;
                            keyed.remove(latest != null ? latest.a() : null);
                        }
                    }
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
