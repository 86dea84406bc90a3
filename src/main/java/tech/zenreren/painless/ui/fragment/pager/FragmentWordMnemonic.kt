/*
 * Shows one word's mnemonic as a pager page. It observes the activity-scoped MainViewModel's
 * session result, picks the word whose id came in the arguments, and calls updateUI. updateUI
 * bolds English words in the mnemonic and blurs it for users without pro status. For those users,
 * the card and the yellow button call wordShowListener's joinPro. Pro status is read from
 * CacheUtil when the fragment is constructed for the binding params, and read again on every
 * update.
 */
package tech.zenreren.painless.ui.fragment.pager

import androidx.fragment.app.activityViewModels
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logError
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.PagerItemWordMnemonicBinding
import tech.zenreren.painless.ui.base.BaseDBFragment
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.extractContentInSingleQuotes
import tech.zenreren.painless.utils.ext.getCustomTypeface
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

class FragmentWordMnemonic : BaseDBFragment<PagerItemWordMnemonicBinding>() {
    private val viewModel by activityViewModels<MainViewModel>()
    private val currentWordID by safeArguments<Long>("current_word_id")
    private var mnemonic: String? = null

    /**
     * Captured at construction and passed into getDataBindingConfig; updateUI overwrites it, but
     * the binding variable keeps the first value.
     */
    private var isUserPro = CacheUtil.user.isPro()

    companion object {
        // The id is stored under the same "current_word_id" key that safeArguments reads back.
        fun newInstance(id: Long) = FragmentWordMnemonic().withArguments(
            "current_word_id" to id,
        )
    }

    override fun initView() {
        binding.yellowButton.rootLayout.doOnClick(1000) { wordShowListener?.joinPro() }
    }

    override fun startObserve() {
        viewModel.sessionResult.observe(viewLifecycleOwner) { result ->
            val currentWord = result.words.firstOrNull { it.id == currentWordID }
            // If no word in the result has this id, mnemonic becomes null and the empty
            // placeholder is shown.
            mnemonic = currentWord?.mnemonic
            updateUI()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val unlockFeature = getString(R.string.unlock_feature)
        // 15、17、5 为布局中绑定变量的 BR id
        return DataBindingConfig(R.layout.pager_item_word_mnemonic)
            .addBindingParams(15, isUserPro)
            .addBindingParams(17, false)
            .addBindingParams(5, unlockFeature)
    }

    private fun updateUI() {
        isUserPro = CacheUtil.user.isPro()

        val customMnemonicView = binding.customMnemonicView
        val yellowCard = binding.yellowButton.rootLayout
        val emptyPlaceholder = binding.emptyPlaceholder


        // Exactly one of the mnemonic card and the placeholder is visible, since both depend on
        // the same null-or-empty check.
        customMnemonicView.cardView.visibleOrGone(!mnemonic.isNullOrEmpty())
        emptyPlaceholder.visibleOrGone(mnemonic.isNullOrEmpty())

        // Shown only when there is content to unlock and the user lacks pro.
        yellowCard.visibleOrGone(
            !isUserPro && !mnemonic.isNullOrEmpty()
        )

        customMnemonicView.mnemonicTv.setFontByCache()

        mnemonic?.let { fullMnemonic ->
            // 获取模糊半径
            // 如果是专业版，则为0，即无模糊，否则为15，即模糊
            val radius = if (isUserPro) 0 else 15

            // 用于储存匹配的单词
            val wordRegexList: List<Regex> =
                // 如果wasEnglish()是true那么当前需要匹配的单词来自于口诀中的 '' 中的内容
                if (wasEnglish()) {
                    // Each quoted piece becomes a case-insensitive pattern with no word
                    // boundaries, so 'run' would also bold the start of "running".
                    fullMnemonic.extractContentInSingleQuotes().map {
                        Regex(Regex.escape(it), RegexOption.IGNORE_CASE)
                    }
                } else {
                    // 正则表达式匹配于口诀的英文单词作为模型
                    fullMnemonic.split(Regex("[\\s\\p{P}]", RegexOption.IGNORE_CASE))
                        .filter { it.isEnglishWord() }
                        .map { Regex("\\b$it\\b", RegexOption.IGNORE_CASE) }
                }

            // 当前要显示的内容
            val text: CharSequence = binding.spannable {
                // Every pattern is applied across the whole mnemonic, and each match gets the
                // weight-700 custom typeface.
                fullMnemonic.span {
                    // 遍历wordRegexList对记忆口诀中的对应单词进行加粗字体处理
                    for (wordRegex in wordRegexList) {
                        logError("匹配的单词为:$wordRegex")
                        // requireContext throws if the fragment is detached, so this loop must run
                        // while attached.
                        val context = requireContext()
                        typeface(
                            getCustomTypeface(context, weight = 700),
                            replaceRule = wordRegex
                        )
                    }
                }
            }

            val tvMnemonic = customMnemonicView.mnemonicTv
            tvMnemonic.text = text
            // A radius of 0 leaves pro users' text sharp, while 15 blurs it for everyone else.
            tvMnemonic.setBlurEffect(radius)
        }

        val cardView = customMnemonicView.cardView

        // This branch runs again on every session emission, because updateUI re-reads pro status
        // each time.
        if (isUserPro) {
            cardView.setCardBackgroundColor(getCompatColor(R.color.colorBackgroundCard))
            cardView.setOnClickListener(null)
        } else {
            cardView.setBackgroundResource(R.drawable.gradient_radius_tb)
            //模糊时随便点哪里都跳付费页面
            customMnemonicView
                .cardView
                .doOnClick(1000) { wordShowListener?.joinPro() }
        }
    }
}
