/*
 * Compares a typed spelling with the target word, ignoring case, and reports the result.
 */
package tech.zenreren.painless.ui.fragment

/** 从 String 取答案进行比较 */
internal suspend fun HomeFragment.checkSpellAnswer(spellWord: String, input: String) {
    val isCorrect = spellWord.equals(input, ignoreCase = true)
    spellAnswerCallback(isCorrect)
}
