/*
 * Observable word entry whose selection state sets its display alpha.
 */
package tech.zenreren.painless.data.remote.model

import androidx.databinding.BaseObservable

data class ArticlePrivateWordBean(
    val word: String,
    var isSelected: Boolean = true,
) : BaseObservable(){

    /**
     * Selected words are fully opaque; unselected ones are at half opacity.
     */
    val alpha:Float
        get() = if(isSelected) 1f else 0.5f

}
