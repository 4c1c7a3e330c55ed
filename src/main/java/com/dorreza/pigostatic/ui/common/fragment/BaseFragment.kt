/*
 * Abstract Fragment base holding a constructor-given working mode and a public bound flag that
 * starts false.
 */
package com.dorreza.pigostatic.ui.common.fragment

import androidx.fragment.app.Fragment
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode

abstract class BaseFragment(
    internal val workingMode: WorkingMode
) : Fragment() {
    var bound = false
}
