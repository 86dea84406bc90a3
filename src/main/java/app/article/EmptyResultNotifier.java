/*
 * Completes a Flutter method-channel Result with a fixed outcome chosen by kind. Kind 0 reports
 * error code INVALID_LEGACY_DATA with no message or details, kinds 1 to 3 succeed with null, and
 * kind 4, kind 5 or any other value succeeds with a new empty HashMap.
 */
package app.article;

import java.util.HashMap;

import io.flutter.plugin.common.MethodChannel.Result;

public final class EmptyResultNotifier implements Runnable {
    public final int kind;
    public final Result callback;

    public EmptyResultNotifier(Result callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each branch returns right after its one call, so the callback is completed exactly once
        // per run.
        switch (this.kind) {
            case 0:
                this.callback.error("INVALID_LEGACY_DATA", null, null);
                return;
            case 1:
                this.callback.success(null);
                return;
            case 2:
                this.callback.success(null);
                return;
            case 3:
                this.callback.success(null);
                return;
            case 4:
                this.callback.success(new HashMap());
                return;
            case 5:
                this.callback.success(new HashMap());
                return;
            default:
                this.callback.success(new HashMap());
                return;
        }
    }
}
