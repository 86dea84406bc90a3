/*
 * Sorts word-expand items by ascending position, the numbers assigned after dragging.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.remote.model.WordExpandBean

class WordExpandPositionComparator : Comparator<WordExpandBean> {
    override fun compare(o1: WordExpandBean, o2: WordExpandBean) =
        compareValues(o1.position, o2.position)
}
