/*
 * Resolves the ViewModel store owner by calling the producer and casting; non-owners throw
 * ClassCastException.
 */
package com.dorreza.pigostatic.ui.survey

import androidx.lifecycle.ViewModelStoreOwner

class SurveyFragmentViewModelOwner2(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
