/*
 * Pairs two lists of string-keyed maps, one named dictionaries and one named words, as a value
 * object. Its equality, hashing and text form cover both lists. Both lists must be non-null,
 * because equals and hashCode call them directly.
 */
package app.article;

import java.util.List;
import java.util.Map;

public final class CustomSections {
    public final List<Map<String, Object>> dictionaries;
    public final List<Map<String, Object>> words;

    public CustomSections(List<Map<String, Object>> dictionaries, List<Map<String, Object>> words) {
        this.dictionaries = dictionaries;
        this.words = words;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomSections) {
                CustomSections otherSections = (CustomSections) other;
                if (this.dictionaries.equals(otherSections.dictionaries) && this.words.equals(otherSections.words)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The result is the dictionaries hash times 31 plus the words hash, so swapping the two lists
     * normally changes the hash.
     */
    @Override
    public final int hashCode() {
        return this.words.hashCode() + (this.dictionaries.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomSections(dictionaries=" + this.dictionaries + ", words=" + this.words + ")";
    }
}
