/*
 * Works out the CreationExtras used to build a ViewModel. A caller-supplied producer is used first
 * when it exists and returns non-null extras.
 */
package com.dorreza.pigostatic.ui.points_record

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class PointsRecordViewModelExtras1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras = if (extrasProducer != null) {
            extrasProducer()
        } else null
        if (extras != null) {
            return extras
        }
        // The lazy owner is resolved only here, after the producer gave nothing. Its default
        // extras are used, or Empty if it has no default factory.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
