/*
 * Branches moved out of ValueMapper.kt (not built): kinds 0, 2 and 7 call MapConversions.convert,
 * which no file declares; kinds 12 to 15 are webview_flutter_android Pigeon no-op callbacks
 * (plugin not served) and the last branch a kotlinx.coroutines Job lookup through obfuscated
 * names.
 */
package app.article

internal object ValueMapperLibraryInternals {
    fun invoke(kind: Int, value: Any?): Any? = when (kind) {
            0 -> MapConversions.convert(value as Map<*, *>)
            2 -> MapConversions.convert(value as Map<*, *>)
            7 -> MapConversions.convert(value as Map<*, *>)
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
            else -> {
                val element = value as h8.f_2?
                element as? y8.p_2
            }
    }
}
