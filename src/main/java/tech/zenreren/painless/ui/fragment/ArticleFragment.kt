/*
 * Shows the reading tab: a header of recently unfamiliar words that opens private article
 * generation, above a list of articles, each with a horizontal row of matched-word tags. The
 * article list merges personal articles, loaded through the view model for pro users, with a
 * cached article list that a one-time background worker refreshes. initView builds the list
 * adapters once and starts a refresh only when the cache is empty. updateArticleUI rebuilds the
 * header and the models, and it runs on every resume and whenever the worker finishes. A
 * font-change event on the bus forces a full rebind.
 */
package tech.zenreren.painless.ui.fragment

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logError
import com.scwang.smart.refresh.header.MaterialHeader
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.ArticleGuideBean
import tech.zenreren.painless.databinding.FragmentArticleBinding
import tech.zenreren.painless.databinding.ListItemArticleMainBinding
import tech.zenreren.painless.databinding.ListItemArticleWordBinding
import tech.zenreren.painless.ui.activity.ArticleDetailActivity
import tech.zenreren.painless.ui.activity.GeneratePrivateArticleActivity
import tech.zenreren.painless.ui.widgets.SideItemDecoration
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.formatArticleLevel2Colors
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.utils.ext.isTablet
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.ArticleViewModel
import tech.zenreren.painless.work.GenerateArticleListWorker

@UnstableApi
@AndroidEntryPoint
class ArticleFragment : Hilt_ArticleFragment<FragmentArticleBinding>() {

    private val viewModel: ArticleViewModel by viewModels()

    /**
     * Lazy because requireContext throws before the fragment is attached; the instance is resolved
     * on the first refresh.
     */
    private val workManager by lazy { WorkManager.getInstance(requireContext()) }

    /**
     * Assigned inside the updateArticleUI coroutine before the header click listener is installed,
     * so that listener always reads a set value; any earlier read would throw.
     */
    private lateinit var latestUnfamiliarWords: List<LearnedWordAndQuality>

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_article)
    }

    override fun initView() {
        val orientation = resources.configuration.orientation
        binding.apply {
            layoutToolbar.goBack.gone()
            layoutToolbar.titleNormal.text = getString(R.string.tab_read)
            (if (requireContext().isTablet()) {
                articleListView.staggered(2).divider {
                    this.orientation = DividerOrientation.GRID
                    setDivider(20, true)
                }
            } else {
                articleListView.linear().divider {
                    setDivider(15, true)
                }
            }).setup {
                addType<ArticleGuideBean>(R.layout.list_item_article_main)
                setHasStableIds(true)
                // onCreate runs once per inflated row, so the nested tag list gets its layout
                // manager, adapter and item decoration only once; doing this in onBind would stack
                // another decoration on every rebind.
                onCreate {
                    findView<AppCompatTextView>(R.id.article_content_tv).setFontByCache()
                    findView<RecyclerView>(R.id.tag_list_view).let { tagListView ->
                        tagListView.linear(RecyclerView.HORIZONTAL).divider {
                            setDivider(5, true)
                        }.setup {
                            addType<LearnedWordAndQuality>(R.layout.list_item_article_word)
                            onBind {
                                val word = getModel<LearnedWordAndQuality>()
                                getBindingOrNull<ListItemArticleWordBinding>()?.apply {
                                    wordButton.setFontByCache(true)
                                    wordButton.run {
                                        text = word.word
                                        // Tag colour follows how well the word is remembered
                                        val quality = word.stability.getQuality()
                                        // Quality buckets: 0–1 is emphasis, 2–3 is warning, 4–6 is
                                        // normal, and any other value falls to the else branch and
                                        // also uses emphasis. For example, quality 3 gives
                                        // colorLabelThemeBright.
                                        val emphasis = quality in 0 until 2
                                        val warning = quality in 2 until 4
                                        val normal = quality in 4 until 7
                                        setColor(
                                            tagListView.getCompatColor(
                                                when {
                                                    emphasis -> R.color.colorLabelThemeEmphasis
                                                    warning -> R.color.colorLabelThemeBright
                                                    normal -> R.color.colorLabelTheme
                                                    else -> R.color.colorLabelThemeEmphasis
                                                }
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        tagListView.addItemDecoration(
                            SideItemDecoration(20.dp2px(), 20.dp2px(), origination = RecyclerView.HORIZONTAL)
                        )
                    }
                }
                onBind {
                    val model = getModel<ArticleGuideBean>()
                    getBindingOrNull<ListItemArticleMainBinding>()?.apply {
                        setArticleGuide(model)
                        // Replaces the nested adapter's models on every bind, so a recycled row
                        // shows the current article's words and not those of the previous one.
                        tagListView.models = model.matchWords
                        levelText.setGradientColors(formatArticleLevel2Colors(model.level))
                    }
                }
                // Passes the article id, the matched words reduced to plain strings, and the
                // private flag to the detail screen.
                onClick(R.id.list_item) {
                    val model = getModel<ArticleGuideBean>()
                    ArticleDetailActivity.start(
                        model.articleId,
                        model.matchWords.map { it.word },
                        model.isPrivate(),
                    )
                }
            }
            refreshLayout.apply {
                setRefreshHeader(MaterialHeader(this@ArticleFragment.context))
                // Only pull-to-refresh is offered, because each refresh replaces the whole list.
                setEnableLoadMore(false)
                setOnRefreshListener { refreshArticleList() }
            }
        }

        // A refresh is started here only when the cache is empty; otherwise onResume shows the
        // cached articles.
        if (CacheUtil.latelyArticlesList.isEmpty()) refreshArticleList()
    }

    override fun onResume() {
        super<Hilt_ArticleFragment>.onResume()
        updateArticleUI()
    }

    override fun startObserve() {
        FlowBus.with<Boolean>("change-theme-font").register(this) { changed ->
            if (changed) {
                // Rebinds every row so that tag fonts, which are applied in onBind, pick up the
                // changed font.
                binding.articleListView.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun refreshArticleList() {
        // Each refresh enqueues a new request, and its observer is bound to the fragment
        // lifecycle.
        val workRequest = initOneTimeWorker(GenerateArticleListWorker::class.java)
        workManager.enqueue(workRequest)
        // 观察子线程状态
        workManager.getWorkInfoByIdLiveData(workRequest.id).observe(this) { workInfo ->
            if (workInfo != null && workInfo.state.isFinished) {
                // isFinished is true for success, failure and cancellation, so the list is rebuilt
                // from whatever the cache holds and the spinner stops in every case.
                updateArticleUI()
                // The automatic refresh from initView shows no spinner, so finishRefresh is called
                // only when a pull started one.
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun updateArticleUI() {
        logError("updateArticleUI ----> ${CacheUtil.latelyArticlesList.getOrNull(0)?.title}")
        lifecycleScope.launch {
            val articles = mutableListOf<ArticleGuideBean>()
            // Suspends inside lifecycleScope, so the header and list are updated only after the
            // words arrive.
            latestUnfamiliarWords = viewModel.getLatestUnfamiliarWords()
            binding.listItemArticleHeader.apply {
                // Words fill these views in order, starting with wordTv01. Views past the number of
                // returned words are cleared.
                val wordViews = listOf(wordTv01, wordTv02, wordTv03, wordTv04, wordTv05, wordTv06)
                wordViews.forEach { it.text = "" }
                latestUnfamiliarWords.forEachIndexed { index, word ->
                    wordViews[index].text = spannable {
                        // Pads each word with spaces and blurs it with a radius chosen at random
                        // from four values, so the blur changes on every update.
                        blurMask(" ${word.word} ", intArrayOf(1, 5, 10, 15).random())
                    }
                }
                // The 1000 ms argument limits repeated taps. The listener is replaced on each
                // update, so it captures the latest word list.
                root.doOnClick(1000) {
                    GeneratePrivateArticleActivity.start(latestUnfamiliarWords.map { it.word })
                }
            }
            // Personal articles are added first, so they appear above the cached articles.
            if (CacheUtil.user.isPro()) {
                articles.addAll(viewModel.getPersonalArticles())
            }
            articles.addAll(CacheUtil.latelyArticlesList)
            // Assigning models replaces all of the adapter's data with the merged list.
            binding.articleListView.models = articles
        }
    }
}
