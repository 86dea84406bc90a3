/*
 * Sets up the tag list by registering list_item_tag for String models. On each bind, it turns the
 * raw tag into display text and picks the background, which marks the tag that equals CacheUtil's
 * current dictionary tag.
 */
package tech.zenreren.painless.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ListItemTagBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.formatDictTag2

internal object WordDetailActivityInitTagViewClosure1x3 : Function2<BindingAdapter, RecyclerView, Unit> {
  override operator fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {

    // The type is registered before binding, so the adapter can inflate a layout for String rows.
    adapter.addType<String>(R.layout.list_item_tag)
    adapter.onBind {
      val model = getModel<String>()
      val binding = getBinding<ListItemTagBinding>()
      val tag = formatDictTag2(model)

      binding.tagTv.text = tag

      // The match uses the raw model, not the formatted text.
      val backgroundRes =
        if (model == CacheUtil.currentDictTagNew) R.drawable.shape_item_dictionary_tag else R.drawable.shape_item_tag
      binding.tagTv.setBackgroundResource(backgroundRes)

    }

  }
}
