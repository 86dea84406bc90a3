/*
 * Serializable custom word book record; userId and words fall back to null when the input omits
 * them, while every other field is required.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CustomWordBookResp(
    val id: Int,
    val tag: String,
    val userId: Long? = null,
    val name: String,
    val words: String? = null,
    val wordCount: Int,
    val createdAt: Long,
    val updatedAt: Long
)
