/*
 * Names the kinds of word interaction by their stored integer value and maps each kind to a
 * display string resource.
 */
package tech.zenreren.painless.data

import tech.zenreren.painless.R

enum class Interaction(val value: Int) {
    REVIEW(1),
    POPUP(2),
    SEARCH(3),
    /**
     * The values have a gap, which causes no problem because lookups match on value and not on
     * position.
     */
    SET_FAMILIARITY(9);

    companion object {
        fun fromValue(value: Int): Interaction {
            // Any unknown stored value reads as REVIEW.
            return entries.firstOrNull {it.value == value} ?: REVIEW
        }
        /**
         * Called on the companion, as Interaction.toStrRes(interaction).
         */
        fun toStrRes(interaction: Interaction): Int {
            // The when has no else branch, so adding a new entry will not compile until it gets a
            // string here.
            return when (interaction) {
                REVIEW -> R.string.study_duration // 学习时长
                POPUP -> R.string.interaction_popup // 隐式交互
                SEARCH -> R.string.interaction_search // 搜索交互
                SET_FAMILIARITY -> R.string.interaction_set_familiarity // 设置为熟悉
            }
        }
    }
}
