/*
 * Serializes PriorityLearning with kotlinx.serialization as its plain integer index and reads it
 * back through fromIndex. An unknown stored number therefore decodes to MIXED and does not throw.
 */
package tech.zenreren.painless.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PriorityLearningSerializer : KSerializer<PriorityLearning> {
    /**
     * The INT primitive kind tells each format to expect a bare number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PriorityLearning", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): PriorityLearning {
        return PriorityLearning.fromIndex(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: PriorityLearning) {
        // The index is written, not the entry name, so renaming an entry is harmless but changing
        // an index breaks stored data.
        encoder.encodeInt(value.index)
    }
}
