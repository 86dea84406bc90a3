/*
 * Opens the detail page for the bound word on any click, whichever view was clicked.
 */
package tech.zenreren.painless.ui

import android.view.View

import tech.zenreren.painless.data.remote.model.WordBean

class WordClickListener(private val adapter: WordViewPager2Adapter, private val wordBean: WordBean) : View.OnClickListener {
    override fun onClick(v: View?) = adapter.toDetailPage(wordBean.word)
}
