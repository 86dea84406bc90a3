/*
 * Projection that Room fills from query results: word, translation and a definition stored as a
 * BLOB.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo

data class DictPart(
    val word: String?,
    val translation: String?,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val definition: ByteArray?,
)
