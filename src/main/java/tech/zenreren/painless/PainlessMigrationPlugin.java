/*
 * Answers Flutter method-channel calls that inspect, export and mark legacy on-device data, a
 * SQLite database and an MMKV store, for migration. onMethodCall maps each method name to a task
 * object and hands it, with an error code, to runOnExecutor, so queued work runs one task at a
 * time on a single background thread. probeLegacyState does the core work. It reads the database
 * read-only and reads a private copy of the MMKV store through exportLegacyMmkv. It hashes what it
 * finds into a fingerprint with probeFingerprint, then compares that fingerprint with records in
 * two preference stores and in per-user databases checked by isLocalInstallValid and
 * isServerImportValid. Its answer is a status map from buildProbeResult, which
 * requireLegacyFingerprint turns into a fingerprint or an ImportException.
 */
package tech.zenreren.painless;

import app.article.ImportException;
import app.article.LegacyImportTask;
import app.article.LegacyMmkvSummary;
import app.article.MigrationSource;
import app.article.NamedThreadFactory;
import app.article.CallbackRunnable2;
import app.article.ValueMapper;
import app.support.SourceResolver;
import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.io.CloseableKt;

import com.tencent.mmkv.MMKV;
import tech.zenreren.painless.data.remote.model.UserBean;
import tech.zenreren.painless.ui.activity.MainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

public final class PainlessMigrationPlugin implements MethodCallHandler {
    /**
     * Context used for every file path and preference lookup; the constructor stores the activity
     * itself here.
     */
    public final Context appContext;
    /**
     * Handler bound to the main looper, so code given it can post back to the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread: tasks queued by runOnExecutor run one after another in submission order,
     * never in parallel with each other.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
    /**
     * Resolved on its first getValue call. getLegacyPrefs casts it to SharedPreferences, and
     * probeLegacyState reads its fingerprint, owner_uid, snapshot_sha256 and source_content keys
     * as the record of a server import.
     */
    public final Lazy legacyPrefs = LazyKt.lazy(new MigrationSource(this, 4));
    /**
     * Also resolved lazily; probeLegacyState reads its fingerprint, owner_uid and source_content
     * keys as the record of a local install.
     */
    public final Lazy localPrefs = LazyKt.lazy(new MigrationSource(this, 3));
    public final Lazy migrationExporter = LazyKt.lazy(new MigrationSource(this, 1));
    public final Lazy sessionAdopter = LazyKt.lazy(new MigrationSource(this, 2));
    /**
     * Maps the count label reported to callers to the table actually counted, so custom_dict and
     * custom_dict_word report rows from wordbook and wordbook_word. Insertion order is kept, and
     * probeLegacyState skips any table that does not exist.
     */
    public static final LinkedHashMap legacyTables = MapsKt.linkedMapOf(new Pair("learned_dict", "learned_dict"), new Pair("learned_record", "learned_record"), new Pair("custom_dict", "wordbook"), new Pair("custom_dict_word", "wordbook_word"));

    /**
     * Summarizes a file as its size and last-modified time in milliseconds, so a rewrite that
     * changes either value changes the fingerprint; a 4096-byte file modified at 1000 gives
     * "4096:1000", and a missing file or a directory gives "absent".
     */
    public static String fileSignature(File target) {
        if (!target.isFile()) {
            return "absent";
        }
        return target.length() + ":" + target.lastModified();
    }

    // Hashes file sizes, timestamps, schema version and row counts of the legacy data.
    public static String probeFingerprint(File db, File mmkv, File mmkvCrc, Integer schema, LinkedHashMap counts) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            StringBuilder sb = new StringBuilder();
            // The hashed input is a pipe-joined string: version tag, schema version or -1 when
            // unknown, signatures of the database, its -wal file, the MMKV data file and its .crc,
            // then each count. For schema 12, no files and counts {a=1} it reads
            // android-probe-v2|12|absent|absent|absent|absent|a=1.
            sb.append("android-probe-v2");
            sb.append('|');
            sb.append(schema != null ? schema.intValue() : -1);
            sb.append('|');
            sb.append(PainlessMigrationPlugin.fileSignature(db));
            sb.append('|');
            // The write-ahead log is included because committed changes can sit there before they
            // reach the main file, leaving the main file's size and time unchanged.
            sb.append(PainlessMigrationPlugin.fileSignature(new File(db.getPath() + "-wal")));
            sb.append('|');
            sb.append(PainlessMigrationPlugin.fileSignature(mmkv));
            sb.append('|');
            sb.append(PainlessMigrationPlugin.fileSignature(mmkvCrc));
            // TreeMap sorts the count labels, so the hash does not depend on the insertion order
            // of the map passed in.
            for (Object element : new TreeMap(counts).entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                sb.append("|" + ((String) entry.getKey()) + "=" + ((Integer) entry.getValue()));
            }
            String fingerprintInput = sb.toString();
            byte[] bytes = fingerprintInput.getBytes(Charsets.UTF_8);
            byte[] digest = messageDigest.digest(bytes);
            // Each digest byte goes through the mapper and the pieces are joined with no
            // separator; a limit of -1 means nothing is truncated.
            String hex = ArraysKt.joinToString(digest, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ValueMapper(9));
            return "sha256:" + hex;
        } catch (Throwable th) {
            // Failures such as a missing SHA-256 provider are rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Looks the name up in sqlite_master with a bound parameter and returns true when a matching
     * table row exists. The cursor is closed on both the normal and the failing path, and a
     * failure is rethrown after closing.
     */
    public static boolean hasTable(SQLiteDatabase database, String name) {
        Closeable closeable = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? LIMIT 1", new String[]{name});
        boolean found;
        try {
            Cursor cursor = (Cursor) closeable;
            found = cursor.moveToFirst();
        } catch (Throwable th) {
            CloseableKt.closeFinally(closeable, th);
            throw th;
        }
        CloseableKt.closeFinally(closeable, null);
        return found;
    }

    /**
     * Returns the value column of the first sync_meta row for the key, or null when there is none.
     * If sync_meta itself is missing the query throws, and both validators catch that and return
     * false.
     */
    public static String readSyncMeta(SQLiteDatabase database, String key) {
        Closeable closeable = database.rawQuery("SELECT value FROM sync_meta WHERE key = ? LIMIT 1", new String[]{key});
        String value;
        try {
            Cursor cursor = (Cursor) closeable;
            value = cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Throwable th) {
            CloseableKt.closeFinally(closeable, th);
            throw th;
        }
        CloseableKt.closeFinally(closeable, null);
        return value;
    }

    public static Set readColumnNames(SQLiteDatabase database, String tableName) {
        if (!hasTable(database, tableName)) {
            return EmptySet.INSTANCE;
        }
        Closeable closeable = database.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        Set columnNames;
        try {
            Cursor cursor = (Cursor) closeable;
            SetBuilder setBuilder = new SetBuilder(new MapBuilder());
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                setBuilder.add(cursor.getString(nameIndex));
            }
            columnNames = setBuilder.build();
        } catch (Throwable th) {
            CloseableKt.closeFinally(closeable, th);
            throw th;
        }
        CloseableKt.closeFinally(closeable, null);
        return columnNames;
    }

    /**
     * Only stores the activity as the context; the executor, handler and lazy fields are set up
     * with the object itself.
     */
    public PainlessMigrationPlugin(MainActivity activity) {
        this.appContext = activity;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        // Each channel method gets a task object with its own numeric tag plus the error code
        // handed to runOnExecutor; probe and probeStartup share LEGACY_PROBE_FAILED, and the two
        // export methods share LEGACY_EXPORT_FAILED. Every matched case returns, so only unknown
        // names reach notImplemented.
        switch (call.method) {
            case "markServerImported": {
                LegacyImportTask task = new LegacyImportTask(this, call, 7);
                runOnExecutor(result, "SERVER_IMPORT_MARK_FAILED", task);
                return;
            }
            case "completeLegacySessionAdoption": {
                LegacyImportTask task = new LegacyImportTask(this, call, 0);
                runOnExecutor(result, "LEGACY_SESSION_ADOPTION_FAILED", task);
                return;
            }
            case "exportForServer": {
                LegacyImportTask task = new LegacyImportTask(this, call, 3);
                runOnExecutor(result, "LEGACY_EXPORT_FAILED", task);
                return;
            }
            case "probe": {
                LegacyImportTask task = new LegacyImportTask(this, call, 2);
                runOnExecutor(result, "LEGACY_PROBE_FAILED", task);
                return;
            }
            case "markLocalInstalled": {
                LegacyImportTask task = new LegacyImportTask(this, call, 6);
                runOnExecutor(result, "LOCAL_INSTALL_MARK_FAILED", task);
                return;
            }
            case "probeStartup": {
                LegacyImportTask task = new LegacyImportTask(this, call, 1);
                runOnExecutor(result, "LEGACY_PROBE_FAILED", task);
                return;
            }
            case "adoptLegacySession": {
                // Unlike the other cases this task is built without the MethodCall, so it receives
                // no call arguments.
                MigrationSource task = new MigrationSource(this, 0);
                runOnExecutor(result, "LEGACY_SESSION_ADOPTION_FAILED", task);
                return;
            }
            case "verifyPackage": {
                LegacyImportTask task = new LegacyImportTask(this, call, 5);
                runOnExecutor(result, "PACKAGE_VERIFY_FAILED", task);
                return;
            }
            case "exportLocalV2Snapshot": {
                LegacyImportTask task = new LegacyImportTask(this, call, 4);
                runOnExecutor(result, "LEGACY_EXPORT_FAILED", task);
                return;
            }
            default:
                break;
        }
        result.notImplemented();
    }

    public final SharedPreferences getLegacyPrefs() {
        return (SharedPreferences) this.legacyPrefs.getValue();
    }

    /**
     * Wraps the work, this plugin, the channel result and the error code in one runnable and
     * queues it; the method returns at once and the Result is only passed along, not answered
     * here.
     */
    public final void runOnExecutor(Result result, String fallbackCode, Function0 work) {
        CallbackRunnable2 task = new CallbackRunnable2(work, this, result, fallbackCode);
        this.executor.execute(task);
    }

    // Probes the legacy data and returns its fingerprint and schema version, failing unless data is ready for import.
    public final Pair requireLegacyFingerprint(String expectedOwnerUid) {
        // Runs the full probe for the expected owner, and only LEGACY_DATA_FOUND passes. Any other
        // status becomes the exception code, so a probe answering ALREADY_IMPORTED throws
        // ImportException("ALREADY_IMPORTED"), while a missing or non-string status gives
        // LEGACY_PROBE_FAILED.
        Map probe = probeLegacyState(expectedOwnerUid);
        Object status = probe.get("status");
        String statusValue = status instanceof String ? (String) status : null;
        if (!Intrinsics.areEqual(statusValue, "LEGACY_DATA_FOUND")) {
            throw new ImportException(statusValue == null ? "LEGACY_PROBE_FAILED" : statusValue);
        }
        Object fingerprint = probe.get("fingerprint");
        String fingerprintValue = fingerprint instanceof String ? (String) fingerprint : null;
        if (fingerprintValue == null) {
            throw new ImportException("LEGACY_FINGERPRINT_MISSING");
        }
        Object schemaVersion = probe.get("schemaVersion");
        // Schema version is null when there is no database or no version row, so the pair's second
        // value may be null.
        Integer schemaVersionValue = schemaVersion instanceof Integer ? (Integer) schemaVersion : null;
        return new Pair(fingerprintValue, schemaVersionValue);
    }

    public final Map probeLegacyState(String expectedOwnerUid) {
        Context context = this.appContext;
        // Legacy data sits in two places: the dict.dbv2 database, and the MMKV store app with its
        // app.crc checksum under files/mmkv.
        File internalDbFile = context.getDatabasePath("dict.dbv2");
        File legacyMmkvDir = new File(context.getFilesDir(), "mmkv");
        File legacyMmkvFile = new File(legacyMmkvDir, "app");
        File legacyMmkvCrcFile = new File(legacyMmkvDir, "app.crc");
        boolean dbPresent = internalDbFile.isFile();
        boolean mmkvPresent = legacyMmkvFile.isFile();
        if (!dbPresent && !mmkvPresent) {
            // Neither store exists. Mask 248 sets bits 8, 32, 64 and 128, so schema and
            // fingerprint come out null, counts empty and warnings empty.
            return buildProbeResultWithDefaults$default("ABSENT", false, false, null, null, null, null, 248);
        }
        ArrayList warnings = new ArrayList();
        // Every label starts at 0 so absent tables and skipped counts still report a value;
        // analysis is filled later from the MMKV summary.
        LinkedHashMap counts = MapsKt.linkedMapOf(new Pair("learned_dict", 0), new Pair("learned_record", 0), new Pair("analysis", 0), new Pair("custom_dict", 0), new Pair("custom_dict_word", 0));
        boolean hasRequiredCapabilities = true;
        boolean quickCheckFailed = false;
        Integer userVersion = null;
        if (dbPresent) {
            // Any failure while reading the legacy database counts as a failed integrity check.
            try {
                // Opened read-only so probing never writes to the legacy file;
                // NO_LOCALIZED_COLLATORS skips setting up the localized collator on open.
                SQLiteDatabase db = SQLiteDatabase.openDatabase(internalDbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                try {
                    Closeable closeable = db.rawQuery("PRAGMA quick_check", null);
                    try {
                        Cursor cursor = (Cursor) closeable;
                        // quick_check answers a single row reading ok when it finds no problem; an
                        // empty result or any other text marks the database as failed.
                        quickCheckFailed = !(cursor.moveToFirst() && Intrinsics.areEqual(cursor.getString(0), "ok"));
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(closeable, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(closeable, null);
                    Closeable versionCloseable = db.rawQuery("PRAGMA user_version", null);
                    try {
                        Cursor cursor = (Cursor) versionCloseable;
                        // user_version is the schema version kept in the database header; with no
                        // row it stays null.
                        userVersion = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : null;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(versionCloseable, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(versionCloseable, null);
                    // Schema checks and row counts run only on a database that passed quick_check,
                    // so a failed one keeps all counts at 0.
                    if (!quickCheckFailed) {
                        // Column capabilities are checked only for versions 6 through 17; outside
                        // that range the version alone later yields UNSUPPORTED_SCHEMA.
                        if (userVersion != null && 6 <= userVersion && userVersion < 18) {
                            Iterable tables = SetsKt.setOf(new String[]{"learned_dict", "learned_record", "wordbook", "wordbook_word"});
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tables, 10));
                            LinkedHashMap columnsByTable = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            for (Object table : tables) {
                                // A missing table maps to an empty column set rather than being
                                // left out of the map.
                                columnsByTable.put(table, readColumnNames(db, (String) table));
                            }
                            hasRequiredCapabilities = AppUtils.isValidDatabaseVersion(userVersion, columnsByTable);
                            if (!hasRequiredCapabilities) {
                                warnings.add("required_schema_capability_missing");
                            }
                        }
                        for (Object element : legacyTables.entrySet()) {
                            Map.Entry entry = (Map.Entry) element;
                            String label = (String) entry.getKey();
                            String table = (String) entry.getValue();
                            // A table that does not exist keeps its count at 0.
                            if (!hasTable(db, table)) {
                                continue;
                            }
                            // The table name comes from legacyTables, never from the caller.
                            Closeable countCloseable = db.rawQuery("SELECT COUNT(*) FROM " + table, null);
                            int rowCount;
                            try {
                                Cursor cursor = (Cursor) countCloseable;
                                rowCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(countCloseable, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(countCloseable, null);
                            counts.put(label, Integer.valueOf(rowCount));
                        }
                    }
                } catch (Throwable th) {
                    // Closes the database before the failure reaches the outer catch.
                    CloseableKt.closeFinally(db, th);
                    throw th;
                }
                db.close();
            } catch (Exception e) {
                // Only Exception is caught, so an Error still propagates out of the probe; any
                // Exception counts as a failed integrity check.
                quickCheckFailed = true;
            }
        }
        // The MMKV store is read even when the database failed, so its owner and analysis rows can
        // still be reported.
        LegacyMmkvSummary mmkvSummary = mmkvPresent ? exportLegacyMmkv(legacyMmkvFile, legacyMmkvCrcFile, warnings) : null;
        if (mmkvPresent && mmkvSummary == null) {
            // MMKV exists but could not be read. Mask 16 sets none of the bits the helper checks,
            // so every value passed in is kept, and the counts hashed here still have analysis at
            // 0. Warnings added during the failed read, such as mmkv_crc_missing, stay in the
            // list.
            return buildProbeResultWithDefaults$default("CORRUPTED", dbPresent, true, userVersion, probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts), counts, CollectionsKt.plus(warnings, "mmkv_unreadable"), 16);
        }
        String ownerUid = null;
        if (mmkvSummary != null && mmkvSummary.ownerUid != null) {
            // The owner from MMKV is trimmed, and a blank value counts as no owner.
            String trimmedOwner = StringsKt.trim(mmkvSummary.ownerUid).toString();
            if (trimmedOwner.length() > 0) {
                ownerUid = trimmedOwner;
            }
        }
        // Set before any later fingerprint is computed, because counts are part of the hash: three
        // analysis rows move the analysis entry from 0 to 3 and so change the fingerprint.
        counts.put("analysis", Integer.valueOf(mmkvSummary != null ? mmkvSummary.analysisRows.size() : 0));
        // Checks run in a fixed order: unreadable MMKV, failed quick_check, unsupported schema,
        // owner mismatch, then a changed export source; the first that applies decides the status.
        if (quickCheckFailed) {
            return buildProbeResult("CORRUPTED", dbPresent, mmkvPresent, userVersion, ownerUid, probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts), counts, CollectionsKt.plus(warnings, "sqlite_quick_check_failed"));
        }
        // A null version means no database or no version row and is let through; version 5 or 18,
        // or a missing capability, is not.
        if (userVersion != null && (userVersion.intValue() < 6 || userVersion.intValue() > 17 || !hasRequiredCapabilities)) {
            String fingerprint = probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts);
            return buildProbeResult("UNSUPPORTED_SCHEMA", dbPresent, mmkvPresent, userVersion, ownerUid, fingerprint, counts, warnings);
        }
        // This early mismatch uses only the owner found in MMKV, and a blank expectedOwnerUid
        // disables it. Unlike the final check, a guest_user owner is not exempt here.
        if (ownerUid != null && ownerUid.length() != 0 && expectedOwnerUid != null && !StringsKt.isBlank(expectedOwnerUid) && !ownerUid.equals(expectedOwnerUid)) {
            return buildProbeResult("OWNER_MISMATCH", dbPresent, mmkvPresent, userVersion, ownerUid, probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts), counts, warnings);
        }
        String fingerprint = probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts);
        // A recorded export of this data must still come from the same app source.
        Iterator iterator = CollectionsKt.listOf(new SharedPreferences[]{(SharedPreferences) this.localPrefs.getValue(), getLegacyPrefs()}).iterator();
        while (iterator.hasNext()) {
            SharedPreferences preferences = (SharedPreferences) iterator.next();
            // Only a store whose recorded fingerprint matches the current data is checked; a store
            // recorded for other data is ignored.
            if (!Intrinsics.areEqual(preferences.getString("fingerprint", null), fingerprint)) {
                continue;
            }
            String sourceContent = preferences.getString("source_content", null);
            if (sourceContent == null) {
                // With no source_content in the store, the startup evidence store is consulted
                // instead. Its probe JSON must carry the same fingerprint and the status this
                // store stands for: ALREADY_IMPORTED for the legacy store, LOCAL_INSTALLED for the
                // local one. Only then is its source value used.
                boolean isLegacyPrefs = preferences == getLegacyPrefs();
                SharedPreferences evidence = context.getSharedPreferences("painless_legacy_startup_evidence_v1", Context.MODE_PRIVATE);
                String probe = evidence.getString("probe", null);
                if (probe != null) {
                    try {
                        JSONObject probeJson = new JSONObject(probe);
                        String expectedStatus = isLegacyPrefs ? "ALREADY_IMPORTED" : "LOCAL_INSTALLED";
                        sourceContent = evidence.getString("source", null);
                        if (sourceContent == null || !Intrinsics.areEqual(probeJson.optString("fingerprint"), fingerprint) || !Intrinsics.areEqual(probeJson.optString("status"), expectedStatus)) {
                            sourceContent = null;
                        }
                    } catch (JSONException e) {
                        // Unparseable evidence counts as no evidence.
                        sourceContent = null;
                    }
                }
                if (sourceContent == null) {
                    // With no evidence either, this store is skipped rather than failing the
                    // probe.
                    continue;
                }
            }
            // A recorded source that differs from the current SourceResolver id fails the probe
            // with EXPORT_SOURCE_CHANGED; when both stores match, the local store is checked
            // first.
            if (!sourceContent.equals(SourceResolver.sourceId(context))) {
                return buildProbeResult("PROBE_FAILED", dbPresent, mmkvPresent, userVersion, ownerUid, fingerprint, counts, CollectionsKt.plus(warnings, "EXPORT_SOURCE_CHANGED"));
            }
        }
        boolean hasRows = false;
        // The analysis count is included, so analysis rows alone are enough to count as data.
        for (Object value : counts.values()) {
            if (((Integer) value).intValue() > 0) {
                hasRows = true;
                break;
            }
        }
        boolean hasLegacyPreferences = mmkvSummary != null && mmkvSummary.hasLegacyPreferences;
        // With no owner stored locally, the MMKV owner is tried in its place.
        String localOwner = ((SharedPreferences) this.localPrefs.getValue()).getString("owner_uid", null);
        if (localOwner == null) {
            localOwner = ownerUid;
        }
        // A local install counts only when the fingerprint matches, the MMKV owner, if any,
        // agrees, and the per-user database confirms it; passing a null snapshot means the package
        // hash is not compared.
        boolean isLocal = Intrinsics.areEqual(((SharedPreferences) this.localPrefs.getValue()).getString("fingerprint", null), fingerprint) && (ownerUid == null || ownerUid.equals(localOwner)) && isLocalInstallValid(fingerprint, localOwner, null);
        String serverOwner = getLegacyPrefs().getString("owner_uid", null);
        // A server import also needs snapshot_sha256 to be recorded, because isServerImportValid
        // rejects a null snapshot.
        boolean isServer = Intrinsics.areEqual(getLegacyPrefs().getString("fingerprint", null), fingerprint) && (ownerUid == null || ownerUid.equals(serverOwner)) && isServerImportValid(fingerprint, serverOwner, getLegacyPrefs().getString("snapshot_sha256", null));
        // When MMKV named no owner, the owner is taken from a confirmed server import first, else
        // from a confirmed local install.
        if (ownerUid == null) {
            if (isServer) {
                ownerUid = serverOwner;
            } else if (isLocal) {
                ownerUid = localOwner;
            }
        }
        String status;
        // Final precedence is owner mismatch, then server import, then local install, else data
        // found or empty shell; a guest_user owner never mismatches. With a confirmed server
        // import and a confirmed local install both true, the status is ALREADY_IMPORTED.
        if (ownerUid != null && !ownerUid.equals("guest_user") && expectedOwnerUid != null && !StringsKt.isBlank(expectedOwnerUid) && !ownerUid.equals(expectedOwnerUid)) {
            status = "OWNER_MISMATCH";
        } else if (isServer) {
            status = "ALREADY_IMPORTED";
        } else if (!isLocal) {
            // EMPTY_SHELL means files exist but every count is 0 and MMKV holds no non-default
            // preferences.
            status = !hasRows && !hasLegacyPreferences ? "EMPTY_SHELL" : "LEGACY_DATA_FOUND";
        } else {
            status = "LOCAL_INSTALLED";
        }
        return buildProbeResult(status, dbPresent, mmkvPresent, userVersion, ownerUid, fingerprint, counts, warnings);
    }

    // Reads the legacy MMKV store from a private copy so the original files stay untouched.
    public final LegacyMmkvSummary exportLegacyMmkv(File sourceData, File sourceCrc, List warnings) {
        Context context = this.appContext;
        try {
            // The working copy lives in the code cache and is wiped first, so files from an
            // earlier run never mix with the new copy.
            File workDir = new File(context.getCodeCacheDir(), "legacy_android_migration/mmkv");
            if (workDir.exists()) {
                FilesKt.deleteRecursively(workDir);
            }
            workDir.mkdirs();
            PainlessMigrationPlugin.copyFile(sourceData, new File(workDir, "app"));
            // A missing checksum file is tolerated with a warning, but the data file must copy or
            // the whole read fails.
            if (sourceCrc.isFile()) {
                PainlessMigrationPlugin.copyFile(sourceCrc, new File(workDir, "app.crc"));
            } else {
                warnings.add("mmkv_crc_missing");
            }
            // MMKV is initialized with the working directory as root and the instance is opened
            // with that same root, so reads go to the copy.
            MMKV.initialize(context, workDir.getAbsolutePath());
            MMKV legacyMmkv = MMKV.mmkvWithID("app", MMKV.SINGLE_PROCESS_MODE, null, workDir.getAbsolutePath());

            LegacyMmkvSummary summary;
            try {
                UserBean user = legacyMmkv.decodeParcelable("user", UserBean.class);
                String ownerUid = user != null ? user.getUid() : null;
                // Warns when the user key exists but no uid came out of it; an absent key is not a
                // warning.
                if (legacyMmkv.containsKey("user") && ownerUid == null) {
                    warnings.add("owner_parcel_unreadable");
                }

                // A missing analysisList reads as an empty array.
                String analysisJson = legacyMmkv.decodeString("analysisList", "[]");
                if (analysisJson == null) {
                    analysisJson = "[]";
                }
                List analysisRows;
                try {
                    JSONArray analysisArray = new JSONArray(analysisJson);
                    ListBuilder rows = new ListBuilder(10);
                    int length = analysisArray.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject row = analysisArray.optJSONObject(index);
                        // Elements that are not objects are skipped. Any parse error, including an
                        // unsupported nested value, drops the whole list to empty and adds
                        // analysis_json_invalid.
                        if (row != null) {
                            rows.add(PainlessMigrationPlugin.jsonObjectToMap(row));
                        }
                    }
                    analysisRows = rows.build();
                } catch (Exception e) {
                    warnings.add("analysis_json_invalid");
                    analysisRows = EmptyList.INSTANCE;
                }

                Map settings = MapsKt.emptyMap();
                String settingsRaw = legacyMmkv.decodeString("userSettingsString", "");
                if (settingsRaw == null) {
                    settingsRaw = "";
                }
                try {
                    // Blank settings stay an empty map; invalid JSON also leaves the empty map and
                    // adds settings_json_invalid.
                    if (!StringsKt.isBlank(settingsRaw)) {
                        settings = PainlessMigrationPlugin.jsonObjectToMap(new JSONObject(settingsRaw));
                    }
                } catch (Exception e) {
                    warnings.add("settings_json_invalid");
                }

                String dictTag;
                String currentDictTagNew = legacyMmkv.decodeString("currentDictTagNew", "");
                // currentDictTagNew wins when not blank; otherwise currentDictTag is read with
                // cet4 as its default, and a null read becomes the empty string.
                String dictId = (currentDictTagNew == null || StringsKt.isBlank(currentDictTagNew)) ? null : currentDictTagNew;
                if (dictId != null) {
                    dictTag = dictId;
                } else {
                    String legacyDictTag = legacyMmkv.decodeString("currentDictTag", "cet4");
                    dictTag = legacyDictTag != null ? legacyDictTag : "";
                }

                long lastSyncTime = legacyMmkv.decodeLong("lastSyncTime", 0L);
                String deviceId = legacyMmkv.decodeString("deviceId", "");
                if (deviceId == null) deviceId = "";
                String deviceName = legacyMmkv.decodeString("deviceName", "");
                if (deviceName == null) deviceName = "";

                long legacyVersionCode = legacyMmkv.decodeLong("lastVersionCode", 462L);
                // lastVersionCode defaults to 462 when absent, and a stored 0 or negative value is
                // also replaced by 462 in the summary.
                Long versionCode = legacyVersionCode > 0L ? legacyVersionCode : null;

                // current_dict, analysis and custom_dict all come from the one userDictChange
                // flag; only settings has its own.
                LinkedHashMap dirtyFlags = MapsKt.linkedMapOf(
                    new Pair("settings", legacyMmkv.decodeBool("userSettingChange", false)),
                    new Pair("current_dict", legacyMmkv.decodeBool("userDictChange", false)),
                    new Pair("analysis", legacyMmkv.decodeBool("userDictChange", false)),
                    new Pair("custom_dict", legacyMmkv.decodeBool("userDictChange", false))
                );

                // Preferences count as present when settings is non-empty or the dictionary tag
                // differs from cet4, so an empty tag counts too.
                boolean hasLegacyPreferences = !settings.isEmpty() || !dictTag.equals("cet4");

                summary = new LegacyMmkvSummary(ownerUid, analysisRows, settings, dictTag, lastSyncTime, deviceId, deviceName, versionCode != null ? versionCode : 462L, dirtyFlags, hasLegacyPreferences);
            } finally {
                // The MMKV instance is closed even when decoding throws.
                legacyMmkv.close();
            }

            return summary;
        } catch (Exception e) {
            // Any failure, including copy or MMKV setup errors, yields null, which the probe
            // reports as CORRUPTED with mmkv_unreadable.
            return null;
        }
    }

    /**
     * Confirms a local install by opening painless_user_<owner>.db in the files directory and
     * checking its sync_meta records. Returns false on a null owner, a bad owner format, a missing
     * file, a failed open, a failed quick_check, any query error or any mismatch.
     */
    public final boolean isLocalInstallValid(String fingerprint, String ownerUid, String snapshotSha256) {
        if (ownerUid == null) {
            return false;
        }
        String ownerId = StringsKt.trim(ownerUid).toString();
        // Allows only letters, digits, dot, underscore and hyphen, so the owner cannot put a path
        // separator into the file name.
        Pattern compile = Pattern.compile("^[A-Za-z0-9._-]+$");
        if (!compile.matcher(ownerId).matches()) {
            return false;
        }
        Context context = this.appContext;
        File file = new File(context.getFilesDir(), "painless_user_" + ownerId + ".db");
        if (!file.isFile()) {
            return false;
        }
        File parentFile = file.getParentFile();
        try {
            // The parent must resolve to the same canonical path as the files directory.
            if (!Intrinsics.areEqual(parentFile != null ? parentFile.getCanonicalFile() : null, context.getFilesDir().getCanonicalFile())) {
                return false;
            }
        } catch (IOException e) {
            // An I/O error while resolving paths is rethrown rather than turned into false.
            throw sneakyThrow(e);
        }
        SQLiteDatabase db;
        try {
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            return false;
        }
        try {
            Closeable closeable = db.rawQuery("PRAGMA quick_check", null);
            boolean valid;
            try {
                Cursor cursor = (Cursor) closeable;
                valid = cursor.moveToFirst() && Intrinsics.areEqual(cursor.getString(0), "ok");
            } catch (Throwable th) {
                CloseableKt.closeFinally(closeable, th);
                throw th;
            }
            CloseableKt.closeFinally(closeable, null);
            // local_migration_package_sha256 is compared only when a snapshot hash is given.
            return valid && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "local_migration_fingerprint"), fingerprint) && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "local_migration_owner"), ownerId) && (snapshotSha256 == null || Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "local_migration_package_sha256"), snapshotSha256));
        } catch (Exception e) {
            return false;
        } finally {
            // Closed on every path once the open succeeded, including a false result and a caught
            // query error.
            db.close();
        }
    }

    /**
     * Same file, format and integrity checks as isLocalInstallValid, but it requires a snapshot
     * hash and reads the legacy_migration keys instead.
     */
    public final boolean isServerImportValid(String fingerprint, String ownerUid, String snapshotSha256) {
        if (ownerUid == null) {
            return false;
        }
        String ownerId = StringsKt.trim(ownerUid).toString();
        Pattern compile = Pattern.compile("^[A-Za-z0-9._-]+$");
        if (!compile.matcher(ownerId).matches() || snapshotSha256 == null) {
            return false;
        }
        Context context = this.appContext;
        File file = new File(context.getFilesDir(), "painless_user_" + ownerId + ".db");
        if (!file.isFile()) {
            return false;
        }
        File parentFile = file.getParentFile();
        try {
            if (!Intrinsics.areEqual(parentFile != null ? parentFile.getCanonicalFile() : null, context.getFilesDir().getCanonicalFile())) {
                return false;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        SQLiteDatabase db;
        try {
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            return false;
        }
        try {
            Closeable closeable = db.rawQuery("PRAGMA quick_check", null);
            boolean valid;
            try {
                Cursor cursor = (Cursor) closeable;
                valid = cursor.moveToFirst() && Intrinsics.areEqual(cursor.getString(0), "ok");
            } catch (Throwable th) {
                CloseableKt.closeFinally(closeable, th);
                throw th;
            }
            CloseableKt.closeFinally(closeable, null);
            // All five sync_meta values must match: fingerprint, owner, snapshot hash,
            // migration_completed equal to 1 and sync_mode equal to MEMBER.
            return valid && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "legacy_migration_fingerprint"), fingerprint) && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "legacy_migration_owner"), ownerId) && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "snapshot_sha256"), snapshotSha256) && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "migration_completed"), "1") && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "sync_mode"), "MEMBER");
        } catch (Exception e) {
            return false;
        } finally {
            db.close();
        }
    }

    /**
     * The result map always has the same nine keys; schemaVersion, ownerUid and fingerprint may be
     * null.
     */
    public static Map buildProbeResult(String status, boolean databasePresent, boolean mmkvPresent, Integer schemaVersion, String ownerUid, String fingerprint, Map counts, List warnings) {
        return MapsKt.mapOf(new Pair("status", status), new Pair("platform", "android"), new Pair("databasePresent", Boolean.valueOf(databasePresent)), new Pair("mmkvPresent", Boolean.valueOf(mmkvPresent)), new Pair("schemaVersion", schemaVersion), new Pair("ownerUid", ownerUid), new Pair("fingerprint", fingerprint), new Pair("counts", counts), new Pair("warnings", warnings));
    }

    // Bits of mask select defaults: 8 schema version, 32 fingerprint, 64 counts, 128 warnings.
    public static Map buildProbeResultWithDefaults$default(String status, boolean databasePresent, boolean mmkvPresent, Integer schemaVersion, String fingerprint, LinkedHashMap counts, List warnings, int mask) {
        if ((mask & 8) != 0) {
            schemaVersion = null;
        }
        if ((mask & 32) != 0) {
            fingerprint = null;
        }
        Map countsValue = (mask & 64) != 0 ? MapsKt.emptyMap() : counts;
        List warningsValue = (mask & 128) != 0 ? EmptyList.INSTANCE : warnings;
        // ownerUid is always null from this helper, whatever the mask.
        return buildProbeResult(status, databasePresent, mmkvPresent, schemaVersion, null, fingerprint, countsValue, warningsValue);
    }

    /**
     * Converts recursively, so {"a":[1,null,{"b":true}]} becomes a map with a mapped to [1, null,
     * {b=true}].
     */
    public static Map jsonObjectToMap(JSONObject obj) throws JSONException {
        MapBuilder map = new MapBuilder();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonToValue(obj.get(key)));
        }
        return map.build();
    }

    public static Object jsonToValue(Object value) throws JSONException {
        // JSONObject.NULL becomes a real null, both in objects and in arrays.
        if (value == null || value.equals(JSONObject.NULL)) {
            return null;
        }
        if (value instanceof JSONObject) {
            return jsonObjectToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            ListBuilder list = new ListBuilder(10);
            int length = ((JSONArray) value).length();
            for (int i = 0; i < length; i++) {
                list.add(jsonToValue(((JSONArray) value).get(i)));
            }
            return list.build();
        } else if (!(value instanceof String) && !(value instanceof Boolean) && !(value instanceof Number)) {
            // Any other type fails the conversion; callers in this class catch it and record a
            // warning.
            throw new IllegalArgumentException("Unsupported legacy JSON value");
        } else {
            return value;
        }
    }

    /**
     * Writes one summary line. It skips payloads without databasePresent or status, sums only
     * Integer counts, and logs the number of warnings rather than their text; owner and
     * fingerprint are not logged. Counts {learned_dict=3, analysis=2} log rows=5.
     */
    public static void logProbeResult(Map payload) {
        Object status;
        Map map = null;
        if (!payload.containsKey("databasePresent") || (status = payload.get("status")) == null) {
            return;
        }
        Object counts = payload.get("counts");
        if (counts instanceof Map) {
            map = (Map) counts;
        }
        int total = 0;
        if (map != null) {
            for (Object value : map.values()) {
                if (value instanceof Integer) {
                    total += ((Number) value).intValue();
                }
            }
        }
        Object warnings = payload.get("warnings");
        int warningCount = warnings instanceof List ? ((List) warnings).size() : 0;
        Log.i("PainlessMigration", "legacy_probe status=" + status + " db=" + payload.get("databasePresent") + " prefs=" + payload.get("mmkvPresent") + " schema=" + payload.get("schemaVersion") + " rows=" + total + " warnings=" + warningCount);
    }

    public static String requireStringArg(MethodCall call, String key) {
        // Trims the argument: "  abc " returns abc, while a missing, empty or blank value throws
        // INVALID_ARGUMENTS.
        String value = (String) call.argument(key);
        if (value != null) {
            String trimmed = StringsKt.trim(value).toString();
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }
        throw new ImportException("INVALID_ARGUMENTS");
    }

    /**
     * Overwrites the destination using an 8192-byte buffer and syncs the output to disk before
     * closing, so the copy is complete on storage when this returns.
     */
    public static void copyFile(File source, File destination) throws IOException {
        FileInputStream input = new FileInputStream(source);
        try {
            FileOutputStream output = new FileOutputStream(destination);
            try {
                ByteStreamsKt.copyTo(input, output, 8192);
                output.getFD().sync();
            } catch (Throwable copyError) {
                // Each stream is closed on failure before the error is rethrown; on success the
                // output is closed before the input.
                CloseableKt.closeFinally(output, copyError);
                throw copyError;
            }
            output.close();
        } catch (Throwable th) {
            CloseableKt.closeFinally(input, th);
            throw th;
        }
        input.close();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
