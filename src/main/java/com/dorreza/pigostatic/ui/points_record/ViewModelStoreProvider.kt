/*
 * Yields the view model store of a lazily resolved owner. The first call forces the lazy value,
 * and later calls reuse that owner.
 */
package com.dorreza.pigostatic.ui.points_record

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
