/*
 * Click callback with an empty body, so invoking it does nothing.
 */
package tech.zenreren.painless.ui.activity

object AvatarClickNoOp : () -> Unit {
    override fun invoke() {
    }
}
