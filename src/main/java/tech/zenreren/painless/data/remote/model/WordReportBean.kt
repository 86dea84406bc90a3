/*
 * Selectable report option holding a title, an error type code and a mutable checked flag that
 * starts false.
 */
package tech.zenreren.painless.data.remote.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class WordReportBean(
    val title: String,
    var checked: Boolean = false,
    val errorType: Int,
) : BaseObservable()
