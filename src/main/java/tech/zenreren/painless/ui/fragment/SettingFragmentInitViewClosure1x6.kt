/*
 * Registers the SettingNormalBean row type on a BindingAdapter and binds each row. Binding loads
 * the icon through Coil and shows the title. The first row also gets a three-tab selector, and the
 * tab index a user picks is passed to initNightMode and stored in CacheUtil.uiMode, so the tab
 * order and the stored mode share one numbering.
 */
package tech.zenreren.painless.ui.fragment

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.SettingNormalBean
import tech.zenreren.painless.databinding.ItemWordSettingBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.initNightMode
import tech.zenreren.painless.utils.ext.visibleOrGone

internal object SettingFragmentInitViewClosure1x6 : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        // addType maps SettingNormalBean models to the item layout given by this resource id.
        adapter.addType<SettingNormalBean>(2131492956)
        adapter.onBind {
            val model = getModel<SettingNormalBean>()
            val binding = getBinding<ItemWordSettingBinding>()
            val iconIv = binding.iconIv
            // enqueue returns at once, and Coil sets the image on iconIv when loading finishes.
            Coil.imageLoader(iconIv.context)
                .enqueue(ImageRequest.Builder(iconIv.context).data(model.icon).target(iconIv).build())
            binding.summaryView.text = model.title
            binding.tabLayout.apply {
                // Only the row at position 0 shows the tabs; every other row has them gone.
                visibleOrGone(modelPosition == 0)
                tabDefaultIndex = model.selection
                updateLayoutParams {
                    // Converts 200 dp to pixels with the system density; at density 3.0 this gives
                    // 600 px.
                    width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().displayMetrics
                    ).toInt()
                }
                // Bound views are reused, so the old tabs are cleared first; without this each
                // rebind would add three more.
                removeAllViews()
                addView(TextView(context).apply {
                    text = "\u6d45\u8272"
                    typeface = getCompatFont(R.font.courier_bold)
                    gravity = Gravity.CENTER
                }, 0)
                addView(TextView(context).apply {
                    text = "\u6df1\u8272"
                    typeface = getCompatFont(R.font.courier_bold)
                    gravity = Gravity.CENTER
                }, 1)
                addView(TextView(context).apply {
                    text = "\u81ea\u52a8"
                    typeface = getCompatFont(R.font.courier_bold)
                    gravity = Gravity.CENTER
                }, 2)
                observeIndexChange { _: Int, index: Int, reselect: Boolean, fromUser: Boolean ->
                    // Only a new selection made by the user switches the night mode
                    if (reselect) return@observeIndexChange
                    if (fromUser) {
                        // Gives the same index to the night mode and the cache.
                        initNightMode(index)
                        CacheUtil.uiMode = index
                    }
                }
            }
        }
    }
}
