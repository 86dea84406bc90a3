/*
 * Maps an interpretation to its content text as a CharSequence.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.data.remote.model.InterpretationBean

internal object WordStatFragmentInitViewClosure2x3x1x1x1 : (InterpretationBean) -> CharSequence {
    override fun invoke(interpretation: InterpretationBean): CharSequence = interpretation.content
}
