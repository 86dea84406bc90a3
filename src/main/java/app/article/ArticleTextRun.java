/*
 * Pairs a piece of article text with its style name, which exportPdf maps to no span, bold, or a
 * coloured highlight. Equality, hashing and the text form cover both fields.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleTextRun {
    public final String text;
    public final String style;

    public ArticleTextRun(String text, String style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleTextRun)) {
            return false;
        }
        ArticleTextRun otherRun = (ArticleTextRun) other;
        if (!Intrinsics.areEqual(this.text, otherRun.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, otherRun.style)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is text's hash times 31 plus style's hash. Unlike equals, it calls both fields
     * directly, so it needs them non-null.
     */
    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        return this.style.hashCode() + textHash;
    }

    @Override
    public final String toString() {
        return "ArticleTextRun(text=" + this.text + ", style=" + this.style + ")";
    }
}
