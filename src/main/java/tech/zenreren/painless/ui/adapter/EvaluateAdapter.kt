/*
 * Binds one evaluation into a banner page. The title, content and author go into their text views,
 * and a rating list inside the page shows five items. Every view type uses the same page layout.
 */
package tech.zenreren.painless.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import tech.zenreren.painless.R

class EvaluateAdapter : BaseBannerAdapter<EvaluateBean>() {
    override fun bindData(
        holder: BaseViewHolder<EvaluateBean>,
        data: EvaluateBean?,
        position: Int,
        pageSize: Int,
    ) {
        // With null data, every text view is set to null text, which leaves it empty.
        holder.run {
            (findViewById<View>(R.id.title_tv) as? TextView)?.text = data?.title
            (findViewById<View>(R.id.content_tv) as? TextView)?.text = data?.content
            (findViewById<View>(R.id.author_tv) as? TextView)?.text = data?.author
            // The list's setup is built again on every bind, and its models are always the numbers
            // 1 to 5.
            findViewById<RecyclerView>(R.id.rate_rv)
                .linear()
                .let { rv ->
                    if (rv.itemDecorationCount > 0) rv else rv.divider {
                        // The second argument true makes 5 count as dp rather than pixels.
                        setDivider(5, true)
                    }
                }.setup {
                    addType<Int>(R.layout.item_rate)
                }.models = (1..5).toList()
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.banner_item_evaluate
}
