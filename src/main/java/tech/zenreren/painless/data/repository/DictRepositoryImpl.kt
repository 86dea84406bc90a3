/*
 * Serves dictionary lookups by reading word entries, tag lists and etymology text from two DAOs,
 * with each call switched onto the IO dispatcher. The three list queries go through the inherited
 * safeDatabaseCall with an empty-list default. The single-entry and etymology lookups call their
 * DAO directly, so no default is supplied for them.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.dao.DictDao
import tech.zenreren.painless.data.local.dao.WordEtymDao
import tech.zenreren.painless.data.local.table.DictEntity

/**
 * 词典数据仓库，负责词典数据和词源信息的获取
 */
class DictRepositoryImpl(
  private val dao: DictDao,
  private val wordEtymDao: WordEtymDao,
  private val json: Json
) : BaseRepository(), DictRepository {

  /**
   * 根据单词获取词典条目列表，使用IO线程执行并提供错误处理
   *
   * @param word 需要查询的单词
   * @return 该单词对应的词典条目列表，如果查询失败则返回空列表
   */
  override suspend fun getDictByWord(word: String): List<DictEntity> = withContext(Dispatchers.IO) {
    return@withContext safeDatabaseCall(
      operation = { dao.getDictByWord(word) },
      defaultValue = emptyList()
    )
  }

  /**
   * 根据单词获取词典条目，使用IO线程执行
   *
   * @param word 需要查询的单词
   * @return 该单词对应的词典条目
   */
  override suspend fun getDictByWordElseExchange(word: String): DictEntity = withContext(Dispatchers.IO) {
    return@withContext dao.getDictByWordElseExchange(word)
  }

  /**
   * Wraps the tag in percent wildcards, so "cet4" is passed as "%cet4%", the pattern form for
   * matching tags that contain it anywhere.
   */
  override suspend fun getDictListByTag(tag: String): List<DictEntity> = withContext(Dispatchers.IO) {
    return@withContext safeDatabaseCall(
      operation = {
        val formattedTag = "%$tag%"
        dao.getDictListByTag(formattedTag)
      },
      defaultValue = emptyList()
    )
  }

  override suspend fun getWordEtym(word: String): String? = withContext(Dispatchers.IO) {
    return@withContext wordEtymDao.getEtym(word)
  }

  /**
   * Passes the word to the DAO unchanged, since unlike the tag query no wildcards are added here.
   */
  override suspend fun searchDictByWord(word: String): List<DictEntity> = withContext(Dispatchers.IO) {
    return@withContext safeDatabaseCall(
      operation = { dao.searchDictByWord(word) },
      defaultValue = emptyList()
    )
  }
}
