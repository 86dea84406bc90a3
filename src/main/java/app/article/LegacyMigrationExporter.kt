/*
 * Builds a gzipped JSON export package from an app's legacy local data and freezes it on disk so
 * that later runs return or reproduce the same bytes. The data comes from three places: an MMKV
 * summary produced by the injected dataSource, a private SQLite copy of dict.dbv2, and the legacy
 * custom wordbook tables. exportWithLock serializes callers before buildExport runs. buildExport
 * checks ownership and the data source, projects the study settings, and reconciles the result
 * against any frozen artifact through a proof file, SharedPreferences state and the caller's
 * expected hash. It then writes to a temporary file and commits the proof and the artifact with
 * fsynced renames.
 */
package app.article

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.JsonReader
import android.util.JsonWriter
import app.support.SourceResolver
import app.util.queryRows
import app.util.writeArray
import app.util.writeValue
import java.io.BufferedReader
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.time.DateTimeException
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONException
import org.json.JSONObject
import tech.zenreren.painless.PainlessMigrationPlugin

/**
 * Holds the context and the summary reader; every package file, lock file and proof file lives
 * under packageDir.
 */
internal class LegacyMigrationExporter(
    val context: Context,
    val dataSource: (File, File, MutableList<String>) -> LegacyMmkvSummary?
) {
    /**
     * Holds the lock file, the frozen .json.gz artifacts, the .proof files and the temporary
     * files, so that renames between them stay inside one directory.
     */
    @JvmField
    val packageDir = File(context.filesDir, "legacy_migration/artifacts")
    /**
     * Records, per artifact key, the committed fingerprint, owner, format, sha256 and counts;
     * buildExport reads back only the "$key:sha256" entry.
     */
    val artifactPrefs: SharedPreferences = context.getSharedPreferences(ArtifactPreferences, Context.MODE_PRIVATE)

    /**
     * Runs buildExport under two locks: the process-wide LOCK monitor for threads, and an
     * exclusive file-channel lock on .export.lock for other processes. Both locks are released
     * when the block exits, including when an exception is thrown.
     */
    fun exportWithLock(
        format: String,
        claimedUid: String,
        importId: String?,
        fingerprint: String,
        expectedSchemaVersion: Int?,
        ownerConfirmed: Boolean,
        expectedSha256: String?,
        expectedSourceId: String?
    ): Map<String, Any?> {
        // The directory must exist before the lock file can be opened inside it; isDirectory is
        // checked again after mkdirs fails because another caller may have created it in the
        // meantime.
        if (!packageDir.isDirectory && !packageDir.mkdirs() && !packageDir.isDirectory) {
            throw ImportException("PACKAGE_DIRECTORY_FAILED")
        }
        synchronized(LOCK) {
            RandomAccessFile(File(packageDir, ".export.lock"), "rw").use { lockFile ->
                lockFile.channel.lock().use {
                    return buildExport(
                        format = format, claimedUid = claimedUid, importId = importId,
                        fingerprint = fingerprint, expectedSchemaVersion = expectedSchemaVersion,
                        ownerConfirmed = ownerConfirmed, expectedSha256 = expectedSha256,
                        expectedSourceId = expectedSourceId
                    )
                }
            }
        }
    }

    /**
     * Checks arguments, the source and the owner, then either reuses a frozen artifact or builds a
     * package and commits it, and returns buildArtifactInfo plus warnings. Every refusal is an
     * ImportException code. Callers are expected to hold the locks taken in exportWithLock.
     */
    fun buildExport(
        format: String,
        claimedUid: String,
        importId: String?,
        fingerprint: String,
        expectedSchemaVersion: Int?,
        ownerConfirmed: Boolean,
        expectedSha256: String?,
        expectedSourceId: String?
    ): Map<String, Any?> {
        if (claimedUid.isBlank() || fingerprint.isBlank()) throw ImportException("INVALID_ARGUMENTS")
        // Only the legacy-import format needs a server import id; other formats may pass null and
        // are then keyed by fingerprint.
        if (format == "painless-legacy-import" && importId.isNullOrBlank()) throw ImportException("INVALID_IMPORT_ID")
        val sourceId = SourceResolver.sourceId(context)
        // A caller that pinned a source id gets a refusal if the resolved source is now different.
        if (expectedSourceId != null && expectedSourceId != sourceId) throw ImportException("EXPORT_SOURCE_CHANGED")

        val warnings = mutableListOf<String>()
        val mmkvRoot = File(context.filesDir, "mmkv")
        // With no MMKV app file, a default summary with no rows and empty maps is used, so an
        // install without MMKV data can still export if the owner is confirmed.
        val summary = if (File(mmkvRoot, "app").isFile) {
            dataSource(File(mmkvRoot, "app"), File(mmkvRoot, "app.crc"), warnings)
                ?: throw ImportException("MMKV_UNREADABLE")
        } else {
            LegacyMmkvSummary(
                null, emptyList(), emptyMap(), "cet4", 0L, "", "",
                462L, emptyMap(), false
            )
        }

        // A stored owner is trimmed and a blank one counts as absent; for example " u1 " matches
        // claimedUid "u1", while a blank owner requires ownerConfirmed to be true.
        val owner = summary.ownerUid?.trim()?.takeIf { it.isNotEmpty() }
        if (owner != null && owner != claimedUid) throw ImportException("OWNER_MISMATCH")
        if (owner == null && !ownerConfirmed) throw ImportException("OWNER_CONFIRMATION_REQUIRED")
        if (!packageDir.isDirectory && !packageDir.mkdirs()) throw ImportException("PACKAGE_DIRECTORY_FAILED")

        val snapshotMode = format == "painless-v2-local-snapshot"
        // The key depends on importId when it is present and otherwise on fingerprint, so one
        // server import or one local fingerprint always maps to the same artifact and proof file
        // names.
        val artifactKey = if (importId != null) "server_" + hashIdentifier(importId) else "local_" + hashIdentifier(fingerprint)
        val artifact = File(packageDir, "$artifactKey.json.gz")

        // Project the legacy study settings into the exported names, collecting rejected entries.
        val settingsWarnings = mutableListOf<String>()
        val studySettings = LinkedHashMap<String, Any?>()
        val legacySettings = summary.studySettings
        // Each call copies one legacy key under its exported name when it is a whole number in
        // range; a rejected value produces an entry such as "dailyNewWordLimit:out_of_range" in
        // settingsWarnings.
        projectSetting(legacySettings, settingsWarnings, studySettings, "studyPlanStyle", "study_plan_style", 0..1)
        projectSetting(legacySettings, settingsWarnings, studySettings, "dailyNewWordLimit", "daily_new_words", 1..3000)
        projectSetting(legacySettings, settingsWarnings, studySettings, "dailyUnknownWordLimit", "daily_unknown_word_limit", 0..3000)
        projectSetting(legacySettings, settingsWarnings, studySettings, "priorityLearning", "priority_learning", 0..2)
        // The two known enum names become 0 and 1; any other value passes through unchanged, so an
        // unknown string is reported as invalid_type by projectSettingValue.
        val wordFlow = when (val rawWordFlow = legacySettings["wordFlow"]) {
            "STANDARD" -> 0
            "CONTEXT_CARD" -> 1
            else -> rawWordFlow
        }
        projectSettingValue(settingsWarnings, studySettings, "wordFlow", "word_flow", 0..1, wordFlow)
        // A non-Boolean value is left out with a warning, and an absent value is simply skipped.
        val prodigyMode = legacySettings["prodigyModeEnabled"]
        if (prodigyMode != null) {
            if (prodigyMode is Boolean) {
                studySettings["prodigy_mode_enabled"] = prodigyMode
            } else {
                settingsWarnings.add("prodigyModeEnabled:invalid_type")
            }
        }

        val proofFile = File(packageDir, "$artifactKey.proof")
        
        // A proof file that is present but unreadable, empty or larger than 16384 bytes makes
        // readProofFile throw FROZEN_PACKAGE_CONFLICT.
        val proofValue = if (proofFile.exists()) readProofFile(proofFile) else null
        // The proof binds an artifact to its source, owner, fingerprint and format; if any of them
        // differs, the old package cannot be reused or rebuilt.
        if (proofValue != null && (
                proofValue.getString("source") != sourceId || proofValue.getString("owner") != claimedUid ||
                proofValue.getString("fingerprint") != fingerprint || proofValue.getString("format") != format
            )
        ) throw ImportException("EXPORT_SOURCE_CHANGED")

        val expectedKey = "$artifactKey:sha256"
        // Up to three independent records of the frozen hash are gathered: the caller's value, the
        // stored preference and the proof. After distinct, two different values mean they
        // disagree; for example, "sha256:aa" from the caller and "sha256:bb" from the preferences
        // is a conflict.
        val expectedSignatures = listOfNotNull(expectedSha256, artifactPrefs.getString(expectedKey, null), proofValue?.getString("sha256"))
            .distinct()
        if (expectedSignatures.size > 1) throw ImportException("FROZEN_PACKAGE_CONFLICT")
        val expected = expectedSignatures.singleOrNull()

        val artifactExists = artifact.isFile
        // An existing artifact is trusted only when a hash is known for it and the file's bytes
        // still hash to that value.
        if (artifactExists && (expected == null || fileSha256(artifact) != expected)) throw ImportException("FROZEN_PACKAGE_CONFLICT")
        // A known hash with neither an artifact nor a proof leaves nothing to rebuild from; when a
        // proof exists, the code below rebuilds the artifact and must reproduce that hash.
        if (!artifactExists && expected != null && proofValue == null) throw ImportException("FROZEN_PACKAGE_MISSING")

        // Reuse path: the artifact was verified above, so expected is non-null here. The counts
        // are taken from the proof and nothing is rewritten apart from the preference state.
        if (artifactExists && proofValue != null) {
            val oldCounts = proofValue.getJSONObject("counts")
            val counts = LinkedHashMap<String, Int>()
            val keys = oldCounts.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                counts[key] = oldCounts.getInt(key)
            }
            
            // Checks the source again just before state is saved, in case it changed while the
            // proof was being read.
            if (SourceResolver.sourceId(context) != sourceId) throw ImportException("EXPORT_SOURCE_CHANGED")
            saveArtifactState(artifactKey, fingerprint, claimedUid, format, expected!!, counts)
            return buildArtifactInfo(artifact, format, fingerprint, expected, counts, true)
                .plus("settingsWarnings" to settingsWarnings)
        }

        val sourceDb = context.getDatabasePath("dict.dbv2")
        // The live database is never opened. Its file and any -wal and -shm sidecars are copied
        // into a freshly cleared staging directory, so that writes not yet checkpointed into the
        // main file are included and the export reads a copy that cannot change while it runs.
        val snapshotDb: File? = if (!sourceDb.isFile) {
            null
        } else {
            val snapshotDir = File(context.codeCacheDir, "legacy_android_migration/sqlite")
            if (snapshotDir.exists()) snapshotDir.deleteRecursively()
            snapshotDir.mkdirs()
            File(snapshotDir, "dict.dbv2").also { copy ->
                copyFile(sourceDb, copy)
                listOf("-wal", "-shm").forEach { suffix ->
                    val sidecar = File("${sourceDb.path}$suffix")
                    if (sidecar.isFile) copyFile(sidecar, File("${copy.path}$suffix"))
                }
            }
        }
        val database: SQLiteDatabase? = snapshotDb?.let { copy ->
            SQLiteDatabase.openDatabase(copy.absolutePath, null, SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS).also { db ->
                try {
                    verifySqliteSnapshot(db, expectedSchemaVersion)
                } catch (e: Exception) {
                    db.close()
                    throw e
                }
            }
        }
        try {
            val custom = database?.let { readLegacyDictionaries(it) }
                ?: CustomSections(emptyList(), emptyList())
            
            // counts and sections each query the snapshot separately, and writeUserData queries it
            // once more. Because the snapshot is a private read-only copy, all three passes see
            // the same rows, so the counts and hashes match the written data.
            val counts = linkedMapOf(
                "learned_dict" to (database?.let { queryRows(it, "learned_dict", "word") { item -> hasText(item["word"]) }.count() } ?: 0),
                "learned_record" to (database?.let { queryRows(it, "learned_record", "word, create_date, review_date_time") { item -> learnedRecord(item, snapshotMode) != null }.count() } ?: 0),
                "analysis" to normalizeDailyStats(claimedUid, summary.analysisRows).size,
                "custom_dict" to custom.dictionaries.size,
                "custom_dict_word" to custom.words.size
            )
            
            // Each section hash is the SHA-256 of the section's records written as a canonical
            // JSON array; digestJsonRecords takes a lambda so that a fresh sequence is produced
            // for it.
            val sections = linkedMapOf(
                "learned_dict" to digestJsonRecords { database?.let { queryRows(it, "learned_dict", "word") { item -> hasText(item["word"]) } } ?: emptySequence() },
                "learned_record" to digestJsonRecords { database?.let { queryRows(it, "learned_record", "word, create_date, review_date_time") { item -> learnedRecord(item, snapshotMode) != null } } ?: emptySequence() },
                "analysis" to digestJsonRecords { normalizeDailyStats(claimedUid, summary.analysisRows).asSequence() },
                "custom_dict" to digestJsonRecords { custom.dictionaries.asSequence() },
                "custom_dict_word" to digestJsonRecords { custom.words.asSequence() }
            )
            
            // The timestamp is written into the package content. It is taken from the proof, or
            // from the existing artifact, so that a rebuild can match a frozen package; only a
            // first export uses the current time.
            val exportedAt = proofValue?.getLong("timestamp") ?: if (artifactExists) readExportTimestamp(artifact, snapshotMode) else System.currentTimeMillis()
            // The temporary file is created in packageDir so that commitArtifact's rename stays on
            // the same filesystem.
            val temporary = File.createTempFile("$artifactKey-", ".tmp", packageDir)
            try {
                // Each settings warning gets a prefix, for example
                // "study_setting_omitted:wordFlow:invalid_type", and is added to the data source
                // warnings.
                val manifestWarnings = warnings + settingsWarnings.map { "study_setting_omitted:$it" }

                // Writes the gzipped JSON package to the temporary file and returns its uncompressed size.
                fun writeArchive(settings: LinkedHashMap<String, Any?>, archiveWarnings: List<String>): Long {
                    val rawStream = FileOutputStream(temporary)
                    val gzipStream = GZIPOutputStream(rawStream)
                    val byteCounter = ByteCountingOutputStream(gzipStream)
                    val writer = JsonWriter(OutputStreamWriter(byteCounter, Charsets.UTF_8))
                    try {
                        writer.beginObject()
                        // Formats other than legacy-import put the metadata at the top level and
                        // then open a "data" object; the user sections written by writeUserData go
                        // inside it.
                        if (format != "painless-legacy-import") {
                            writer.name("format").value(format).name("format_version").value(1L)
                                .name("app_id").value("2").name("source_platform").value("android")
                                .name("legacy_owner_uid").value(owner).name("local_owner_id").value(claimedUid)
                                .name("local_migration_fingerprint").value(fingerprint).name("generated_at").value(exportedAt)
                                .name("sync_meta").beginObject().name("sync_mode").value("LOCAL_ONLY")
                                .name("last_server_seq").value(0L).name("epoch").value(0L)
                                .name("checkpoint_required").value(true).name("local_revision").value(1L)
                                .endObject().name("counts"); writeValue(writer, counts)
                            writer.name("section_hashes"); writeValue(writer, sections)
                            writer.name("data").beginObject()
                        } else {
                            writer.name("manifest").beginObject().name("format").value(format)
                                .name("format_version").value(1L).name("normalizer_version").value(2L)
                                .name("app_id").value("2").name("platform").value("android")
                            // A three-digit code is shown as dotted digits, so 123 becomes
                            // "1.2.3"; any other code, such as 1234, is written as "1234".
                            writer.name("legacy_app_version").value(
                                if (summary.legacyVersionCode in 100L..999L) "${summary.legacyVersionCode / 100}.${summary.legacyVersionCode / 10 % 10}.${summary.legacyVersionCode % 10}" else "${summary.legacyVersionCode}"
                            )
                            writer.name("legacy_app_version_code").value(summary.legacyVersionCode)
                            if (expectedSchemaVersion == null) writer.name("legacy_schema_version").nullValue() else writer.name("legacy_schema_version").value(expectedSchemaVersion.toLong())
                            if (owner == null) writer.name("legacy_owner_uid").nullValue() else writer.name("legacy_owner_uid").value(owner)
                            writer.name("claimed_uid").value(claimedUid)
                            if (summary.deviceId.isBlank()) writer.name("install_id").nullValue() else writer.name("install_id").value(summary.deviceId)
                            if (importId == null) writer.name("import_id").nullValue() else writer.name("import_id").value(importId)
                            writer.name("exported_at").value(exportedAt).name("legacy_last_sync_time").value(summary.lastSyncTime)
                            writer.name("legacy_fingerprint").value(fingerprint).name("dirty_flags"); writeValue(writer, summary.dirtyFlags)
                            writer.name("counts"); writeValue(writer, counts)
                            writer.name("section_hashes"); writeValue(writer, sections)
                            writer.name("warnings"); writeValue(writer, archiveWarnings)
                            writer.endObject()
                        }
                        writeUserData(writer, database, summary, settings, claimedUid, custom, snapshotMode)
                        if (snapshotMode) writer.endObject()
                        writer.endObject()
                        writer.flush()
                        // finish writes the gzip trailer, and fd.sync forces the bytes to storage
                        // before the file is hashed and renamed.
                        gzipStream.finish()
                        gzipStream.flush()
                        rawStream.fd.sync()
                        return byteCounter.byteCount
                    } finally { try { writer.close() } catch (ignored: Exception) {} }
                }

                var uncompressed = writeArchive(studySettings, manifestWarnings)
                var sha = fileSha256(temporary)
                // An artifact without a proof is accepted if the new file hashes the same or
                // decompresses to the same content. Otherwise the build is repeated with the raw
                // legacy settings and the original warnings, which must reproduce the frozen
                // content exactly.
                if (artifactExists && proofValue == null && sha != expected && !gzipContentDigest(artifact).contentEquals(gzipContentDigest(temporary))) {
                    // Rebuild with the legacy settings projection; the content must then match the frozen package.
                    val legacyProjection = legacyStudySettings(summary.studySettings)
                        ?: throw ImportException("FROZEN_PACKAGE_SOURCE_MISMATCH")
                    uncompressed = writeArchive(legacyProjection, warnings)
                    if (!gzipContentDigest(artifact).contentEquals(gzipContentDigest(temporary))) {
                        throw ImportException("FROZEN_PACKAGE_SOURCE_MISMATCH")
                    }
                    sha = fileSha256(temporary)
                }
                // Here proofValue is null only if the hash came from the caller or from
                // preferences. Otherwise the proof exists while the artifact is missing, and the
                // rebuild must reproduce the recorded hash byte for byte, first with the projected
                // settings and then with the legacy settings.
                if (!artifactExists && expected != null && expected != sha) {
                    val legacyProjection = legacyStudySettings(summary.studySettings)
                        ?: throw ImportException("FROZEN_PACKAGE_CONFLICT")
                    uncompressed = writeArchive(legacyProjection, warnings)
                    if (fileSha256(temporary) != expected) throw ImportException("FROZEN_PACKAGE_CONFLICT")
                }
                // A last source check before anything is committed, so that a change during the
                // long write aborts without touching disk state.
                if (SourceResolver.sourceId(context) != sourceId) throw ImportException("EXPORT_SOURCE_CHANGED")
                // When a frozen hash exists it is kept even if this run's gzip bytes differ, so
                // the proof, preferences and returned info keep the value the package was frozen
                // with.
                val committedSha = expected ?: sha
                // The proof is committed before the artifact. If the artifact commit fails after
                // this, the next run finds a proof with no artifact and rebuilds against the
                // proof's hash and timestamp.
                if (proofValue == null) {
                    val modernProof = JSONObject()
                        .put("owner", claimedUid).put("format", format).put("fingerprint", fingerprint)
                        .put("source", sourceId).put("sha256", committedSha).put("counts", JSONObject(counts)).put("timestamp", exportedAt)
                    val proofTemp = File.createTempFile("$artifactKey-", ".proof.tmp", packageDir)
                    try {
                        FileOutputStream(proofTemp).use { out -> out.write(modernProof.toString().toByteArray(Charsets.UTF_8)); out.fd.sync() }
                        commitArtifact(proofTemp, proofFile)
                    } finally { proofTemp.delete() }
                }
                if (!artifactExists) commitArtifact(temporary, artifact)
                saveArtifactState(artifactKey, fingerprint, claimedUid, format, committedSha, counts)
                return buildArtifactInfo(artifact, format, fingerprint, committedSha, counts, artifactExists) + mapOf(
                    "uncompressedBytes" to uncompressed,
                    "settingsWarnings" to settingsWarnings
                )
            } finally { temporary.delete() }
        } finally {
            database?.close()
        }
    }

    /**
     * Writes all state for one artifact key in a single synchronous commit; counts are stored as
     * "key=value" pairs joined by "|", for example "learned_dict=3|analysis=0".
     */
    fun saveArtifactState(
        key: String,
        fingerprint: String,
        owner: String,
        format: String,
        sha256: String,
        counts: LinkedHashMap<String, Int>
    ) {
        val committed = artifactPrefs.edit()
            .putString("$key:fingerprint", fingerprint)
            .putString("$key:owner", owner)
            .putString("$key:format", format)
            .putString("$key:sha256", sha256)
            .putString("$key:counts", counts.entries.joinToString("|") { "${it.key}=${it.value}" })
            .putBoolean("$key:settings_projection", true)
            .commit()
        // commit reports failure instead of throwing, so a false result becomes an
        // ImportException.
        if (!committed) throw ImportException("PACKAGE_STATE_COMMIT_FAILED")
    }

    // Atomically moves the file into place and syncs the package directory.
    fun commitArtifact(source: File, target: File) {
        try {
            // rename would replace an existing target, so an existing file is refused first; a
            // frozen package or proof is never overwritten.
            if (target.exists()) throw ImportException("FROZEN_PACKAGE_CONFLICT")
            Os.rename(source.absolutePath, target.absolutePath)
            // fsync on the directory makes the new directory entry durable, not just the file
            // contents.
            val directory: FileDescriptor = Os.open(packageDir.absolutePath, OsConstants.O_RDONLY, 0)
            try {
                Os.fsync(directory)
            } finally {
                Os.close(directory)
            }
        } catch (e: ErrnoException) {
            throw ImportException("PACKAGE_COMMIT_FAILED")
        }
    }

    companion object {
        const val ArtifactPreferences = "painless_v2_migration_artifacts"
        /**
         * One monitor shared by every exporter instance in the process.
         */
        val LOCK = Any()

        // Keeps the earliest-created entry per (tag, lowercase word).
        fun addCustomWord(words: LinkedHashMap<Pair<String, String>, Map<String, Any?>>, row: Map<String, Any?>) {
            // Entries with a blank tag or word, or whose create_time cannot be normalized, are
            // skipped without error.
            val tag = (row["tag"] as? String)?.trim() ?: ""
            val word = (row["word"] as? String)?.trim() ?: ""
            if (tag.isEmpty() || word.isEmpty()) return
            val normalized = try {
                normalizeCustomWord(row)
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: ArithmeticException) {
                null
            } catch (e: DateTimeException) {
                null
            }
            if (normalized == null) return
            val key = tag to word.lowercase(Locale.ROOT)
            val existing = words[key]
            // A missing entry counts as Long.MAX_VALUE, and a tie keeps the first entry seen. For
            // example, "Apple" at time 5 followed by "apple" at time 3 under the same tag leaves
            // only "apple".
            val existingTime = (existing?.get("create_time") as? Number)?.toLong() ?: Long.MAX_VALUE
            val createTime = normalized["create_time"] as Long
            if (existing == null || createTime < existingTime) {
                words[key] = normalized
            }
        }

        /**
         * Syncs the copy before returning so that the staged SQLite files are complete on disk
         * before they are opened.
         */
        fun copyFile(source: File, target: File) {
            FileInputStream(source).use { input ->
                FileOutputStream(target).use { output ->
                    input.copyTo(output)
                    output.fd.sync()
                }
            }
        }

        fun verifySqliteSnapshot(database: SQLiteDatabase, expectedSchemaVersion: Int?) {
            // The first row of quick_check must be exactly "ok"; if the check returns no rows, the
            // snapshot is also treated as corrupted.
            val healthy = database.rawQuery("PRAGMA quick_check", null).use { cursor ->
                cursor.moveToFirst() && cursor.getString(0) == "ok"
            }
            if (!healthy) throw ImportException("STAGED_SQLITE_CORRUPTED")
            val userVersion = database.rawQuery("PRAGMA user_version", null).use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else null
            }
            // The schema version is compared only when the caller supplies one; an unreadable
            // user_version counts as a mismatch.
            if (expectedSchemaVersion != null && userVersion != expectedSchemaVersion) {
                throw ImportException("STAGED_SQLITE_SCHEMA_CHANGED")
            }
        }

        fun fileSha256(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Returns "sha256:" followed by 64 lowercase hex digits, the same form that is stored
            // in proofs and preferences.
            return "sha256:" + digest.digest().joinToString("") { "%02x".format(it) }
        }

        /**
         * Reads the timestamp from a frozen package so that a rebuild uses the same value. Legacy
         * packages must start with a "manifest" object and hold exported_at, while snapshot
         * packages hold generated_at at the top level. A missing field is treated as a conflict.
         */
        fun readExportTimestamp(file: File, snapshot: Boolean): Long {
            JsonReader(BufferedReader(InputStreamReader(GZIPInputStream(FileInputStream(file)), Charsets.UTF_8), 8192)).use { reader ->
                reader.beginObject()
                if (!snapshot) {
                    if (reader.nextName() != "manifest") throw ImportException("FROZEN_PACKAGE_CONFLICT")
                    reader.beginObject()
                }
                val field = if (snapshot) "generated_at" else "exported_at"
                while (true) {
                    if (!reader.hasNext()) throw ImportException("FROZEN_PACKAGE_CONFLICT")
                    if (reader.nextName() == field) return reader.nextLong()
                    reader.skipValue()
                }
            }
        }

        /**
         * Gathers words from the wordbook_word rows first, then from each dictionary's inline
         * list, keeping the earliest per tag and lowercase word. Dictionaries that fail to
         * normalize are dropped; for a repeated tag only the first one is kept. Words are kept
         * only when their tag belongs to a surviving dictionary.
         */
        fun readLegacyDictionaries(database: SQLiteDatabase): CustomSections {
            // Without a wordbook table both custom sections are empty, even if a wordbook_word
            // table exists.
            if (!PainlessMigrationPlugin.hasTable(database, "wordbook")) return CustomSections(emptyList(), emptyList())
            val dictionaries = orderedRows(database, "wordbook", "tag").toList()
            val words = LinkedHashMap<Pair<String, String>, Map<String, Any?>>()
            if (PainlessMigrationPlugin.hasTable(database, "wordbook_word")) {
                orderedRows(database, "wordbook_word", "tag, word, create_time").forEach { addCustomWord(words, it) }
            }
            // Dictionaries may also list their words inline, one per line.
            for (dictionary in dictionaries) {
                val tag = (dictionary["tag"] as? String)?.trim() ?: ""
                // Inline words take the dictionary's create_time; if that is missing or not a
                // number, normalizeCustomWord rejects every inline word of that dictionary.
                val createTime = dictionary["create_time"]
                val wordList = dictionary["words"] as? String
                val entries = if (wordList != null && !wordList.isBlank()) {
                    // Trimmed, non-empty lines, with duplicates removed in a LinkedHashSet in
                    // first-seen order.
                    wordList.lineSequence()
                        .mapNotNullTo(LinkedHashSet()) { line -> line.trim().takeIf { it.isNotEmpty() } }
                        .toList()
                } else {
                    emptyList()
                }
                for (word in entries) {
                    addCustomWord(words, mapOf("tag" to tag, "word" to word, "create_time" to createTime))
                }
            }
            // Sorting by tag and then by word gives a stable order for writing and hashing;
            // wordCounts then gives each dictionary the number of its words that survived.
            val sortedWords = words.values.sortedWith(
                compareBy<Map<String, Any?>>({ it["tag"] as? String }, { it["word"] as? String })
            )
            val wordCounts = sortedWords.groupingBy { it["tag"] as String }.eachCount()
            val dictionaryRows = dictionaries.mapNotNull { dictionary ->
                val tag = (dictionary["tag"] as? String)?.trim() ?: ""
                try {
                    normalizeCustomDictionary(dictionary, wordCounts, tag)
                } catch (e: IllegalArgumentException) {
                    null
                } catch (e: ArithmeticException) {
                    null
                } catch (e: DateTimeException) {
                    null
                }
            }.sortedBy { it["tag"] as String }
            // Tags from the dictionaries that survived normalization decide which words are kept.
            val tags: Set<Any?> = dictionaryRows.map { it["tag"] as String }.toSet()
            return CustomSections(
                dictionaryRows.distinctBy { it["tag"] },
                sortedWords.filter { it["tag"] in tags }
            )
        }

        /**
         * A lazy sequence: the cursor is opened on the first iteration and closed when iteration
         * ends. Each row becomes a map keyed by column name, with SQLite integers as Long, reals
         * as Double and blobs as ByteArray.
         */
        private fun orderedRows(database: SQLiteDatabase, table: String, orderBy: String): Sequence<Map<String, Any?>> = sequence {
            database.query(table, null, null, null, null, null, orderBy).use { cursor ->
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
                    yield(row)
                }
            }
        }

        /**
         * compressedBytes is the current length of the artifact on disk; formatVersion is always
         * 1, matching format_version in the written package.
         */
        fun buildArtifactInfo(
            file: File,
            format: String,
            fingerprint: String,
            sha256: String,
            counts: LinkedHashMap<String, Int>,
            reused: Boolean
        ): Map<String, Any?> = mapOf(
            "format" to format,
            "formatVersion" to 1,
            "path" to file.absolutePath,
            "sha256" to sha256,
            "compressedBytes" to file.length(),
            "fingerprint" to fingerprint,
            "counts" to counts,
            "reused" to reused
        )

        @JvmStatic
        fun readProofFile(file: File): JSONObject {
            // Only files between 1 and 16384 bytes are parsed; malformed JSON and out-of-range
            // sizes both end at the conflict below.
            if (file.isFile && file.length() in 1L..16384L) {
                try {
                    val text = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }
                    return JSONObject(text)
                } catch (e: JSONException) {
                }
            }
            throw ImportException("FROZEN_PACKAGE_CONFLICT")
        }

        @JvmStatic
        fun hashIdentifier(value: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            // The "sha256:" prefix is removed and 24 hex characters are kept, so the key part of
            // every artifact name has a fixed length.
            return ("sha256:" + digest.joinToString("") { "%02x".format(it) }).removePrefix("sha256:").take(24)
        }

        // Digest of the decompressed package content.
        fun gzipContentDigest(file: File): ByteArray {
            val digest = MessageDigest.getInstance("SHA-256")
            GZIPInputStream(FileInputStream(file)).use { input ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest()
        }

        // Hashes the records as a canonical JSON array.
        fun digestJsonRecords(records: () -> Sequence<Map<String, Any?>>): String {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update('['.code.toByte())
            records().forEachIndexed { index, record ->
                if (index > 0) digest.update(','.code.toByte())
                val builder = StringBuilder()
                appendCanonicalJson(builder, record)
                digest.update(builder.toString().toByteArray(Charsets.UTF_8))
            }
            digest.update(']'.code.toByte())
            return "sha256:" + digest.digest().joinToString("") { "%02x".format(it) }
        }

        /**
         * Returns null instead of throwing when the path is not a regular file.
         */
        @JvmStatic
        fun sha256Of(file: File): String? = if (file.isFile) fileSha256(file) else null

        fun hasText(value: Any?): Boolean = value is String && value.isNotBlank()

        // A learned_record row with its word and its epoch-millisecond dates; a server import also needs a review time.
        fun learnedRecord(row: Map<String, Any?>, snapshot: Boolean): Map<String, Any?>? {
            val created = row["create_date"] as? Long
            val reviewed = row["review_date_time"] as? Long
            // Both dates must be integer columns, read as Long, and create_date must not be
            // negative. A snapshot export accepts a review time of 0, which a server import
            // rejects. The row is returned unchanged, so callers use it as a filter.
            if (!hasText(row["word"]) || created == null || created < 0 || reviewed == null || (!snapshot && reviewed <= 0)) return null
            return row
        }

        // The legacy daily statistics, one row per day with a creation date, owned by the claimed user.
        fun normalizeDailyStats(claimedUid: String, rows: List<*>): List<Map<String, Any?>> =
            rows.filterIsInstance<Map<*, *>>()
                .filter { (it["createDate"] as? Number)?.toLong()?.let { date -> date > 0 } == true }
                .map { row -> LinkedHashMap<String, Any?>().apply { row.forEach { (k, v) -> put(k.toString(), v) }; put("uid", claimedUid) } }
                .sortedBy { (it["createDate"] as Number).toLong() }

        /**
         * Throws IllegalArgumentException for a missing, non-numeric or negative create_time;
         * addCustomWord catches it. Tag and word are trimmed, and create_time is stored as Long.
         */
        fun normalizeCustomWord(row: Map<String, Any?>): Map<String, Any?> {
            val createTime = (row["create_time"] as? Number)?.toLong() ?: throw IllegalArgumentException("create_time")
            require(createTime >= 0) { "create_time" }
            return linkedMapOf("tag" to (row["tag"] as String).trim(), "word" to (row["word"] as String).trim(), "create_time" to createTime)
        }

        /**
         * A dictionary needs a non-empty tag and name; a missing create_time becomes 0, a missing
         * update_time takes create_time, and a missing status becomes 0.
         */
        fun normalizeCustomDictionary(dictionary: Map<String, Any?>, wordCounts: Map<String, Int>, tag: String): Map<String, Any?> {
            require(tag.isNotEmpty()) { "tag" }
            val name = (dictionary["name"] as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("name")
            val createTime = (dictionary["create_time"] as? Number)?.toLong() ?: 0L
            val updateTime = (dictionary["update_time"] as? Number)?.toLong() ?: createTime
            return linkedMapOf("tag" to tag, "name" to name, "count" to (wordCounts[tag] ?: 0), "create_time" to createTime, "update_time" to updateTime, "status" to ((dictionary["status"] as? Number)?.toInt() ?: 0))
        }

        fun projectSetting(legacy: Map<*, *>, warnings: MutableList<String>, out: LinkedHashMap<String, Any?>, legacyKey: String, exportKey: String, range: IntRange) =
            projectSettingValue(warnings, out, legacyKey, exportKey, range, legacy[legacyKey])

        // Copies a whole number within range under its exported name; anything else is left out with a warning.
        fun projectSettingValue(warnings: MutableList<String>, out: LinkedHashMap<String, Any?>, legacyKey: String, exportKey: String, range: IntRange, value: Any?) {
            when {
                value == null -> Unit
                // A number counts as whole when its double and long values agree, so 3.0 is kept
                // as 3 and 2.5 is reported as invalid_type; the range is checked on the Long
                // value.
                value !is Number || value.toDouble() != value.toLong().toDouble() -> warnings.add("$legacyKey:invalid_type")
                value.toLong() !in range.first..range.last -> warnings.add("$legacyKey:out_of_range")
                else -> out[exportKey] = value.toInt()
            }
        }

        // The study settings as exported before the projection: the legacy map unchanged.
        fun legacyStudySettings(settings: Map<*, *>): LinkedHashMap<String, Any?>? =
            if (settings.isEmpty()) null else settings.entries.associateTo(LinkedHashMap()) { it.key.toString() to it.value }

        // JSON with object keys in sorted order, so equal records always hash alike.
        fun appendCanonicalJson(builder: StringBuilder, value: Any?) {
            // Int, Long and Boolean are written literally and other numbers go through
            // JSONObject.numberToString. Every other value, strings included, is written as its
            // quoted toString.
            when (value) {
                null -> builder.append("null")
                is Boolean, is Int, is Long -> builder.append(value)
                is Number -> builder.append(JSONObject.numberToString(value))
                is Map<*, *> -> {
                    builder.append('{')
                    // Keys are sorted by their string form, so {"b":1,"a":2} and {"a":2,"b":1}
                    // both produce {"a":2,"b":1}.
                    value.entries.sortedBy { it.key.toString() }.forEachIndexed { index, entry ->
                        if (index > 0) builder.append(',')
                        builder.append(JSONObject.quote(entry.key.toString())).append(':')
                        appendCanonicalJson(builder, entry.value)
                    }
                    builder.append('}')
                }
                is Iterable<*> -> {
                    builder.append('[')
                    value.forEachIndexed { index, item ->
                        if (index > 0) builder.append(',')
                        appendCanonicalJson(builder, item)
                    }
                    builder.append(']')
                }
                else -> builder.append(JSONObject.quote(value.toString()))
            }
        }

        /**
         * Writes the sections in the same order and with the same filters as the counts and hashes
         * computed in buildExport. Snapshot mode ends with a flat user_settings object; other
         * modes end with a user_profile object that holds the study settings.
         */
        fun writeUserData(
            writer: JsonWriter,
            database: SQLiteDatabase?,
            summary: LegacyMmkvSummary,
            settings: LinkedHashMap<String, Any?>,
            claimedUid: String,
            custom: CustomSections,
            snapshot: Boolean
        ) {
            writer.name("learned_dict")
            writeArray(writer, database?.let { queryRows(it, "learned_dict", "word") { item -> hasText(item["word"]) } } ?: emptySequence())
            writer.name("learned_record")
            writeArray(
                writer,
                database?.let { queryRows(it, "learned_record", "word, create_date, review_date_time") { item -> learnedRecord(item, snapshot) != null } }
                    ?: emptySequence()
            )
            writer.name("analysis")
            writer.beginArray()
            for (row in normalizeDailyStats(claimedUid, summary.analysisRows)) {
                writeValue(writer, row)
            }
            writer.endArray()
            writer.name("custom_dict")
            writer.beginArray()
            for (row in custom.dictionaries) {
                writeValue(writer, row)
            }
            writer.endArray()
            writer.name("custom_dict_word")
            writer.beginArray()
            for (row in custom.words) {
                writeValue(writer, row)
            }
            writer.endArray()
            if (snapshot) {
                writer.name("user_settings")
                val userSettings = LinkedHashMap<String, Any?>()
                // A blank current dictionary falls back to "cet4". Because putAll runs afterwards,
                // a settings key with the same name would replace these values.
                val currentDict = summary.currentDict.trim().ifEmpty { "cet4" }
                userSettings["current_dict"] = currentDict
                userSettings["current_dict_sid"] = currentDict
                userSettings.putAll(settings)
                writeValue(writer, userSettings)
                return
            }
            // The profile is written as its own object; the caller then closes the root object.
            writer.name("user_profile").beginObject()
            writer.name("current_dict").value(summary.currentDict.trim().ifEmpty { "cet4" })
            writer.name("study_settings")
            writeValue(writer, settings)
            writer.endObject()
        }
    }
}
