/*
 * Routes array copying, filling and joining through one standard-library call per function; none
 * keeps state, so they may run in any order.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import kotlin.SinceKotlin
import kotlinx.coroutines.internal.Symbol

/**
 * Copies source[startIndex until endIndex] to the start of destination; a range past either array
 * throws IndexOutOfBoundsException, and startIndex above endIndex throws IllegalArgumentException.
 */
@SinceKotlin("1.3")
fun a(source: CharArray, destination: CharArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}
@SinceKotlin("1.3")
public fun b(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
@SinceKotlin("1.3")
public fun c(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
@SinceKotlin("1.3")
public fun d(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
@SinceKotlin("1.3")
public fun e(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
/**
 * The destination offset is left at its default of 0.
 */
fun f(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}
// Each set bit of mask makes the matching parameter take its default value
fun g(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int, mask: Int) {
    // For example, mask 12 with a source of size 5 copies source[0 until 5] to destinationOffset.
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        if ((mask and 4) != 0) 0 else startIndex,
        if ((mask and 8) != 0) source.size else endIndex
    )
}
fun h(array: IntArray) {
    array.fill(0)
}
/**
 * Every slot ends up holding the same actor instance.
 */
fun i(array: Array<Any?>, actor: Symbol) {
    array.fill(actor)
}
fun j(array: Array<Any?>, buffer: StringBuilder, actor: ((Any?) -> CharSequence)?) {
    // The separator stays ", ", and a null actor appends each element's string form, so [1, 2]
    // gives "<1, 2>".
    array.joinTo(buffer, prefix = "<", postfix = ">", transform = actor)
}
fun k(array: Array<Any?>): String = array.joinToString()
