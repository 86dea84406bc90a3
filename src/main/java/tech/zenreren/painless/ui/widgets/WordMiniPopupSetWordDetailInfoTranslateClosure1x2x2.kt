/*
 * Returns each translation string unchanged, typed as a CharSequence.
 */
package tech.zenreren.painless.ui.widgets

/**
 * 将单条翻译原样作为 [CharSequence] 返回。
 */
internal object WordMiniPopupSetWordDetailInfoTranslateClosure1x2x2 : (String) -> CharSequence {
    override fun invoke(trans: String): CharSequence {
        return trans
    }
}
