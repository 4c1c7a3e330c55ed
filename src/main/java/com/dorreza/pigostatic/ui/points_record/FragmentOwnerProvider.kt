/*
 * Returns the fragment it was given, on every call, as a function-typed fragment supplier.
 */
package com.dorreza.pigostatic.ui.points_record

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val viewModelsFragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
