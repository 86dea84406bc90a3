/*
 * Encodes a State as its integer value for kotlinx.serialization and decodes it with
 * State.fromValue, so stored numbers read back correctly only while value and fromValue keep the
 * same mapping.
 */
package tech.zenreren.painless.data.local.table

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import tech.zenreren.painless.data.State

object StateSerializer: KSerializer<State> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("State", PrimitiveKind.INT)

    /**
     * Any int outside State's numbering is left to State.fromValue to handle, not checked here.
     */
    override fun deserialize(decoder: Decoder): State {
        return State.fromValue(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: State) {
        encoder.encodeInt(value.value)
    }
}
