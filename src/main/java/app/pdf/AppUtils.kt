/*
 * Validates an untyped map payload, such as one decoded from a message, and turns it into an
 * ArticlePdfRequest. Envelope fields are checked first, then each paragraph and its runs, and
 * finally the required fields; the first bad value throws, either IllegalStateException from error
 * or IllegalArgumentException from require.
 */
package app.pdf

import app.article.ArticleParagraph
import app.article.ArticlePdfRequest
import app.article.ArticleTextRun

object AppUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun parsePdfRequest(payload: Any?): ArticlePdfRequest {
        val source = payload as? Map<String, Any?> ?: error("Missing PDF request")
        // Any Number is accepted and truncated, so 1, 1L and 1.5 all pass, while a missing or
        // non-numeric value becomes null and fails.
        val protocolVersion = (source["protocolVersion"] as? Number)?.toInt()
        require(protocolVersion == 1) { "Unsupported PDF protocol" }
        require(source["documentKind"] == "article") { "Unsupported PDF document kind" }
        require(source["template"] == "article.reading") { "Unsupported article template" }
        require(source["paperSize"] == "a4") { "Unsupported article paper size" }
        // A missing or non-string title becomes empty and is rejected at the combined check below.
        val title = (source["title"] as? String)?.trim().orEmpty()

        val outputPath = (source["outputPath"] as? String)?.trim().orEmpty()
        val paragraphs = ((source["paragraphs"] as? List<*>) ?: error("Missing article paragraphs")).map { rawParagraph ->
            val paragraphMap = rawParagraph as? Map<String, Any?> ?: error("Invalid article paragraph")
            val runs = ((paragraphMap["runs"] as? List<*>) ?: error("Missing article text runs")).map { rawRun ->
                val runMap = rawRun as? Map<String, Any?> ?: error("Invalid article text run")
                val text = runMap["text"] as? String ?: error("Missing article text")
                val kind = runMap["style"] as? String ?: error("Missing article text style")
                require(kind in ArticlePdfRequest.wordStatuses) { "Unsupported article text style" }
                ArticleTextRun(text, kind)
            }
            // This also rejects an empty runs list, because any is false on it.
            require(runs.any { it.text.isNotBlank() }) { "Article paragraph is empty" }
            ArticleParagraph(ArrayList(runs), (paragraphMap["translation"] as? String)?.trim().orEmpty())
        }

        // This runs after the paragraphs are parsed, so a bad paragraph throws before a blank
        // title or path is reported.
        require(title.isNotEmpty() && outputPath.isNotEmpty() && paragraphs.isNotEmpty()) { "The article request is incomplete" }

        // Optional metadata that is missing or not a string becomes an empty string.
        return ArticlePdfRequest(
            title,
            (source["source"] as? String)?.trim().orEmpty(),
            (source["createdAtLabel"] as? String)?.trim().orEmpty(),
            (source["wordCountLabel"] as? String)?.trim().orEmpty(),
            (source["level"] as? String)?.trim().orEmpty(),
            outputPath,
            ArrayList(paragraphs),
        )
    }
}
