/*
 * Wraps the batched word lookup of DictFlowBlock in a cold flow and forwards each list it emits
 * into the caller's collector.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

import tech.zenreren.painless.data.remote.model.WordFlowBean

internal class DictFlowByTagTransform(
    private val repository: CustomDictRepository
) {
    suspend fun transform(
        collector: FlowCollector<List<WordFlowBean>>,
        wordsString: String?
    ) {
        val customDictFlow = getDictFlowByTag(wordsString)
        collector.emitAll(customDictFlow)
    }

    private fun getDictFlowByTag(tag: String?): Flow<List<WordFlowBean>> {
        return flow {
            // A new DictFlowBlock is built each time the flow is collected, so every collection
            // repeats all of its database queries.
            DictFlowBlock(tag, repository).collectInto(this)
        }
    }
}
