package com.dorreza.pigostatic.ui.points_record

import java.util.Locale

internal class StreamRateListener(
    private val fragment: PointsRecordFragment
) : (Float) -> Unit {

    /**
     * Example: 2500 B/s shows as 20.0 kb/s; Locale.US keeps the dot separator.
     */
    override fun invoke(it: Float) {
        // Bytes per second shown as kilobits per second
        fragment.binding.tvMainConnectionStream.text = String.format(
            Locale.US,
            "⇅: %.1f kb/s",
            it * 8 / 1000
        )
    }
}
