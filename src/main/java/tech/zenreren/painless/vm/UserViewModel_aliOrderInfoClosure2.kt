/*
 * A singleton factory that returns a new, unset MutableLiveData of String on each call and caches
 * nothing.
 */
package tech.zenreren.painless.vm

import androidx.lifecycle.MutableLiveData

internal object UserViewModel_aliOrderInfoClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
