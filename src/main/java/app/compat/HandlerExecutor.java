/*
 * Adapts an Android Handler to the Executor interface: each task is posted to the handler's
 * thread, and a refused post becomes a RejectedExecutionException.
 */
package app.compat;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor{
  public final int kind;
  public final Handler handler;
  public HandlerExecutor(Handler handler, int kind) {
    this.kind = kind;
    this.handler = handler;
  }
  @Override
  public final void execute(Runnable runnable){
    // Throws NullPointerException on a null task before anything is posted.
    runnable.getClass();
    // Handler.post returns false when its looper is exiting, so the task is never run.
    if(this.handler.post(runnable)) {
      return;
    }
    throw new RejectedExecutionException(this.handler+" is shutting down");
  }
}
