/*
 * Larger Int first values sort earlier. Equal values tie, so a stable sort keeps their input
 * order.
 */
package tech.zenreren.painless.data.repository

// 按第一个值降序
class SelectArticlesFirstDescComparator<T> : Comparator<Pair<Int, T>> {
    override fun compare(o1: Pair<Int, T>, o2: Pair<Int, T>): Int =
        compareValues(o2.first, o1.first)
}
