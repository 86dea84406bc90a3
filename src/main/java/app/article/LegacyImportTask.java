package app.article;

import android.content.Context;
import android.content.SharedPreferences;

import q8.Function0;
import tech.zenreren.painless.LegacySessionAdopter;
import tech.zenreren.painless.PainlessMigrationPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LegacyImportTask implements Function0 {

    public final int taskId;

    public final PainlessMigrationPlugin plugin;

    public final s7.n_2 call;

    public LegacyImportTask(PainlessMigrationPlugin plugin, s7.n_2 call, int taskId) {
        this.taskId = taskId;
        this.plugin = plugin;
        this.call = call;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.taskId) {
                case 0: {
                    LegacySessionAdopter legacySessionAdopter = (LegacySessionAdopter) this.plugin.lazyAdopter.a();
                    String ownerUid = PainlessMigrationPlugin.requireStringArg(this.call, "ownerUid");
                    PendingSession pendingSession = legacySessionAdopter.readPendingSession();
                    if (pendingSession == null) {
                        throw new IllegalArgumentException("No pending legacy session");
                    }
                    if (w8.h_2.T(ownerUid) || !ownerUid.equals(pendingSession.ownerUid)) {
                        throw new IllegalArgumentException("Legacy session owner does not match");
                    }
                    String secureSession = legacySessionAdopter.sessionStore.read(null);
                    if (secureSession != null && secureSession.length() != 0) {
                        legacySessionAdopter.markAdoptionComplete();
                        Map adoptionStatus = LegacySessionAdopter.buildAdoptionStatus("COMPLETED", null);
                        LegacySessionAdopter.logStatus(adoptionStatus);
                        return adoptionStatus;
                    }
                    throw new IllegalStateException("Secure session is missing");
                }
                case 1: {
                    String currentUid = (String) this.call.a("currentUid");
                    PainlessMigrationPlugin plugin = this.plugin;
                    Context context = plugin.appContext;
                    SharedPreferences startupPrefs = context.getSharedPreferences("painless_legacy_startup_evidence_v1", 0);
                    if (!context.getDatabasePath("dict.dbv2").isFile() && !new File(context.getFilesDir(), "mmkv/app").isFile()) {
                        return e8.v.G(plugin.probeLegacyState(currentUid), e8.v.F(new d8.Pair[]{new d8.Pair("startupFastPath", Boolean.TRUE), new d8.Pair("sourceHashRounds", 0), new d8.Pair("sourceHashMs", 0)}));
                    }
                    long startNanos = System.nanoTime();
                    String source = support.SourceDigests.digest(context);
                    long hashMs = (System.nanoTime() - startNanos) / ((long) 1000000);
                    // Reuse the cached probe while the legacy source and the recorded state still match it.
                    try {
                        String storedProbe = startupPrefs.getString("probe", "");
                        JSONObject probe = new JSONObject(storedProbe != null ? storedProbe : "");
                        String probeOwner = probe.getString("ownerUid");
                        String probeFingerprint = probe.getString("fingerprint");
                        boolean imported = r8.Intrinsics.areEqual(probe.getString("status"), "ALREADY_IMPORTED");
                        SharedPreferences statePrefs = imported ? plugin.getLegacyPrefs() : (SharedPreferences) plugin.localPrefs.a();
                        String snapshotSha = statePrefs.getString("snapshot_sha256", null);
                        if (r8.Intrinsics.areEqual(startupPrefs.getString("source", null), source)
                                && (imported || r8.Intrinsics.areEqual(probe.getString("status"), "LOCAL_INSTALLED"))
                                && (r8.Intrinsics.areEqual(statePrefs.getString("owner_uid", null), probeOwner) || (!imported && !statePrefs.contains("owner_uid")))
                                && r8.Intrinsics.areEqual(statePrefs.getString("fingerprint", null), probeFingerprint)) {
                            boolean valid;
                            if (imported) {
                                r8.Intrinsics.checkNotNull(probeFingerprint);
                                valid = plugin.isServerImportValid(probeFingerprint, probeOwner, snapshotSha);
                            } else {
                                r8.Intrinsics.checkNotNull(probeFingerprint);
                                valid = plugin.isLocalInstallValid(probeFingerprint, probeOwner, null);
                            }
                            if (valid) {
                                Map counts = new LinkedHashMap();
                                JSONObject countsJson = probe.getJSONObject("counts");
                                Iterator<String> keys = countsJson.keys();
                                r8.Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                                while (keys.hasNext()) {
                                    String next = keys.next();
                                    counts.put(next, Integer.valueOf(countsJson.getInt(next)));
                                }
                                JSONArray warningsJson = probe.getJSONArray("warnings");
                                String status = !r8.Intrinsics.areEqual(probeOwner, "guest_user") && currentUid != null && !w8.h_2.T(currentUid) && !r8.Intrinsics.areEqual(probeOwner, currentUid) ? "OWNER_MISMATCH" : probe.getString("status");
                                r8.Intrinsics.checkNotNull(status);
                                boolean databasePresent = probe.getBoolean("databasePresent");
                                boolean mmkvPresent = probe.getBoolean("mmkvPresent");
                                Integer schemaVersion = probe.isNull("schemaVersion") ? null : Integer.valueOf(probe.getInt("schemaVersion"));
                                t8.a indices = t9.g_2.N(0, warningsJson.length());
                                ArrayList warnings = new ArrayList(e8.n_2.q(indices));
                                Iterator it = indices.iterator();
                                while (it.hasNext()) {
                                    warnings.add(warningsJson.getString(((Integer) it.next()).intValue()));
                                }
                                Map probeResult = PainlessMigrationPlugin.buildProbeResult(status, databasePresent, mmkvPresent, schemaVersion, probeOwner, probeFingerprint, counts, warnings);
                                d8.Pair[] pairArr = new d8.Pair[3];
                                pairArr[0] = new d8.Pair("startupFastPath", Boolean.TRUE);
                                pairArr[1] = new d8.Pair("sourceHashRounds", 1);
                                pairArr[2] = new d8.Pair("sourceHashMs", Integer.valueOf((int) hashMs));
                                Map timedResult = e8.v.G(probeResult, e8.v.F(pairArr));
                                Map targetInfo;
                                if (imported && r8.Intrinsics.areEqual(probeOwner, currentUid)) {
                                    String canonicalPath = new File(context.getFilesDir(), "painless_user_" + probeOwner + ".db").getCanonicalPath();
                                    targetInfo = e8.v.E(new d8.Pair("checkedTargetPath", canonicalPath));
                                } else {
                                    targetInfo = e8.t_2.a;
                                }
                                return e8.v.G(timedResult, targetInfo);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    Map legacyState = plugin.probeLegacyState(currentUid);
                    if (e8.k_2.r(new String[]{"ALREADY_IMPORTED", "LOCAL_INSTALLED"}).contains(legacyState.get("status")) && r8.Intrinsics.areEqual(support.SourceDigests.digest(context), source)) {
                        startupPrefs.edit().putString("source", source).putString("probe", new JSONObject(legacyState).toString()).commit();
                    }
                    return e8.v.G(legacyState, e8.v.E(new d8.Pair("startupFastPath", Boolean.FALSE)));
                }
                case 2: {
                    String currentUid = (String) this.call.a("currentUid");
                    return this.plugin.probeLegacyState(currentUid);
                }
                case 3: {
                    s7.n_2 call = this.call;
                    String currentUid = PainlessMigrationPlugin.requireStringArg(call, "currentUid");
                    String importId = PainlessMigrationPlugin.requireStringArg(call, "importId");
                    Boolean confirmed = (Boolean) call.a("ownerClaimConfirmed");
                    boolean ownerClaimConfirmed = confirmed != null ? confirmed.booleanValue() : false;
                    PainlessMigrationPlugin plugin = this.plugin;
                    String source = support.SourceDigests.digest(plugin.appContext);
                    d8.Pair legacyStatus = plugin.readLegacyStatus(currentUid);
                    LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) plugin.lazyCounts.a();
                    String fingerprint = (String) legacyStatus.first;
                    Integer schemaVersion = (Integer) legacyStatus.second;
                    legacyMigrationExporter.getClass();
                    return legacyMigrationExporter.exportWithLock("painless-legacy-import", currentUid, importId, fingerprint, schemaVersion, ownerClaimConfirmed, (String) call.a("expectedPackageSha"), source);
                }
                case 4: {
                    s7.n_2 call = this.call;
                    String localOwnerId = PainlessMigrationPlugin.requireStringArg(call, "localOwnerId");
                    Boolean confirmed = (Boolean) call.a("ownerClaimConfirmed");
                    boolean ownerClaimConfirmed = confirmed != null ? confirmed.booleanValue() : false;
                    PainlessMigrationPlugin plugin = this.plugin;
                    String source = support.SourceDigests.digest(plugin.appContext);
                    d8.Pair legacyStatus = plugin.readLegacyStatus(localOwnerId);
                    LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) plugin.lazyCounts.a();
                    String fingerprint = (String) legacyStatus.first;
                    Integer schemaVersion = (Integer) legacyStatus.second;
                    legacyMigrationExporter.getClass();
                    return legacyMigrationExporter.exportWithLock("painless-v2-local-snapshot", localOwnerId, null, fingerprint, schemaVersion, ownerClaimConfirmed, (String) call.a("expectedPackageSha"), source);
                }
                case 5: {
                    LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) this.plugin.lazyCounts.a();
                    s7.n_2 call = this.call;
                    String path = PainlessMigrationPlugin.requireStringArg(call, "path");
                    String expectedSha = PainlessMigrationPlugin.requireStringArg(call, "sha256");
                    legacyMigrationExporter.getClass();
                    Pattern pattern = Pattern.compile("^sha256:[0-9a-fA-F]{64}$");
                    r8.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    if (!pattern.matcher(expectedSha).matches()) {
                        throw new ImportException("PACKAGE_HASH_INVALID");
                    }
                    File packageFile = new File(path).getCanonicalFile();
                    File packageDir = legacyMigrationExporter.packageDir.getCanonicalFile();
                    if (!packageFile.isFile() || !r8.Intrinsics.areEqual(packageFile.getParentFile(), packageDir)) {
                        throw new ImportException("PACKAGE_PATH_INVALID");
                    }
                    String actualSha = LegacyMigrationExporter.sha256Of(packageFile);
                    boolean valid = actualSha == null ? false : actualSha.equalsIgnoreCase(expectedSha);
                    d8.Pair[] pairArr = new d8.Pair[3];
                    pairArr[0] = new d8.Pair("valid", Boolean.valueOf(valid));
                    pairArr[1] = new d8.Pair("sha256", actualSha);
                    pairArr[2] = new d8.Pair("compressedBytes", Long.valueOf(packageFile.length()));
                    return e8.v.F(pairArr);
                }
                case 6: {
                    PainlessMigrationPlugin plugin = this.plugin;
                    Context appContext = plugin.appContext;
                    s7.n_2 methodCall = this.call;
                    String ownerUid = PainlessMigrationPlugin.requireStringArg(methodCall, "ownerUid");
                    String fingerprint = PainlessMigrationPlugin.requireStringArg(methodCall, "fingerprint");
                    String databaseIdentity = PainlessMigrationPlugin.requireStringArg(methodCall, "databaseIdentity");
                    Pattern pattern = Pattern.compile("^sha256:[0-9a-fA-F]{64}$");
                    r8.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    if (!pattern.matcher(fingerprint).matches() || !pattern.matcher(databaseIdentity).matches()) {
                        throw new ImportException("LOCAL_INSTALL_IDENTITY_INVALID");
                    }
                    String source = support.SourceDigests.digest(appContext);
                    Map legacyState = plugin.probeLegacyState(ownerUid);
                    LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) plugin.lazyCounts.a();
                    legacyMigrationExporter.getClass();
                    r8.Intrinsics.checkNotNullParameter(source, "content");
                    File file = new File(legacyMigrationExporter.packageDir, "local_" + LegacyMigrationExporter.hashIdentifier(fingerprint) + ".proof");
                    String proofSha;
                    if (file.isFile()) {
                        JSONObject proof = LegacyMigrationExporter.readProofFile(file);
                        String recordedSha = proof.getString("sha256");
                        proofSha = r8.Intrinsics.areEqual(proof.getString("source"), source) ? recordedSha : null;
                    } else {
                        proofSha = null;
                    }
                    Object statusValue = legacyState.get("status");
                    String status = statusValue instanceof String ? (String) statusValue : null;
                    Object fingerprintValue = legacyState.get("fingerprint");
                    String stateFingerprint = fingerprintValue instanceof String ? (String) fingerprintValue : null;
                    Object ownerValue = legacyState.get("ownerUid");
                    String stateOwner = ownerValue instanceof String ? (String) ownerValue : null;
                    if (!e8.k_2.D(new String[]{"LEGACY_DATA_FOUND", "LOCAL_INSTALLED"}).contains(status) || !r8.Intrinsics.areEqual(stateFingerprint, fingerprint) || (stateOwner != null && !stateOwner.equals(ownerUid))) {
                        throw new ImportException("LOCAL_INSTALL_SOURCE_CHANGED");
                    }
                    if (proofSha == null || !plugin.isLocalInstallValid(fingerprint, ownerUid, proofSha) || !source.equals(support.SourceDigests.digest(appContext))) {
                        throw new ImportException("LOCAL_INSTALL_SOURCE_CHANGED");
                    }
                    if (!r8.Intrinsics.areEqual(status, "LOCAL_INSTALLED")) {
                        if (!((SharedPreferences) plugin.localPrefs.a()).edit().putString("owner_uid", ownerUid).putString("fingerprint", fingerprint).putString("source_content", source).putString("database_identity", databaseIdentity).commit()) {
                            throw new ImportException("LOCAL_INSTALL_STATE_COMMIT_FAILED");
                        }
                        legacyState = e8.v.J(legacyState);
                        legacyState.put("status", "LOCAL_INSTALLED");
                        legacyState.put("ownerUid", ownerUid);
                    }
                    return legacyState;
                }
                default: {
                    PainlessMigrationPlugin plugin = this.plugin;
                    Context appContextImport = plugin.appContext;
                    s7.n_2 methodCallImport = this.call;
                    String ownerUid = PainlessMigrationPlugin.requireStringArg(methodCallImport, "ownerUid");
                    String fingerprint = PainlessMigrationPlugin.requireStringArg(methodCallImport, "fingerprint");
                    String snapshotSha256 = PainlessMigrationPlugin.requireStringArg(methodCallImport, "snapshotSha256");
                    String importId = (String) methodCallImport.a("importId");
                    String expectedPackageSha = (String) methodCallImport.a("expectedPackageSha");
                    Pattern compile = Pattern.compile("^sha256:[0-9a-fA-F]{64}$");
                    r8.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    if (!compile.matcher(fingerprint).matches() || !compile.matcher(snapshotSha256).matches()) {
                        throw new ImportException("SERVER_IMPORT_IDENTITY_INVALID");
                    }
                    String source = support.SourceDigests.digest(appContextImport);
                    Map legacyState = plugin.probeLegacyState(ownerUid);
                    Object statusValue = legacyState.get("status");
                    String status = statusValue instanceof String ? (String) statusValue : null;
                    Object fingerprintValue = legacyState.get("fingerprint");
                    String stateFingerprint = fingerprintValue instanceof String ? (String) fingerprintValue : null;
                    if (!e8.k_2.D(new String[]{"LEGACY_DATA_FOUND", "ALREADY_IMPORTED"}).contains(status) || !r8.Intrinsics.areEqual(stateFingerprint, fingerprint) || !plugin.isServerImportValid(fingerprint, ownerUid, snapshotSha256)) {
                        throw new ImportException("SERVER_IMPORT_SOURCE_CHANGED");
                    }
                    if (importId != null || expectedPackageSha != null) {
                        if (importId == null || w8.h_2.T(importId) || expectedPackageSha == null || !compile.matcher(expectedPackageSha).matches()) {
                            throw new ImportException("SERVER_IMPORT_IDENTITY_INVALID");
                        }
                        LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) plugin.lazyCounts.a();
                        Object schemaValue = legacyState.get("schemaVersion");
                        Integer schemaVersion = schemaValue instanceof Integer ? (Integer) schemaValue : null;
                        legacyMigrationExporter.getClass();
                        legacyMigrationExporter.exportWithLock("painless-legacy-import", ownerUid, importId, fingerprint, schemaVersion, true, expectedPackageSha, source);
                    }
                    if (!r8.Intrinsics.areEqual(source, support.SourceDigests.digest(appContextImport))) {
                        throw new ImportException("EXPORT_SOURCE_CHANGED");
                    }
                    if (!r8.Intrinsics.areEqual(status, "ALREADY_IMPORTED")) {
                        if (!plugin.getLegacyPrefs().edit().putString("owner_uid", ownerUid).putString("fingerprint", fingerprint).putString("source_content", source).putString("snapshot_sha256", snapshotSha256).commit()) {
                            throw new ImportException("SERVER_IMPORT_STATE_COMMIT_FAILED");
                        }
                        legacyState = e8.v.J(legacyState);
                        legacyState.put("status", "ALREADY_IMPORTED");
                    }
                    return legacyState;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the task body unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
