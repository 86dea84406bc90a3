/*
 * Lets Room store an Interaction as its Int value in one column and rebuild it through
 * Interaction.fromValue when rows are read back.
 */
package tech.zenreren.painless.data.local

import androidx.room.TypeConverter
import tech.zenreren.painless.data.Interaction

/**
 * Interaction 类型转换器
 */
class InteractionConverter {

    @TypeConverter
    fun fromInteraction(interaction: Interaction): Int {
        return interaction.value
    }

    @TypeConverter
    fun toInteraction(value: Int): Interaction {
        return Interaction.fromValue(value)
    }
}
