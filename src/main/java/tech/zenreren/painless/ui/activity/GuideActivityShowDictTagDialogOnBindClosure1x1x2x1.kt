/*
 * Binds one dictionary tag row in a BindingAdapter list: it passes the row's DictTagBean to the
 * row binding and picks the row background by whether that tag is current.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.DictTagBean
import tech.zenreren.painless.databinding.ListItemDictTagBinding

internal object GuideActivityShowDictTagDialogOnBindClosure1x1x2x1 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val dictTagBean = holder.getModel<DictTagBean>()
        holder.getBinding<ListItemDictTagBinding>().apply {
            dictTag = dictTagBean
            // Two fixed background resource ids: a current tag gets the first, any other tag gets
            // the second.
            val bg =
                if (dictTagBean.isCurrent) 2131165312 else 2131165313
            constraintLayout.setBackgroundResource(bg)
        }
    }
}
