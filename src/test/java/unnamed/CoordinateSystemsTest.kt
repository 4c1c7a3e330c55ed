package unnamed

import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionDatum
import com.dorreza.pigostatic.data.models.projections.ProjectionEgmModel
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import com.dorreza.pigostatic.data.models.projections.ProjectionItemParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoordinateSystemsTest {

    // A UTM zone 39N datum on WGS 84, stored as the projection screens store it: the model as JSON in a ProjectionEntity.
    private fun utm39(): ProjectionEntity {
        val wgs84 = ProjectionEllipsoid("WGS 84", 7030, 298.257223563, 6378137.0, 6356752.314245)
        val tm = ProjectionItem(
            7, "Transvers Mercator", listOf(
                ProjectionItemParameter(1, "latitude_of_origin", "", 0.0),
                ProjectionItemParameter(2, "longitude_of_origin", "", 51.0),
                ProjectionItemParameter(6, "false_easting", "", 500000.0),
                ProjectionItemParameter(7, "false_northing", "", 0.0),
                ProjectionItemParameter(5, "scale_factor", "", 0.9996)
            )
        )
        val model = ProjectionModel(
            ProjectionDatum(0.0, wgs84, 0, wgs84, ProjectionToWgs84(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2, 0.0, 0.0, 0.0, 0.0)),
            ProjectionEgmModel("", 0.0, false),
            ProjectionFittingParameter(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2, false, 0.0, 0.0),
            ProjectionFourParameter(0.0, 0.0, false, 0.0, 0.0, 0.0, 0.0),
            "UTM 39N", false, tm
        )
        return ProjectionEntity(name = model.name, data = Gson().toJson(model))
    }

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
