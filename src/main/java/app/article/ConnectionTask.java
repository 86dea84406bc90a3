/*
 * Runs one of several deferred actions, chosen by kind, when c() is called, casting target and
 * argument to whatever that branch expects. Kind 0 aggregates daily study stats from text and a
 * summary's analysisRows. Kind 1 hands a stream to the connection's a_3. Kind 2 merges received
 * settings into the connection and shifts each stream's e by the change. Any other kind reads the
 * merged settings from an n_2 holder; kind 2 schedules it as kind 3.
 */
package app.article;

import d8.Unit;
import java.io.IOException;
import p9.b_2;
import p9.c0_2;
import p9.p_2;
import p9.q_2;
import p9.y;
import r8.Intrinsics;
import r8.n_2;
import s9.e_2;

public final class ConnectionTask implements q8.a {
    /**
     * Branch selector for c(): 0, 1 and 2 have their own cases, and any other value takes the
     * default branch; the constructor does not check it.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public ConnectionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object c() {
        int kind = this.kind;
        // Loop index for the kind 2 stream array, declared up front so it starts at zero.
        int i = 0;
        switch (kind) {
            case 0:
                LegacyMmkvSummary legacyMmkvSummary = (LegacyMmkvSummary) this.target;
                String text = (String) this.argument;
                return new e8.q_2(0, StudyRecordJson.aggregateDailyStats(text, legacyMmkvSummary.analysisRows));
            case 1:
                q_2 connection = (q_2) this.target;
                y stream = (y) this.argument;
                // If a_3.b throws IOException, the failure is logged at level 4 and PROTOCOL_ERROR
                // is passed to the stream; an IOException from that call is swallowed, so c()
                // still returns Unit.a.
                try {
                    connection.a_3.b(stream);
                } catch (IOException e) {
                    e_2 platform = e_2.a_3;
                    String message = "Http2Connection.Listener failure for " + connection.c;
                    platform.j(message, 4, e);
                    try {
                        b_2 errorCode = b_2.PROTOCOL_ERROR;
                        stream.c(errorCode, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.a;
            case 2:
                p_2 reader = (p_2) this.target;
                c0_2 settings = (c0_2) this.argument;
                // The holder lets the scheduled kind 3 task read the merged value, which is
                // assigned inside the locks before scheduling.
                n_2 mergedRef = new n_2();
                q_2 connection2 = reader.b;
                long delta;
                y[] streams = null;
                // Monitors are taken w first, then the connection; any code that takes both in the
                // other order could deadlock with this one.
                synchronized (connection2.w) {
                    synchronized (connection2) {
                        c0_2 previous = connection2.r;
                        // Built on a new object, with previous applied before settings, instead of
                        // changing previous in place.
                        c0_2 merged = new c0_2();
                        merged.b(previous);
                        merged.b(settings);
                        mergedRef.a = merged;
                        // Both values are widened to long before subtracting: previous a() 1000
                        // and merged a() 1500 give 500, and the reverse gives -500; a delta of 0
                        // skips the snapshot.
                        delta = ((long) merged.a()) - ((long) previous.a());
                        if (delta != 0 && !connection2.b.isEmpty()) {
                            // The streams are copied while locked so the loop below can run after
                            // both locks are released.
                            streams = (y[]) connection2.b.values().toArray(new y[0]);
                        }
                        c0_2 newSettings = (c0_2) mergedRef.a;
                        Intrinsics.e(newSettings, "<set-?>");
                        connection2.r = newSettings;
                        // Schedules the default branch under the connection's c plus "
                        // onSettings"; the holder is already set by then.
                        l9.c_2.b(connection2.j, connection2.c + " onSettings", new ConnectionTask(3, connection2, mergedRef));
                    }
                    try {
                        connection2.w.a((c0_2) mergedRef.a);
                    } catch (IOException e2) {
                        b_2 errorCode2 = b_2.PROTOCOL_ERROR;
                        connection2.a(errorCode2, errorCode2, e2);
                    }
                }
                // Outside the locks: widen each stream's write window by the change
                if (streams != null) {
                    int length = streams.length;
                    while (i < length) {
                        y stream2 = streams[i];
                        // Each stream is changed under its own monitor; waiters are woken only
                        // when delta is positive, because a shrink gives them nothing new.
                        synchronized (stream2) {
                            stream2.e += delta;
                            if (delta > 0) {
                                stream2.notifyAll();
                            }
                        }
                        i++;
                    }
                }
                return Unit.a;
            default:
                q_2 connection3 = (q_2) this.target;
                connection3.a_3.a(connection3, (c0_2) ((n_2) this.argument).a);
                return Unit.a;
        }
    }
}
