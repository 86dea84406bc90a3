/*
 * Loads locally stored articles and publishes them to the view model's article state, running as a
 * suspend function object over a coroutine scope. Type 0 sizes a request from the learned-word
 * count and fetches articles for the current dictionary tag; any other type returns personal
 * articles for pro users only. Errors are caught and logged.
 */
package tech.zenreren.painless.vm

import com.dylanc.longan.logError
import com.dylanc.longan.logInfo

import kotlinx.coroutines.CoroutineScope

import tech.zenreren.painless.data.local.table.PersonalArticleEntity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.formatToday

internal class ArticleViewModelGetLocalArticleByTypeClosure(
    private val type: Int,
    private val viewModel: ArticleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            return@runCatching if (type == 0) {
                if (CacheUtil.startUserDate == "") CacheUtil.startUserDate = formatToday()
                val countLearnedWordForArticle = viewModel.learnedRepository.countLearnedWordForArticle()
                // One article per 50 learned words, at least one
                val size = if (countLearnedWordForArticle == 0 || countLearnedWordForArticle < 50) {
                    1
                } else {
                    // Integer division rounds down, so 130 learned words requests 130 / 50 = 2
                    // articles.
                    countLearnedWordForArticle / 50
                }
                logInfo("本地文章相关 单词: $countLearnedWordForArticle")

                viewModel.repository.getArticleByTag(CacheUtil.currentDictTagNew, size).map {
                    // Copies each result into PersonalArticleEntity so both branches yield the
                    // same list type.
                    PersonalArticleEntity(it.id, it.content, it.words, it.tag, 0)
                }.reversed()
            } else {
                // When pro is zero or less, an empty list is still published.
                if (CacheUtil.user.pro > 0) {
                    viewModel.repository.getPersonalArticle().apply {
                        forEach { logError("数据库中的私人文章： ${it.words}") }
                    }
                } else {
                    emptyList()
                }
            }
        }
        result.onSuccess {
            logError("本地文章有 ${it.size} 篇")
            // Runs only on success; after a failure the previous article value stays.
            viewModel._article.value = viewModel.transformEntitiesToBeans(it, type)
        }.onFailure {
            logError("读取本地文章数据失败！", it)
        }
    }
}
