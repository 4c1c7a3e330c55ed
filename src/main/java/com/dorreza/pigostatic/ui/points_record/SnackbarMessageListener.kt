/*
 * Shows each received string as a short Snackbar on the fragment's root view, which means the
 * binding must exist when it is called.
 */
package com.dorreza.pigostatic.ui.points_record

import com.google.android.material.snackbar.Snackbar

internal class SnackbarMessageListener(
    private val fragment: PointsRecordFragment
) : (String) -> Unit {

    override fun invoke(it: String) {
        Snackbar.make(fragment.binding.root, it, Snackbar.LENGTH_SHORT).show()
    }
}
