/*
 * Immutable record of a legacy session awaiting adoption, holding owner uid, current dict and two
 * legacy flags but no credential. LegacyImportTask's adoption branch compares its ownerUid with
 * the caller's ownerUid before it reads the secure credential.
 */
package app.article;

public final class PendingSession {

    public final String ownerUid;

    public final String currentDict;

    public final boolean legacyPrivacyApproved;

    public final boolean legacyGuideCompleted;

    public PendingSession(String ownerUid, String currentDict, boolean legacyPrivacyApproved, boolean legacyGuideCompleted) {
        this.ownerUid = ownerUid;
        this.currentDict = currentDict;
        this.legacyPrivacyApproved = legacyPrivacyApproved;
        this.legacyGuideCompleted = legacyGuideCompleted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSession)) {
            return false;
        }
        PendingSession pendingSession = (PendingSession) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ownerUid, pendingSession.ownerUid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentDict, pendingSession.currentDict)) {
            return false;
        }
        if (this.legacyPrivacyApproved != pendingSession.legacyPrivacyApproved) {
            return false;
        }
        return this.legacyGuideCompleted == pendingSession.legacyGuideCompleted;
    }

    @Override
    public int hashCode() {
        // Expands to (((ownerUid*31 + currentDict)*31 + legacyPrivacyApproved)*31 +
        // legacyGuideCompleted), with Boolean.hashCode giving 1231 for true and 1237 for false.
        // ownerUid and currentDict must be non-null, since their hashCode is called directly.
        return Boolean.hashCode(this.legacyGuideCompleted) + ((Boolean.hashCode(this.legacyPrivacyApproved) + (this.ownerUid.hashCode() * 31 + this.currentDict.hashCode()) * 31) * 31);
    }

    @Override
    public String toString() {
        return "PendingSession(ownerUid=" + this.ownerUid + ", currentDict=" + this.currentDict + ", legacyPrivacyApproved=" + this.legacyPrivacyApproved
                + ", legacyGuideCompleted=" + this.legacyGuideCompleted + ")";
    }
}
