/*
 * Builds a popup whose switch and tab layout edit the hide-translate flag and the voice type kept
 * in CacheUtil. A user change is written to CacheUtil first, then posted on FlowBus under
 * "hide-translate" or "voice-type-choose". The post runs in the host's lifecycleScope and happens
 * only when the context is a MainActivity. refreshVoiceType copies the stored voice type back into
 * the tabs.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.angcyo.tablayout.configTabLayoutConfig
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.PopupArticleMoreBinding
import tech.zenreren.painless.tts.VoiceType
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus

class ArticleMorePopup(context: Context) : BasePopupWindow(context) {
  private lateinit var binding: PopupArticleMoreBinding

  init {
    setContentView(createPopupById(R.layout.popup_article_more))
  }

  override fun onViewCreated(contentView: View) {
    binding = PopupArticleMoreBinding.bind(contentView)

    binding.apply {
      switchView.apply {
        isChecked = CacheUtil.isHideTranslate
        setOnCheckedChangeListener { button, isChecked ->
          if (!button.isPressed) return@setOnCheckedChangeListener
          CacheUtil.isHideTranslate = isChecked
          if (context is MainActivity) {
            val activity = context as MainActivity
            activity.lifecycleScope.launch {
              FlowBus.with<Boolean>("hide-translate").post(isChecked)
            }
          }
        }
      }
      voiceChoose.apply {
        // voice types 0 and 1 map to the first tab
        setCurrentItem(
          when (CacheUtil.voiceType) {
            0, 1 -> 0
            else -> 1
          }
        )
        configTabLayoutConfig {
          setOnSelectIndexChange { fromIndex, selectList, fromSelectIndex, reselect ->
            val type = if (selectList[0] == 0) VoiceType.FEMALE_EN else VoiceType.FEMALE_UK
            CacheUtil.voiceType = type.ordinal
            if (this@apply.context is MainActivity) {
              (this@apply.context as MainActivity).lifecycleScope.launch {
                FlowBus.with<VoiceType>("voice-type-choose").post(type)
              }
            }
          }
        }
      }
    }
  }

  /**
   * binding is lateinit, so calling this before onViewCreated has run throws
   * UninitializedPropertyAccessException.
   */
  fun refreshVoiceType() {
    binding.apply {
      voiceChoose.setCurrentItem(
        when (CacheUtil.voiceType) {
          0 -> 0
          1 -> 0
          else -> 1
        }
      )
    }
  }
}
