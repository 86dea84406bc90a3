/*
 * Loads one wordbook row together with every word row whose tag matches its tag.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.Embedded
import androidx.room.Relation

data class CustomDictWithWords(
    @Embedded
    val wordbook: CustomDictEntity,
    @Relation(parentColumn = "tag", entityColumn = "tag")
    val words: List<CustomDictWordEntity>
)
