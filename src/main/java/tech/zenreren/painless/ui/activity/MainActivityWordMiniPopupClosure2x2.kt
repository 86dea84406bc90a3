package tech.zenreren.painless.ui.activity

internal class MainActivityWordMiniPopupClosure2x2(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(word: String) {
        activity.toDetailPage(word)
    }
}
