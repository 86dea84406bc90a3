package tech.zenreren.painless.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.posMapping
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.databinding.ListItemTranslationBinding

internal object WordDetailActivityInitTranslateViewClosure : Function2<BindingAdapter, RecyclerView, Unit> {
  override operator fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
    adapter.addType<InterpretationBean>(R.layout.list_item_translation)

    adapter.onBind {

      val model = getModel<InterpretationBean>()
      val binding = getBinding<ListItemTranslationBinding>()

      val type = model.type
      val content = model.content
      val trimed = content.replace("\n", ";")
      binding.targetText.text = "﹝" + posMapping[type] + '﹞'
      binding.sourceText.apply {
        setTextColor(context.getCompatColor(R.color.secondTextColor))
        text = trimed
      }
    }
  }
}
