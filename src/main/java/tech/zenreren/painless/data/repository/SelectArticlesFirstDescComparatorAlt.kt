/*
 * Works the same as SelectArticlesFirstDescComparator: a higher first value sorts earlier, and the
 * second value is ignored.
 */
package tech.zenreren.painless.data.repository

// 按第一个值降序
class SelectArticlesFirstDescComparatorAlt<T> : Comparator<Pair<Int, T>> {
    override fun compare(o1: Pair<Int, T>, o2: Pair<Int, T>): Int =
        compareValues(o2.first, o1.first)
}
