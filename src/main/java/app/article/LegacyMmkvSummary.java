/*
 * Holds ten values as final fields and gives them value equality, hashing and a text form. The
 * values are an owner id, a list of analysis rows, settings and dirty-flag maps, a dictionary
 * name, a device id and name, a sync time, a version code and a preferences flag. Only
 * analysisRows is checked for null at construction. Every other reference field may be null and is
 * compared and hashed with null-tolerant helpers.
 */
package app.article;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyMmkvSummary {
    public final String ownerUid;
    public final List<Object> analysisRows;
    public final Map<String, Object> studySettings;
    public final String currentDict;
    public final long lastSyncTime;
    public final String deviceId;
    public final String deviceName;
    public final long legacyVersionCode;
    public final Map<String, Object> dirtyFlags;
    public final boolean hasLegacyPreferences;

    /**
     * A null analysisRows fails here, before any field is assigned.
     */
    public LegacyMmkvSummary(String ownerUid, List<Object> analysisRows, Map<String, Object> studySettings, String currentDict, long lastSyncTime, String deviceId, String deviceName, long legacyVersionCode, Map<String, Object> dirtyFlags, boolean hasLegacyPreferences) {
        Intrinsics.checkNotNullParameter(analysisRows, "analysisRows");
        this.ownerUid = ownerUid;
        this.analysisRows = analysisRows;
        this.studySettings = studySettings;
        this.currentDict = currentDict;
        this.lastSyncTime = lastSyncTime;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.legacyVersionCode = legacyVersionCode;
        this.dirtyFlags = dirtyFlags;
        this.hasLegacyPreferences = hasLegacyPreferences;
    }

    /**
     * Reference fields are compared with areEqual, so two nulls match; the longs and the boolean
     * are compared by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LegacyMmkvSummary) {
                LegacyMmkvSummary otherSummary = (LegacyMmkvSummary) other;
                if (Intrinsics.areEqual(this.ownerUid, otherSummary.ownerUid) && Intrinsics.areEqual(this.analysisRows, otherSummary.analysisRows) && Intrinsics.areEqual(this.studySettings, otherSummary.studySettings) && Intrinsics.areEqual(this.currentDict, otherSummary.currentDict) && this.lastSyncTime == otherSummary.lastSyncTime && Intrinsics.areEqual(this.deviceId, otherSummary.deviceId) && Intrinsics.areEqual(this.deviceName, otherSummary.deviceName) && this.legacyVersionCode == otherSummary.legacyVersionCode && Intrinsics.areEqual(this.dirtyFlags, otherSummary.dirtyFlags) && this.hasLegacyPreferences == otherSummary.hasLegacyPreferences) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Fields are folded in declaration order with a multiplier of 31, and null references count as
     * 0. The longs use Long.hashCode, which XORs their two halves. Boolean.hashCode gives 1231 for
     * true and 1237 for false, so summaries that differ only in hasLegacyPreferences have hashes 6
     * apart.
     */
    @Override
    public final int hashCode() {
        String str = this.ownerUid;
        int ownerHash = (str == null ? 0 : str.hashCode()) * 31;
        int rowsHash = (this.analysisRows.hashCode() + ownerHash) * 31;
        int dictHash = ((Objects.hashCode(this.studySettings) + rowsHash) * 31 + Objects.hashCode(this.currentDict)) * 31;
        int deviceHash = ((((Long.hashCode(this.lastSyncTime) + dictHash) * 31 + Objects.hashCode(this.deviceId)) * 31) + Objects.hashCode(this.deviceName)) * 31;
        int versionHash = (Long.hashCode(this.legacyVersionCode) + deviceHash) * 31;
        int flagsHash = (Objects.hashCode(this.dirtyFlags) + versionHash) * 31;
        return Boolean.hashCode(this.hasLegacyPreferences) + flagsHash;
    }

    @Override
    public final String toString() {
        // Every field appears in declaration order, including the id and device values.
        return "LegacyMmkvSummary(ownerUid=" + this.ownerUid + ", analysisRows=" + this.analysisRows + ", studySettings=" + this.studySettings + ", currentDict=" + this.currentDict + ", lastSyncTime=" + this.lastSyncTime + ", deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", legacyVersionCode=" + this.legacyVersionCode + ", dirtyFlags=" + this.dirtyFlags + ", hasLegacyPreferences=" + this.hasLegacyPreferences + ")";
    }
}
