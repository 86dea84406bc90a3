/*
 * Draws a word list into a PDF file with Android's PdfDocument. exportPdf picks the page size,
 * works out how many 24-pt rows fit below the header, splits the words into pages and calls
 * drawPage once per page. drawPage draws the title, the page counter, the brand text with two
 * lazily loaded bitmaps and the header bars, then one table, or two side by side for the double
 * template, through drawWordHeaders and drawRows. Header labels and cells both get their widths
 * from computeColumnWidths, so for a given template both must be given the same column list or the
 * columns will not line up. Cell text is cut short with an ellipsis rather than wrapped.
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PdfExporter {

    // A4 dimensions in points
    private static final float PAGE_WIDTH_A4 = 595f;
    private static final float PAGE_HEIGHT_A4 = 842f;

    // Letter dimensions in points
    private static final float PAGE_WIDTH_LETTER = 612f;
    private static final float PAGE_HEIGHT_LETTER = 792f;

    /**
     * Inset on the left and right of all content, so content width is the page width minus 60 pt.
     */
    private static final float MARGIN = 30f;
    /**
     * Top of the gray bar. The title and logo sit above it, and the column header row starts 5 pt
     * below it, at y 70.
     */
    private static final float HEADER_HEIGHT = 65f;
    private static final float TITLE_BAR_HEIGHT = 29f;
    /**
     * Height of the column header row and of every word row.
     */
    private static final float ROW_GROUP_HEIGHT = 24f;
    /**
     * Only used when counting rows per page, as space kept free at the bottom.
     */
    private static final float FOOTER_PADDING = 15f;

    // Paints are created once and reused for every page.
    public final Paint titlePaint = createTextPaint(20f, Color.rgb(0x33, 0x33, 0x33), 8);
    /**
     * Flags 12 contain the value 4, so the page number, brand and meaning paints are regular
     * weight, while titlePaint with 8 is bold.
     */
    public final Paint pageNumberPaint = createTextPaint(12f, Color.rgb(0x66, 0x66, 0x66), 12);
    public final Paint brandPaint = createTextPaint(12f, Color.rgb(0x33, 0x33, 0x33), 12);
    /**
     * Bold italic paint used for the column header labels, not for word cells; every cell is drawn
     * with meaningPaint.
     */
    public final Paint wordPaint = createStyledPaint(10f, Color.rgb(0x66, 0x66, 0x66), true, true);
    public final Paint meaningPaint = createTextPaint(9f, Color.rgb(0x33, 0x33, 0x33), 12);
    public final Paint headerPaint;
    public final Paint footerPaint;
    public final Paint alternatePaint;
    public final Paint linePaint;

    public final Activity activity;
    public final Lazy logoLoader;
    public final Lazy thumbnailLoader;

    public PdfExporter(Activity activity) {
        this.activity = activity;
        // The initializers run on the first getValue in drawPage, so no bitmap is loaded before
        // the first page is drawn; a null value skips that image.
        logoLoader = LazyKt.lazy(new IndexedInitializer(3, this));
        thumbnailLoader = LazyKt.lazy(new IndexedInitializer(4, this));

        // Initialize & configure Paint objects (reused across all drawPage calls)
        headerPaint = new Paint();
        headerPaint.setColor(Color.rgb(0x66, 0x66, 0x66));

        // Fills the column header row background; alternatePaint uses the same light gray for
        // striped rows.
        footerPaint = new Paint();
        footerPaint.setColor(Color.rgb(0xF4, 0xF4, 0xF4));

        alternatePaint = new Paint();
        alternatePaint.setColor(Color.rgb(0xF4, 0xF4, 0xF4));

        // Draws the 0.5-pt column separators and row dividers.
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        linePaint.setStrokeWidth(0.5f);
    }

    /**
     * Only the value 4 of flags is read, and italic is always false here.
     */
    public static Paint createTextPaint(float textSize, int color, int flags) {
        // Bold unless bit 4 is set in the flags.
        return createStyledPaint(textSize, color, (flags & 4) == 0, false);
    }

    /**
     * Maps the bold and italic pair to one Typeface style on the default family; neither flag
     * gives NORMAL.
     */
    public static Paint createStyledPaint(float textSize, int color, boolean bold, boolean italic) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(color);
        int style = Typeface.NORMAL;
        if (bold && italic) {
            style = Typeface.BOLD_ITALIC;
        } else if (bold) {
            style = Typeface.BOLD;
        } else if (italic) {
            style = Typeface.ITALIC;
        }
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, style));
        return paint;
    }

    /**
     * Returns the number of pages generated.
     */
    public int exportPdf(PdfRequest request) throws IOException {

        ArrayList<WordItem> words = request.words;
        // Any paperSize other than "letter" falls back to A4.
        boolean isLetter = request.paperSize.equals("letter");
        float pageWidth = isLetter ? PAGE_WIDTH_LETTER : PAGE_WIDTH_A4;
        float pageHeight = isLetter ? PAGE_HEIGHT_LETTER : PAGE_HEIGHT_A4;
        // A4 gives (842 - 65 - 29 - 15) / 24 = 733 / 24 = 30.5, so 30 rows; Letter gives 683 / 24,
        // so 28 rows. The max keeps at least one row.
        int rowsPerPage = Math.max(1, (int) ((pageHeight - HEADER_HEIGHT - TITLE_BAR_HEIGHT
                - FOOTER_PADDING) / ROW_GROUP_HEIGHT));
        // The double template fills two tables of rowsPerPage rows each, so 60 words per A4 page.
        int wordsPerPage = rowsPerPage * (request.template.equals("wordList.double") ? 2 : 1);
        // For example, 61 words on single A4 give ceil(61 / 30) = 3 pages; an empty list still
        // gives one page with headers and no rows.
        int pageCountTotal = Math.max(1, (int) Math.ceil((double) words.size() / wordsPerPage));

        File outputFile = new File(request.outputPath);

        // getParentFile is null for a bare file name. A failed mkdirs is not checked here and
        // shows up as an exception when the stream is opened.
        File parentFile = outputFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }

        PdfDocument document = new PdfDocument();
        try {
            for (int pageIndex = 0; pageIndex < pageCountTotal; pageIndex++) {
                int pageNumber = pageIndex + 1;
                // Page numbers passed to the builder are 1-based, matching pageNumber.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                        (int) pageWidth, (int) pageHeight, pageNumber).create();

                PdfDocument.Page page = document.startPage(pageInfo);
                // Each page takes words [start, end); end is clamped so the last page may hold
                // fewer words.
                int start = pageIndex * wordsPerPage;
                int end = Math.min(words.size(), start + wordsPerPage);
                Canvas canvas = page.getCanvas();

                // The 1-based pageNumber is passed in drawPage's pageIndex slot, so the counter
                // reads "1/3", "2/3" and so on.
                drawPage(canvas, request, pageWidth, pageNumber,
                        pageCountTotal, words.subList(start, end), rowsPerPage);

                // PdfDocument allows only one open page, so each page is finished before the next
                // startPage.
                document.finishPage(page);
            }

            // The stream is closed by try-with-resources before the finally block closes the
            // document, and close still runs if drawing or writing throws.
            try (FileOutputStream output = new FileOutputStream(outputFile)) {
                document.writeTo(output);
            }
        } finally {
            document.close();
        }

        // A missing or empty file after a write that raised no exception is reported as an
        // IllegalArgumentException.
        if (!outputFile.isFile() || outputFile.length() <= 0) {
            throw new IllegalArgumentException("PDF output was not written");
        }
        return pageCountTotal;
    }

    /**
     * Draws the header parts at fixed y positions, then the table or tables for the template;
     * pageIndex is the 1-based page number.
     */
    public void drawPage(
            Canvas canvas,
            PdfRequest opts,
            float pageWidth,
            int pageIndex,
            int pageCount,
            List<WordItem> words,
            int rowsPerPage
    ) {
        String dictionaryName = opts.dictionaryName;
        String template = opts.template;

        // Title.
        canvas.drawText(dictionaryName, MARGIN, 47, titlePaint);

        // The counter starts 10 pt right of the measured title, so a title 150 pt wide puts it at
        // x = 190.
        float titleTextWidth = titlePaint.measureText(dictionaryName);
        canvas.drawText(pageIndex + "/" + pageCount, MARGIN + titleTextWidth + 10, 45, pageNumberPaint);

        // Right align: logo(40) + gap(15) + "Painless" brand.
        float headerRight = pageWidth - MARGIN;
        // On A4 the right edge is 565, so the thumbnail box starts at x 525 and the brand text
        // ends 15 pt to its left.
        float logoSize = 40f;
        float xRightLogo = headerRight - logoSize;
        float brandGap = 15f;

        String brand = "Painless";
        float brandWidth = brandPaint.measureText(brand);

        // brandX is the left edge of the brand text; on A4 it is 510 minus the measured brand
        // width.
        float brandX = xRightLogo - brandGap - brandWidth;
        Bitmap logo = (Bitmap) logoLoader.getValue();
        if (logo != null) {
            // The logo fills a 50 x 50 box that ends at brandX, to the left of the brand text,
            // while the thumbnail below fills a 40 x 40 box at xRightLogo.
            canvas.drawBitmap(logo, null, new RectF(brandX - 50f, 15f, brandX, 65f), null);
        }

        canvas.drawText(brand, brandX, 44, brandPaint);

        Bitmap thumb = (Bitmap) thumbnailLoader.getValue();
        if (thumb != null) {
            canvas.drawBitmap(thumb, null, new RectF(xRightLogo, 20f, xRightLogo + logoSize, 20f + 40f), null);
        }

        // Gray bar above the table.
        canvas.drawRect(MARGIN, HEADER_HEIGHT, MARGIN + (pageWidth - MARGIN * 2), HEADER_HEIGHT + 5f, headerPaint);

        // Column header background row.
        float groupY = HEADER_HEIGHT + 5f;
        // 535 pt on A4 and 552 pt on Letter.
        float contentWidth = pageWidth - MARGIN * 2;
        float rowHeight = ROW_GROUP_HEIGHT;
        // The header row spans y 70 to 94 across the full content width.
        canvas.drawRect(MARGIN, groupY, MARGIN + contentWidth, groupY + rowHeight, footerPaint);

        // Double template: two word/translation tables side by side.
        if (template.equals("wordList.double")) {
            // On A4 each half is 267.5 pt, and the right table starts at x 297.5.
            float sideWidth = contentWidth / 2f;

            drawWordHeaders(canvas, CollectionsKt.listOf(new String[]{"WORD", "TRANSLATION"}), MARGIN, sideWidth);
            drawWordHeaders(canvas, CollectionsKt.listOf(new String[]{"WORD", "TRANSLATION"}), MARGIN + sideWidth, sideWidth);

            // The first rowsPerPage words go to the left table and the rest to the right; min
            // keeps the subList start in range, so a short page gives an empty right table.
            List<WordItem> leftWords = CollectionsKt.take(words, rowsPerPage);
            List<WordItem> rightWords = words.subList(Math.min(rowsPerPage, words.size()), words.size());
            drawRows(canvas, leftWords, opts, MARGIN, sideWidth);
            drawRows(canvas, rightWords, opts, MARGIN + sideWidth, sideWidth);
            // Returns here so the single-table path below is skipped.
            return;
        }
        List<String> headerColumns;
        // These lists must match the ones in drawRows for the same template, since each side
        // computes widths from its own list; any unknown template gets the four-column layout.
        if (template.equals("wordList.ebbinghaus")) {
            headerColumns = CollectionsKt.listOf(new String[]{
                    "WORD", "TRANSLATION", "D1", "D2", "D4", "D7", "D15", "D30"
            });
        } else if (template.equals("wordList.single")) {
            headerColumns = CollectionsKt.listOf(new String[]{"WORD", "TRANSLATION", "NOTES"});
        } else {
            headerColumns = CollectionsKt.listOf(new String[]{"WORD", "TRANSLATION", "NOTE", "NOTE"});
        }
        drawWordHeaders(canvas, headerColumns, MARGIN, contentWidth);
        drawRows(canvas, words, opts, MARGIN, contentWidth);
    }

    /**
     * Gives WORD and TRANSLATION fixed widths and marks every other column with 0, then splits the
     * leftover width evenly among the zero columns. Double at 267.5 pt: WORD min(100, 101.65) =
     * 100 and TRANSLATION 167.5. Ebbinghaus at 535 pt: WORD 100, TRANSLATION min(200, 267.5) =
     * 200, and six day columns of (535 - 300) / 6 ≈ 39.2 each. Single: NOTES gets 235. The
     * four-column layout gives each NOTE 117.5.
     */
    public static float[] computeColumnWidths(List<String> headers, float width) {
        float[] widths = new float[headers.size()];

        float wordWidth = Math.min(100f, width * (headers.size() == 2 ? 0.38f : 0.30f));
        float meaningWidth = headers.size() == 2
            ? width - wordWidth
            : Math.min(200f, width * 0.50f);

        for (int column = 0; column < headers.size(); column++) {
            String header = headers.get(column);
            float columnWidth = 0f;
            if (header.equals("WORD")) {
                columnWidth = wordWidth;
            } else if (header.equals("TRANSLATION")) {
                columnWidth = meaningWidth;
            }
            widths[column] = columnWidth;
        }

        int flexibleColumns = 0;
        float knownWidth = 0f;
        for (float remainingWidth : widths) {
            if (remainingWidth == 0f) {
                flexibleColumns++;
            } else {
                knownWidth += remainingWidth;
            }
        }
        if (flexibleColumns > 0) {
            // Columns without a fixed width share the remaining space.
            float allocatedWidth = Math.max(1f, (width - knownWidth) / flexibleColumns);
            // IntRange is inclusive, so 0 to length - 1 visits every column once.
            IntProgression indices = new IntRange(0, widths.length - 1);
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                int colIndex = ((Number) iterator.next()).intValue();
                if (widths[colIndex] == 0f) {
                    widths[colIndex] = allocatedWidth;
                }
            }
        }
        return widths;
    }

    public void drawWordHeaders(
            Canvas canvas,
            List<String> headers,
            float leftX,
            float width
    ) {
        float textInset = 6f;
        // Label baseline sits 16 pt into the header row, at y 86.
        float y = HEADER_HEIGHT + 5f + 16f;

        float[] widths = computeColumnWidths(headers, width);

        float x = leftX;
        for (int column = 0; column < headers.size(); column++) {
            String header = headers.get(column);
            canvas.drawText(header, x + textInset, y, wordPaint);
            // A separator is drawn at the left edge of each column except the first, spanning the
            // header row from y 70 to 94.
            if (column > 0) {
                canvas.drawLine(x, HEADER_HEIGHT + 5f, x, HEADER_HEIGHT + 5f + ROW_GROUP_HEIGHT, linePaint);
            }
            // x moves only after drawing, so x is always the current column's left edge.
            x += widths[column];
        }
    }

    public void drawRows(
            Canvas canvas,
            List<WordItem> rows,
            PdfRequest opts,
            float tableLeft,
            float tableWidth
    ) {
        String template = opts.template;
        String rowStyle = opts.rowStyle;

        // Column layout for the chosen template.
        List<String> headers;
        // Same lists as drawPage, plus the two-column list for the double template, whose headers
        // drawPage draws itself.
        if (template.equals("wordList.ebbinghaus")) {
            headers = CollectionsKt.listOf(new String[]{
                "WORD", "TRANSLATION", "D1", "D2", "D4", "D7", "D15", "D30"
            });
        } else if (template.equals("wordList.single")) {
            headers = CollectionsKt.listOf(new String[]{"WORD", "TRANSLATION", "NOTES"});
        } else if (template.equals("wordList.double")) {
            headers = CollectionsKt.listOf(new String[]{"WORD", "TRANSLATION"});
        } else {
            headers = CollectionsKt.listOf(new String[]{"WORD", "TRANSLATION", "NOTE", "NOTE"});
        }

        // Rows start right under the header row at y 94.
        float y = HEADER_HEIGHT + 5f + ROW_GROUP_HEIGHT;
        float[] colWidths = computeColumnWidths(headers, tableWidth);
        int rowIndex = 0;
        for (WordItem row : rows) {
            rowIndex++;
            // The third row, for example, starts at 94 + 2 * 24 = 142.
            float rowY = y + (rowIndex - 1) * ROW_GROUP_HEIGHT;
            // Stripes go on the 1st, 3rd, 5th row of each table; a rowStyle other than
            // "alternating" or "divider" draws plain rows.
            if (rowStyle.equals("alternating") && ((rowIndex - 1) % 2 == 0)) {
                canvas.drawRect(
                        tableLeft,
                        rowY,
                        tableLeft + tableWidth,
                        rowY + ROW_GROUP_HEIGHT,
                        alternatePaint
                );
            }
            // The divider runs along the bottom edge of each row.
            if (rowStyle.equals("divider")) {
                canvas.drawLine(
                        tableLeft,
                        rowY + ROW_GROUP_HEIGHT,
                        tableLeft + tableWidth,
                        rowY + ROW_GROUP_HEIGHT,
                        linePaint
                );
            }
            float x = tableLeft;
            int columnIndex = 0;
            for (String column : headers) {
                columnIndex++;
                int cellIndex = columnIndex - 1;
                // Only WORD and TRANSLATION cells get text; NOTE, NOTES and day columns stay
                // blank.
                String text = column.equals("WORD") ? row.word :
                        column.equals("TRANSLATION") ? row.translation : "";
                // The 6-pt inset on each side takes 12 pt from the column width, and max keeps the
                // limit positive for narrow columns.
                drawWrappedText(canvas, text, x + 6f, rowY + 16f, Math.max(1f, colWidths[cellIndex] - 12f));
                if (cellIndex > 0) {
                    canvas.drawLine(x, rowY, x, rowY + ROW_GROUP_HEIGHT, linePaint);
                }
                x += colWidths[cellIndex];
            }
        }
    }

    private void drawWrappedText(Canvas canvas, String text, float x, float y, float textMaxWidth) {
        if (text.length() == 0) return;
        // breakText measures forward and returns how many leading characters fit within
        // textMaxWidth.
        int count = meaningPaint.breakText(text, true, textMaxWidth, null);

        // If every character fits, the text is drawn unchanged.
        if (count >= text.length()) {
            canvas.drawText(text, x, y, meaningPaint);
        } else {
            // Shorten until the text plus an ellipsis fits.
            int safeCount = Math.max(0, count - 1);
            String candidate = StringsKt.trimEnd((CharSequence) StringsKt.take(text, safeCount)).toString();
            while (candidate.length() > 0 && meaningPaint.measureText(candidate + "\u2026") > textMaxWidth) {
                candidate = StringsKt.dropLast(candidate, 1);
            }
            canvas.drawText(candidate + "\u2026", x, y, meaningPaint);
        }
    }
}
