package com.dorreza.pigostatic.ui.new_survey

import java.util.Locale

/** Shows the data stream rate in kb/s for connection monitor card. */
internal class ConnectionStreamLabel(
    private val fragment: NewSurveyFragment,
) : (Float) -> Unit {
    override fun invoke(bytesPerSecond: Float) {
        // Bytes to kilobits: 1500 bytes/s * 8 / 1000 = 12.0 kb/s.
        val kbitsPerSecond = bytesPerSecond * 8 / 1000
        val message =
            String.format(
                Locale.US,
                "\u21c5: %.1f kb/s",
                kbitsPerSecond,
            )
        fragment.binding.tvMainConnectionStream
            .setText(message)
    }
}
