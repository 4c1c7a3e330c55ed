/*
 * Picks the view model factory by checking the owner read from the lazy delegate: its default
 * factory when it has one, else the fragment's own default factory.
 */
package com.dorreza.pigostatic.ui.new_survey

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Example: an owner that is a plain ViewModelStoreOwner without a default factory falls back
     * to the fragment's factory.
     */
    override fun invoke() =
        when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> thisViewModels.defaultViewModelProviderFactory
        }
}
