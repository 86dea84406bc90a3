/*
 * Binds one definition row from an InterpretationBean. The type label gets a trailing period. The
 * content is split on newlines and each piece becomes its own bulleted line, with the bullet
 * radius and gap given in dp and converted to pixels using the system display metrics.
 */
package tech.zenreren.painless.ui.activity

import android.content.res.Resources
import android.util.TypedValue
import com.drake.brv.BindingAdapter
import kotlin.math.roundToInt
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.databinding.ListItemWordDefinitionBinding
import tech.zenreren.painless.utils.spannable.spannable

internal object SearchActivityInitViewClosure1x5x2x1x3x1 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<InterpretationBean>()
        val binding = holder.getBinding<ListItemWordDefinitionBinding>()
        binding.apply {
            // For example, a type of "n" is shown as "n.".
            typeTv.text = "${model.type}."

            contentTv.text = spannable {
                // Content "a\nb" yields two bullets; a trailing newline yields an empty last
                // bullet.
                val content = model.content.split('\n')
                // At density 3.0, the 3 dp radius becomes 9 px and the 10 dp gap becomes 30 px.
                content.forEachIndexed { index, s ->
                    bullet(
                        s, "#CC000000",
                        bulletRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            3f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt(),
                        gapWidth = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    )
                    // Breaks are inserted only between pieces, so two pieces get one newline and
                    // no blank line follows the last.
                    if (index < content.size - 1) {
                        newline()
                    }
                }
            }
        }
    }
}
