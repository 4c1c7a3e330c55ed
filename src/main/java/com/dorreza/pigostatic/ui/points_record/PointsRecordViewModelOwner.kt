/*
 * Sends every call on to the given producer, so the owner is fetched anew each time with no
 * caching.
 */
package com.dorreza.pigostatic.ui.points_record

class PointsRecordViewModelOwner(
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner,
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = ownerProducer.invoke()
}
