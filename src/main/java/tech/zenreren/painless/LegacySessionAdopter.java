/*
 * Two stores meet here: the old app's MMKV file, opened and closed within readLegacySession, and a
 * private preferences file that holds a pending adoption under four keys. persistPendingSession
 * writes those keys and readPendingSession rebuilds them while the owner uid is present.
 * markAdoptionComplete sets completed_v1 and drops all four keys in one commit, so any later
 * readPendingSession returns null. buildAdoptionStatus and logStatus only shape and report a
 * status.
 */
package tech.zenreren.painless;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.article.LegacySession;
import app.article.PendingSession;
import app.article.StorageHelper;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import tech.zenreren.painless.data.remote.model.UserBean;

/**
 * Carries the legacy app's login over to the new version: reads the old user and ticket from the
 * legacy MMKV store, keeps the adoption pending (owner, current book, privacy and guide state) in
 * its preferences until the Dart side commits it, and records when adoption is complete. The
 * ticket itself goes to the encrypted secure storage.
 */
public final class LegacySessionAdopter {
    public final SharedPreferences prefs;
    public final StorageHelper sessionStore;
    private final Context context;

    public LegacySessionAdopter(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("painless_legacy_session_adoption", Context.MODE_PRIVATE);
        this.sessionStore = new StorageHelper(context);
    }

    public PendingSession readPendingSession() {
        // The owner uid alone decides whether a pending adoption exists; the other three keys fall
        // back to cet4 and false when absent.
        String ownerUid = prefs.getString("pending_owner_uid", null);
        if (ownerUid == null) {
            return null;
        }
        return new PendingSession(ownerUid, prefs.getString("pending_current_dict", "cet4"),
                prefs.getBoolean("pending_privacy_approved", false), prefs.getBoolean("pending_guide_completed", false));
    }

    public void persistPendingSession(PendingSession session) {
        // commit() writes synchronously and reports failure, and a failure becomes an exception,
        // so a caller never goes on as if the pending state were saved.
        if (!prefs.edit().putString("pending_owner_uid", session.ownerUid).putString("pending_current_dict", session.currentDict)
                .putBoolean("pending_privacy_approved", session.legacyPrivacyApproved)
                .putBoolean("pending_guide_completed", session.legacyGuideCompleted).commit()) {
            throw new IllegalStateException("Could not persist pending legacy session");
        }
    }

    public void markAdoptionComplete() {
        // Setting the flag and removing the pending keys in one edit means the file never shows a
        // completed adoption that still has a pending session.
        if (!prefs.edit().putBoolean("completed_v1", true).remove("pending_owner_uid").remove("pending_current_dict")
                .remove("pending_privacy_approved").remove("pending_guide_completed").commit()) {
            throw new IllegalStateException("Could not record legacy session adoption");
        }
    }

    /** The legacy login (the keys the old app's CacheUtil wrote), or null when it has no signed-in user with a ticket. */
    public LegacySession readLegacySession() {
        File root = new File(context.getFilesDir(), "mmkv");
        // Checking for the file first keeps mmkvWithID from creating an empty store when the old
        // app never wrote one.
        if (!new File(root, "app").isFile()) {
            return null;
        }
        MMKV legacy = MMKV.mmkvWithID("app", MMKV.SINGLE_PROCESS_MODE, null, root.getAbsolutePath());
        try {
            UserBean user = legacy.decodeParcelable("user", UserBean.class);
            String ticket = legacy.decodeString("ticket", "");
            // A blank uid or ticket counts as no signed-in user: a stored user whose uid is " "
            // gives null, and a uid of " u1 " is returned as "u1".
            if (user == null || user.getUid().trim().isEmpty() || ticket == null || ticket.trim().isEmpty()) {
                return null;
            }
            String currentDict = legacy.decodeString("currentDictTagNew", "");
            // currentDictTagNew wins when it has text; otherwise the older currentDictTag is read,
            // defaulting to cet4.
            if (currentDict == null || currentDict.trim().isEmpty()) {
                currentDict = legacy.decodeString("currentDictTag", "cet4");
            }
            // The guide flag is the negation of firstOpen2, so a missing key reads as true and
            // yields a guide that is not completed.
            return new LegacySession(user.getUid().trim(), ticket, currentDict, legacy.decodeBool("isAgreePrivacy", false), !legacy.decodeBool("firstOpen2", true));
        } finally {
            legacy.close();
        }
    }

    public static Map<String, Object> buildAdoptionStatus(String status, PendingSession session) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        if (session != null) {
            map.put("ownerUid", session.ownerUid);
            map.put("currentDict", session.currentDict);
            map.put("legacyPrivacyApproved", session.legacyPrivacyApproved);
            map.put("legacyGuideCompleted", session.legacyGuideCompleted);
        }
        return map;
    }

    public static void logStatus(Map<String, Object> status) {
        Log.i("PainlessMigration", "legacy_session_adoption status=" + status.get("status"));
    }
}
