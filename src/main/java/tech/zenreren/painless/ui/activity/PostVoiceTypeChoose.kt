/*
 * Sends the chosen VoiceType to "voice-type-choose" FlowBus subscribers; call from a coroutine.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.VoiceType
import tech.zenreren.painless.utils.bus.FlowBus

suspend fun postVoiceTypeChoose(voiceType: VoiceType) {
    FlowBus.with<VoiceType>("voice-type-choose").post(voiceType)
}
