/*
 * Returns the source's dictionaries wrapped in e8.q_2 with 0 when mode is 0, and its words for any
 * other mode.
 */
package app.article;

public final class FieldValueTask implements q8.a {
    public final int mode;

    public final CustomSections source;

    public FieldValueTask(CustomSections customSections, int i) {
        this.mode = i;
        this.source = customSections;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                return new e8.q_2(0, this.source.dictionaries);
            default:
                return new e8.q_2(0, this.source.words);
        }
    }
}
