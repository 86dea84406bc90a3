/*
 * Handles the identifier SDK's callback in three steps. It cancels the pending timeout on
 * CallbackDispatcher's main handler, checks and cleans the reported OAID, and then passes the
 * value or null to CallbackDispatcher.postOnce. The handled flag is shared with whoever built this
 * listener, so the MethodChannel Result is answered only once even if onSupport runs again.
 */
package app.article;

import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.concurrent.atomic.AtomicBoolean;

// Receives the OAID result from the identifier SDK and posts it once.
public final class OaidListener implements IIdentifierListener {
    public final TaskRunnable timeoutTask;
    public final AtomicBoolean handled;
    public final Result callback;

    public OaidListener(
            TaskRunnable timeoutTask,
            AtomicBoolean handled,
            Result callback
    ) {
        this.timeoutTask = timeoutTask;
        this.handled = handled;
        this.callback = callback;
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        // The timeout is removed before any checks run, so it cannot fire while the value is being
        // checked; removeCallbacks does nothing if the task already ran.
        CallbackDispatcher.mainHandler.removeCallbacks(timeoutTask);

        String trimmed;
        try {
            trimmed = null;
            // A null supplier, an unsupported or limited one, or a null OAID leaves trimmed null,
            // and null is what gets posted.
            if (supplier != null && supplier.isSupported() && !supplier.isLimited()) {
                trimmed = supplier.getOAID();
                if (trimmed != null) {
                    // Blank values, values over 64 bytes, values with control or non-ASCII
                    // characters and values made only of zeros and dashes are rejected.
                    trimmed = StringsKt.trim(trimmed).toString();
                    if (StringsKt.isBlank(trimmed)) {
                        trimmed = null;
                    } else {
                        byte[] bytes = trimmed.getBytes(Charsets.UTF_8);
                        // Length is counted in UTF-8 bytes, so a 36-character value made of hex
                        // digits and dashes is 36 bytes and passes, while a 65-byte value is
                        // dropped.
                        if (bytes.length > 64) {
                            trimmed = null;
                        } else {
                            for (int index = 0; index < trimmed.length(); index++) {
                                char ch = trimmed.charAt(index);
                                // Because the value was trimmed first, ch <= 32 only catches inner
                                // spaces and control characters, as in "ab cd"; ch >= 127 rejects
                                // DEL and every non-ASCII character.
                                if (ch <= 32 || ch >= 127) {
                                    trimmed = null;
                                    break;
                                }
                            }
                        }
                    }
                    // A value such as 00000000-0000-0000-0000-000000000000 or a lone "-" clears
                    // allZero at no position and becomes null, while "0-1" keeps its value because
                    // '1' breaks the loop.
                    if (trimmed != null) { boolean allZero = true; for (int i = 0; i < trimmed.length(); i++) { char ch = trimmed.charAt(i); if (ch != '0' && ch != '-') { allZero = false; break; } } if (allZero) trimmed = null; }
                }
            }
        } catch (Throwable ignored) {
            // Any Throwable from the supplier calls is logged and turned into a null OAID, so the
            // Result is still answered below.
            Log.w("OaidChannel", "OAID supplier failed");
            trimmed = null;
        }

        // Reached on every path, including the failure path, always with the shared handled flag.
        CallbackDispatcher.postOnce(handled, callback, trimmed);
    }
}
