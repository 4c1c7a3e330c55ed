package com.dorreza.pigostatic.ui.projections.projection_scan

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.budiyev.android.codescanner.CodeScannerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.ui.descendants
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.installBackCamera
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.projections.current_projection.CurrentProjectionFragment
import com.dorreza.pigostatic.ui.screen
import com.dorreza.pigostatic.ui.showQrToCamera
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProjectionScanFragmentTest {

    // The camera path: the datum editor's Scan reads a QR code with the camera; a code in another form shows the
    // screen's error, a CS:// code (base64 of the gzipped JSON) fills the editor with its datum, which Save stores.
    @Test
    fun aScannedDatumFillsTheEditorAndAForeignCodeShowsTheError() {
        installBackCamera()
        val (activity, _) = launchMain()
        activity.openTile("Datum")
        idleUntil { activity.findViewById<MaterialToolbar>(R.id.mtb_projections) != null }
        activity.findViewById<MaterialToolbar>(R.id.mtb_projections).menu.performIdentifierAction(R.id.mi_add, 0)
        idleUntil { activity.findViewById<MaterialToolbar>(R.id.mtb_projection) != null }
        activity.findViewById<MaterialToolbar>(R.id.mtb_projection).menu.performIdentifierAction(R.id.mi_scan, 0)
        idleUntil { activity.screen<ProjectionScanFragment>() != null }
        val camera = activity.findViewById<CodeScannerView>(R.id.csv_projection_scan)

        showQrToCamera(camera, "https://example.org/datum")
        // The snackbar is looked up as the first SnackbarContentLayout anywhere under the window's
        // decor view. The lambda runs again on each idleUntil check and yields null until a
        // snackbar appears.
        val snackbar = { activity.window.decorView.descendants().filterIsInstance<SnackbarContentLayout>().firstOrNull() }
        idleUntil { snackbar()?.messageView?.text == "Projection data not found in this QR code" }

        showQrToCamera(camera, "CS://" + Base64.getEncoder().encodeToString(gzip(JSONObject().put("ver", 1).put("data", datum().toString()).toString())))
        // The screen type is checked first, and && then reads the name field only once the editor
        // is back.
        idleUntil { activity.screen<CurrentProjectionFragment>() != null &&
            activity.findViewById<EditText>(R.id.et_projection_datum_name).text.toString() == "Pulkovo zone 8" }
        assertEquals("Krassowsky 1940", activity.findViewById<TextView>(R.id.tv_projection_target_ellipsoid).text.toString())
        assertEquals("Enabled", activity.findViewById<TextView>(R.id.tv_projection_seven_params_status).text.toString())

        activity.findViewById<View>(R.id.btn_projection_save).performClick()
        // Save's result is read from the database DbModule provides, through runBlocking on
        // Dispatchers.IO. stored() queries the database again each time idleUntil checks it.
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        val stored = { runBlocking(Dispatchers.IO) { db.projectionsDao().getAllItems() } }
        idleUntil { stored().isNotEmpty() }
        // The row's data column holds the model as JSON text, which Gson parses back. single()
        // fails unless the table holds exactly one row.
        val model = Gson().fromJson(stored().single().data, ProjectionModel::class.java)
        assertEquals("Krassowsky 1940", model.datum.ellipsoid.ellipsoidName)
        // the code's rotations are in degrees, the datum's in arc seconds
        assertEquals(listOf(23.92, -141.27, -80.9, 0.35, -0.12), model.datum.toWgs84.run { listOf(dx, dy, dz, ey, k) })
        // The origin longitude must survive the round trip exactly, hence the delta of 0.0. single
        // also requires exactly one parameter with that name.
        assertEquals(45.0, model.projection.parameters!!.single { it.name == "longitude_of_origin" }.value!!, 0.0)
        db.close()
    }

    /**
     * use closes the GZIPOutputStream, which writes the gzip trailer, before the buffer's bytes
     * are taken. Reading the buffer inside use would give an incomplete stream.
     */
    private fun gzip(text: String): ByteArray =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()

    /**
     * The minor axis is derived as a·(1 − 1/invF). For Krassowsky 1940 this is 6378245 × (1 −
     * 1/298.3), about 6356863.0.
     */
    private fun ellipsoid(name: String, id: Int, invF: Double, a: Double) = JSONObject().put("ellipsoid_name", name)
        .put("id", id).put("inv_flattening", invF).put("semi_major_axis", a).put("semi_minor_axis", a * (1 - 1 / invF))

    /**
     * The towgs84 ey is written as 0.35/3600, about 0.0000972 degrees, and the stored model must
     * give it back as 0.35. The other rotations are 0, and fitting and four-parameter blocks carry
     * use = false.
     */
    private fun datum() = JSONObject()
        .put("datum", JSONObject().put("azimuthZero", 0.0).put("posDir", 0)
            .put("ellipsoid", ellipsoid("Krassowsky 1940", 7024, 298.3, 6378245.0))
            .put("sourceEllipsoid", ellipsoid("WGS 84", 7030, 298.257223563, 6378137.0))
            .put("towgs84", JSONObject().put("dx", 23.92).put("dy", -141.27).put("dz", -80.9)
                .put("ex", 0.0).put("ey", 0.35 / 3600).put("ez", 0.0).put("flag", 1).put("k", -0.12)))
        .put("egmModel", JSONObject().put("egmFullFile", "").put("heightAnomaly", 0.0))
        .put("fittingParameter", JSONObject().put("a0", 0.0).put("a1", 0.0).put("a2", 0.0).put("a3", 0.0).put("a4", 0.0)
            .put("a5", 0.0).put("method", 2).put("use", false).put("x0", 0.0).put("y0", 0.0))
        .put("fourParameter", JSONObject().put("ro", 0.0).put("scale", 1.0).put("x0", 0.0).put("x1", 0.0)
            .put("y0", 0.0).put("y1", 0.0).put("use", false))
        .put("projection", JSONObject().put("name", "Transvers Mercator").put("id", 7).put("parameters", JSONArray(listOf(
            parameter(2, "longitude_of_origin", 45.0), parameter(6, "false_easting", 8500000.0), parameter(5, "scale_factor", 1.0)))))
        .put("name", "Pulkovo zone 8")
        .put("original", false)

    /**
     * Each projection parameter carries an id, a name, an empty unit and a value; the test later
     * looks one up by name.
     */
    private fun parameter(id: Int, name: String, value: Double) =
        JSONObject().put("id", id).put("name", name).put("unit", "").put("value", value)
}
