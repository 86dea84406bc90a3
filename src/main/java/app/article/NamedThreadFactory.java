/*
 * Creates threads named by kind: painless-crash-reporter for 0, painless-legacy-migration for 1
 * and painless-diagnostics for any other value. Every thread is a daemon, so none of them keeps
 * the process alive on its own.
 */
package app.article;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (this.kind == 0) {
            Thread thread = new Thread(runnable, "painless-crash-reporter");
            thread.setDaemon(true);
            return thread;
        } else if (this.kind == 1) {
            Thread thread = new Thread(runnable, "painless-legacy-migration");
            thread.setDaemon(true);
            return thread;
        } else {
            Thread thread = new Thread(runnable, "painless-diagnostics");
            thread.setDaemon(true);
            return thread;
        }
    }
}
