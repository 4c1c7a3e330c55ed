/*
 * Returns the viewModelStore of the owner held in the lazy delegate, reading the delegate at call
 * time.
 */
package com.dorreza.pigostatic.ui.new_survey

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
