/*
 * Shows one guide page for each GuideBean in data, inflating list_item_guide through data binding.
 * Each bound page gets its bean and the shared ClickProxy, and its finish and sign-in buttons send
 * taps to clickProxy.start and clickProxy.signIn.
 */
package tech.zenreren.painless.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.longan.doOnClick
import kotlin.jvm.JvmOverloads
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.GuideBean
import tech.zenreren.painless.databinding.ListItemGuideBinding
import tech.zenreren.painless.ui.activity.GuideActivity

/**
 * data defaults to a new empty list, but clickProxy comes after it, so Kotlin callers who leave
 * out data must pass clickProxy by name.
 */
class GuideVP2Adapter @JvmOverloads constructor(
    val context: Context,
    var data: MutableList<GuideBean> =  mutableListOf(),
    val clickProxy: GuideActivity.ClickProxy,

) : RecyclerView.Adapter<GuideVP2Adapter.GuideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val binding = DataBindingUtil.inflate<ListItemGuideBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_guide,
            parent,
            false
        )
        // The !! turns a null result from DataBindingUtil.inflate into an immediate
        // NullPointerException.
        return GuideViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        // Indexes data directly, so changes to data must be reported to the adapter or a stale
        // position throws.
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
    /**
     * Unlike onBindViewHolder, this returns null for an out-of-range position, for example
     * position 3 when there are 3 items.
     */
    fun getItem(position: Int): GuideBean? = data.getOrNull(position)
    inner class GuideViewHolder(
        private val binding: ListItemGuideBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GuideBean) {
            binding.setGuideBean(item)
            binding.setClickProxy(clickProxy)
            // Listeners are set again on every bind because views are recycled, and 1000 is the
            // click interval given to doOnClick.
            binding.continueBtn.doOnClick(1000) {
                clickProxy.start()
            }
            binding.skipBtn.doOnClick(1000) {
                clickProxy.signIn()
            }

        }
    }
}
