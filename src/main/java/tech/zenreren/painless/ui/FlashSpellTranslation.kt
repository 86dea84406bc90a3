/*
 * Renders the spelling translation with the flag on, waits one second, then renders it again with
 * the flag off.
 */
package tech.zenreren.painless.ui

import android.widget.TextView

import kotlinx.coroutines.delay

suspend fun flashSpellTranslation(
  holder: WordViewPager2Adapter.WordViewHolder,
  subSectionTitleTv: TextView,
  translate: String,
  replaceRule: List<String>
) {
  with(holder) { subSectionTitleTv.spanSpellTranslation(translate, replaceRule, true) }
  // If the coroutine is cancelled during this wait, the second call never runs and the flag-on
  // rendering stays on screen.
  delay(1000L)
  with(holder) { subSectionTitleTv.spanSpellTranslation(translate, replaceRule, false) }
}
