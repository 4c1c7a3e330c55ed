package com.dorreza.pigostatic.ui.new_survey

/** Opens the stop-record dialog on each emitted event. */
internal class StopRecordDialogOpener(
    private val fragment: NewSurveyFragment,
) : (Unit) -> Unit {
    override fun invoke(args: Unit) {
        // The Unit payload carries nothing; every emission opens the dialog again.
        fragment.showStopRecordDialog()
    }
}
