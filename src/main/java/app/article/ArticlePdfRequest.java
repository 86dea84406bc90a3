/*
 * Carries everything needed to render one article as a PDF: header labels, a level tag, the
 * destination file path, and the body as a list of paragraphs. Equality, hashing and the text form
 * cover all seven instance fields, so two requests with the same content are interchangeable.
 */
package app.article;

import kotlin.collections.SetsKt;
import java.util.ArrayList;
import java.util.Set;

public final class ArticlePdfRequest {
    /**
     * Lists the ten run style names; ArticlePdfWriter.exportPdf handles each one, skipping
     * "normal", bolding "target" and "external", and colouring the other seven.
     */
    public static final Set wordStatuses = SetsKt.setOf(new String[]{"normal", "target", "external", "familiar", "vague", "unfamiliar", "unknown", "difficultyEasy", "difficultyMedium", "difficultyHard"});
    public final String title;
    public final String source;
    public final String createdAtLabel;
    public final String wordCountLabel;
    public final String level;
    public final String outputPath;
    /**
     * Holds ArticleParagraph items, which exportPdf reads for their runs and translation.
     */
    public final ArrayList paragraphs;

    public ArticlePdfRequest(String title, String source, String createdAtLabel, String wordCountLabel, String level, String outputPath, ArrayList paragraphs) {
        this.title = title;
        this.source = source;
        this.createdAtLabel = createdAtLabel;
        this.wordCountLabel = wordCountLabel;
        this.level = level;
        this.outputPath = outputPath;
        this.paragraphs = paragraphs;
    }

    /**
     * Every field is compared with its own equals, so each field of this request must be non-null
     * or the comparison throws.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArticlePdfRequest) {
                ArticlePdfRequest otherRequest = (ArticlePdfRequest) other;
                if (this.title.equals(otherRequest.title) && this.source.equals(otherRequest.source) && this.createdAtLabel.equals(otherRequest.createdAtLabel) && this.wordCountLabel.equals(otherRequest.wordCountLabel) && this.level.equals(otherRequest.level) && this.outputPath.equals(otherRequest.outputPath) && this.paragraphs.equals(otherRequest.paragraphs)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, adding paragraphs last; int
     * overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        return this.paragraphs.hashCode() + ((((((((((this.title.hashCode() * 31 + this.source.hashCode()) * 31) + this.createdAtLabel.hashCode()) * 31) + this.wordCountLabel.hashCode()) * 31) + this.level.hashCode()) * 31) + this.outputPath.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ArticlePdfRequest(title=" + this.title + ", source=" + this.source + ", createdAtLabel=" + this.createdAtLabel + ", wordCountLabel=" + this.wordCountLabel + ", level=" + this.level + ", outputPath=" + this.outputPath + ", paragraphs=" + this.paragraphs + ")";
    }
}
