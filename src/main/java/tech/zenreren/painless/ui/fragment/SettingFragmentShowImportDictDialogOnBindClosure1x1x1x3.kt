/*
 * Sets up the import-dictionary list adapter. It maps CustomDictWithWords items to one item
 * layout, attaches a bind callback, and routes clicks on each item's select button to a handler
 * that holds the bottom dialog.
 */
package tech.zenreren.painless.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.kongzue.dialogx.dialogs.BottomDialog

import java.lang.reflect.Modifier

import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.CustomDictWithWords

/**
 * The adapter arrives as the first argument and is set up in place. The RecyclerView argument is
 * not used.
 */
internal class SettingFragmentShowImportDictDialogOnBindClosure1x1x1x3(private val dialog: BottomDialog) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(
        `$this$setup`: BindingAdapter,
        `it`: RecyclerView,
    ) {
        // Interface models go to the interface pool, concrete ones to the type pool
        if (Modifier.isInterface(CustomDictWithWords::class.java.modifiers)) {
            `$this$setup`.addInterfaceType(CustomDictWithWords::class.java) { R.layout.item_custom_dict_import }
        } else {
            `$this$setup`.typePool.put(CustomDictWithWords::class.java, { R.layout.item_custom_dict_import })
        }
        // The bind callback is a shared object and carries no state from this instance.
        `$this$setup`.onBind(SettingFragmentShowImportDictDialogOnBindClosure1x1x1x3x1)
        // Each click handler is built with the same bottom dialog, so it can act on the dialog
        // that shows the list.
        `$this$setup`.onClick(R.id.btn_select_import_dict, SettingFragmentShowImportDictDialogOnBindClosure1x1x1x3x2(dialog))
    }
}
