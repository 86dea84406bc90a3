/*
 * Serializable class with no properties; kotlinx.serialization encodes it as an empty object.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
class EmptyResp
