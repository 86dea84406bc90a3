/*
 * Stores a WordFlow as its integer index, so 0 means STANDARD and 1 means CONTEXT_CARD.
 */
package tech.zenreren.painless.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object WordFlowSerializer : KSerializer<WordFlow> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("WordFlow", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): WordFlow {
        // Decoding goes through WordFlow.fromIndex, so an unknown stored number such as 5 comes
        // back as STANDARD rather than failing.
        return WordFlow.fromIndex(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: WordFlow) {
        encoder.encodeInt(value.index)
    }
}
