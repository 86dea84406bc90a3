/*
 * Applies the mapping chosen by kind to one argument. A wrong argument type or a missing map value
 * fails at its cast, and an unlisted kind throws IllegalArgumentException.
 */
package app.article

import java.util.Locale

/**
 * Function object shared by several call sites; [kind] selects the mapping applied to the argument.
 */
class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            1 -> {
                val entry = value as Map.Entry<*, *>
                "${entry.key}=${entry.value}"
            }
            // A byte formats as two lowercase hex digits of its unsigned value; for example, 10
            // gives 0a and -1 gives ff.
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
            8 -> String.format("%02x", value as Byte)
            9 -> String.format("%02x", value as Byte)
            10 -> String.format("%02x", value as Byte)
            11 -> String.format("%02x", value as Byte)
            16 -> value == null
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
