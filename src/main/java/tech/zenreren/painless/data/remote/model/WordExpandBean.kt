/*
 * Wraps a WordExpand with its list position and checked state as a draggable, observable,
 * serializable list item.
 */
package tech.zenreren.painless.data.remote.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemDrag
import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.WordExpand

/**
 * Serializing requires WordExpand to be serializable too; new items start checked unless told
 * otherwise.
 */
@Serializable
data class WordExpandBean(
    var position: Int, val wordExpand: WordExpand, var checked: Boolean = true,
    override var itemOrientationDrag: Int = 3
) : ItemDrag, BaseObservable()
