/*
 * Parses a PDF export request from input, renders it, logs timings, and delivers the outcome
 * through context.handler. Kind 0 takes the word-list path: WebViewUtils parses and PdfExporter
 * renders. Every other kind takes the article path: AppUtils parses and ArticlePdfWriter renders.
 * queuedAt is subtracted from SystemClock.elapsedRealtime, so whoever creates the task must take
 * queuedAt from that same clock.
 */
package app.article;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.Set;

import app.pdf.PdfExportContext;
import kotlin.Result;
import kotlin.ResultKt;
import app.support.WebViewUtils;
import app.pdf.AppUtils;
import io.flutter.plugin.common.MethodChannel;

public final class PdfExportTask implements Runnable {
    /**
     * 0 selects the word-list path; any other value selects the article path.
     */
    public final int kind;
    public final MethodChannel.Result callback;
    public final PdfExportContext context;
    public final Object input;
    public final long queuedAt;

    public PdfExportTask(PdfExportContext pdfExportContext, long queuedAt, Object input, MethodChannel.Result resultCallback, int kind) {
        this.kind = kind;
        this.context = pdfExportContext;
        this.queuedAt = queuedAt;
        this.input = input;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final Handler handler = this.context.handler;
                final long queuedAt = this.queuedAt;
                // startedAt marks when run began, and it splits the log into queue wait and parse
                // time.
                final long startedAt = SystemClock.elapsedRealtime();
                Object parsed;
                // Any Throwable from parsing is wrapped by createFailure as a Kotlin
                // Result.Failure, so one instanceof check below separates failure from a parsed
                // request.
                try {
                    parsed = WebViewUtils.parseWordListRequest(this.input);
                } catch (Throwable t) {
                    parsed = ResultKt.createFailure(t);
                }
                final MethodChannel.Result resultCallback = this.callback;
                final PdfExportContext pdfExportContext = this.context;
                Throwable parseError = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                // A parse failure is handed to ErrorReportTask with kind 0 and run returns without
                // rendering.
                if (parseError != null) {
                    handler.post(new ErrorReportTask(resultCallback, parseError, 0));
                    return;
                }
                final PdfRequest pdfRequest = (PdfRequest) parsed;
                try {
                    // Example: with queuedAt 1000, startedAt 1040 and parsing done at 1065, the
                    // log reads queueMs=40 and parseMs=25.
                    long parseMs = SystemClock.elapsedRealtime() - startedAt;
                    long renderStartedAt = SystemClock.elapsedRealtime();
                    final int pageCount = new PdfExporter(pdfExportContext.activity).exportPdf(pdfRequest);
                    final long renderMs = SystemClock.elapsedRealtime() - renderStartedAt;
                    StringBuilder message = new StringBuilder("words=");
                    message.append(pdfRequest.words.size());
                    message.append(" pages=");
                    message.append(pageCount);
                    message.append(" parseMs=");
                    message.append(parseMs);
                    message.append(" queueMs=");
                    message.append(startedAt - queuedAt);
                    message.append(" renderMs=");
                    Log.i("PainlessPdfExport", message.append(renderMs).toString());
                    // Each outcome reaches the callback through handler.post, never directly from
                    // run. The word-list path posts both success and render failure with kind 1.
                    handler.post(new EventRunnable(resultCallback, pdfRequest, pageCount, 1));
                    break;
                } catch (Exception e) {
                    handler.post(new RenderFailureNotifier(resultCallback, e, 1));
                }
                break;
            default:
                final Handler handler2 = this.context.handler;
                final long queuedAt2 = this.queuedAt;
                final long startedAt2 = SystemClock.elapsedRealtime();
                Object parsed2;
                try {
                    // Loads ArticlePdfRequest's static key set before parsing.
                    Set knownKeys = ArticlePdfRequest.wordStatuses;
                    parsed2 = AppUtils.parsePdfRequest(this.input);
                } catch (Throwable t) {
                    parsed2 = ResultKt.createFailure(t);
                }
                final MethodChannel.Result resultCallback2 = this.callback;
                final PdfExportContext pdfExportContext2 = this.context;
                // The article path reports a parse failure to ErrorReportTask with kind 1, the
                // reverse of the word-list path.
                Throwable parseError2 = parsed2 instanceof Result.Failure ? ((Result.Failure) parsed2).exception : null;
                if (parseError2 != null) {
                    handler2.post(new ErrorReportTask(resultCallback2, parseError2, 1));
                    return;
                }
                final ArticlePdfRequest articlePdfRequest = (ArticlePdfRequest) parsed2;
                try {
                    long parseMs2 = SystemClock.elapsedRealtime() - startedAt2;
                    long renderStartedAt2 = SystemClock.elapsedRealtime();
                    final int pageCount2 = new ArticlePdfWriter(pdfExportContext2.activity).exportPdf(articlePdfRequest);
                    final long renderMs2 = SystemClock.elapsedRealtime() - renderStartedAt2;
                    StringBuilder message2 = new StringBuilder("article paragraphs=");
                    // The article log counts paragraphs where the word-list log counts words; the
                    // timing fields are the same.
                    message2.append(articlePdfRequest.paragraphs.size());
                    message2.append(" pages=");
                    message2.append(pageCount2);
                    message2.append(" parseMs=");
                    message2.append(parseMs2);
                    message2.append(" queueMs=");
                    message2.append(startedAt2 - queuedAt2);
                    message2.append(" renderMs=");
                    Log.i("PainlessPdfExport", message2.append(renderMs2).toString());
                    // Article success and render failure are posted with kind 0.
                    handler2.post(new EventRunnable(resultCallback2, articlePdfRequest, pageCount2, 0));
                    break;
                } catch (Exception e) {
                    handler2.post(new RenderFailureNotifier(resultCallback2, e, 0));
                }
                break;
        }
    }
}
