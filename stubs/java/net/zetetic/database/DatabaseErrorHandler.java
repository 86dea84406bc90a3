/*
 * Stand-in for SQLCipher's net.zetetic.database.DatabaseErrorHandler (sqlcipher-android loads a
 * native library built for Android ABIs only): the parameter type of SQLiteDatabase.openDatabase.
 */
package net.zetetic.database;

public interface DatabaseErrorHandler {
}
