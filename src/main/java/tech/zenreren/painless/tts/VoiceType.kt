/*
 * Voices a strategy can use, each paired with a locale-prefixed voice name string.
 */
package tech.zenreren.painless.tts

enum class VoiceType(val value: String) {
    FEMALE_EN("en-US-AriaNeural"),
    MALE_EN("en-US-GuyNeural"),
    FEMALE_UK("en-GB-LibbyNeural"),
    MALE_UK("en-GB-RyanNeural")
    ;
}
