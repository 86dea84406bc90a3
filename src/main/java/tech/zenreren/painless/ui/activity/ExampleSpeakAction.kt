/*
 * Speaks an example row's English sentence aloud, using the SENTENCE text type.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.remote.model.ExampleItem
import tech.zenreren.painless.tts.TextType

class ExampleSpeakAction(
    private val activity: WordDetailActivity,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        activity.wordSpeak((item as ExampleItem).example.english, TextType.SENTENCE)
    }
}
