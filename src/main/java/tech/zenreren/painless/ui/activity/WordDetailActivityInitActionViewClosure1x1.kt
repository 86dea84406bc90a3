/*
 * Binds one action row by reading its WordActionBean model, getting the row's
 * ListItemActionBinding and handing the model to the binding through setWordAction.
 */
package tech.zenreren.painless.ui.activity

import android.view.View

import com.drake.brv.BindingAdapter

import tech.zenreren.painless.data.remote.model.WordActionBean
import tech.zenreren.painless.databinding.ListItemActionBinding

internal object WordDetailActivityInitActionViewClosure1x1 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder) {
        val model: WordActionBean =
            viewHolder.getModel<WordActionBean>()
        // The binding is made only once per view holder, by calling the static bind(View) through
        // reflection, and is then cached in viewHolder.viewBinding; later binds of the same
        // recycled holder reuse it, and a null from bind throws instead of being cast.
        val _binding: ListItemActionBinding = if (viewHolder.viewBinding == null) {
            ((ListItemActionBinding::class.java.getMethod(
                "bind",
                *arrayOf<Class<*>>(View::class.java)
            ).invoke(
                null as Any?, *arrayOf<Any?>(viewHolder.itemView)
            ) ?: throw NullPointerException("null cannot be cast to non-null type tech.zenreren.painless.databinding.ListItemActionBinding")) as ListItemActionBinding).also {
                viewHolder.viewBinding = it
            }
        } else {
            (viewHolder.viewBinding
                ?: throw NullPointerException("null cannot be cast to non-null type tech.zenreren.painless.databinding.ListItemActionBinding")) as ListItemActionBinding
        }

        val binding = _binding
        // The model is set on every call, so a recycled row always shows the action at its current
        // position.
        binding.setWordAction(model)

    }
}
