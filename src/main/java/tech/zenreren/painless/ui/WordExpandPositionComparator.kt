/*
 * Orders expand entries by ascending position using compareValues on both positions.
 */
package tech.zenreren.painless.ui

import tech.zenreren.painless.data.remote.model.WordExpandBean

class WordExpandPositionComparator : Comparator<WordExpandBean> {
    override fun compare(a: WordExpandBean, b: WordExpandBean): Int {
        return compareValues(a.position, b.position)
    }
}
