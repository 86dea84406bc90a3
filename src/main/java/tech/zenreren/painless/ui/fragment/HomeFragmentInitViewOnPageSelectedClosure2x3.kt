/*
 * Runs when a home page is selected: it stamps fragment.timestamp, starts the fade and progress
 * animators and the word audio as CacheUtil settings allow, then counts learned words in the view
 * lifecycle scope to drive one-time tips and the title bar icon.
 */
package tech.zenreren.painless.ui.fragment

import com.dylanc.longan.viewLifecycleScope
import kotlinx.coroutines.launch
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.visibleOrGone

internal class HomeFragmentInitViewOnPageSelectedClosure2x3(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.timestamp = System.currentTimeMillis()
        if (CacheUtil.isSlowlyShow) {
            fragment.fadeAnimator?.start()
        }
        if (!CacheUtil.isHideProgress) {
            fragment.progressAnimator?.start()
        }
        if (CacheUtil.isAutoSpeakWord) {
            fragment.ClickProxy().listenWordAudio()
        }
        fragment.viewLifecycleScope.launch {
            val learned = fragment.viewModel.countLearnedFroPro()
            // The 100-word tip needs exactly 100 learned, so a count that skips past 100 between
            // selections never shows it.
            if (CacheUtil.user.pro == 0) {
                //首次学习100单词 弹窗提示
                if (CacheUtil.firstNewWord100TipShow && learned == 100) {
                    fragment.showNewWord100Dialog()
                    CacheUtil.firstNewWord100TipShow = false
                }
                //首次学习超500单词 弹窗提示
                if (CacheUtil.firstNoProLimitTipShow && learned > 500) {
                    // Shown once, since its flag is then cleared; noNewWordStrategy becomes 1 and
                    // the word list is refreshed over FlowBus.
                    fragment.showNoProLimitTip()
                    CacheUtil.firstNoProLimitTipShow = false
                    CacheUtil.noNewWordStrategy = 1
                    //刷新单词列表
                    FlowBus.with<Boolean>("refresh-words").post(true)
                }
            }
            //大于500 标题栏图标提示
            val isFreeLimited = CacheUtil.user.pro == 0 && learned > 500
            fragment.binding.topActionIv.visibleOrGone(isFreeLimited)
        }
    }
}
