/*
 * Tests the legacy-migration handler end to end through FlutterHost; each test first writes the
 * older app's data with LegacyData. The main path runs probe, exportForServer and verifyPackage on
 * the gzip JSON package. It then writes the newer database's markers and calls markServerImported.
 * A second path does the same with exportLocalV2Snapshot and markLocalInstalled. Other tests cover
 * a word stored as bytes, adopting the legacy session exactly once, a missing argument and an
 * unknown method.
 */
package tech.zenreren.painless.flutter

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.util.zip.GZIPInputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.zenreren.painless.flutter.FlutterHost.Companion.MIGRATION

/** Job 14.3: the legacy-data migration plugin, called through the Flutter host on data of the older app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyMigrationPluginTest {
    /**
     * As a field initialiser this runs for each test method's new instance, so every test gets its
     * own host and activity.
     */
    private val host = FlutterHost.start()
    private val activity = host.activity

    @Test
    fun job14_3_probeExportVerifyAndMarkServerImported() {
        LegacyData.write(activity)
        // With owner u1 stored in MMKV, probe reports data found, schema 16, and per-table counts
        // that follow directly from LegacyData's rows.
        val probe = host.call(MIGRATION, "probe", mapOf("currentUid" to "u1")).result as Map<*, *>
        assertEquals("LEGACY_DATA_FOUND", probe["status"])
        assertEquals(16, probe["schemaVersion"])
        assertEquals("u1", probe["ownerUid"])
        assertEquals(mapOf("learned_dict" to 2, "learned_record" to 1, "analysis" to 1, "custom_dict" to 1, "custom_dict_word" to 1), probe["counts"])
        val fingerprint = probe["fingerprint"] as String
        // Only the form is checked here: sha256: followed by 64 lower-case hex digits. The same
        // fingerprint is written into sync_meta further down.
        assertTrue(fingerprint.matches(Regex("sha256:[0-9a-f]{64}")))

        // importId is required; the missing-argument test shows exportForServer failing without
        // it.
        val export = host.call(MIGRATION, "exportForServer", mapOf("currentUid" to "u1", "importId" to "imp-1")).result as Map<*, *>
        val packageFile = File(export["path"] as String)
        // The package is gzip-compressed JSON. It holds two custom_dict_word entries, one more
        // than the wordbook_word table has.
        val json = JSONObject(GZIPInputStream(packageFile.inputStream()).reader().readText())
        assertEquals("painless-legacy-import", json.getJSONObject("manifest").getString("format"))
        assertEquals("u1", json.getJSONObject("manifest").getString("legacy_owner_uid"))
        assertEquals(2, json.getJSONArray("learned_dict").length())
        assertEquals(2, json.getJSONArray("custom_dict_word").length())
        assertEquals("cet6", json.getJSONObject("user_profile").getString("current_dict"))
        // toMap compares only the top level of study_settings; the wordFlow name CONTEXT_CARD
        // arrives as the number 1.
        assertEquals(mapOf("daily_new_words" to 20, "word_flow" to 1, "prodigy_mode_enabled" to true), json.getJSONObject("user_profile").getJSONObject("study_settings").toMap())

        val sha = export["sha256"] as String
        // The package is verified against the sha256 that the export itself returned.
        val verified = host.call(MIGRATION, "verifyPackage", mapOf("path" to packageFile.path, "sha256" to sha)).result as Map<*, *>
        assertEquals(true, verified["valid"])

        // These rows are what a completed server import leaves behind: the probe's fingerprint and
        // owner, the package's sha256, a completion flag and the sync mode.
        LegacyData.writeUserDatabase(activity, "u1", mapOf("legacy_migration_fingerprint" to fingerprint, "legacy_migration_owner" to "u1",
            "snapshot_sha256" to sha, "migration_completed" to "1", "sync_mode" to "MEMBER"))
        val marked = host.call(MIGRATION, "markServerImported", mapOf("ownerUid" to "u1", "fingerprint" to fingerprint, "snapshotSha256" to sha)).result as Map<*, *>
        // With those markers in place, markServerImported answers ALREADY_IMPORTED, and from then
        // on probe does too.
        assertEquals("ALREADY_IMPORTED", marked["status"])
        assertEquals("ALREADY_IMPORTED", (host.call(MIGRATION, "probe", mapOf("currentUid" to "u1")).result as Map<*, *>)["status"])
        // probeStartup with a uid other than the stored owner u1 reports OWNER_MISMATCH.
        assertEquals("OWNER_MISMATCH", (host.call(MIGRATION, "probeStartup", mapOf("currentUid" to "u2")).result as Map<*, *>)["status"])
    }

    /** A learned word the old app stored as bytes is left out of the package, as a blank one is; the export goes on. */
    @Test
    fun job14_3_exportLeavesOutAWordStoredAsBytes() {
        LegacyData.write(activity)
        // Adds a third learned word whose word column holds a blob rather than text.
        SQLiteDatabase.openOrCreateDatabase(activity.getDatabasePath("dict.dbv2"), null).use { it.execSQL("INSERT INTO learned_dict VALUES (X'6d6f6f6e', 1, 1700000002000, 1700000002000)") }
        val export = host.call(MIGRATION, "exportForServer", mapOf("currentUid" to "u1", "importId" to "imp-1")).result as Map<*, *>
        val json = JSONObject(GZIPInputStream(File(export["path"] as String).inputStream()).reader().readText())
        // The export still succeeds, and the package keeps only the two text words.
        assertEquals(2, json.getJSONArray("learned_dict").length())
    }

    @Test
    fun job14_3_localSnapshotThenMarkLocalInstalled() {
        LegacyData.write(activity)
        // probe is called here with no arguments at all and still returns a fingerprint.
        val fingerprint = (host.call(MIGRATION, "probe").result as Map<*, *>)["fingerprint"] as String
        val export = host.call(MIGRATION, "exportLocalV2Snapshot", mapOf("localOwnerId" to "u1")).result as Map<*, *>
        assertEquals("painless-v2-local-snapshot", export["format"])
        // The identity is built in the sha256: plus 64 hex digits form and is not derived from any
        // file.
        val identity = "sha256:" + "0".repeat(64)
        // Local markers use the local_ keys together with the sha256 returned by the snapshot
        // export.
        LegacyData.writeUserDatabase(activity, "u1", mapOf("local_migration_fingerprint" to fingerprint, "local_migration_owner" to "u1",
            "local_migration_package_sha256" to export["sha256"] as String))
        val marked = host.call(MIGRATION, "markLocalInstalled", mapOf("ownerUid" to "u1", "fingerprint" to fingerprint, "databaseIdentity" to identity)).result as Map<*, *>
        assertEquals("LOCAL_INSTALLED", marked["status"])
    }

    @Test
    fun job14_3_adoptLegacySessionThenComplete() {
        LegacyData.write(activity)
        val adopted = host.call(MIGRATION, "adoptLegacySession").result as Map<*, *>
        // Exact map equality, so no other keys are allowed. currentDict comes from
        // currentDictTagNew, legacyPrivacyApproved from isAgreePrivacy true, and
        // legacyGuideCompleted is true while firstOpen2 is stored false.
        assertEquals(mapOf("status" to "ADOPTED", "ownerUid" to "u1", "currentDict" to "cet6", "legacyPrivacyApproved" to true, "legacyGuideCompleted" to true), adopted)
        // Completing adoption for a uid other than the adopted owner answers the error code
        // INVALID_LEGACY_DATA; the next line shows u1 can still complete afterwards.
        assertEquals("INVALID_LEGACY_DATA", host.call(MIGRATION, "completeLegacySessionAdoption", mapOf("ownerUid" to "u2")).error)
        assertEquals("COMPLETED", (host.call(MIGRATION, "completeLegacySessionAdoption", mapOf("ownerUid" to "u1")).result as Map<*, *>)["status"])
        // After completion, adopting again reports ALREADY_EVALUATED, so the session is adopted
        // only once.
        assertEquals("ALREADY_EVALUATED", (host.call(MIGRATION, "adoptLegacySession").result as Map<*, *>)["status"])
    }

    @Test
    fun missingArgumentAndUnknownMethod() {
        LegacyData.write(activity)
        // With importId left out, the reply carries the error code INVALID_ARGUMENTS instead of a
        // result.
        assertEquals("INVALID_ARGUMENTS", host.call(MIGRATION, "exportForServer", mapOf("currentUid" to "u1")).error)
        assertTrue(host.call(MIGRATION, "migrateEverything").notImplemented)
    }

    /**
     * Flattens only the JSONObject's top level so assertEquals can compare it with a Kotlin map;
     * nested values stay JSON types, and numbers come back as JSON parsed them, such as Int 20.
     */
    private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { get(it) }
}
