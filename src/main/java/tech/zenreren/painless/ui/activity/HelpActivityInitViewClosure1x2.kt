/*
 * Sets up a BindingAdapter for the help list, so that HelpBean items are inflated from
 * list_item_help and each bound row gets its own HelpBean through data binding.
 */
package tech.zenreren.painless.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.HelpBean
import tech.zenreren.painless.databinding.ListItemHelpBinding

object HelpActivityInitViewClosure1x2 : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        with(adapter) {
            // Rows are built from list_item_help for models of type HelpBean.
            addType<HelpBean>(R.layout.list_item_help)
            onBind {
                // onBind runs each time a row is bound, so getModel returns that row's HelpBean
                // and the binding is refreshed whenever a view is reused.
                getModel<HelpBean>().let { helpBean ->
                    // 6 is the data binding variable id of the help item
                    getBinding<ListItemHelpBinding>().apply {
                        setVariable(6, helpBean)
                    }
                }
            }
        }
    }
}
