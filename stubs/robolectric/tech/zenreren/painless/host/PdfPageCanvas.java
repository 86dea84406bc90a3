/*
 * Part of the PdfDocument stand-in for the Robolectric host (see ShadowPdfDocument): the canvas of one
 * page. Text, lines, rectangles and bitmaps drawn on it become PDF content through PDFBox, with the
 * canvas's top-left origin turned into PDF's bottom-left one (text, lines and rectangles also moved by
 * translate()). Text is set in Droid Sans (bold for bold paints), and characters that font lacks (CJK)
 * in Droid Sans Fallback; the fonts come from Robolectric's native-runtime jar.
 */
package tech.zenreren.painless.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

class PdfPageCanvas extends Canvas {
    private final PDDocument document;
    private final PDPageContentStream content;
    private final float pageWidth, pageHeight;
    private final Map<String, PDType0Font> fonts;
    /** The offset translate() adds, kept per save(): a Layout draws its lines through it. */
    private float dx, dy;
    /**
     * Only the translate offset is saved and restored; clip, scale and rotate calls go to the base
     * canvas and leave the PDF unchanged.
     */
    private final java.util.ArrayDeque<float[]> saved = new java.util.ArrayDeque<>();

    PdfPageCanvas(PDDocument document, PDPage page, Map<String, PDType0Font> fonts) throws IOException {
        this.document = document;
        this.fonts = fonts;
        this.content = new PDPageContentStream(document, page);
        this.pageWidth = page.getMediaBox().getWidth();
        this.pageHeight = page.getMediaBox().getHeight();
    }

    void finish() throws IOException {
        content.close();
    }

    @Override
    public int save() {
        saved.push(new float[]{dx, dy});
        return saved.size();
    }

    @Override
    public void restore() {
        // An unbalanced restore throws NoSuchElementException from the deque, where Android's
        // Canvas throws IllegalStateException.
        float[] offset = saved.pop();
        dx = offset[0];
        dy = offset[1];
    }

    @Override
    public void translate(float x, float y) {
        dx += x;
        dy += y;
    }

    /** The page, in the translated coordinates: a Layout draws only the lines inside the clip. */
    @Override
    public boolean getClipBounds(Rect bounds) {
        // This always gives the whole page shifted by the offset, whereas Android returns the
        // current clip.
        bounds.set((int) -dx, (int) -dy, (int) (pageWidth - dx), (int) (pageHeight - dy));
        return true;
    }

    @Override
    public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
        drawText(text.subSequence(start, end).toString(), x, y, paint);
    }

    @Override
    public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
        // The context range and isRtl are dropped, so runs are set left to right without shaping,
        // unlike Android's drawTextRun.
        drawText(text, start, end, x, y, paint);
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        try {
            PDType0Font main = font(paint.isFakeBoldText() || (paint.getTypeface() != null && paint.getTypeface().isBold())
                    ? "DroidSans-Bold.ttf" : "DroidSans.ttf");
            PDType0Font fallback = font("DroidSansFallback.ttf");
            float size = paint.getTextSize();
            float width = 0;
            StringBuilder run = new StringBuilder();
            PDType0Font runFont = null;
            java.util.List<Object[]> runs = new java.util.ArrayList<>();
            for (int i = 0; i < text.length(); ) {
                int cp = text.codePointAt(i);
                PDType0Font f = hasGlyph(main, cp) ? main : fallback;
                if (f != runFont && run.length() > 0) {
                    runs.add(new Object[]{runFont, run.toString()});
                    run.setLength(0);
                }
                runFont = f;
                run.appendCodePoint(cp);
                i += Character.charCount(cp);
            }
            if (run.length() > 0) runs.add(new Object[]{runFont, run.toString()});
            for (Object[] r : runs) width += ((PDType0Font) r[0]).getStringWidth((String) r[1]) / 1000f * size;
            if (paint.getTextAlign() == Paint.Align.CENTER) x -= width / 2;
            if (paint.getTextAlign() == Paint.Align.RIGHT) x -= width;
            color(paint, false);
            content.beginText();
            content.newLineAtOffset(x + dx, pageHeight - y - dy);
            for (Object[] r : runs) {
                content.setFont((PDType0Font) r[0], size);
                content.showText((String) r[1]);
            }
            content.endText();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
        try {
            color(paint, true);
            content.setLineWidth(paint.getStrokeWidth());
            content.moveTo(startX + dx, pageHeight - startY - dy);
            content.lineTo(stopX + dx, pageHeight - stopY - dy);
            content.stroke();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        try {
            // Only STROKE strokes; FILL_AND_STROKE just fills, and the stroke keeps the content
            // stream's current line width rather than the paint's.
            boolean stroke = paint.getStyle() == Paint.Style.STROKE;
            color(paint, stroke);
            content.addRect(left + dx, pageHeight - bottom - dy, right - left, bottom - top);
            if (stroke) content.stroke(); else content.fill();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        drawBitmap(bitmap, null, new Rect((int) left, (int) top, (int) left + bitmap.getWidth(), (int) top + bitmap.getHeight()), paint);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
        Rect from = src != null ? src : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        BufferedImage image = new BufferedImage(from.width(), from.height(), BufferedImage.TYPE_INT_ARGB);
        int[] pixels = new int[from.width() * from.height()];
        bitmap.getPixels(pixels, 0, from.width(), from.left, from.top, from.width(), from.height());
        image.setRGB(0, 0, from.width(), from.height(), pixels, 0, from.width());
        try {
            content.drawImage(LosslessFactory.createFromImage(document, image),
                    dst.left, pageHeight - dst.bottom, dst.width(), dst.height());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Alpha is dropped: only red, green and blue reach the PDF, so translucent paints come out
     * opaque, unlike on an Android canvas.
     */
    private void color(Paint paint, boolean stroking) throws IOException {
        int c = paint.getColor();
        float r = ((c >> 16) & 0xff) / 255f, g = ((c >> 8) & 0xff) / 255f, b = (c & 0xff) / 255f;
        if (stroking) content.setStrokingColor(r, g, b); else content.setNonStrokingColor(r, g, b);
    }

    private static boolean hasGlyph(PDType0Font font, int codePoint) throws IOException {
        try {
            font.encode(new String(Character.toChars(codePoint)));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private PDType0Font font(String name) throws IOException {
        PDType0Font font = fonts.get(name);
        if (font == null) {
            try (InputStream in = PdfPageCanvas.class.getClassLoader().getResourceAsStream("fonts/" + name)) {
                if (in == null) throw new IOException("font not found: " + name);
                font = PDType0Font.load(document, in);
            }
            fonts.put(name, font);
        }
        return font;
    }
}
