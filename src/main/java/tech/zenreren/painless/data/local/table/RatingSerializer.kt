/*
 * Turns a Rating into one integer for kotlinx.serialization and back: serialize writes its value,
 * and deserialize passes the read int to Rating.fromInt, so both must keep the same numbering.
 */
package tech.zenreren.painless.data.local.table

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import tech.zenreren.painless.data.Rating

object RatingSerializer: KSerializer<Rating> {
    /**
     * A primitive INT descriptor makes formats such as JSON emit a bare number rather than an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Rating", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Rating {
        return Rating.fromInt(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: Rating) {
        encoder.encodeInt(value.value)
    }
}
