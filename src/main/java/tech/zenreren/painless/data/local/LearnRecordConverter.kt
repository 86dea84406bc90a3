/*
 * Lets Room keep a whole list of LearnRecord in one text column by encoding it to a JSON array and
 * decoding it back with the same Json instance.
 */
package tech.zenreren.painless.data.local

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.table.LearnRecord

/**
 * LearnRecord 列表的类型转换器
 */
class LearnRecordConverter {

    private val json = Json {
        // With coerceInputValues, a null or unknown enum value in stored JSON falls back to the
        // property's default instead of failing the decode.
        coerceInputValues = true
    }

    @TypeConverter
    fun jsonToRecordList(value: String): List<LearnRecord> {
        return json.decodeFromString(ListSerializer(LearnRecord.serializer()), value)
    }

    @TypeConverter
    fun recordListToJson(list: List<LearnRecord>): String {
        return json.encodeToString(ListSerializer(LearnRecord.serializer()), list)
    }
}
