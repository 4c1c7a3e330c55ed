/*
 * Returns the same wrapped Fragment every time it is invoked.
 */
package com.dorreza.pigostatic.ui.survey

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
