/*
 * A singleton factory that builds a new MutableLiveData with no WXPayResponse set each time it is
 * invoked, so no instance is shared between calls.
 */
package tech.zenreren.painless.vm

import androidx.lifecycle.MutableLiveData
import tech.zenreren.painless.data.remote.response.WXPayResponse

internal object UserViewModel_wxOrderInfoClosure2 : () -> MutableLiveData<WXPayResponse> {
    override fun invoke(): MutableLiveData<WXPayResponse> {
        return MutableLiveData<WXPayResponse>()
    }
}
