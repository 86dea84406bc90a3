/*
 * Zero-argument callback that forwards to the adapter's speakWord call.
 */
package tech.zenreren.painless.ui

internal class WordViewPager2AdapterWordViewHolderBindClosure1x3(
    private val adapter: WordViewPager2Adapter,
) : () -> Unit {
    override fun invoke() {
        adapter.speakWord()
    }
}
