/*
 * Returns the fragment given at construction on every call.
 */
package com.dorreza.pigostatic.ui.new_survey

import androidx.fragment.app.Fragment

internal class ThisFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
