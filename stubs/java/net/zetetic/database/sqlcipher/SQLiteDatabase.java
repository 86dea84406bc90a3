/*
 * Stand-in for SQLCipher's SQLiteDatabase (net.zetetic:sqlcipher-android, whose libsqlcipher.so is
 * built for Android ABIs only). It opens the file through the framework SQLite, so nothing is
 * encrypted and the password is not used; SQLCipher's SQL additions are handled here:
 * ATTACH ... KEY is plain SQLite syntax, and sqlcipher_export('schema') writes the main database
 * (schema and data; like SQLCipher's, not user_version) into the file attached as that schema.
 */
package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import java.io.Closeable;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.zetetic.database.DatabaseErrorHandler;

public final class SQLiteDatabase implements Closeable {
    public static final int CREATE_IF_NECESSARY = 0x10000000;
    private static final Pattern EXPORT = Pattern.compile("(?i)\\s*SELECT\\s+sqlcipher_export\\(\\s*'(\\w+)'\\s*\\)\\s*");

    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static SQLiteDatabase openDatabase(String path, byte[] password, CursorFactory factory, int flags,
                                              DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public void execSQL(String sql) {
        Matcher export = EXPORT.matcher(sql);
        if (export.matches()) {
            export(export.group(1));
        } else {
            db.execSQL(sql);
        }
    }

    public Cursor rawQuery(String sql, Object... selectionArgs) {
        String[] args = new String[selectionArgs.length];
        for (int i = 0; i < args.length; i++) args[i] = String.valueOf(selectionArgs[i]);
        return db.rawQuery(sql, args);
    }

    /** VACUUM INTO copies schema, data and header fields; user_version goes back to 0, as SQLCipher's export copies none. */
    private void export(String schema) {
        String file = null;
        try (Cursor cursor = db.rawQuery("PRAGMA database_list", null)) {
            while (cursor.moveToNext()) {
                if (schema.equals(cursor.getString(1))) file = cursor.getString(2);
            }
        }
        if (file == null) throw new android.database.sqlite.SQLiteException("unknown database " + schema);
        db.execSQL("DETACH DATABASE " + schema);
        new File(file).delete();
        db.execSQL("VACUUM INTO ?", new Object[]{file});
        db.execSQL("ATTACH DATABASE ? AS " + schema, new Object[]{file});
        db.execSQL("PRAGMA " + schema + ".user_version = 0");
    }

    @Override
    public void close() {
        db.close();
    }
}
