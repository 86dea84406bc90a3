/*
 * Wraps another q8.l_2 and acts by kind. Kind 0 turns a row map into a map, or into null, through
 * the wrapped function. Any other kind wraps field a of a d8.d in b8.n0_2, passes it on and
 * returns d8.h_2.a.
 */
package app.article;

import java.time.DateTimeException;
import java.util.Map;

public final class ResultMapper implements q8.l_2 {
    public final q8.l_2 aesKey;
    public final int kind;

    public ResultMapper(q8.l_2 articleContent, int i) {
        this.kind = i;
        this.aesKey = articleContent;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        q8.l_2 function = this.aesKey;
        switch (i) {
            case 0:
                Map<String, ?> requestArg = (Map) obj;
                r8.g_2.e(requestArg, "row");
                // Any of these three exceptions from the wrapped function yields null for this
                // row; other exceptions still propagate.
                try {
                    return (Map) function.a(requestArg);
                } catch (IllegalArgumentException | ArithmeticException | DateTimeException ignored) {
                    return null;
                }
            default:
                d8.d pair = (d8.d) obj;
                b8.n0_2 value = new b8.n0_2(pair.a);
                function.a(value);
                return d8.h_2.a;
        }
    }
}
