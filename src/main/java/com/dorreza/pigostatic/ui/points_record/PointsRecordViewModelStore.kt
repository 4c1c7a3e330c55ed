/*
 * Gives the owner's ViewModelStore, resolving the lazy owner the first time it is used.
 */
package com.dorreza.pigostatic.ui.points_record

import androidx.lifecycle.ViewModelStore

class PointsRecordViewModelStore(
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
