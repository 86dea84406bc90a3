package app.article;

/** One row of an exported word list: the word and its translation. */
public final class WordItem {
    public final String word;
    public final String translation;

    public WordItem(String word, String translation) {
        this.word = word;
        this.translation = translation;
    }
}
