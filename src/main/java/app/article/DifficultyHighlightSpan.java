/*
 * A replacement span that paints its text bold, in a fixed dark grey, over a band of the given
 * colour; exportPdf attaches it to highlighted runs. getSize measures with the same bold face, so
 * the width reserved in the line matches what draw paints.
 */
package app.article;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class DifficultyHighlightSpan extends ReplacementSpan {
    public final int color;

    public DifficultyHighlightSpan(int color) {
        this.color = color;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Typeface typeface = paint.getTypeface();
        int originalColor = paint.getColor();
        paint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        float textWidth = paint.measureText(text, start, end);
        // The band is 6/14 of the text size, centred on the baseline. For 13px text it is about
        // 5.6px tall, reaching about 2.8px above and below the baseline.
        float textHeight = (paint.getTextSize() * 6.0f) / 14.0f;
        paint.setColor(this.color);
        canvas.drawRect(new RectF(x, y - (textHeight / 2.0f), textWidth + x, y + (textHeight / 2.0f)), paint);
        paint.setColor(Color.rgb(32, 32, 32));
        canvas.drawText(text, start, end, x, y, paint);
        // The typeface and colour go back to their earlier values because the caller's paint goes
        // on to draw the text that follows.
        paint.setTypeface(typeface);
        paint.setColor(originalColor);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        Typeface typeface = paint.getTypeface();
        paint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        // The width is truncated to an int, and fontMetricsInt is left untouched, so line height
        // comes from the surrounding paint.
        int width = (int) paint.measureText(text, start, end);
        paint.setTypeface(typeface);
        return width;
    }
}
