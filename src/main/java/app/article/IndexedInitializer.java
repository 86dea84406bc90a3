/*
 * The lazy initializers behind the PDF writers' images: kinds 2 and 3 give the brand logo, kind 4
 * the QR code of the app's page, both as the native word-list export (OpenPDFGenerator) makes them.
 */
package app.article;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.pdf.OpenPDFGenerator;

public final class IndexedInitializer implements Function0<Bitmap> {
    public final int kind;
    public final Object owner;

    public IndexedInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Bitmap invoke() {
        switch (kind) {
            case 2:
                return OpenPDFGenerator.INSTANCE.loadLogo(((ArticlePdfWriter) owner).activity);
            case 3:
                return OpenPDFGenerator.INSTANCE.loadLogo(((PdfExporter) owner).activity);
            default:
                return OpenPDFGenerator.INSTANCE.generateQRCode(OpenPDFGenerator.QR_CODE_URL, 120);
        }
    }
}
