/*
 * Click action that speaks the held WordBean's word through the activity's network speech call.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.remote.model.WordBean

internal class SearchActivityInitViewClosure1x5x2x1x1x1(
    private val dict: WordBean,
    private val activity: SearchActivity
) : () -> Unit {
    override fun invoke() {
        dict.word.also {
            activity.listenWordAudio(it)
        }
    }
}
