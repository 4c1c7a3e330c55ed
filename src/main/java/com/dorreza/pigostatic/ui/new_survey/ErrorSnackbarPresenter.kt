/*
 * Shows each given message as a short Snackbar on the fragment's root view.
 */
package com.dorreza.pigostatic.ui.new_survey

import com.google.android.material.snackbar.Snackbar

/**
 * Displays a message in a short snackbar.
 */
internal class ErrorSnackbarPresenter(
    private val fragment: NewSurveyFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        // Reads binding, not _binding, so it must run while the fragment's view binding is set.
        Snackbar
            .make(fragment.binding.root, message, Snackbar.LENGTH_SHORT)
            .show()
    }
}
