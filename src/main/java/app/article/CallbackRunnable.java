/*
 * Runs one of two jobs chosen by kind, and casts the three Object slots to types that depend on
 * that kind. Each job reports back by posting a follow-up runnable to a handler. Kind 0 writes a
 * pending save to a Uri. Kind 1 runs a PayTask payment and maps its status to a word. Any other
 * kind does nothing.
 */
package app.article;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;

import app.pdf.PdfExportContext;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;

    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PdfExportContext context = (PdfExportContext) this.first;
                PendingSave pendingSave = (PendingSave) this.second;
                Uri uri = (Uri) this.third;
                // On success an EmptyResultNotifier for the save's result is posted. Any exception
                // instead posts TaskRunnable kind 1, which reports writeFailed with the exception
                // message.
                try {
                    context.writeTo(pendingSave.source, uri);
                    context.handler.post(new EmptyResultNotifier(pendingSave.result, 2));
                } catch (Exception e) {
                    context.handler.post(new TaskRunnable(1, pendingSave, e));
                }
                return;
            case 1:
                Activity currentActivity = (Activity) this.first;
                String orderInfo = (String) this.second;
                String requestId = (String) this.third;
                Handler handler = OaidRequestState.handler;
                try {
                    // If the returned map has no resultStatus entry, status is null and the result
                    // becomes failed.
                    String status = (String) new PayTask(currentActivity).payV2(orderInfo, true).get("resultStatus");
                    String result;
                    if (status != null) {
                        // For example, 6004 maps to pending just as 8000 does, and any code not
                        // listed falls to failed.
                        switch (status) {
                            case "9000":
                                result = "completed";
                                break;
                            case "8000":
                                result = "pending";
                                break;
                            case "6001":
                                result = "canceled";
                                break;
                            case "6004":
                                result = "pending";
                                break;
                            default:
                                result = "failed";
                                break;
                        }
                    } else {
                        result = "failed";
                    }
                    // TaskRunnable kind 2 hands result and then requestId to
                    // OaidRequestState.finishRequest on that handler's thread.
                    handler.post(new TaskRunnable(2, result, requestId));

                } catch (Exception e) {
                    // A thrown exception is reported through RequestTimeoutTask instead of a
                    // status word.
                    handler.post(new RequestTimeoutTask(requestId, 2));
                }
                return;
        }
    }
}
