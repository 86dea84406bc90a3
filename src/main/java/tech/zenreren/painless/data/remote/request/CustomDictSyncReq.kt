/*
 * Serializable request body that wraps a list of CustomDict entries, serialized under the property
 * name books.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class CustomDictSyncReq(
    val books: List<CustomDict>
)
