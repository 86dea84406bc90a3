/*
 * Configures a translation list adapter: InterpretationBean rows use list_item_translation and are
 * bound by TranslationItemBinder. Clicking R.id.list_item refreshes every row, and the
 * RecyclerView argument is unused.
 */
package tech.zenreren.painless.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.InterpretationBean

/**
 * @description 翻译列表配置
 */
object WordViewPager2AdapterOnCreateViewHolderClosure1x2 : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        adapter.addType<InterpretationBean>(R.layout.list_item_translation)
        adapter.onBind(TranslationItemBinder)
        adapter.onClick(R.id.list_item, NotifyOnClick(adapter))
    }
}
