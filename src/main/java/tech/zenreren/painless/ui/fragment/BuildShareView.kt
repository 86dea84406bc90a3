/*
 * Builds the share-card view for a word and its matched learned words by passing them to
 * initQuoteShareView.
 */
package tech.zenreren.painless.ui.fragment

import android.view.View
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.ext.initQuoteShareView

/** 构建分享卡片视图，封装 initQuoteShareView。 */
internal suspend fun HomeFragment.buildShareView(
    bean: WordBean,
    matchWords: List<Pair<String, LearnedWordAndQuality>>,
): View {
    // requireContext throws IllegalStateException if the fragment is not attached.
    return initQuoteShareView(requireContext(), bean, matchWords)
}
