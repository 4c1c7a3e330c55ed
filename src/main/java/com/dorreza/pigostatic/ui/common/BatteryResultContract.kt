package com.dorreza.pigostatic.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the user to exempt this app from battery optimization. The result is true when the screen
 * returned RESULT_OK.
 */
class BatteryResultContract : ActivityResultContract<Unit, Boolean>() {

    @SuppressLint("BatteryLife")
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Uri.parse("package:${context.packageName}")
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
