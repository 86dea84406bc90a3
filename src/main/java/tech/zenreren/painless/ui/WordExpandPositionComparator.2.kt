/*
 * Orders WordExpandBean items by ascending position; equal positions compare as 0, so a stable
 * sort keeps their input order.
 */
package tech.zenreren.painless.ui

import java.util.Comparator

import tech.zenreren.painless.data.remote.model.WordExpandBean

class WordExpandPositionComparator() : Comparator<WordExpandBean> {
    override fun compare(o1: WordExpandBean, o2: WordExpandBean): Int {
        return compareValues(o1.position, o2.position)
    }

}
