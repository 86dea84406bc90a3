/*
 * Immutable record of a legacy sign-in: owner uid, credential, current dict and two legacy flags,
 * with value equality over all five fields. hashCode chains the fields in declaration order with
 * multiplier 31, which keeps it consistent with equals.
 */
package app.article;

public final class LegacySession {

    public final String ownerUid;

    public final String credential;

    public final String currentDict;

    public final boolean legacyPrivacyApproved;

    public final boolean legacyGuideCompleted;

    public LegacySession(String ownerUid, String credential, String currentDict, boolean legacyPrivacyApproved, boolean legacyGuideCompleted) {
        this.ownerUid = ownerUid;
        this.credential = credential;
        this.currentDict = currentDict;
        this.legacyPrivacyApproved = legacyPrivacyApproved;
        this.legacyGuideCompleted = legacyGuideCompleted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacySession)) {
            return false;
        }
        LegacySession legacySession = (LegacySession) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ownerUid, legacySession.ownerUid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.credential, legacySession.credential)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentDict, legacySession.currentDict)) {
            return false;
        }
        if (this.legacyPrivacyApproved != legacySession.legacyPrivacyApproved) {
            return false;
        }
        return this.legacyGuideCompleted == legacySession.legacyGuideCompleted;
    }

    @Override
    public int hashCode() {
        // Expands to ((((ownerUid*31 + credential)*31 + currentDict)*31 +
        // legacyPrivacyApproved)*31 + legacyGuideCompleted). Boolean.hashCode gives 1231 for true
        // and 1237 for false. The three strings must be non-null because their hashCode is called
        // directly.
        return Boolean.hashCode(this.legacyGuideCompleted) + ((Boolean.hashCode(this.legacyPrivacyApproved) + ((this.ownerUid.hashCode() * 31 + this.credential.hashCode()) * 31 + this.currentDict.hashCode()) * 31) * 31);
    }

    @Override
    public String toString() {
        return "LegacySession(ownerUid=" + this.ownerUid + ", credential=" + this.credential + ", currentDict=" + this.currentDict + ", legacyPrivacyApproved="
                + this.legacyPrivacyApproved + ", legacyGuideCompleted=" + this.legacyGuideCompleted + ")";
    }
}
