/*
 * Asks the fragment's user view model to upload the log file, passing the fragment's context,
 * which can be null.
 */
package tech.zenreren.painless.ui.fragment

internal class SettingFragmentInitViewClosure1x1x1(
    private val fragment: SettingFragment,
) : () -> Unit {

    override operator fun invoke() {
        fragment.userViewModel.uploadLogFile(fragment.context)
    }
}
