package tech.zenreren.painless;

import app.article.ImportException;
import app.article.LegacyImportTask;
import app.article.LegacyMmkvSummary;
import app.article.MigrationSource;
import migration.NamedThreadFactory;
import migration.ProbeTask;
import app.article.ValueMapper;
import support.SourceFingerprint;
import schema.SchemaSupport;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.datastore.preferences.protobuf.j1_2;

import com.tencent.mmkv.MMKV;

import d8.Pair;
import d8.e_2;

import e8.EmptyList;
import e8.EmptyMap;
import e8.EmptySet;
import e8.MapsKt;
import e8.k_2;
import e8.l_2;

import f5.b_2;

import f8.ListBuilder;
import f8.MapBuilder;
import f8.SetBuilder;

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

import q8.Function0;

import r8.Intrinsics;

import s7.MethodCall;
import s7.MethodCallHandler;
import s7.Result;

import w8.Charsets;
import w8.StringsKt;

import n8.FilesKt;

public final class PainlessMigrationPlugin implements MethodCallHandler {
    public final Context appContext;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
    public final e_2 legacyPrefs = new e_2(new MigrationSource(this, 4));
    public final e_2 localPrefs = new e_2(new MigrationSource(this, 3));
    public final e_2 lazyCounts = new e_2(new MigrationSource(this, 1));
    public final e_2 lazyRecords = new e_2(new MigrationSource(this, 2));
    public static final LinkedHashMap legacyTables = MapsKt.C(new Pair("learned_dict", "learned_dict"), new Pair("learned_record", "learned_record"), new Pair("custom_dict", "wordbook"), new Pair("custom_dict_word", "wordbook_word"));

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
            sb.append("android-probe-v2");
            sb.append('|');
            sb.append(schema != null ? schema.intValue() : -1);
            sb.append('|');
            sb.append(PainlessMigrationPlugin.fileSignature(db));
            sb.append('|');
            sb.append(PainlessMigrationPlugin.fileSignature(new File(db.getPath() + "-wal")));
            sb.append('|');
            sb.append(PainlessMigrationPlugin.fileSignature(mmkv));
            sb.append('|');
            sb.append(PainlessMigrationPlugin.fileSignature(mmkvCrc));
            for (Object element : new TreeMap(counts).entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                sb.append("|" + ((String) entry.getKey()) + "=" + ((Integer) entry.getValue()));
            }
            String fingerprintInput = sb.toString();
            byte[] bytes = fingerprintInput.getBytes(Charsets.UTF_8);
            byte[] digest = messageDigest.digest(bytes);
            String hex = k_2.B(digest, "", new ValueMapper(9), 30);
            return "sha256:" + hex;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static boolean hasTable(SQLiteDatabase database, String name) {
        Closeable closeable = (Closeable) database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? LIMIT 1", new String[]{name});
        boolean found;
        try {
            Cursor cursor = (Cursor) closeable;
            found = cursor.moveToFirst();
        } catch (Throwable th) {
            j1_2.c(closeable, th);
            throw th;
        }
        j1_2.c(closeable, null);
        return found;
    }

    public static String readSyncMeta(SQLiteDatabase database, String key) {
        Closeable closeable = (Closeable) database.rawQuery("SELECT value FROM sync_meta WHERE key = ? LIMIT 1", new String[]{key});
        String str;
        try {
            Cursor cursor = (Cursor) closeable;
            str = cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Throwable th) {
            j1_2.c(closeable, th);
            throw th;
        }
        j1_2.c(closeable, null);
        return str;
    }

    public static Set readColumnNames(SQLiteDatabase database, String tableName) {
        if (!hasTable(database, tableName)) {
            return EmptySet.a;
        }
        Closeable closeable = (Closeable) database.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        SetBuilder columnNames;
        try {
            Cursor cursor = (Cursor) closeable;
            SetBuilder setBuilder = new SetBuilder(new MapBuilder());
            MapBuilder backing = setBuilder.a;
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndexOrThrow);
                setBuilder.add(string);
            }
            backing.b();
            if (backing.i > 0) {
                columnNames = setBuilder;
            } else {
                columnNames = SetBuilder.b;
            }
        } catch (Throwable th) {
            j1_2.c(closeable, th);
            throw th;
        }
        j1_2.c(closeable, null);
        return columnNames;
    }

    public PainlessMigrationPlugin(MainActivity activity) {
        this.appContext = activity;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        switch (call.method) {
            case "markServerImported": {
                LegacyImportTask task = new LegacyImportTask(this, call, 7);
                runOnExecutor((r7.n_2) result, "SERVER_IMPORT_MARK_FAILED", task);
                return;
            }
            case "completeLegacySessionAdoption": {
                LegacyImportTask task = new LegacyImportTask(this, call, 0);
                runOnExecutor((r7.n_2) result, "LEGACY_SESSION_ADOPTION_FAILED", task);
                return;
            }
            case "exportForServer": {
                LegacyImportTask task = new LegacyImportTask(this, call, 3);
                runOnExecutor((r7.n_2) result, "LEGACY_EXPORT_FAILED", task);
                return;
            }
            case "probe": {
                LegacyImportTask task = new LegacyImportTask(this, call, 2);
                runOnExecutor((r7.n_2) result, "LEGACY_PROBE_FAILED", task);
                return;
            }
            case "markLocalInstalled": {
                LegacyImportTask task = new LegacyImportTask(this, call, 6);
                runOnExecutor((r7.n_2) result, "LOCAL_INSTALL_MARK_FAILED", task);
                return;
            }
            case "probeStartup": {
                LegacyImportTask task = new LegacyImportTask(this, call, 1);
                runOnExecutor((r7.n_2) result, "LEGACY_PROBE_FAILED", task);
                return;
            }
            case "adoptLegacySession": {
                MigrationSource task = new MigrationSource(this, 0);
                runOnExecutor((r7.n_2) result, "LEGACY_SESSION_ADOPTION_FAILED", task);
                return;
            }
            case "verifyPackage": {
                LegacyImportTask task = new LegacyImportTask(this, call, 5);
                runOnExecutor((r7.n_2) result, "PACKAGE_VERIFY_FAILED", task);
                return;
            }
            case "exportLocalV2Snapshot": {
                LegacyImportTask task = new LegacyImportTask(this, call, 4);
                runOnExecutor((r7.n_2) result, "LEGACY_EXPORT_FAILED", task);
                return;
            }
            default:
                break;
        }
        ((r7.n_2) result).b();
    }

    public final SharedPreferences getLegacyPrefs() {
        return (SharedPreferences) this.legacyPrefs.a();
    }

    public final void runOnExecutor(r7.n_2 result, String fallbackCode, Function0 work) {
        ProbeTask probeTask = new ProbeTask(work, this, result, fallbackCode);
        this.executor.execute(probeTask);
    }

    // Probes the legacy data and returns its fingerprint and schema version, failing unless data is ready for import.
    public final Pair requireLegacyFingerprint(String expectedOwnerUid) {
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
        Integer schemaVersionValue = schemaVersion instanceof Integer ? (Integer) schemaVersion : null;
        return new Pair(fingerprintValue, schemaVersionValue);
    }

    public final Map probeLegacyState(String expectedOwnerUid) {
        Context context = this.appContext;
        File internalDbFile = context.getDatabasePath("dict.dbv2");
        File legacyMmkvDir = new File(context.getFilesDir(), "mmkv");
        File legacyMmkvFile = new File(legacyMmkvDir, "app");
        File legacyMmkvCrcFile = new File(legacyMmkvDir, "app.crc");
        boolean dbPresent = internalDbFile.isFile();
        boolean mmkvPresent = legacyMmkvFile.isFile();
        if (!dbPresent && !mmkvPresent) {
            return buildProbeResultWithDefaults$default("ABSENT", false, false, null, null, null, null, 248);
        }
        ArrayList warnings = new ArrayList();
        LinkedHashMap counts = MapsKt.C(new Pair("learned_dict", 0), new Pair("learned_record", 0), new Pair("analysis", 0), new Pair("custom_dict", 0), new Pair("custom_dict_word", 0));
        boolean hasRequiredCapabilities = true;
        boolean quickCheckFailed = false;
        Integer userVersion = null;
        if (dbPresent) {
            // Any failure while reading the legacy database counts as a failed integrity check.
            try {
                SQLiteDatabase db = SQLiteDatabase.openDatabase(internalDbFile.getAbsolutePath(), null, 17);
                try {
                    Closeable closeable = (Closeable) db.rawQuery("PRAGMA quick_check", null);
                    try {
                        Cursor cursor = (Cursor) closeable;
                        quickCheckFailed = !(cursor.moveToFirst() && Intrinsics.areEqual(cursor.getString(0), "ok"));
                    } catch (Throwable th) {
                        j1_2.c(closeable, th);
                        throw th;
                    }
                    j1_2.c(closeable, null);
                    Closeable versionCloseable = (Closeable) db.rawQuery("PRAGMA user_version", null);
                    try {
                        Cursor cursor = (Cursor) versionCloseable;
                        userVersion = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : null;
                    } catch (Throwable th) {
                        j1_2.c(versionCloseable, th);
                        throw th;
                    }
                    j1_2.c(versionCloseable, null);
                    if (!quickCheckFailed) {
                        if (userVersion != null && 6 <= userVersion && userVersion < 18) {
                            Iterable tables = k_2.D(new String[]{"learned_dict", "learned_record", "wordbook", "wordbook_word"});
                            int capacity = MapsKt.D(e8.n_2.q(tables));
                            LinkedHashMap columnsByTable = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            for (Object table : tables) {
                                columnsByTable.put(table, readColumnNames(db, (String) table));
                            }
                            hasRequiredCapabilities = SchemaSupport.supports(userVersion, columnsByTable);
                            if (!hasRequiredCapabilities) {
                                warnings.add("required_schema_capability_missing");
                            }
                        }
                        for (Object element : legacyTables.entrySet()) {
                            Map.Entry entry = (Map.Entry) element;
                            String label = (String) entry.getKey();
                            String table = (String) entry.getValue();
                            if (!hasTable(db, table)) {
                                continue;
                            }
                            Closeable countCloseable = (Closeable) db.rawQuery("SELECT COUNT(*) FROM " + table, null);
                            int rowCount;
                            try {
                                Cursor cursor = (Cursor) countCloseable;
                                rowCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                            } catch (Throwable th) {
                                j1_2.c(countCloseable, th);
                                throw th;
                            }
                            j1_2.c(countCloseable, null);
                            counts.put(label, Integer.valueOf(rowCount));
                        }
                    }
                } catch (Throwable th) {
                    j1_2.c(db, th);
                    throw th;
                }
                db.close();
            } catch (Exception e) {
                quickCheckFailed = true;
            }
        }
        LegacyMmkvSummary mmkvSummary = mmkvPresent ? exportLegacyMmkv(legacyMmkvFile, legacyMmkvCrcFile, warnings) : null;
        if (mmkvPresent && mmkvSummary == null) {
            return buildProbeResultWithDefaults$default("CORRUPTED", dbPresent, true, userVersion, probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts), counts, l_2.x(warnings, "mmkv_unreadable"), 16);
        }
        String ownerUid = null;
        if (mmkvSummary != null && mmkvSummary.ownerUid != null) {
            String trimmedOwner = StringsKt.trim(mmkvSummary.ownerUid).toString();
            if (trimmedOwner.length() > 0) {
                ownerUid = trimmedOwner;
            }
        }
        counts.put("analysis", Integer.valueOf(mmkvSummary != null ? mmkvSummary.analysisRows.size() : 0));
        if (quickCheckFailed) {
            return buildProbeResult("CORRUPTED", dbPresent, mmkvPresent, userVersion, ownerUid, probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts), counts, l_2.x(warnings, "sqlite_quick_check_failed"));
        }
        if (userVersion != null && (userVersion.intValue() < 6 || userVersion.intValue() > 17 || !hasRequiredCapabilities)) {
            String fingerprint = probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts);
            return buildProbeResult("UNSUPPORTED_SCHEMA", dbPresent, mmkvPresent, userVersion, ownerUid, fingerprint, counts, warnings);
        }
        if (ownerUid != null && ownerUid.length() != 0 && expectedOwnerUid != null && !StringsKt.isBlank(expectedOwnerUid) && !ownerUid.equals(expectedOwnerUid)) {
            return buildProbeResult("OWNER_MISMATCH", dbPresent, mmkvPresent, userVersion, ownerUid, probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts), counts, warnings);
        }
        String fingerprint = probeFingerprint(internalDbFile, legacyMmkvFile, legacyMmkvCrcFile, userVersion, counts);
        // A recorded export of this data must still come from the same app source.
        Iterator iterator = k_2.r(new SharedPreferences[]{(SharedPreferences) this.localPrefs.a(), getLegacyPrefs()}).iterator();
        while (iterator.hasNext()) {
            SharedPreferences preferences = (SharedPreferences) iterator.next();
            if (!Intrinsics.areEqual(preferences.getString("fingerprint", null), fingerprint)) {
                continue;
            }
            String sourceContent = preferences.getString("source_content", null);
            if (sourceContent == null) {
                boolean isLegacyPrefs = preferences == getLegacyPrefs();
                SharedPreferences evidence = context.getSharedPreferences("painless_legacy_startup_evidence_v1", 0);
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
                        sourceContent = null;
                    }
                }
                if (sourceContent == null) {
                    continue;
                }
            }
            if (!sourceContent.equals(SourceFingerprint.sourceContentOf(context))) {
                return buildProbeResult("PROBE_FAILED", dbPresent, mmkvPresent, userVersion, ownerUid, fingerprint, counts, l_2.x(warnings, "EXPORT_SOURCE_CHANGED"));
            }
        }
        boolean hasRows = false;
        for (Object value : counts.values()) {
            if (((Integer) value).intValue() > 0) {
                hasRows = true;
                break;
            }
        }
        boolean hasLegacyPreferences = mmkvSummary != null && mmkvSummary.hasLegacyPreferences;
        String localOwner = ((SharedPreferences) this.localPrefs.a()).getString("owner_uid", null);
        if (localOwner == null) {
            localOwner = ownerUid;
        }
        boolean isLocal = Intrinsics.areEqual(((SharedPreferences) this.localPrefs.a()).getString("fingerprint", null), fingerprint) && (ownerUid == null || ownerUid.equals(localOwner)) && isLocalInstallValid(fingerprint, localOwner, null);
        String serverOwner = getLegacyPrefs().getString("owner_uid", null);
        boolean isServer = Intrinsics.areEqual(getLegacyPrefs().getString("fingerprint", null), fingerprint) && (ownerUid == null || ownerUid.equals(serverOwner)) && isServerImportValid(fingerprint, serverOwner, getLegacyPrefs().getString("snapshot_sha256", null));
        if (ownerUid == null) {
            if (isServer) {
                ownerUid = serverOwner;
            } else if (isLocal) {
                ownerUid = localOwner;
            }
        }
        String status;
        if (ownerUid != null && !ownerUid.equals("guest_user") && expectedOwnerUid != null && !StringsKt.isBlank(expectedOwnerUid) && !ownerUid.equals(expectedOwnerUid)) {
            status = "OWNER_MISMATCH";
        } else if (isServer) {
            status = "ALREADY_IMPORTED";
        } else if (!isLocal) {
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
            File workDir = new File(context.getCodeCacheDir(), "legacy_android_migration/mmkv");
            if (workDir.exists()) {
                FilesKt.deleteRecursively(workDir);
            }
            workDir.mkdirs();
            PainlessMigrationPlugin.copyFile(sourceData, new File(workDir, "app"));
            if (sourceCrc.isFile()) {
                PainlessMigrationPlugin.copyFile(sourceCrc, new File(workDir, "app.crc"));
            } else {
                warnings.add("mmkv_crc_missing");
            }
            MMKV.g(context, workDir.getAbsolutePath());
            MMKV legacyMmkv = MMKV.a(MMKV.getMMKVWithID("app", 1, null, MMKV.h(workDir.getAbsolutePath()).b, 0L, false));

            LegacyMmkvSummary summary;
            try {
                LegacyUserRecord binding = (LegacyUserRecord) legacyMmkv.e(LegacyUserRecord.class);
                String ownerUid = binding != null ? binding.owner : null;
                if (legacyMmkv.b() && ownerUid == null) {
                    warnings.add("owner_parcel_unreadable");
                }

                String analysisJson = legacyMmkv.f("analysisList", "[]");
                if (analysisJson == null) {
                    analysisJson = "[]";
                }
                List analysisRows;
                try {
                    JSONArray analysisArray = new JSONArray(analysisJson);
                    ListBuilder rows = new ListBuilder(10);
                    int length = analysisArray.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject jSONObject = analysisArray.optJSONObject(index);
                        if (jSONObject != null) {
                            rows.add(PainlessMigrationPlugin.jsonObjectToMap(jSONObject));
                        }
                    }
                    analysisRows = b_2.e(rows);
                } catch (Exception e) {
                    warnings.add("analysis_json_invalid");
                    analysisRows = EmptyList.a;
                }

                Map settings = EmptyMap.a;
                String settingsRaw = legacyMmkv.f("userSettingsString", "");
                if (settingsRaw == null) {
                    settingsRaw = "";
                }
                try {
                    if (!StringsKt.isBlank(settingsRaw)) {
                        settings = PainlessMigrationPlugin.jsonObjectToMap(new JSONObject(settingsRaw));
                    }
                } catch (Exception e) {
                    warnings.add("settings_json_invalid");
                }

                String dictTag;
                String currentDictTagNew = legacyMmkv.f("currentDictTagNew", "");
                String dictId = (currentDictTagNew == null || StringsKt.isBlank(currentDictTagNew)) ? null : currentDictTagNew;
                if (dictId != null) {
                    dictTag = dictId;
                } else {
                    String legacyDictTag = legacyMmkv.f("currentDictTag", "cet4");
                    dictTag = legacyDictTag != null ? legacyDictTag : "";
                }

                long lastSyncTime = legacyMmkv.d("lastSyncTime", 0L);
                String deviceId = legacyMmkv.f("deviceId", "");
                if (deviceId == null) deviceId = "";
                String deviceName = legacyMmkv.f("deviceName", "");
                if (deviceName == null) deviceName = "";

                long legacyVersionCode = legacyMmkv.d("lastVersionCode", 462L);
                Long versionCode = legacyVersionCode > 0L ? legacyVersionCode : null;

                LinkedHashMap dirtyFlags = MapsKt.C(
                    new Pair("settings", legacyMmkv.c("userSettingChange", false)),
                    new Pair("current_dict", legacyMmkv.c("userDictChange", false)),
                    new Pair("analysis", legacyMmkv.c("userDictChange", false)),
                    new Pair("custom_dict", legacyMmkv.c("userDictChange", false))
                );

                boolean hasLegacyPreferences = !settings.isEmpty() || !dictTag.equals("cet4");

                summary = new LegacyMmkvSummary(ownerUid, analysisRows, settings, dictTag, lastSyncTime, deviceId, deviceName, versionCode != null ? versionCode : 462L, dirtyFlags, hasLegacyPreferences);
            } finally {
                legacyMmkv.close();
            }

            return summary;
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean isLocalInstallValid(String fingerprint, String ownerUid, String snapshotSha256) {
        if (ownerUid == null) {
            return false;
        }
        String ownerId = StringsKt.trim(ownerUid).toString();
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
            if (!Intrinsics.areEqual(parentFile != null ? parentFile.getCanonicalFile() : null, context.getFilesDir().getCanonicalFile())) {
                return false;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        SQLiteDatabase db;
        try {
            db = SQLiteDatabase.openDatabase(file.getPath(), null, 1);
        } catch (Exception e) {
            return false;
        }
        try {
            Closeable closeable = (Closeable) db.rawQuery("PRAGMA quick_check", null);
            boolean valid;
            try {
                Cursor cursor = (Cursor) closeable;
                valid = cursor.moveToFirst() && Intrinsics.areEqual(cursor.getString(0), "ok");
            } catch (Throwable th) {
                j1_2.c(closeable, th);
                throw th;
            }
            j1_2.c(closeable, null);
            return valid && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "local_migration_fingerprint"), fingerprint) && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "local_migration_owner"), ownerId) && (snapshotSha256 == null || Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "local_migration_package_sha256"), snapshotSha256));
        } catch (Exception e) {
            return false;
        } finally {
            db.close();
        }
    }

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
            db = SQLiteDatabase.openDatabase(file.getPath(), null, 1);
        } catch (Exception e) {
            return false;
        }
        try {
            Closeable closeable = (Closeable) db.rawQuery("PRAGMA quick_check", null);
            boolean valid;
            try {
                Cursor cursor = (Cursor) closeable;
                valid = cursor.moveToFirst() && Intrinsics.areEqual(cursor.getString(0), "ok");
            } catch (Throwable th) {
                j1_2.c(closeable, th);
                throw th;
            }
            j1_2.c(closeable, null);
            return valid && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "legacy_migration_fingerprint"), fingerprint) && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "legacy_migration_owner"), ownerId) && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "snapshot_sha256"), snapshotSha256) && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "migration_completed"), "1") && Intrinsics.areEqual(PainlessMigrationPlugin.readSyncMeta(db, "sync_mode"), "MEMBER");
        } catch (Exception e) {
            return false;
        } finally {
            db.close();
        }
    }

    public static Map buildProbeResult(String status, boolean databasePresent, boolean mmkvPresent, Integer schemaVersion, String ownerUid, String fingerprint, Map counts, List warnings) {
        return MapsKt.F(new Pair("status", status), new Pair("platform", "android"), new Pair("databasePresent", Boolean.valueOf(databasePresent)), new Pair("mmkvPresent", Boolean.valueOf(mmkvPresent)), new Pair("schemaVersion", schemaVersion), new Pair("ownerUid", ownerUid), new Pair("fingerprint", fingerprint), new Pair("counts", counts), new Pair("warnings", warnings));
    }

    // Bits of mask select defaults: 8 schema version, 32 fingerprint, 64 counts, 128 warnings.
    public static Map buildProbeResultWithDefaults$default(String status, boolean databasePresent, boolean mmkvPresent, Integer schemaVersion, String fingerprint, LinkedHashMap counts, ArrayList warnings, int mask) {
        if ((mask & 8) != 0) {
            schemaVersion = null;
        }
        if ((mask & 32) != 0) {
            fingerprint = null;
        }
        Map countsValue = (mask & 64) != 0 ? EmptyMap.a : counts;
        List warningsValue = (mask & 128) != 0 ? EmptyList.a : warnings;
        return buildProbeResult(status, databasePresent, mmkvPresent, schemaVersion, null, fingerprint, countsValue, warningsValue);
    }

    public static MapBuilder jsonObjectToMap(JSONObject obj) throws JSONException {
        MapBuilder map = new MapBuilder();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonToValue(obj.get(key)));
        }
        return map.b();
    }

    public static Object jsonToValue(Object value) throws JSONException {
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
            return b_2.e(list);
        } else if (!(value instanceof String) && !(value instanceof Boolean) && !(value instanceof Number)) {
            throw new IllegalArgumentException("Unsupported legacy JSON value");
        } else {
            return value;
        }
    }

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
        String value = (String) call.argument(key);
        if (value != null) {
            String trimmed = StringsKt.trim(value).toString();
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }
        throw new ImportException("INVALID_ARGUMENTS");
    }

    public static void copyFile(File source, File destination) throws IOException {
        FileInputStream input = new FileInputStream(source);
        try {
            FileOutputStream output = new FileOutputStream(destination);
            try {
                z9.a.h(input, output);
                output.getFD().sync();
            } catch (Throwable copyError) {
                j1_2.c(output, copyError);
                throw copyError;
            }
            output.close();
        } catch (Throwable th) {
            j1_2.c(input, th);
            throw th;
        }
        input.close();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
