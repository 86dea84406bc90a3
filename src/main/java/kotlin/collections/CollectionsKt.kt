/*
 * Adapts mutable and read-only collections through one standard-library call per function,
 * covering bulk adds, searching, slicing, joining, reductions and conversion to arrays and sets;
 * no function keeps state.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import java.util.EnumSet
import java.util.HashSet
import java.util.LinkedList

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.jvm.JvmName

import okio.ByteString

fun a(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}
fun b(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}
fun c(collection: MutableCollection<Any?>, elements: Array<Any?>) {
    collection.addAll(elements)
}
/**
 * The list must already be sorted in ByteString order; a missing element gives minus its insertion
 * point minus one, e.g. -1 when it would go first.
 */
fun d(list: List<ByteString?>, element: ByteString?): Int = list.binarySearch(element)
@SinceKotlin("1.2")
public fun e(list: List<Any?>): List<List<Any?>> {
    // For example, 65 elements give chunks of 30, 30 and 5, and an empty list gives an empty list.
    return list.chunked(30)
}
/**
 * Gives the size when iterable is a Collection, otherwise 10.
 */
fun f(iterable: Iterable<Any?>): Int = iterable.collectionSizeOrDefault(10)
fun g(iterable: Iterable<Any?>, element: Class<*>?): Boolean = iterable.contains(element)
fun h(list: ArrayList<Any?>): List<Any?> = list.distinct()
fun i(list: List<Any?>, count: Int): List<Any?> = list.drop(count)
/**
 * An empty list stays empty rather than throwing.
 */
fun j(list: List<Any?>): List<Any?> = list.dropLast(1)
fun k(list: List<Any?>, buffer: StringBuilder, separator: String): Appendable = list.joinTo(buffer, separator)
// Each set bit of mask makes the matching parameter take its default value
fun l(iterable: Iterable<Any?>, separator: String?, prefix: String?, postfix: String?, actor: ((Any?) -> CharSequence)?, mask: Int): String =
    iterable.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        limit = if ((mask and 8) != 0) -1 else 0,
        transform = if ((mask and 32) != 0) null else actor
    )
/**
 * Gives null for an empty list.
 */
@SinceKotlin("1.4")
fun <T : Comparable<T>> m(list: ArrayList<T>): T? = list.minOrNull()
fun n(collection: Collection<Any?>, list: List<Any?>): List<Any?> = collection.plus(list)
fun o(list: List<Any?>, element: Any?): List<Any?> = list.plus(element)
/**
 * Gives true when at least one element was removed.
 */
fun p(list: LinkedList<Any?>, predicate: (Any?) -> Boolean): Boolean = list.removeAll(predicate)
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
public fun q(list: ArrayList<Any?>) {
    // Does nothing on an empty list instead of throwing.
    list.removeLastOrNull()
}
public fun <E : Enum<E>> r(set: EnumSet<E>, predicate: (E) -> Boolean) {
    set.retainAll(predicate)
}
fun s(list: ArrayList<Any?>): List<Any?> = list.reversed()
/**
 * An empty list sums to 0.0.
 */
public fun t(list: ArrayList<Double>): Double = list.sum()
fun u(list: ArrayList<Any?>): List<Any?> = list.take(2)
fun v(list: List<Boolean>): BooleanArray = list.toBooleanArray()
fun w(list: List<Any?>): HashSet<Any?> = list.toHashSet()
fun x(list: List<Int>): IntArray = list.toIntArray()
/**
 * Pairing stops at the shorter list, so lists of 3 and 5 elements give 3 pairs.
 */
fun y(list: List<Any?>, other: ArrayList<Any?>): List<Pair<Any?, Any?>> = list.zip(other)
