package app.support

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * Identifies the legacy source data: a SHA-256 over the name, size and bytes of the old database
 * (with its WAL) and the old MMKV store (with its CRC), "absent" standing for a missing file. Any
 * change to the legacy data between a probe, an export and its commit changes this value.
 */
object SourceResolver {
    @JvmStatic
    fun sourceId(context: Context): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val database = context.getDatabasePath("dict.dbv2")
        val mmkv = File(context.filesDir, "mmkv")
        for (file in listOf(database, File(database.path + "-wal"), File(mmkv, "app"), File(mmkv, "app.crc"))) {
            digest.update("${file.name}:${if (file.isFile) file.length() else "absent"}|".toByteArray(Charsets.UTF_8))
            if (file.isFile) FileInputStream(file).use { input ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
        }
        return "sha256:" + digest.digest().joinToString("") { "%02x".format(it) }
    }
}
