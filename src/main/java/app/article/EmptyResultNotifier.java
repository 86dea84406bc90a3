package app.article;

import java.util.HashMap;

import r7.n_2;

public final class EmptyResultNotifier implements Runnable {
    public final int kind;
    public final n_2 callback;

    public EmptyResultNotifier(n_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.c("INVALID_LEGACY_DATA", null, null);
                return;
            case 1:
                this.callback.a(null);
                return;
            case 2:
                this.callback.a(null);
                return;
            case 3:
                this.callback.a(null);
                return;
            case 4:
                this.callback.a(new HashMap());
                return;
            case 5:
                this.callback.a(new HashMap());
                return;
            default:
                this.callback.a(new HashMap());
                return;
        }
    }
}
