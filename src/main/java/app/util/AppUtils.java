/*
 * Database schema checks for the legacy migration: containsAllValues and isValidDatabaseVersion.
 * The library internals that stood beside them (3DES preferences, APK signing block, IconCompat,
 * Pigeon channel setup) are in AppUtilsLibraryInternals.java, outside the build.
 */
package app.util;

import kotlin.collections.ArraysKt;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class AppUtils {

    /**
     * Treats the map as table name to a set of column names. It is false when the table has no
     * entry and true only when every given column is in its set.
     */
    public static boolean containsAllValues(LinkedHashMap schemaMap, String tableName, String... columns) {
        Set set = (Set) schemaMap.get(tableName);
        return set != null && set.containsAll(ArraysKt.toSet(columns));
    }

    /**
     * Accepts versions 6 through 17. learned_dict's columns are always required; from version 7
     * the wordbook and wordbook_word columns are too, and from 15 learned_record's. For example,
     * version 6 checks only learned_dict, while version 16 checks all four tables.
     */
    public static boolean isValidDatabaseVersion(int dbVersion, LinkedHashMap schemaMap) {
        return (dbVersion >= 6 && dbVersion < 18
                && containsAllValues(schemaMap, "learned_dict", "word", "status", "create_time", "update_time"))
                && (dbVersion < 7 || (containsAllValues(schemaMap, "wordbook", "tag", "name") && containsAllValues(schemaMap, "wordbook_word", "tag", "word")))
                && (dbVersion < 15 || containsAllValues(schemaMap, "learned_record", "word", "create_date", "rating", "review_date_time"));
    }
}
