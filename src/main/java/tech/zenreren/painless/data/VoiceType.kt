/*
 * Four English voices, each holding a locale-tagged voice identifier string.
 */
package tech.zenreren.painless.data

enum class VoiceType(val value: String) {
    FEMALE_EN("en-US-AriaNeural"),

    MALE_EN("en-US-GuyNeural"),

    FEMALE_UK("en-GB-LibbyNeural"),

    MALE_UK("en-GB-RyanNeural");

    companion object {
        /**
         * Maps 0 to 3 onto the constants in declaration order; any other number, negative ones
         * included, gives FEMALE_EN.
         */
        fun ordinal2VoiceType(ordinal: Int): VoiceType {
            return when (ordinal) {
                0 -> FEMALE_EN
                1 -> MALE_EN
                2 -> FEMALE_UK
                3 -> MALE_UK
                else -> FEMALE_EN
            }
        }

        /**
         * Uses the same mapping but returns the lowercased constant name, so 2 gives "female_uk"
         * and 7 gives "female_en".
         */
        fun ordinal2Name(ordinal: Int): String {
            return (when (ordinal) {
                0 -> FEMALE_EN
                1 -> MALE_EN
                2 -> FEMALE_UK
                3 -> MALE_UK
                else -> FEMALE_EN
            }).name.lowercase()
        }
    }
}
