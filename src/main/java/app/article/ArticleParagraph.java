/*
 * Immutable value holding a paragraph's runs list together with its translation string, compared
 * by value.
 */
package app.article;

import java.util.ArrayList;

public final class ArticleParagraph {
    public final ArrayList runs;
    public final String translation;

    public ArticleParagraph(ArrayList runs, String translation) {
        this.runs = runs;
        this.translation = translation;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both dereference runs and translation, so both must be non-null.
        // The hash is 31 times the runs hash plus the translation hash, which matches equals.
        return this == obj || (obj instanceof ArticleParagraph && runs.equals(((ArticleParagraph) obj).runs) && translation.equals(((ArticleParagraph) obj).translation));
    }

    @Override
    public int hashCode() {
        return (runs.hashCode() * 31) + translation.hashCode();
    }

    public String toString() {
        return "ArticleParagraph(runs=" + runs + ", translation=" + translation + ")";
    }
}
