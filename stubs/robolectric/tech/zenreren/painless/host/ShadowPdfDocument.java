/*
 * Stand-in for the native half of android.graphics.pdf.PdfDocument, which the Robolectric host lacks
 * (its natives are not in android-all, so a document reads as closed). Applied to every test and the
 * start command through robolectric.properties. The pages are real PDF pages written with PDFBox:
 * a page's canvas turns the drawing calls into PDF content (see PdfPageCanvas).
 */
package tech.zenreren.painless.host;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final PDDocument document = new PDDocument();
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final Map<String, PDType0Font> fonts = new HashMap<>();
    private PdfDocument.Page currentPage;
    private PdfPageCanvas currentCanvas;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) throws Exception {
        throwIfClosed();
        if (currentPage != null) throw new IllegalStateException("Previous page not finished!");
        if (pageInfo == null) throw new IllegalArgumentException("page cannot be null");
        PDPage page = new PDPage(new PDRectangle(pageInfo.getPageWidth(), pageInfo.getPageHeight()));
        document.addPage(page);
        currentCanvas = new PdfPageCanvas(document, page, fonts);
        Constructor<PdfDocument.Page> create =
                PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        create.setAccessible(true);
        currentPage = create.newInstance(currentCanvas, pageInfo);
        return currentPage;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) throws IOException {
        throwIfClosed();
        if (page == null) throw new IllegalArgumentException("page cannot be null");
        if (page != currentPage) throw new IllegalStateException("invalid page");
        // The Page object is never finished here, so its getCanvas keeps returning this canvas
        // after finishPage. Android instead finishes the page in finishPage, after which getCanvas
        // gives null.
        currentCanvas.finish();
        pages.add(page.getInfo());
        currentPage = null;
        currentCanvas = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        throwIfClosed();
        if (currentPage != null) throw new IllegalStateException("Current page not finished!");
        if (out == null) throw new IllegalArgumentException("out cannot be null!");
        document.save(out);
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return Collections.unmodifiableList(pages);
    }

    @Implementation
    protected void close() throws IOException {
        if (!closed) document.close();
        closed = true;
    }

    private void throwIfClosed() {
        if (closed) throw new IllegalStateException("document is closed!");
    }
}
