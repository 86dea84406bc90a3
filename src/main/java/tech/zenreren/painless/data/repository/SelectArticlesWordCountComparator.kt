/*
 * Only o.second.second is compared, so pairs with different outer values tie when those Ints
 * match.
 */
package tech.zenreren.painless.data.repository

// 按内层 Pair 的第二个值升序
class SelectArticlesWordCountComparator<T> : Comparator<Pair<T, Pair<T, Int>>> {
    override fun compare(o1: Pair<T, Pair<T, Int>>, o2: Pair<T, Pair<T, Int>>): Int =
        compareValues(o1.second.second, o2.second.second)
}
