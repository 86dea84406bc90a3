/*
 * Delivers a finished PDF export to a Flutter MethodChannel result as a map of output path and
 * page count. Kind 0 takes the path from an ArticlePdfRequest, kind 1 takes it from a PdfRequest,
 * and other kinds do nothing.
 */
package app.article;


public final class EventRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object data;
    public final Object payload;

    /**
     * Both constructors fill the same fields and differ only in parameter order; here the callback
     * comes first.
     */
    public EventRunnable(io.flutter.plugin.common.MethodChannel.Result callback, Object data, int value, int kind) {
        this.kind = kind;
        this.payload = callback;
        this.data = data;
        this.value = value;
    }

    /**
     * payload must hold a MethodChannel.Result and data the request type that matches kind, or
     * run() fails with a ClassCastException.
     */
    public EventRunnable(Object payload, int value, Object data, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                io.flutter.plugin.common.MethodChannel.Result result = (io.flutter.plugin.common.MethodChannel.Result) this.payload;
                ArticlePdfRequest request = (ArticlePdfRequest) this.data;
                // pageCount is the int value, boxed as an Integer inside the map.
                result.success(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
                        new kotlin.Pair("path", request.outputPath),
                        new kotlin.Pair("pageCount", this.value)
                }));
                return;
            case 1:
                io.flutter.plugin.common.MethodChannel.Result callback = (io.flutter.plugin.common.MethodChannel.Result) this.payload;
                PdfRequest pdfRequest = (PdfRequest) this.data;
                callback.success(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
                        new kotlin.Pair("path", pdfRequest.outputPath),
                        new kotlin.Pair("pageCount", this.value)
                }));
                return;
        }
    }
}
