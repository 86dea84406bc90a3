/*
 * Callback that shows a three-second completion tip when done is true and ignores false.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.utils.ext.showTip

internal object HomeFragmentStartObserveClosure10 : (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        if (done) {
            showTip("\uD83E\uDD73 完成复习！可以学习新词啦！", second = 3)
        }

    }
}
