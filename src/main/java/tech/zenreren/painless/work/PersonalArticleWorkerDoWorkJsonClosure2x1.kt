/*
 * Json builder setup: nulls for non-nullable fields and unknown enum values fall back to property
 * defaults.
 */
package tech.zenreren.painless.work

import kotlinx.serialization.json.JsonBuilder

internal object PersonalArticleWorkerDoWorkJsonClosure2x1 : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.coerceInputValues = true
    }
}
