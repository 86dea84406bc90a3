/*
 * Bundles a layout id with an optional view model variable and extra data binding variables keyed
 * by variable id.
 */
package tech.zenreren.painless.vdb

import android.util.SparseArray
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

/**
 * @Description 管理DataBinding中的variable
 */
class DataBindingConfig(
    @LayoutRes val layout: Int,
    val vmVariableId: Int,
    val viewModel: ViewModel?,
) {

    constructor(@LayoutRes layout: Int) : this(layout, 0, null)

    var bindingParams = SparseArray<Any>()
        private set

    /**
     * Keeps the first object added for an id and ignores later ones; returns this so calls can be
     * chained.
     */
    fun addBindingParams(variableId: Int, anyObject: Any) = apply {
        if (bindingParams[variableId] == null) {
            bindingParams.put(variableId, anyObject)
        }
    }
}
