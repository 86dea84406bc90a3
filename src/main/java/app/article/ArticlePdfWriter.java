/*
 * Renders an ArticlePdfRequest into a PDF file of one or more A4-sized pages. exportPdf first
 * joins every paragraph's runs and translation into one spannable string, styling each run by its
 * style name. It then cuts that string into page-sized character ranges by laying it out with
 * buildLayout and keeping only the lines that fit. drawPage receives each range and paints the
 * shared header and footer, the first page's title block, and the range's text, laid out again
 * with the same buildLayout settings. The document is written to outputPath and the page count is
 * returned.
 */
package app.article;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class ArticlePdfWriter {
    public final Activity activity;
    /**
     * Resolved once, on first use in drawPage; a null result only means no logo is drawn.
     */
    public final Lazy logoCache = LazyKt.lazy(new IndexedInitializer(2, this));
    /**
     * Body text paint used by buildLayout for both pagination and drawing; its size and colour are
     * set in the constructor.
     */
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Flags 12 switch off both bold and italic, so this paint is a plain 12pt face.
     */
    public final Paint titlePaint = ArticlePdfWriter.createPaint(this, 12.0f, Color.rgb(51, 51, 51), 12);
    /**
     * Flags 8 keep bold on and switch italic off, giving a bold upright headline.
     */
    public final Paint headlinePaint = ArticlePdfWriter.createPaint(this, 20.0f, Color.rgb(32, 32, 32), 8);
    public final Paint subtitlePaint = ArticlePdfWriter.createPaint(this, 12.0f, Color.rgb(136, 136, 136), 12);
    public final Paint metaPaint = ArticlePdfWriter.createPaint(this, 11.0f, Color.rgb(85, 85, 85), 12);
    /**
     * Flags 4 switch bold off and keep italic on, so the source label is italic.
     */
    public final Paint sourcePaint = ArticlePdfWriter.createPaint(this, 11.0f, Color.rgb(85, 85, 85), 4);
    public final Paint levelPaint = ArticlePdfWriter.createPaint(this, 11.0f, Color.rgb(32, 32, 32), 8);
    public final Paint footerPaint = ArticlePdfWriter.createPaint(this, 12.0f, Color.rgb(119, 119, 119), 12);
    public final Paint appNamePaint = ArticlePdfWriter.createPaint(this, 12.0f, Color.rgb(77, 77, 77), 8);
    public final Paint urlPaint = ArticlePdfWriter.createPaint(this, 12.0f, Color.rgb(153, 153, 153), 4);
    /**
     * Fill for the 5pt-high bar drawn under the header strip on every page.
     */
    public final Paint accentPaint;
    /**
     * Thin 0.5pt light-grey rules used for separators, the source underline and the footer rule.
     */
    public final Paint linePaint;

    public ArticlePdfWriter(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.textPaint.setTextSize(13.0f);
        this.textPaint.setColor(Color.rgb(32, 32, 32));
        this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(85, 85, 85));
        this.accentPaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(Color.rgb(221, 221, 221));
        paint2.setStrokeWidth(0.5f);
        this.linePaint = paint2;
    }

    /**
     * Draws text cut to fit width, ending in "…" when clipped. Empty text, or a width too narrow
     * for the ellipsis alone, draws nothing. If breakText says every character fits, the text is
     * drawn whole. Otherwise it keeps one character fewer than fit, trims trailing whitespace, and
     * drops one more character at a time until text plus "…" fits. Example: if 10 of 20 characters
     * fit, it starts from the first 9. If nothing fits, only "…" is drawn.
     */
    public static void drawEllipsizedText(Canvas canvas, String text, float x, float y, float width, Paint paint) {
        String source;
        if (text.length() == 0 || width < paint.measureText("…")) {
            return;
        }
        int count = paint.breakText(text, true, width, null);
        if (count >= text.length()) {
            canvas.drawText(text, x, y, paint);
            return;
        }
        // The loop body is empty; all shortening happens in the update clause.
        for (source = StringsKt.trimEnd((CharSequence) StringsKt.take(text, Math.max(0, count - 1))).toString(); source.length() > 0 && paint.measureText(source + "…") > width; source = StringsKt.dropLast(source, 1)) {
        }
        canvas.drawText(source + "…", x, y, paint);
    }

    // Flag bit 4 turns bold off, flag bit 8 turns italic off.
    public static Paint createPaint(ArticlePdfWriter articlePdfWriter, float size, int color, int flags) {
        boolean bold = (flags & 4) == 0;
        boolean italic = (flags & 8) == 0;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        Typeface typeface = Typeface.DEFAULT;
        int style;
        if (bold && italic) {
            style = Typeface.BOLD_ITALIC;
        } else if (!bold) {
            style = italic ? Typeface.ITALIC : Typeface.NORMAL;
        } else {
            style = Typeface.BOLD;
        }
        paint.setTypeface(Typeface.create(typeface, style));
        return paint;
    }

    /**
     * Width 535 is the distance from the 30pt left margin to the 565pt right edge used in
     * drawPage. exportPdf and drawPage both lay text out through this one method, so the line
     * breaks found during pagination are the ones that get drawn.
     */
    public final StaticLayout buildLayout(CharSequence text) {
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), this.textPaint, 535).setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).setLineSpacing(5.0f, 1.0f).setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL).build();
        Intrinsics.checkNotNullExpressionValue(staticLayout, "build(...)");
        return staticLayout;
    }

    /**
     * Every page gets the ellipsized title strip, the optional logo in a 54x34 box at the top
     * right, and the accent bar. Page 1 also gets the headline, date, level badge, source and word
     * count. The body starts at y 211 on page 1 and y 88 on later pages. The footer holds the page
     * count, a rule, the app label and a fixed site name, both right-aligned to x 565.
     */
    public final void drawPage(Canvas canvas, ArticlePdfRequest article, SpannableStringBuilder body, IntRange range, int pageNumber, int pageCount) {
        String wordCount = article.wordCountLabel;
        String source = article.source;
        String title = article.title;
        drawEllipsizedText(canvas, title, 30.0f, 48.0f, 450.0f, this.titlePaint);
        Bitmap logo = (Bitmap) this.logoCache.getValue();
        if (logo != null) {
            canvas.drawBitmap(logo, null, new RectF(511.0f, 27.0f, 565.0f, 61.0f), null);
        }
        canvas.drawRect(30.0f, 65.0f, 565.0f, 70.0f, this.accentPaint);
        Paint paint = this.linePaint;
        if (pageNumber == 1) {
            String level = article.level;
            drawEllipsizedText(canvas, title, 30.0f, 104.0f, 535.0f, this.headlinePaint);
            float cursorX = 30.0f;
            String createdAt = article.createdAtLabel;
            if (createdAt.length() > 0) {
                canvas.drawText(createdAt, 30.0f, 130.0f, this.subtitlePaint);
            }
            canvas.drawLine(30.0f, 151.0f, 565.0f, 151.0f, paint);
            if (level.length() > 0) {
                // The badge is the level text plus 10pt padding on each side, but never narrower
                // than 40pt. For example, text 30pt wide gives a 50pt badge with the text starting
                // at cursorX + 10.
                float levelWidth = Math.max(40.0f, 20.0f + this.levelPaint.measureText(level));
                Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                badgePaint.setColor(Color.rgb(255, 216, 77));
                canvas.drawRoundRect(new RectF(cursorX, 160.0f, cursorX + levelWidth, 180.0f), 10.0f, 10.0f, badgePaint);
                canvas.drawText(level, ((levelWidth - this.levelPaint.measureText(level)) / 2.0f) + cursorX, 174.0f, this.levelPaint);
                cursorX += levelWidth + 10.0f;
            }
            if (source.length() > 0) {
                // The source is capped so the word count and 24pt of gap still fit before x 565.
                // For example, cursorX 90 leaves 475; a 60pt word count then allows at most 391pt
                // of source.
                float maxDateWidth = 565.0f - cursorX;
                float sourceWidth = Math.min(this.sourcePaint.measureText(source), Math.max(0.0f, (maxDateWidth - this.metaPaint.measureText(wordCount)) - 24.0f));
                drawEllipsizedText(canvas, source, cursorX, 175.0f, sourceWidth, this.sourcePaint);
                canvas.drawLine(cursorX, 177.0f, sourceWidth + cursorX, 177.0f, paint);
                // A middle dot sits 7pt after the source, and the cursor moves 7pt past the dot so
                // the word count follows it.
                float dotX = sourceWidth + 7.0f + cursorX;
                canvas.drawText("·", dotX, 175.0f, this.metaPaint);
                cursorX = this.metaPaint.measureText("·") + 7.0f + dotX;
            }
            // The word count takes whatever width is left up to the right edge, clamped at zero.
            drawEllipsizedText(canvas, wordCount, cursorX, 175.0f, Math.max(0.0f, 565.0f - cursorX), this.metaPaint);
            canvas.drawLine(30.0f, 190.0f, 565.0f, 190.0f, paint);
        }
        // These offsets must match contentTop in exportPdf, or the lines counted for a page would
        // not fit where they are drawn.
        float cursorY = pageNumber == 1 ? 211.0f : 88.0f;
        if (!range.isEmpty()) {
            // IntRange is inclusive, so last + 1 turns it into the exclusive end that subSequence
            // needs. The empty range used for empty text skips the body entirely.
            CharSequence pageText = body.subSequence(range.getFirst(), range.getLast() + 1);
            Intrinsics.checkNotNullExpressionValue(pageText, "subSequence(...)");
            StaticLayout layout = buildLayout(pageText);
            // The translation lets the layout draw from its own origin; restoring the canvas keeps
            // the footer drawing in page coordinates.
            canvas.save();
            canvas.translate(30.0f, cursorY);
            layout.draw(canvas);
            canvas.restore();
        }
        canvas.drawText(pageNumber + "/" + pageCount, 30.0f, 810.0f, this.footerPaint);
        canvas.drawLine(30.0f, 762.0f, 565.0f, 762.0f, paint);
        String appName = this.activity.getApplicationInfo().loadLabel(this.activity.getPackageManager()).toString();
        canvas.drawText(appName, 565.0f - this.appNamePaint.measureText(appName), 790.0f, this.appNamePaint);
        canvas.drawText("studyapp.example", 565.0f - this.urlPaint.measureText("studyapp.example"), 810.0f, this.urlPaint);
    }

    public final int exportPdf(ArticlePdfRequest article) {
        File parentFile;
        // Run spans use flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE), so text appended right after a run
        // does not inherit that run's style.
        SpannableStringBuilder fullText = new SpannableStringBuilder();
        ArrayList<ArticleParagraph> list = article.paragraphs;
        int paragraphIndex = 0;
        for (ArticleParagraph articleParagraph : list) {
            ArrayList runs = articleParagraph.runs;
            String translation = articleParagraph.translation;
            Iterator<ArticleTextRun> runIterator = runs.iterator();
            while (runIterator.hasNext()) {
                ArticleTextRun run = runIterator.next();
                int start = fullText.length();
                String text = run.text;
                String style = run.style;
                fullText.append((CharSequence) text);
                // "normal" gets no span. "target" and "external" get a bold StyleSpan. Every other
                // style becomes a DifficultyHighlightSpan whose colour comes from the switch, and
                // unlisted names fall to the translucent dark-grey default.
                if (!style.equals("normal")) {
                    MetricAffectingSpan span;
                    if (!style.equals("target") && !style.equals("external")) {
                        int color;
                        switch (style) {
                            case "difficultyEasy":
                                color = Color.argb(102, 173, 209, 0);
                                break;
                            case "difficultyMedium":
                                color = Color.argb(102, 255, 221, 0);
                                break;
                            case "difficultyHard":
                                color = Color.argb(102, 255, 145, 0);
                                break;
                            case "unfamiliar":
                                color = Color.argb(255, 255, 145, 0);
                                break;
                            case "unknown":
                                color = Color.argb(128, 204, 204, 204);
                                break;
                            case "vague":
                                color = Color.argb(255, 255, 221, 0);
                                break;
                            case "familiar":
                                color = Color.argb(255, 173, 209, 0);
                                break;
                            default:
                                color = Color.argb(128, 51, 51, 51);
                                break;
                        }
                        span = new DifficultyHighlightSpan(color);
                    } else {
                        span = new StyleSpan(1);
                    }
                    fullText.setSpan(span, start, fullText.length(), 33);
                }
            }
            // The first newline ends the run line. The second sits alone under
            // CompactLineHeightSpan as a spacer. The translation then follows at 13px in grey.
            if (translation.length() > 0) {
                fullText.append('\n');
                int spacerStart = fullText.length();
                fullText.append('\n');
                fullText.setSpan(new CompactLineHeightSpan(), spacerStart, fullText.length(), 33);
                int translationStart = fullText.length();
                fullText.append((CharSequence) translation);
                fullText.setSpan(new AbsoluteSizeSpan(13, false), translationStart, fullText.length(), 33);
                fullText.setSpan(new ForegroundColorSpan(Color.rgb(119, 119, 119)), translationStart, fullText.length(), 33);
            }
            // The blank line separator goes between paragraphs only, never after the last one.
            if (paragraphIndex < CollectionsKt.getLastIndex(list)) {
                fullText.append("\n\n");
            }
            paragraphIndex++;
        }
        // Split the text into page ranges by how many laid-out lines fit on each page.
        ArrayList pages = new ArrayList();
        int pageStart = 0;
        for (int pageIndex = 0; pageStart < fullText.length(); pageIndex++) {
            // The usable height is 750 minus the body's top offset: 539 on the first page and 662
            // on later pages. This keeps the body above the footer rule at y 762.
            float contentTop = pageIndex == 0 ? 211.0f : 88.0f;
            int pageLength = (int) (750.0f - contentTop);
            CharSequence remaining = fullText.subSequence(pageStart, fullText.length());
            Intrinsics.checkNotNullExpressionValue(remaining, "subSequence(...)");
            // The whole remaining text is laid out, then the last line whose bottom stays within
            // pageLength is found by walking back from the end. endLine stops at 0, so a page
            // always takes at least its first line, even if that line is too tall.
            StaticLayout layout = buildLayout(remaining);
            int endLine = layout.getLineCount() - 1;
            while (endLine > 0 && layout.getLineBottom(endLine) > pageLength) {
                endLine--;
            }
            int consumed = layout.getLineEnd(endLine);
            // If even the first line ends at offset 0, one character is forced onto the page so
            // pageStart always advances and the loop ends.
            if (consumed <= 0) {
                consumed = Math.min(remaining.length(), 1);
            }
            int end = Math.min(fullText.length(), pageStart + consumed);
            // until gives pageStart..end-1, the inclusive form that drawPage converts back.
            pages.add(RangesKt.until(pageStart, end));
            pageStart = end;
        }
        // Empty body text still yields one page carrying the header and footer.
        if (pages.isEmpty()) {
            pages.add(RangesKt.until(0, 0));
        }
        File file = new File(article.outputPath);
        // Parent directories are created only when the path has a parent component.
        if (!(file.getParentFile() == null || (parentFile = file.getParentFile()) == null)) {
            parentFile.mkdirs();
        }
        PdfDocument document = new PdfDocument();
        try {
            int pageNumber = 0;
            for (Object item : pages) {
                IntRange range = (IntRange) item;
                pageNumber++;
                // Pages are 595 by 842 points (A4) and numbered from 1; every page receives the
                // total count for its footer.
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNumber).create());
                Canvas canvas = page.getCanvas();
                Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
                drawPage(canvas, article, fullText, range, pageNumber, pages.size());
                document.finishPage(page);
            }
            FileOutputStream fileStream = new FileOutputStream(file);
            // closeFinally closes the stream while keeping the write failure as the one that
            // propagates.
            try {
                document.writeTo(fileStream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileStream, th);
                throw th;
            }
            fileStream.close();
        } catch (Throwable th) {
            document.close();
            throw rethrow(th);
        }
        document.close();
        // A missing or zero-length file after writing is reported as a failure instead of
        // returning a page count.
        if (!file.isFile() || file.length() <= 0) {
            throw new IllegalArgumentException("PDF output was not written");
        }
        return pages.size();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves exactly as it was thrown; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
