/*
 * Helpers that show themed alert dialogs and navigate back for a fragment; each dialog runs the
 * caller's lambda only when its positive button is pressed.
 */
package com.dorreza.pigostatic.base

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.R

fun Fragment.showAlert(
    title: String,
    cancelable: Boolean = false,
    onPositiveClick: () -> Unit
) {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
        .setTitle(title)
        .setCancelable(cancelable)
        .setPositiveButton("Yes") { dialog, _ ->
            onPositiveClick.invoke()
            dialog.cancel()
        }
        .setNegativeButton("No") { dialog, _ ->
            dialog.cancel()
        }
        .show()
}

/**
 * The text goes into the message, not the title, and only a positive button is offered.
 */
fun Fragment.showAlertPositiveOnly(
    title: String,
    cancelable: Boolean = false,
    onPositiveClick: () -> Unit
) {
    AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
        .setMessage(title)
        .setCancelable(cancelable)
        .setPositiveButton("Yes") { dialog, _ ->
            onPositiveClick.invoke()
            dialog.dismiss()
        }
        .show()
}

fun Fragment.navigateBack() {
    // When the fragment is paused or stopped, the call does nothing and is not retried later.
    if (isResumed) {
        findNavController().navigateUp()
    }
}
