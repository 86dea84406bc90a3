/*
 * Names the kinds of subsection content, including states for no login and no network.
 */
package tech.zenreren.painless.data.remote.model

enum class SubSectionType {
    WEEK,
    LEARNING_INFO,
    REWARD,
    NOT_LOGIN,
    NO_NETWORK,
}
