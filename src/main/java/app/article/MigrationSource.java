/*
 * Supplies one value on each invoke, chosen by kind and built from the plugin's appContext or
 * sessionAdopter. Kind 0 works out whether a legacy login session should be adopted and returns a
 * status map. Kind 1 builds a LegacyMigrationExporter, and kind 2 builds a new
 * LegacySessionAdopter. Kind 3 and every other kind open private SharedPreferences files. As a
 * Function0 it can be passed wherever Kotlin expects a no-argument function.
 */
package app.article;

import android.content.Context;
import android.util.Log;

import tech.zenreren.painless.LegacySessionAdopter;
import tech.zenreren.painless.PainlessMigrationPlugin;

import java.util.Map;

public final class MigrationSource implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PainlessMigrationPlugin plugin;

    public MigrationSource(PainlessMigrationPlugin painlessMigrationPlugin, int kind) {
        this.kind = kind;
        this.plugin = painlessMigrationPlugin;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PainlessMigrationPlugin painlessMigrationPlugin = this.plugin;
        switch (kind) {
            case 0:
                LegacySessionAdopter legacySessionAdopter =
                        (LegacySessionAdopter) painlessMigrationPlugin.sessionAdopter.getValue();
                // storageHelper is the current credential store; null is passed unchanged to each
                // of its reads and writes.
                StorageHelper storageHelper = legacySessionAdopter.sessionStore;
                try {
                    Map<String, Object> map;
                    // Once completed_v1 is true, nothing else is read and the status is
                    // ALREADY_EVALUATED with no session.
                    if (legacySessionAdopter.prefs.getBoolean("completed_v1", false)) {
                        map = LegacySessionAdopter.buildAdoptionStatus("ALREADY_EVALUATED", null);
                    } else {
                        // With no pending session, the current credential decides the path. A
                        // non-empty one marks adoption complete as CURRENT_SESSION_PRESENT. A null
                        // or empty one falls through to the legacy store.
                        PendingSession readPendingSession = legacySessionAdopter.readPendingSession();
                        if (readPendingSession == null) {
                            String readCredential = storageHelper.readCredential(null);
                            // An empty string counts the same as null, so a blank credential does
                            // not block adoption.
                            if (readCredential != null && readCredential.length() != 0) {
                                legacySessionAdopter.markAdoptionComplete();
                                Map<String, Object> buildAdoptionStatus = LegacySessionAdopter.buildAdoptionStatus(
                                        "CURRENT_SESSION_PRESENT",
                                        null);
                                LegacySessionAdopter.logStatus(buildAdoptionStatus);
                                map = buildAdoptionStatus;
                            } else {
                                LegacySession readLegacySession = legacySessionAdopter.readLegacySession();
                                // With no legacy session either, adoption is marked complete so
                                // later calls stop at the completed_v1 check.
                                if (readLegacySession == null) {
                                    legacySessionAdopter.markAdoptionComplete();
                                    Map<String, Object> buildAdoptionStatus2 = LegacySessionAdopter.buildAdoptionStatus(
                                            "NO_LEGACY_SESSION",
                                            null);
                                    LegacySessionAdopter.logStatus(buildAdoptionStatus2);
                                    map = buildAdoptionStatus2;
                                } else {
                                    // The pending session is persisted before the legacy
                                    // credential is copied, and adoption is not marked complete
                                    // here. If the credential write throws, the next call takes
                                    // the pending branch below, which can restore the credential.
                                    PendingSession pendingSession = new PendingSession(
                                            readLegacySession.ownerUid,
                                            readLegacySession.currentDict,
                                            readLegacySession.legacyPrivacyApproved,
                                            readLegacySession.legacyGuideCompleted);
                                    legacySessionAdopter.persistPendingSession(pendingSession);
                                    storageHelper.writeCredential(readLegacySession.credential, null);
                                    map = LegacySessionAdopter.buildAdoptionStatus("ADOPTED", pendingSession);
                                    LegacySessionAdopter.logStatus(map);
                                }
                            }
                        } else {
                            // While a pending session exists, a null or empty current credential
                            // is restored from the legacy store. This only happens when the legacy
                            // owner uid still equals the pending one; otherwise the method throws.
                            String readCredential2 = storageHelper.readCredential(null);
                            if (readCredential2 == null || readCredential2.length() == 0) {
                                LegacySession readLegacySession2 = legacySessionAdopter.readLegacySession();
                                if (readLegacySession2 == null ||
                                        !readLegacySession2.ownerUid.equals(readPendingSession.ownerUid)) {
                                    throw new IllegalStateException("Pending legacy owner is no longer available");
                                } else {
                                    storageHelper.writeCredential(readLegacySession2.credential, null);
                                }
                            }
                            // This branch never marks adoption complete, so every call returns
                            // PENDING_DART_COMMIT for as long as the pending session stays stored.
                            map = LegacySessionAdopter.buildAdoptionStatus("PENDING_DART_COMMIT", readPendingSession);
                            LegacySessionAdopter.logStatus(map);
                        }
                    }
                    return map;
                } catch (Exception e) {
                    Log.e("PainlessMigration", "legacy_session_adoption status=FAILED error=" + e.getClass().getSimpleName());
                    throw e;
                }
            case 1:
                // The exporter gets the app context plus a PackageFileFunction bound to this
                // plugin and its readStagedMmkv member.
                return new LegacyMigrationExporter(
                        painlessMigrationPlugin.appContext,
                        new PackageFileFunction(
                                3,
                                painlessMigrationPlugin,
                                PainlessMigrationPlugin.class,
                                "readStagedMmkv",
                                "readStagedMmkv$app_domesticRelease(Ljava/io/File;Ljava/io/File;Ljava/util/List;)Ltech/zenreren/painless/LegacyMmkvSummary;",
                                0,
                                0));
            case 2:
                return new LegacySessionAdopter(painlessMigrationPlugin.appContext);
            case 3:
                // Kind 3 and the default branch open two distinct private preference files, each
                // selected by its own file name.
                return painlessMigrationPlugin.appContext.getSharedPreferences(
                        "painless_v2_migration_local_install",
                        Context.MODE_PRIVATE);
            default:
                return painlessMigrationPlugin.appContext.getSharedPreferences(
                        "painless_v2_migration_server_import",
                        Context.MODE_PRIVATE);
        }
    }
}
