/*
 * Sets up the translation list by registering list_item_translation for TranslationBean. On each
 * bind, it turns newlines in the content into semicolons and renders the result into
 * translationText with spanTranslation, using the bean's boldText. For example, "n. 记忆\nv. 记住"
 * becomes "n. 记忆;v. 记住".
 */
package tech.zenreren.painless.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.posMapping
import tech.zenreren.painless.data.remote.model.TranslationBean
import tech.zenreren.painless.utils.ext.spanTranslation
import tech.zenreren.painless.databinding.ListItemTranslationBinding

internal object WordDetailActivityInitTranslateViewClosure : Function2<BindingAdapter, RecyclerView, Unit> {
  override operator fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
    adapter.addType<TranslationBean>(R.layout.list_item_translation)

    adapter.onBind {

      val model = getModel<TranslationBean>()
      val binding = getBinding<ListItemTranslationBinding>()

      // The part of speech already leads the content, e.g. "n. 记忆", so only line breaks are
      // joined.
      val trimed = model.content.replace("\n", ";")
      binding.translationText.apply {
        // The base color is set again on every bind, so a recycled row does not keep a color from
        // an earlier use.
        setTextColor(context.getCompatColor(R.color.secondTextColor))
        spanTranslation(trimed, boldText = model.boldText)
      }
    }
  }
}
