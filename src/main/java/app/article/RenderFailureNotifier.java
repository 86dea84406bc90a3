package app.article;

import android.util.Log;

import r7.n_2;

public final class RenderFailureNotifier implements Runnable {
    public final int kind;
    public final n_2 callback;
    public final Exception error;

    public RenderFailureNotifier(n_2 callback, Exception exc, int i) {
        this.kind = i;
        this.callback = callback;
        this.error = exc;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                this.callback.c("renderFailed", this.error.getMessage(), null);
                return;
            default:
                String stackTraceString = Log.getStackTraceString(this.error);
                this.callback.c("UNEXPECTED_ERROR", "Unexpected error", stackTraceString);
                return;
        }
    }
}
