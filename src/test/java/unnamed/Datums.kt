/*
 * Provides utm39(), the projection fixture CoordinateSystemsTest passes to CoordinateSystems.init,
 * built from the standard UTM zone 39 constants.
 */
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

// A UTM zone 39N datum on WGS 84, stored as the projection screens store it: the model as JSON in a ProjectionEntity.
fun utm39(): ProjectionEntity {
    // Inverse flattening 298.257223563 with semi-axes a = 6378137 m and b ≈ 6356752.314 m; b = a(1
    // − 1/f) holds for these to the millimetre.
    val wgs84 = ProjectionEllipsoid("WGS 84", 7030, 298.257223563, 6378137.0, 6356752.314245)
    // Central meridian 51° E is the middle of UTM zone 39 (48°–54° E); with scale 0.9996 and false
    // easting 500000 m, a point on that meridian gets easting 500000, and false northing 0
    // measures northings from the equator.
    val tm = ProjectionItem(
        7, "Transvers Mercator", listOf(
            ProjectionItemParameter(1, "latitude_of_origin", "", 0.0),
            ProjectionItemParameter(2, "longitude_of_origin", "", 51.0),
            ProjectionItemParameter(6, "false_easting", "", 500000.0),
            ProjectionItemParameter(7, "false_northing", "", 0.0),
            ProjectionItemParameter(5, "scale_factor", "", 0.9996)
        )
    )
    // Source and target ellipsoids are both WGS 84 and every shift and rotation is zero, so the
    // datum coincides with WGS 84; the geoid, fitting and four-parameter parts carry zeros and
    // false flags.
    val model = ProjectionModel(
        ProjectionDatum(0.0, wgs84, 0, wgs84, ProjectionToWgs84(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2, 0.0, 0.0, 0.0, 0.0)),
        ProjectionEgmModel("", 0.0, false),
        ProjectionFittingParameter(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2, false, 0.0, 0.0),
        ProjectionFourParameter(0.0, 0.0, false, 0.0, 0.0, 0.0, 0.0),
        "UTM 39N", false, tm
    )
    // The entity is named after the model and holds the whole model as Gson JSON; this entity is
    // what CoordinateSystems.init receives.
    return ProjectionEntity(name = model.name, data = Gson().toJson(model))
}
