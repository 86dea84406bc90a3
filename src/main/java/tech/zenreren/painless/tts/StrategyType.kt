/*
 * Lists the three kinds of text-to-speech strategy that can be chosen.
 */
package tech.zenreren.painless.tts

enum class StrategyType {
    Azure, Network, System
}
