package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoordinateSystemsTest {

    @Test
    fun wgs84ToTransverseMercatorAndBack() {
        val cs = CoordinateSystems().apply { init(utm39()) }
        // Expected values from an independent script: Krüger's series with the alpha coefficients to n^4, summed
        // directly from the conformal latitude (atanh form); Snyder's USGS series gives the same to 0.1 mm.
        val points = listOf(
            doubleArrayOf(35.7, 51.4, 536187.1895, 3950748.6130),
            doubleArrayOf(29.6, 53.5, 742119.9393, 3277073.6259)
        )
        for ((lat, lon, east, north) in points.map { it.toList() }) {
            val enh = cs.fromWgs84ToTm(lat, lon, 1200.0)
            assertEquals(east, enh.east, 1e-3)
            assertEquals(north, enh.north, 1e-3)
            assertEquals(1200.0, enh.height, 1e-6)

            val back = cs.fromTmToWgs84(enh.north, enh.east, enh.height)
            assertEquals(lat, back.phi, 1e-9)
            assertEquals(lon, back.lam, 1e-9)
            assertEquals(1200.0, back.z, 1e-4)
        }
    }
}
