/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on first call.
 */
package com.dorreza.pigostatic.ui.survey

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SurveyFragmentViewModelStore3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
