/*
 * Robolectric test that the integer "mode" extra, set to a WorkingMode's ordinal, selects
 * MainActivity's start destination, and that UNSUPPORTED stays on Main with a toast.
 */
package com.dorreza.pigostatic

import android.content.Intent
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The extra carries mode.ordinal, so reordering WorkingMode changes which number each mode
     * sends. The second element of launchMain's pair is the navigation controller read below.
     */
    private fun launch(mode: WorkingMode) = launchMain(
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("mode", mode.ordinal)).second
        .also { idleUntil { true } }

    // The "mode" extra opens each mode's screen; an unsupported mode shows its toast and stays on Main.
    @Test
    fun modeExtraOpensItsScreen() {
        val screens = mapOf(WorkingMode.STATIC to R.id.homeFragment, WorkingMode.NTRIP to R.id.ntripFragment,
            WorkingMode.MOCK to R.id.mockFragment, WorkingMode.KINEMATIC to R.id.kinematicsFragment,
            WorkingMode.PPP to R.id.PPPFragment, WorkingMode.RESET to R.id.factoryResetFragment)
        // mode.name is the assertion message, so a failure names the mode that went to the wrong
        // screen.
        for ((mode, screen) in screens) assertEquals(mode.name, screen, launch(mode).currentDestination?.id)

        assertEquals(R.id.mainFragment, launch(WorkingMode.UNSUPPORTED).currentDestination?.id)
        assertEquals("В разработке", ShadowToast.getTextOfLatestToast())
    }
}
