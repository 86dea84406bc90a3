/*
 * Creates threads named by kind: painless-crash-reporter for 0, painless-legacy-migration for 1
 * and painless-diagnostics for any other value. Every thread is a daemon, so none of them keeps
 * the process alive on its own.
 */
package app.article;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = this.kind;
        if (i == 0) {
            Thread thread = new Thread(runnable, "painless-crash-reporter");
            thread.setDaemon(true);
            return thread;
        } else if (i == 1) {
            Thread thread2 = new Thread(runnable, "painless-legacy-migration");
            thread2.setDaemon(true);
            return thread2;
        } else {
            Thread thread3 = new Thread(runnable, "painless-diagnostics");
            thread3.setDaemon(true);
            return thread3;
        }
    }
}
