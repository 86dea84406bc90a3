/*
 * Shows a list of word inflections by inflating its own layout into this LinearLayout and setting
 * up the inner RecyclerView once, in init, through the BRV setup extensions. Each
 * InterpretationBean row shows its type as the description and its content as the main text, with
 * a cached font applied.
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.databinding.ListItemWordInflectionBinding
import tech.zenreren.painless.databinding.ViewCustomInflectionBinding
import tech.zenreren.painless.utils.ext.setFontByCache

class InflectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attach set to true adds the layout's views as children of this view right
     * away.
     */
    private val binding: ViewCustomInflectionBinding =
        ViewCustomInflectionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.inflectionRv.linear().divider {
            setDivider(5, true)
        }.setup {
            addType<InterpretationBean>(R.layout.list_item_word_inflection)
            onBind {
                val viewHolder = this

                val model = viewHolder.getModel<InterpretationBean>()
                // On a holder's first bind, the static bind(View) method is found by reflection
                // and called. The result is kept in viewHolder.viewBinding, so recycled holders
                // skip reflection.
                val viewBinding: ListItemWordInflectionBinding =
                    if (viewHolder.viewBinding == null) {
                        // 首次绑定时通过反射调用 bind 并缓存到 viewHolder
                        (ListItemWordInflectionBinding::class.java.getMethod(
                            "bind",
                            View::class.java
                        )
                            .invoke(null, viewHolder.itemView) as ListItemWordInflectionBinding)
                            .also { viewHolder.viewBinding = it }
                    } else {
                        viewHolder.viewBinding as ListItemWordInflectionBinding
                    }
                viewBinding.apply {
                    // The font is applied on every bind, not only when the holder is created.
                    inflectionTv.setFontByCache()
                    val type = model.type
                    inflectionDescTv.text = type
                    inflectionTv.text = model.content
                }
            }
        }
    }
}
