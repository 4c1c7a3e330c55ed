/*
 * Shows each incoming message as a short Snackbar on the fragment's root view.
 */
package com.dorreza.pigostatic.ui.survey

import com.google.android.material.snackbar.Snackbar

internal class MessageSnackbarHandler(private val fragment: SurveyFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        Snackbar.make(fragment.binding.root, message, Snackbar.LENGTH_SHORT).show()
    }
}
