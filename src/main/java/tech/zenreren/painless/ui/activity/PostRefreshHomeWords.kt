/*
 * Posts true to "refresh-words" FlowBus subscribers; must run in a coroutine.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.bus.FlowBus

suspend fun postRefreshHomeWords() {
    FlowBus.with<Boolean>("refresh-words").post(true)
}
