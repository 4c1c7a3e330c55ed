/*
 * Invokes the owner producer on each call and casts the result to ViewModelStoreOwner, failing the
 * cast otherwise.
 */
package com.dorreza.pigostatic.ui.new_survey

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider2(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
