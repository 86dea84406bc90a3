/*
 * Runs one legacy-migration operation for a Flutter method call, chosen by taskId, and returns the
 * value sent back to the caller. The operations are adopting a pending session, probing legacy
 * state with a cached startup shortcut, exporting a package, checking a package file's hash, and
 * recording a local install or a server import. Every branch reads its arguments from the
 * MethodCall and works through the plugin's preferences, probe and exporter. The recording
 * branches capture SourceResolver.sourceId before their checks and compare it again afterwards, so
 * a legacy source that changes during the operation aborts it instead of being recorded. Failures
 * leave invoke as exceptions, many of them carrying an ImportException code.
 */
package app.article;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.SourceResolver;
import io.flutter.plugin.common.MethodCall;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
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

    /**
     * Selects the branch in invoke. Values 0 through 6 each have their own case, and any other
     * value runs the server-import recording branch.
     */
    public final int taskId;

    /**
     * The plugin supplies the app context, preference stores, probe and exporter, while call
     * supplies every argument.
     */
    public final PainlessMigrationPlugin plugin;

    public final MethodCall call;

    public LegacyImportTask(PainlessMigrationPlugin plugin, MethodCall call, int taskId) {
        this.taskId = taskId;
        this.plugin = plugin;
        this.call = call;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.taskId) {
                case 0: {
                    // The adopter holds both the pending session record and the secure credential
                    // store that is read below.
                    LegacySessionAdopter legacySessionAdopter = (LegacySessionAdopter) this.plugin.sessionAdopter.getValue();
                    String ownerUid = PainlessMigrationPlugin.requireStringArg(this.call, "ownerUid");
                    PendingSession pendingSession = legacySessionAdopter.readPendingSession();
                    // A missing pending record means there is nothing to adopt, and it is reported
                    // as an argument error.
                    if (pendingSession == null) {
                        throw new IllegalArgumentException("No pending legacy session");
                    }
                    // A blank ownerUid is refused outright. Otherwise the match is an exact string
                    // comparison with the pending record's owner.
                    if (StringsKt.isBlank(ownerUid) || !ownerUid.equals(pendingSession.ownerUid)) {
                        throw new IllegalArgumentException("Legacy session owner does not match");
                    }
                    // Adoption completes only when the secure store already holds a non-empty
                    // credential. The flag is marked before the COMPLETED status map is built,
                    // logged and returned. An empty or absent credential ends in
                    // IllegalStateException without marking anything.
                    String secureSession = legacySessionAdopter.sessionStore.readCredential(null);
                    if (secureSession != null && secureSession.length() != 0) {
                        legacySessionAdopter.markAdoptionComplete();
                        Map adoptionStatus = LegacySessionAdopter.buildAdoptionStatus("COMPLETED", null);
                        LegacySessionAdopter.logStatus(adoptionStatus);
                        return adoptionStatus;
                    }
                    throw new IllegalStateException("Secure session is missing");
                }
                case 1: {
                    // currentUid is optional here and may be null. It only feeds the probe and the
                    // owner-mismatch check.
                    String currentUid = (String) this.call.argument("currentUid");
                    PainlessMigrationPlugin plugin = this.plugin;
                    Context context = plugin.appContext;
                    // This private preference file caches the last trusted probe together with the
                    // source id it was computed for.
                    SharedPreferences startupPrefs = context.getSharedPreferences("painless_legacy_startup_evidence_v1", Context.MODE_PRIVATE);
                    // When neither the legacy database nor the mmkv app file exists, there is no
                    // source to hash. The probe then runs directly and reports zero hash rounds
                    // and zero milliseconds.
                    if (!context.getDatabasePath("dict.dbv2").isFile() && !new File(context.getFilesDir(), "mmkv/app").isFile()) {
                        return MapsKt.plus(plugin.probeLegacyState(currentUid), MapsKt.mapOf(new Pair[]{new Pair("startupFastPath", Boolean.TRUE), new Pair("sourceHashRounds", 0), new Pair("sourceHashMs", 0)}));
                    }
                    long startNanos = System.nanoTime();
                    String source = SourceResolver.sourceId(context);
                    // Integer division truncates, so 2,500,000 ns of hashing is reported as 2 ms.
                    long hashMs = (System.nanoTime() - startNanos) / ((long) 1000000);
                    // Reuse the cached probe while the legacy source and the recorded state still match it.
                    try {
                        // A missing probe becomes an empty string, which JSONObject rejects with
                        // an exception, so an empty cache drops into the full probe below. A
                        // missing key in any getString call does the same.
                        String storedProbe = startupPrefs.getString("probe", "");
                        JSONObject probe = new JSONObject(storedProbe != null ? storedProbe : "");
                        String probeOwner = probe.getString("ownerUid");
                        String probeFingerprint = probe.getString("fingerprint");
                        boolean imported = Intrinsics.areEqual(probe.getString("status"), "ALREADY_IMPORTED");
                        // The cached status decides which store is checked: ALREADY_IMPORTED state
                        // is read from the legacy prefs, and LOCAL_INSTALLED state from the local
                        // prefs.
                        SharedPreferences statePrefs = imported ? plugin.getLegacyPrefs() : (SharedPreferences) plugin.localPrefs.getValue();
                        String snapshotSha = statePrefs.getString("snapshot_sha256", null);
                        // The cache is trusted only when four things hold. Its stored source id
                        // must match the current one, and the cached status must be one of the two
                        // installed states. The recorded owner must equal the cached owner, or for
                        // a local install no owner may be recorded yet. The recorded fingerprint
                        // must also match.
                        if (Intrinsics.areEqual(startupPrefs.getString("source", null), source)
                                && (imported || Intrinsics.areEqual(probe.getString("status"), "LOCAL_INSTALLED"))
                                && (Intrinsics.areEqual(statePrefs.getString("owner_uid", null), probeOwner) || (!imported && !statePrefs.contains("owner_uid")))
                                && Intrinsics.areEqual(statePrefs.getString("fingerprint", null), probeFingerprint)) {
                            boolean valid;
                            if (imported) {
                                Intrinsics.checkNotNull(probeFingerprint);
                                // Server imports are validated against the recorded snapshot hash,
                                // and local installs with no proof hash. A false result also falls
                                // through to the full probe.
                                valid = plugin.isServerImportValid(probeFingerprint, probeOwner, snapshotSha);
                            } else {
                                Intrinsics.checkNotNull(probeFingerprint);
                                valid = plugin.isLocalInstallValid(probeFingerprint, probeOwner, null);
                            }
                            if (valid) {
                                Map counts = new LinkedHashMap();
                                // Counts are rebuilt from the cached JSON object as an
                                // insertion-ordered map of Integer values.
                                JSONObject countsJson = probe.getJSONObject("counts");
                                Iterator<String> keys = countsJson.keys();
                                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                                while (keys.hasNext()) {
                                    String next = keys.next();
                                    counts.put(next, Integer.valueOf(countsJson.getInt(next)));
                                }
                                JSONArray warningsJson = probe.getJSONArray("warnings");
                                // The cached status is replaced by OWNER_MISMATCH when the cached
                                // owner is not guest_user and differs from a non-blank currentUid.
                                // For example, owner a with currentUid b yields OWNER_MISMATCH,
                                // while owner guest_user or a null currentUid keeps the cached
                                // status.
                                String status = !Intrinsics.areEqual(probeOwner, "guest_user") && currentUid != null && !StringsKt.isBlank(currentUid) && !Intrinsics.areEqual(probeOwner, currentUid) ? "OWNER_MISMATCH" : probe.getString("status");
                                Intrinsics.checkNotNull(status);
                                boolean databasePresent = probe.getBoolean("databasePresent");
                                boolean mmkvPresent = probe.getBoolean("mmkvPresent");
                                // isNull is true both for an explicit JSON null and for a missing
                                // key, so either case gives a null schema version.
                                Integer schemaVersion = probe.isNull("schemaVersion") ? null : Integer.valueOf(probe.getInt("schemaVersion"));
                                // Copies the warnings array by index into a list of strings,
                                // keeping its order.
                                IntRange indices = RangesKt.until(0, warningsJson.length());
                                ArrayList warnings = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                                Iterator it = indices.iterator();
                                while (it.hasNext()) {
                                    warnings.add(warningsJson.getString(((Integer) it.next()).intValue()));
                                }
                                Map probeResult = PainlessMigrationPlugin.buildProbeResult(status, databasePresent, mmkvPresent, schemaVersion, probeOwner, probeFingerprint, counts, warnings);
                                Pair[] pairArr = new Pair[3];
                                pairArr[0] = new Pair("startupFastPath", Boolean.TRUE);
                                // One hashing round was spent on this path, and the elapsed
                                // milliseconds are narrowed to int.
                                pairArr[1] = new Pair("sourceHashRounds", 1);
                                pairArr[2] = new Pair("sourceHashMs", Integer.valueOf((int) hashMs));
                                Map timedResult = MapsKt.plus(probeResult, MapsKt.mapOf(pairArr));
                                Map targetInfo;
                                // The target database path is reported only for an import owned by
                                // the current user. Its canonical form resolves links and relative
                                // segments under the files directory.
                                if (imported && Intrinsics.areEqual(probeOwner, currentUid)) {
                                    String canonicalPath = new File(context.getFilesDir(), "painless_user_" + probeOwner + ".db").getCanonicalPath();
                                    targetInfo = MapsKt.mapOf(new Pair("checkedTargetPath", canonicalPath));
                                } else {
                                    targetInfo = MapsKt.emptyMap();
                                }
                                return MapsKt.plus(timedResult, targetInfo);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // The full probe's result is cached only for the two installed statuses, and
                    // only if a second source-id computation still equals the first, so a source
                    // that changed during probing is never cached. commit writes synchronously
                    // before returning.
                    Map legacyState = plugin.probeLegacyState(currentUid);
                    if (CollectionsKt.listOf(new String[]{"ALREADY_IMPORTED", "LOCAL_INSTALLED"}).contains(legacyState.get("status")) && Intrinsics.areEqual(SourceResolver.sourceId(context), source)) {
                        startupPrefs.edit().putString("source", source).putString("probe", new JSONObject(legacyState).toString()).commit();
                    }
                    // Full-probe results carry startupFastPath false and no hash timing fields.
                    return MapsKt.plus(legacyState, MapsKt.mapOf(new Pair("startupFastPath", Boolean.FALSE)));
                }
                case 2: {
                    String currentUid = (String) this.call.argument("currentUid");
                    // Plain probe with no caching. currentUid may be null.
                    return this.plugin.probeLegacyState(currentUid);
                }
                case 3: {
                    MethodCall call = this.call;
                    String currentUid = PainlessMigrationPlugin.requireStringArg(call, "currentUid");
                    String importId = PainlessMigrationPlugin.requireStringArg(call, "importId");
                    Boolean confirmed = (Boolean) call.argument("ownerClaimConfirmed");
                    // ownerClaimConfirmed defaults to false when the argument is absent.
                    boolean ownerClaimConfirmed = confirmed != null ? confirmed.booleanValue() : false;
                    PainlessMigrationPlugin plugin = this.plugin;
                    String source = SourceResolver.sourceId(plugin.appContext);
                    // The returned pair holds the fingerprint first and the schema version second.
                    Pair legacyStatus = plugin.requireLegacyFingerprint(currentUid);
                    LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) plugin.migrationExporter.getValue();
                    String fingerprint = (String) legacyStatus.getFirst();
                    Integer schemaVersion = (Integer) legacyStatus.getSecond();
                    legacyMigrationExporter.getClass();
                    // Exports under the legacy-import label with the caller's importId.
                    // expectedPackageSha is optional and passed through as null when it is absent.
                    return legacyMigrationExporter.exportWithLock("painless-legacy-import", currentUid, importId, fingerprint, schemaVersion, ownerClaimConfirmed, (String) call.argument("expectedPackageSha"), source);
                }
                // Mirrors the previous branch for a local snapshot: the owner comes from
                // localOwnerId, the export label differs, and no importId is passed.
                case 4: {
                    MethodCall call = this.call;
                    String localOwnerId = PainlessMigrationPlugin.requireStringArg(call, "localOwnerId");
                    Boolean confirmed = (Boolean) call.argument("ownerClaimConfirmed");
                    boolean ownerClaimConfirmed = confirmed != null ? confirmed.booleanValue() : false;
                    PainlessMigrationPlugin plugin = this.plugin;
                    String source = SourceResolver.sourceId(plugin.appContext);
                    Pair legacyStatus = plugin.requireLegacyFingerprint(localOwnerId);
                    LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) plugin.migrationExporter.getValue();
                    String fingerprint = (String) legacyStatus.getFirst();
                    Integer schemaVersion = (Integer) legacyStatus.getSecond();
                    legacyMigrationExporter.getClass();
                    return legacyMigrationExporter.exportWithLock("painless-v2-local-snapshot", localOwnerId, null, fingerprint, schemaVersion, ownerClaimConfirmed, (String) call.argument("expectedPackageSha"), source);
                }
                case 5: {
                    LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) this.plugin.migrationExporter.getValue();
                    MethodCall call = this.call;
                    String path = PainlessMigrationPlugin.requireStringArg(call, "path");
                    String expectedSha = PainlessMigrationPlugin.requireStringArg(call, "sha256");
                    legacyMigrationExporter.getClass();
                    // Accepts only sha256: followed by exactly 64 hex digits of either case.
                    // Anything else is rejected before the filesystem is touched.
                    Pattern pattern = Pattern.compile("^sha256:[0-9a-fA-F]{64}$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    if (!pattern.matcher(expectedSha).matches()) {
                        throw new ImportException("PACKAGE_HASH_INVALID");
                    }
                    // Both paths are canonicalised so that relative segments and links cannot
                    // place the file outside the package directory. The file must be a regular
                    // file whose direct parent is that directory, so packageDir/sub/file is
                    // rejected too.
                    File packageFile = new File(path).getCanonicalFile();
                    File packageDir = legacyMigrationExporter.packageDir.getCanonicalFile();
                    if (!packageFile.isFile() || !Intrinsics.areEqual(packageFile.getParentFile(), packageDir)) {
                        throw new ImportException("PACKAGE_PATH_INVALID");
                    }
                    String actualSha = LegacyMigrationExporter.sha256Of(packageFile);
                    // A mismatch is reported as valid=false rather than as an exception. The
                    // comparison ignores case, and a null hash counts as invalid.
                    boolean valid = actualSha == null ? false : actualSha.equalsIgnoreCase(expectedSha);
                    Pair[] pairArr = new Pair[3];
                    pairArr[0] = new Pair("valid", Boolean.valueOf(valid));
                    pairArr[1] = new Pair("sha256", actualSha);
                    // compressedBytes is the file's on-disk length.
                    pairArr[2] = new Pair("compressedBytes", Long.valueOf(packageFile.length()));
                    return MapsKt.mapOf(pairArr);
                }
                case 6: {
                    PainlessMigrationPlugin plugin = this.plugin;
                    Context appContext = plugin.appContext;
                    MethodCall methodCall = this.call;
                    String ownerUid = PainlessMigrationPlugin.requireStringArg(methodCall, "ownerUid");
                    String fingerprint = PainlessMigrationPlugin.requireStringArg(methodCall, "fingerprint");
                    String databaseIdentity = PainlessMigrationPlugin.requireStringArg(methodCall, "databaseIdentity");
                    // Both the fingerprint and the database identity must have the sha256:<64 hex>
                    // form.
                    Pattern pattern = Pattern.compile("^sha256:[0-9a-fA-F]{64}$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    if (!pattern.matcher(fingerprint).matches() || !pattern.matcher(databaseIdentity).matches()) {
                        throw new ImportException("LOCAL_INSTALL_IDENTITY_INVALID");
                    }
                    // Captured before probing so it can be compared again once every check has
                    // passed.
                    String source = SourceResolver.sourceId(appContext);
                    Map legacyState = plugin.probeLegacyState(ownerUid);
                    LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) plugin.migrationExporter.getValue();
                    legacyMigrationExporter.getClass();
                    // A null source id stops the branch here with an exception.
                    Intrinsics.checkNotNullParameter(source, "content");
                    // The proof file name is derived from the fingerprint through hashIdentifier,
                    // so each fingerprint maps to a single proof path in the package directory.
                    File file = new File(legacyMigrationExporter.packageDir, "local_" + LegacyMigrationExporter.hashIdentifier(fingerprint) + ".proof");
                    String proofSha;
                    if (file.isFile()) {
                        JSONObject proof = LegacyMigrationExporter.readProofFile(file);
                        String recordedSha = proof.getString("sha256");
                        // A proof recorded for a different source id is ignored, exactly as if it
                        // were absent.
                        proofSha = Intrinsics.areEqual(proof.getString("source"), source) ? recordedSha : null;
                    } else {
                        proofSha = null;
                    }
                    Object statusValue = legacyState.get("status");
                    String status = statusValue instanceof String ? (String) statusValue : null;
                    Object fingerprintValue = legacyState.get("fingerprint");
                    String stateFingerprint = fingerprintValue instanceof String ? (String) fingerprintValue : null;
                    Object ownerValue = legacyState.get("ownerUid");
                    String stateOwner = ownerValue instanceof String ? (String) ownerValue : null;
                    // The probe must still show legacy data or an existing local install with the
                    // same fingerprint. Any owner it reports must equal ownerUid, while a missing
                    // owner passes.
                    if (!SetsKt.setOf(new String[]{"LEGACY_DATA_FOUND", "LOCAL_INSTALLED"}).contains(status) || !Intrinsics.areEqual(stateFingerprint, fingerprint) || (stateOwner != null && !stateOwner.equals(ownerUid))) {
                        throw new ImportException("LOCAL_INSTALL_SOURCE_CHANGED");
                    }
                    // A proof is required and the plugin must accept it. The source id must also
                    // be unchanged since it was first read.
                    if (proofSha == null || !plugin.isLocalInstallValid(fingerprint, ownerUid, proofSha) || !source.equals(SourceResolver.sourceId(appContext))) {
                        throw new ImportException("LOCAL_INSTALL_SOURCE_CHANGED");
                    }
                    // An existing LOCAL_INSTALLED state is returned as probed, so a repeated call
                    // writes nothing.
                    if (!Intrinsics.areEqual(status, "LOCAL_INSTALLED")) {
                        // commit is synchronous, and a false result aborts with a dedicated code
                        // before the returned map can claim the new status.
                        if (!((SharedPreferences) plugin.localPrefs.getValue()).edit().putString("owner_uid", ownerUid).putString("fingerprint", fingerprint).putString("source_content", source).putString("database_identity", databaseIdentity).commit()) {
                            throw new ImportException("LOCAL_INSTALL_STATE_COMMIT_FAILED");
                        }
                        // The probe map is copied before its status and owner are overwritten.
                        legacyState = MapsKt.toMutableMap(legacyState);
                        legacyState.put("status", "LOCAL_INSTALLED");
                        legacyState.put("ownerUid", ownerUid);
                    }
                    return legacyState;
                }
                default: {
                    PainlessMigrationPlugin plugin = this.plugin;
                    Context appContextImport = plugin.appContext;
                    MethodCall methodCallImport = this.call;
                    String ownerUid = PainlessMigrationPlugin.requireStringArg(methodCallImport, "ownerUid");
                    String fingerprint = PainlessMigrationPlugin.requireStringArg(methodCallImport, "fingerprint");
                    String snapshotSha256 = PainlessMigrationPlugin.requireStringArg(methodCallImport, "snapshotSha256");
                    String importId = (String) methodCallImport.argument("importId");
                    String expectedPackageSha = (String) methodCallImport.argument("expectedPackageSha");
                    Pattern compile = Pattern.compile("^sha256:[0-9a-fA-F]{64}$");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    // The fingerprint and the snapshot hash must both have the sha256:<64 hex>
                    // form.
                    if (!compile.matcher(fingerprint).matches() || !compile.matcher(snapshotSha256).matches()) {
                        throw new ImportException("SERVER_IMPORT_IDENTITY_INVALID");
                    }
                    String source = SourceResolver.sourceId(appContextImport);
                    Map legacyState = plugin.probeLegacyState(ownerUid);
                    Object statusValue = legacyState.get("status");
                    String status = statusValue instanceof String ? (String) statusValue : null;
                    Object fingerprintValue = legacyState.get("fingerprint");
                    String stateFingerprint = fingerprintValue instanceof String ? (String) fingerprintValue : null;
                    // The probe must show legacy data or an existing import with the same
                    // fingerprint, and the plugin must accept the owner and snapshot hash.
                    if (!SetsKt.setOf(new String[]{"LEGACY_DATA_FOUND", "ALREADY_IMPORTED"}).contains(status) || !Intrinsics.areEqual(stateFingerprint, fingerprint) || !plugin.isServerImportValid(fingerprint, ownerUid, snapshotSha256)) {
                        throw new ImportException("SERVER_IMPORT_SOURCE_CHANGED");
                    }
                    // importId and expectedPackageSha come as a pair. If either is present, both
                    // are required, importId must be non-blank and the sha must match the pattern.
                    // For example, an importId without a sha fails with
                    // SERVER_IMPORT_IDENTITY_INVALID.
                    if (importId != null || expectedPackageSha != null) {
                        if (importId == null || StringsKt.isBlank(importId) || expectedPackageSha == null || !compile.matcher(expectedPackageSha).matches()) {
                            throw new ImportException("SERVER_IMPORT_IDENTITY_INVALID");
                        }
                        LegacyMigrationExporter legacyMigrationExporter = (LegacyMigrationExporter) plugin.migrationExporter.getValue();
                        Object schemaValue = legacyState.get("schemaVersion");
                        Integer schemaVersion = schemaValue instanceof Integer ? (Integer) schemaValue : null;
                        legacyMigrationExporter.getClass();
                        // The export runs with the owner claim confirmed. Its return value is
                        // discarded, and any exception it throws aborts the recording.
                        legacyMigrationExporter.exportWithLock("painless-legacy-import", ownerUid, importId, fingerprint, schemaVersion, true, expectedPackageSha, source);
                    }
                    // Re-reads the source id after any export, so a change during the export stops
                    // the import before state is written.
                    if (!Intrinsics.areEqual(source, SourceResolver.sourceId(appContextImport))) {
                        throw new ImportException("EXPORT_SOURCE_CHANGED");
                    }
                    // Already-imported state is returned as probed. Otherwise the four identity
                    // keys are committed synchronously to the legacy prefs, and a copy of the
                    // probe map is returned with status ALREADY_IMPORTED.
                    if (!Intrinsics.areEqual(status, "ALREADY_IMPORTED")) {
                        if (!plugin.getLegacyPrefs().edit().putString("owner_uid", ownerUid).putString("fingerprint", fingerprint).putString("source_content", source).putString("snapshot_sha256", snapshotSha256).commit()) {
                            throw new ImportException("SERVER_IMPORT_STATE_COMMIT_FAILED");
                        }
                        legacyState = MapsKt.toMutableMap(legacyState);
                        legacyState.put("status", "ALREADY_IMPORTED");
                    }
                    return legacyState;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw keyword here only satisfies the compiler.
            // The caught throwable leaves invoke as it is, so checked IOExceptions from the
            // canonical-path calls reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the task body unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original throwable is the
        // one thrown.
        throw (T) thrown;
    }
}
