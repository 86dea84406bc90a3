/*
 * Reports a stored exception to a Flutter Result as an error. Kinds 0 and 1 send renderFailed with
 * the exception's message. Any other kind sends UNEXPECTED_ERROR with the full stack trace as
 * details.
 */
package app.article;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel.Result;

public final class RenderFailureNotifier implements Runnable {
    public final int kind;
    public final Result callback;
    public final Exception error;

    public RenderFailureNotifier(Result callback, Exception error, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                // If the exception has no message, the error is sent with a null message.
                this.callback.error("renderFailed", this.error.getMessage(), null);
                return;
            default:
                String stackTraceString = Log.getStackTraceString(this.error);
                this.callback.error("UNEXPECTED_ERROR", "Unexpected error", stackTraceString);
                return;
        }
    }
}
