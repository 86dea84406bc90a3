/*
 * Maps Rating to a nullable Int column for Room, and a null column reads back as Rating.GOOD, so
 * loaded rows never yield a null Rating.
 */
package tech.zenreren.painless.data.local

import androidx.room.TypeConverter
import tech.zenreren.painless.data.Rating

/**
 * Rating 类型转换器
 */
class RatingConverter {

    @TypeConverter
    fun fromRating(rating: Rating?): Int? {
        return rating?.value
    }

    @TypeConverter
    fun toRating(value: Int?): Rating {
        return value?.let { Rating.fromInt(it) } ?: Rating.GOOD
    }
}
