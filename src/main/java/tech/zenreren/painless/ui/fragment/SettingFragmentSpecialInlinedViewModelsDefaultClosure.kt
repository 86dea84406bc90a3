/*
 * Returns the held fragment itself as the default view model store owner.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment

class SettingFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    operator override fun invoke(): Fragment = fragment
}
