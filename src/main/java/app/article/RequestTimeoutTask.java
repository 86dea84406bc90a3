/*
 * Timeout task that finishes OaidRequestState's request under its captured id: "interrupted" for
 * kinds 0 and 1, "failed" for any other kind.
 */
package app.article;

public final class RequestTimeoutTask implements Runnable {  public final int kind;
  public final String requestId;

  public RequestTimeoutTask(String requestId,int kind) { this.kind=kind; this.requestId=requestId; }

  @Override
  public final void run() { switch(kind) { case 0: OaidRequestState.finishRequest("interrupted",this.requestId); return;
case 1: OaidRequestState.finishRequest("interrupted",this.requestId); return;
default: OaidRequestState.finishRequest("failed",this.requestId); return; }} }
