/*
 * Opens the detail page for the given word through the toDetailPage extension on MainActivity.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.ext.toDetailPage

internal class MainActivityWordMiniPopupClosure2x2(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(word: String) {
        activity.toDetailPage(word)
    }
}
