/*
 * Maps State to a nullable Int column for Room, and a null column reads back as State.LEARNING, so
 * loaded rows always carry a State.
 */
package tech.zenreren.painless.data.local

import androidx.room.TypeConverter
import tech.zenreren.painless.data.State

/**
 * State 类型转换器
 */
class StateConverter {

    @TypeConverter
    fun fromState(state: State?): Int? {
        return state?.value
    }

    @TypeConverter
    fun toState(value: Int?): State {
        return value?.let { State.fromValue(it) } ?: State.LEARNING
    }
}
