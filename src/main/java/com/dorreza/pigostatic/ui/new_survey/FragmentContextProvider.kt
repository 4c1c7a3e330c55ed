/*
 * Returns the fragment's current context on each call, null while detached.
 */
package com.dorreza.pigostatic.ui.new_survey

import android.content.Context

class FragmentContextProvider(private val fragment: NewSurveyFragment) : () -> Context? {
    override fun invoke(): Context? = fragment.context
}
