/*
 * Returns the root view of the fragment's binding, or null when the binding is null.
 */
package com.dorreza.pigostatic.ui.new_survey

import android.view.View

class FragmentRootViewProvider(private val fragment: NewSurveyFragment) : () -> View? {
    override fun invoke(): View? = fragment._binding?.root
}
