/*
 * Serializable bundle of learned entries, their record logs, a profile and device identity,
 * stamped with a last-sync time.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedRecord

@Serializable
data class SyncData(
    var lastSyncTime: Long,
    var learnRecords: List<LearnedDictEntity>,
    var learnRecordLogs: List<LearnedRecord> = emptyList(),
    var userProfile: UserProfile?,
    var deviceId: String?,
    var deviceName: String?
)
