/*
 * Carries out one of ten small jobs chosen by kind, with payload and target cast per kind. The
 * jobs answer Flutter MethodChannel results, append a diagnostic log line, or start OAID
 * retrieval. Kind 7 loads the native library and certificate behind double-checked flags in
 * CallbackDispatcher, then starts the SDK and queues a kind 8 instance as a delayed timeout. That
 * timeout task, OaidListener and each CallbackDispatcher.postOnce call all get the same
 * AtomicBoolean for one request.
 */
package app.article;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Stores payload and target in the given order; case 7 builds its kind 8 timeout this way.
     */
    public TaskRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same as the first constructor but with kind last; the leading argument is discarded.
     */
    public TaskRunnable(Object ignored, Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Puts the callback in target, so it suits the kinds that read their Result from target, but
     * not kind 9, which reads it from payload.
     */
    public TaskRunnable(Result callback, Object payload, int kind) {
        this.kind = kind;
        this.target = callback;
        this.payload = payload;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Serializable outcome = (Serializable) this.payload;
                Result callback = (Result) this.target;
                try {
                    // A kotlin.Result.Failure payload is reported as the diagnostics_failed error
                    // with no details; any other payload is sent as the success value.
                    if (!(outcome instanceof kotlin.Result.Failure)) {
                        callback.success(outcome);
                    } else {
                        callback.error("diagnostics_failed", "Diagnostics operation failed", null);
                    }
                    break;
                } catch (Throwable error) {
                    // Anything thrown by the callback is caught here and goes no further than
                    // run().
                    ResultKt.createFailure(error);
                    break;
                }
            }
            case 1: {
                PendingSave pendingSave = (PendingSave) this.payload;
                Throwable error = (Exception) this.target;
                pendingSave.result.error("writeFailed", error.getMessage(), null);
                break;
            }
            case 2:
                // payload is the status word and target the request id, the order in which
                // CallbackRunnable builds it.
                OaidRequestState.finishRequest((String) this.payload, (String) this.target);
                break;
            case 3:
                ((Result) this.target).success((Map) this.payload);
                break;
            case 4: {
                // Only the exception's code is sent; the message and details are null.
                ImportException importException = (ImportException) this.payload;
                ((Result) this.target).error(importException.code, null, null);
                break;
            }
            case 5:
                ((Result) this.target).error((String) this.payload, null, null);
                break;
            case 6: {
                // Appends entry as one line to native-events.log in the android-diagnostics folder
                // under the app's files directory.
                Context context = (Context) this.payload;
                String entry = (String) this.target;
                try {
                    File dir = new File(context.getFilesDir(), "android-diagnostics");
                    // mkdirs does nothing if the folder exists, and its result is not checked; a
                    // folder that is still missing surfaces as an exception when the stream opens.
                    dir.mkdirs();
                    File logFile = new File(dir, "native-events.log");
                    Charset charset = Charsets.UTF_8;
                    // 超过 128 KiB 时轮换日志文件
                    if (logFile.length() + entry.getBytes(charset).length > 131072) {
                        // Example: a 131000-byte log plus a 100-byte entry gives 131100, over the
                        // limit, so the current log replaces the previous one and the append below
                        // starts a new file. The trailing newline is not counted, and a log that
                        // does not exist yet has length 0.
                        File previousLog = new File(dir, "native-events.previous.log");
                        previousLog.delete();
                        logFile.renameTo(previousLog);
                    }
                    String line = entry.concat("\n");
                    Intrinsics.checkNotNullParameter(line, "text");
                    Intrinsics.checkNotNullParameter(charset, "charset");
                    FileOutputStream fileOutputStream = new FileOutputStream(logFile, true);
                    try {
                        fileOutputStream.write(line.getBytes(charset));
                    } catch (Throwable writeError) {
                        try {
                            throw writeError;
                        } catch (Throwable rethrown) {
                            // On a write error the stream is closed with that error attached, and
                            // the error is then rethrown to the outer catch.
                            CloseableKt.closeFinally(fileOutputStream, writeError);
                            throw rethrown;
                        }
                    }
                    fileOutputStream.close();
                    break;
                } catch (Throwable error) {
                    // Any I/O failure is swallowed, so a lost log line never reaches the caller.
                    ResultKt.createFailure(error);
                    break;
                }
            }
            case 7: {
                Context oaidContext = (Context) this.payload;
                Result oaidCallback = (Result) this.target;
                CallbackDispatcher oaidDispatcher = CallbackDispatcher.INSTANCE;
                // The flag is checked again under the CallbackDispatcher lock so that concurrent
                // calls do not both load the library. A failed load leaves the flag false, so a
                // later call tries again.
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
                    // Stays true when certReady was already set, including when another thread set
                    // it while this one waited for certLock.
                    boolean certAvailable = true;
                    if (!CallbackDispatcher.certReady) {
                        synchronized (CallbackDispatcher.certLock) {
                            if (!CallbackDispatcher.certReady) {
                                boolean accepted;
                                try {
                                    // The whole PEM text is read from the app's assets and handed
                                    // to InitCert. Its boolean return decides certReady, and any
                                    // exception counts as a rejection.
                                    InputStream stream = oaidContext.getAssets().open("tech.zenreren.painless.cert.pem");
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                                    String pem;
                                    try {
                                        pem = TextStreamsKt.readText(reader);
                                    } catch (Throwable readError) {
                                        try {
                                            throw readError;
                                        } catch (Throwable rethrown) {
                                            CloseableKt.closeFinally(reader, readError);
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
                                // A rejected certificate is tried again on the next call, because
                                // certReady stays false.
                                certAvailable = CallbackDispatcher.certReady;
                            }
                        }
                    }
                    if (certAvailable) {
                        AtomicBoolean oaidReceived = new AtomicBoolean(false);
                        TaskRunnable queued = new TaskRunnable(8, oaidReceived, oaidCallback);
                        Handler mainHandler = CallbackDispatcher.mainHandler;
                        // The timeout fires after 6000 ms, one second past the 5000 ms global
                        // timeout given to the SDK below.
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
                            // Removing the timeout first keeps case 8 from running later for this
                            // request.
                            CallbackDispatcher.mainHandler.removeCallbacks(queued);
                            CallbackDispatcher.postOnce(oaidReceived, oaidCallback, null);
                            break;
                        }
                        // Any other return code is logged and answered with null, after the
                        // timeout is cancelled.
                        Log.w("OaidChannel", "OAID SDK initialization failed with code " + sdkStatus);
                        mainHandler.removeCallbacks(queued);
                        CallbackDispatcher.postOnce(oaidReceived, oaidCallback, null);
                        break;
                    }
                }
                // Reached when the library or the certificate is unavailable; the callback is
                // answered through EmptyResultNotifier kind 1 on the main handler.
                CallbackDispatcher.mainHandler.post(new EmptyResultNotifier(oaidCallback, 1));
                break;
            }
            case 8: {
                AtomicBoolean oaidAlreadyReceived = (AtomicBoolean) this.payload;
                Result oaidTimeoutCallback = (Result) this.target;
                // Runs on the main handler 6000 ms after case 7 unless it was removed, and answers
                // with null through postOnce and the shared flag.
                Log.w("OaidChannel", "OAID callback timed out");
                CallbackDispatcher.postOnce(oaidAlreadyReceived, oaidTimeoutCallback, null);
                break;
            }
            // Here payload is the callback and target the string success value.
            case 9:
                ((Result) this.payload).success((String) this.target);
                break;
        }
    }
}
