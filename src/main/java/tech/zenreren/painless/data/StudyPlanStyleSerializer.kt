/*
 * Stores a StudyPlanStyle as a single integer, its index, instead of its name, so the encoded form
 * is a plain number.
 */
package tech.zenreren.painless.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StudyPlanStyleSerializer : KSerializer<StudyPlanStyle> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StudyPlanStyle", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): StudyPlanStyle {
        // Reads back the integer that serialize wrote and turns it into a constant through
        // StudyPlanStyle.fromIndex.
        return StudyPlanStyle.fromIndex(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: StudyPlanStyle) {
        encoder.encodeInt(value.index)
    }
}
