/*
 * Calls the wrapped producer on each invocation and returns its owner, without caching anything
 * itself.
 */
package com.dorreza.pigostatic.ui.points_record

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
