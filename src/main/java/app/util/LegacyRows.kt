package app.util

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.JsonWriter
import tech.zenreren.painless.PainlessMigrationPlugin

/**
 * The given columns of each row of the table, in column order, keeping the rows that [keep]
 * accepts; no rows when the table is missing. Read lazily, once per iteration.
 */
fun queryRows(database: SQLiteDatabase, table: String, columns: String, keep: (Map<String, Any?>) -> Boolean): Sequence<Map<String, Any?>> = sequence {
    if (!PainlessMigrationPlugin.hasTable(database, table)) return@sequence
    database.rawQuery("SELECT $columns FROM $table ORDER BY $columns", null).use { cursor ->
        while (cursor.moveToNext()) {
            val row = LinkedHashMap<String, Any?>()
            for (index in 0 until cursor.columnCount) {
                row[cursor.getColumnName(index)] = when (cursor.getType(index)) {
                    Cursor.FIELD_TYPE_NULL -> null
                    Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(index)
                    Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(index)
                    Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(index)
                    else -> cursor.getString(index)
                }
            }
            if (keep(row)) yield(row)
        }
    }
}

/** Writes the rows as one JSON array. */
fun writeArray(writer: JsonWriter, rows: Sequence<Map<String, Any?>>) {
    writer.beginArray()
    for (row in rows) writeValue(writer, row)
    writer.endArray()
}

/** Writes a value of the exported data (null, boolean, number, text, map or list) as JSON. */
fun writeValue(writer: JsonWriter, value: Any?) {
    when (value) {
        null -> writer.nullValue()
        is Boolean -> writer.value(value)
        is Double, is Float -> writer.value((value as Number).toDouble())
        is Number -> writer.value(value.toLong())
        is Map<*, *> -> {
            writer.beginObject()
            for ((key, item) in value) {
                writer.name(key.toString())
                writeValue(writer, item)
            }
            writer.endObject()
        }
        is Iterable<*> -> {
            writer.beginArray()
            for (item in value) writeValue(writer, item)
            writer.endArray()
        }
        else -> writer.value(value.toString())
    }
}
