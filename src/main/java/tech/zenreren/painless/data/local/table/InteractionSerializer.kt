/*
 * Serializes an Interaction as one bare integer: writing emits its `value`, and reading passes the
 * decoded integer to `Interaction.fromValue`.
 */
package tech.zenreren.painless.data.local.table

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import tech.zenreren.painless.data.Interaction

object InteractionSerializer : KSerializer<Interaction> {

    /**
     * The INT primitive kind makes formats write a plain number here, not a nested object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Interaction", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Interaction {
        // The decoded integer must be one that `fromValue` accepts.
        return Interaction.fromValue(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: Interaction) {
        encoder.encodeInt(value.value)
    }

}
