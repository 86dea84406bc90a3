package app.article

import java.util.Locale

/**
 * Function object shared by several call sites; [kind] selects the mapping applied to the argument.
 */
class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> MapConversions.convert(value as Map<*, *>)
            1 -> {
                val entry = value as Map.Entry<*, *>
                "${entry.key}=${entry.value}"
            }
            2 -> MapConversions.convert(value as Map<*, *>)
            3 -> String.format("%02x", value as Byte)
            4 -> {
                val map = value as Map<*, *>
                map["tag"] as String
            }
            5 -> {
                val map = value as Map<*, *>
                (map["word"] as String).lowercase(Locale.ROOT)
            }
            6 -> String.format("%02x", value as Byte)
            7 -> MapConversions.convert(value as Map<*, *>)
            8 -> String.format("%02x", value as Byte)
            9 -> String.format("%02x", value as Byte)
            10 -> String.format("%02x", value as Byte)
            11 -> String.format("%02x", value as Byte)
            12 -> {
                value as Result<*>?
                null
            }
            13 -> {
                value as Result<*>?
                b8.v0_2.h
                null
            }
            14 -> {
                value as Result<*>?
                b8.z0_2.c
                null
            }
            15 -> {
                value as Result<*>?
                b8.d1_2.d
                null
            }
            16 -> value == null
            else -> {
                val element = value as h8.f_2?
                element as? y8.p_2
            }
        }
    }
}
