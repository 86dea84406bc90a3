/*
 * Calls the captured producer and casts its result to ViewModelStoreOwner; a null or non-owner
 * result makes the cast throw.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class WordStatFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?): () -> ViewModelStoreOwner{

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner;
    }
}
