/*
 * Posts true on the FlowBus channel "refresh-words" from a coroutine.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.bus.FlowBus

suspend fun refreshWords() {
    FlowBus.with<Boolean>("refresh-words").post(true)
}
