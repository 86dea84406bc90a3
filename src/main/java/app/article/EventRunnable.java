package app.article;

import java.util.concurrent.CopyOnWriteArraySet;

public final class EventRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object data;
    public final Object payload;

    public EventRunnable(io.flutter.plugin.common.MethodChannel.Result callback, Object data, int value, int kind) {
        this.kind = kind;
        this.payload = callback;
        this.data = data;
        this.value = value;
    }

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
                result.a(e8.v.F(new d8.b_2[]{
                        new d8.b_2("path", request.path),
                        new d8.b_2("pageCount", this.value)
                }));
                return;
            case 1:
                io.flutter.plugin.common.MethodChannel.Result callback = (io.flutter.plugin.common.MethodChannel.Result) this.payload;
                PdfRequest pdfRequest = (PdfRequest) this.data;
                callback.a(e8.v.F(new d8.b_2[]{
                        new d8.b_2("path", pdfRequest.path),
                        new d8.b_2("pageCount", this.value)
                }));
                return;
            case 2:
                ((d3.d) ((d3.a) this.payload).c).o(this.value, this.data);
                return;
            default:
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.payload;
                v0.f_2 event = (v0.f_2) this.data;
                for (v0.h_2 holder : (CopyOnWriteArraySet<v0.h_2>) listeners) {
                    if (!holder.d) {
                        int flag = this.value;
                        if (flag != -1) {
                            holder.b.a(flag);
                        }
                        holder.c = true;
                        event.a(holder.a);
                    }
                }
                return;
        }
    }
}
