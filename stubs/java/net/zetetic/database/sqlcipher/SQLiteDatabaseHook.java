/*
 * Stand-in for SQLCipher's SQLiteDatabaseHook (sqlcipher-android is native-only): the parameter
 * type of SQLiteDatabase.openDatabase.
 */
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
}
