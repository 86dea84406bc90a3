/*
 * Line-height span that overrides the font metrics of each line it covers, giving those lines a
 * fixed height whatever the font size.
 */
package app.article;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class CompactLineHeightSpan implements LineHeightSpan {
    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        fm.ascent = 0;
        fm.top = 0;
        fm.descent = 7;
        fm.bottom = 7;
    }
}
