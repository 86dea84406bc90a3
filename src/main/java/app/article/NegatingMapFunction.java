/*
 * Wraps StudyRecordJson.normalizeReviewEvent as a one-argument function. invoke casts its argument
 * to a Map and passes it on together with the negation of invert, so invert false passes true. The
 * three switch branches are identical, so kind has no effect on the result.
 */
package app.article;

import q8.Function1;
import r8.Intrinsics;

import java.util.Map;

public final class NegatingMapFunction implements Function1 {
    public final int kind;
    public final boolean invert;

    public NegatingMapFunction(boolean invert, int kind) {
    this.kind = kind;
    this.invert = invert; }

    @Override
    public final Object invoke(Object arg) {
        Map map = (Map) arg;
        switch (this.kind) { case 0: Intrinsics.checkNotNullParameter(map, "it"); return StudyRecordJson.normalizeReviewEvent(map, !invert);
case 1: Intrinsics.checkNotNullParameter(map, "it"); return StudyRecordJson.normalizeReviewEvent(map, !invert);
default: Intrinsics.checkNotNullParameter(map, "it"); return StudyRecordJson.normalizeReviewEvent(map, !invert); }
    }
}
