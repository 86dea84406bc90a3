/*
 * Pairs a search tag with a mutable visibility flag, which starts hidden.
 */
package tech.zenreren.painless.data.remote.model

import androidx.databinding.BaseObservable

data class SearchTagBean(
    val tag: String,
    var visible: Boolean = false
) : BaseObservable()
