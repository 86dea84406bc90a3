/*
 * Library internals moved out of EventRunnable (not built): case 2 calls a media3 internal listener (d3) and
 * the default case drives media3's ListenerSet internals (v0), private members of the library.
 */
package app.article;

import java.util.concurrent.CopyOnWriteArraySet;

abstract class EventRunnableLibraryInternals {
    void run(int kind, Object payload, Object data, int value) {
        switch (kind) {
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
