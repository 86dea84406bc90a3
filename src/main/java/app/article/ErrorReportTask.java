/*
 * Runnable that answers a Flutter method call with an invalidArguments error. The error's message
 * is the stored throwable's message and its details are null.
 */
package app.article;

public final class ErrorReportTask implements Runnable {

    public final int id;

    public final io.flutter.plugin.common.MethodChannel.Result result;

    public final Throwable error;

    public ErrorReportTask(io.flutter.plugin.common.MethodChannel.Result result, Throwable error, int id) {
        this.id = id;
        this.result = result;
        this.error = error;
    }

    @Override
    public final void run() {
        // The id does not change the outcome: case 0 and every other value send the same error.
        switch (this.id) {
            case 0:
                String message = this.error.getMessage();
                this.result.error("invalidArguments", message, null);
                break;
            default:
                String message2 = this.error.getMessage();
                this.result.error("invalidArguments", message2, null);
                break;
        }
    }
}
