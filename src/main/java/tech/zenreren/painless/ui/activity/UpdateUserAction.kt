package tech.zenreren.painless.ui.activity

import com.dylanc.longan.logE
import tech.zenreren.painless.data.remote.request.User

/**
 * Updates the user with the key returned by the upload.
 */
internal class UpdateUserAction(private val activity: ProfileActivity) :(String) -> Unit {
    override fun invoke(key : String) {
        logE("key = $key")
        activity.userViewModel.updateUser(User(avatar = key))
    }
}
