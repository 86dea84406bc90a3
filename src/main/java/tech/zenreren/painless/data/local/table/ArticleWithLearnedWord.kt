/*
 * A Room result that pairs an article with every LearnedDictEntity row whose article_id equals the
 * article's id.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.Embedded
import androidx.room.Relation

data class ArticleWithLearnedWord(
    @Embedded
    val article: ArticleEntity,
    @Relation(
        entityColumn = "article_id",
        parentColumn = "id"
    )
    val learnedWords: List<LearnedDictEntity>
)
