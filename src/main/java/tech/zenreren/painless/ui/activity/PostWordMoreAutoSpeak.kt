/*
 * Posts AutoSpeakChannel.WORD_MORE_SETTING to subscribers of the "auto-speak" FlowBus channel.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.AutoSpeakChannel
import tech.zenreren.painless.utils.bus.FlowBus

suspend fun postWordMoreAutoSpeak() {
    FlowBus.with<AutoSpeakChannel>("auto-speak").post(AutoSpeakChannel.WORD_MORE_SETTING)
}
