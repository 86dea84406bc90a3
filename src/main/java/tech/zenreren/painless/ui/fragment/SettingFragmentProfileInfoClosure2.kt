/*
 * Creates a new ProfileData with its default constructor values each time it is invoked.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.vdb.ProfileData

internal object SettingFragmentProfileInfoClosure2 : Function0<ProfileData> {
    override fun invoke(): ProfileData {
        return ProfileData()
    }
}
