/*
 * Robolectric test that reads the ellipsoid list from the database shipped with the app and checks
 * its order and two known entries.
 */
package com.dorreza.pigostatic.data.dao

import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.repository.EllipsoidsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EllipsoidDaoTest {

    // The ellipsoid list a projection picks from comes from the shipped database, sorted by name.
    @Test
    fun ellipsoidListIsReadFromTheShippedDatabase() {
        val db = DbModule.provideEllipsoidDb(RuntimeEnvironment.getApplication())
        // EllipsoidsRepository hands the screen this flow.
        val all = runBlocking { EllipsoidsRepository(db.ellipsoidDao()).ellipsoidsFlow.first() }
        db.close()

        // Passes only if the flow already gives names in String's natural, case-sensitive order.
        assertEquals(all.map { it.name }.sorted(), all.map { it.name })
        // single fails if WGS 84 is missing or listed twice. The zero deltas below demand exact
        // values.
        val wgs84 = all.single { it.name == "WGS 84" }
        assertEquals(6378137.0, wgs84.semiMajorAxis!!, 0.0)
        assertEquals(298.257223563, wgs84.invFlattening!!, 0.0)
        assertTrue(all.any { it.name == "GRS 1980" })
    }
}
