/*
 * Application class marked for Hilt, so its singleton bindings live for the whole process.
 */
package com.dorreza.pigostatic.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
    }

}
