/*
 * Stand-in for SQLCipher's native library (libsqlcipher.so, Android ABIs only), which
 * DatabaseManager loads before it opens the legacy database. The Java stand-in
 * (stubs/java/net/zetetic/database/sqlcipher) opens databases through the framework SQLite, so
 * this library only has to load.
 */
