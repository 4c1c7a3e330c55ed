package com.dorreza.pigostatic.ui.projections.current_projection

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.projections.geoid_edit.GeoidEditFragment
import com.dorreza.pigostatic.ui.projections.h_rms_edit.HRmsEditFragment
import com.dorreza.pigostatic.ui.projections.projection_edit.ProjectionEditFragment
import com.dorreza.pigostatic.ui.projections.seven_params_edit.SevenParamsEditFragment
import com.dorreza.pigostatic.ui.projections.v_rms_edit.VRmsEditFragment
import com.dorreza.pigostatic.ui.rowWithText
import com.dorreza.pigostatic.ui.screen
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The datum editor (Main → Datum → Add): its sections' editors, its test conversion (WGS 84 latitude, longitude and
// height to the datum's E, N, H, shown on the screen), and Save into projections_table. A new datum starts as WGS 84
// on a transverse Mercator grid with central meridian 0, scale 1 and no false origin.
@RunWith(RobolectricTestRunner::class)
class CurrentProjectionFragmentTest {

    private val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
    @After
    fun closeDb() = db.close()

    private fun storedDatums() = runBlocking(Dispatchers.IO) { db.projectionsDao().getAllItems() }
    private fun storedModel(name: String) =
        Gson().fromJson(storedDatums().single { it.name == name }.data, ProjectionModel::class.java)

    // A datum is created and stored, then opened again from the list, renamed and stored in its row.
    @Test
    fun aDatumIsCreatedThenEditedAndStored() {
        val activity = newDatum()
        activity.findViewById<EditText>(R.id.et_projection_datum_name).setText("Site grid")
        activity.findViewById<View>(R.id.btn_projection_save).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_projections) }
        idleUntil { list()?.rowWithText("Site grid") != null }
        val id = storedDatums().single().id
        assertEquals("Site grid", storedModel("Site grid").name)

        list().rowWithText("Site grid")!!.findViewById<View>(R.id.iv_projection_item_select).performClick()
        idleUntil { activity.findViewById<EditText>(R.id.et_projection_datum_name)?.text?.toString() == "Site grid" }
        activity.findViewById<EditText>(R.id.et_projection_datum_name).setText("Site grid 2")
        activity.findViewById<View>(R.id.btn_projection_save).performClick()
        idleUntil { storedDatums().single().name == "Site grid 2" }
        assertEquals(id, storedDatums().single().id)
        assertEquals("Site grid 2", storedModel("Site grid 2").name)
    }

    // The name, axis and inverse flattening typed into the source and target ellipsoid editors are what the datum
    // shows and stores.
    @Test
    fun typedEllipsoidsAreShownAndStoredWithTheDatum() {
        val activity = newDatum()
        for ((row, shown) in listOf(R.id.ll_projection_source_ellipsoid to R.id.tv_projection_source_ellipsoid,
                R.id.ll_projection_target_ellipsoid to R.id.tv_projection_target_ellipsoid)) {
            activity.findViewById<View>(row).performClick()
            idleUntil { activity.field(R.id.et_ellipsoid_edit_name) == "WGS 84" }
            activity.setField(R.id.et_ellipsoid_edit_name, "Clarke 1880")
            activity.setField(R.id.et_ellipsoid_a, "6378249.145")
            activity.setField(R.id.et_ellipsoid_flattening, "293.465")
            activity.findViewById<View>(R.id.btn_ellipsoid_save_btn).performClick()
            idleUntil { activity.screen<CurrentProjectionFragment>() != null }
            assertEquals("Clarke 1880", activity.findViewById<TextView>(shown).text.toString())
        }

        activity.save("Clarke")
        val datum = storedModel("Clarke").datum
        for (ellipsoid in listOf(datum.sourceEllipsoid, datum.ellipsoid)) {
            assertEquals(listOf("Clarke 1880", 6378249.145, 293.465),
                listOf(ellipsoid.ellipsoidName, ellipsoid.semiMajorAxis, ellipsoid.invFlattening))
        }
    }

    // The transverse Mercator parameters are stored, and the test point lands where the projection's series
    // (worked out here by hand) puts it.
    @Test
    fun theProjectionParametersMoveThePointToTheirGrid() {
        val activity = newDatum()
        activity.findViewById<View>(R.id.ll_projection_type).performClick()
        idleUntil { activity.screen<ProjectionEditFragment>() != null }
        activity.setField(R.id.et_projection_edit_central_meridian, "51")
        activity.setField(R.id.et_projection_edit_false_easting, "500000")
        activity.setField(R.id.et_projection_edit_false_northing, "100")
        activity.setField(R.id.et_projection_edit_scale, "0.9996")
        activity.findViewById<View>(R.id.btn_projection_save).performClick()
        idleUntil { activity.screen<CurrentProjectionFragment>() != null }

        val (east, north, _) = activity.convert(35.7, 51.4, 1200.0)
        val (handEast, handNorth) = transverseMercator(35.7, 51.4, 51.0, 0.9996)
        assertEquals(500000 + handEast, east, 0.003)
        assertEquals(100 + handNorth, north, 0.003)

        activity.save("TM 51")
        val tm = storedModel("TM 51").projection.parameters!!.associate { it.name to it.value }
        assertEquals(51.0, tm["longitude_of_origin"]!!, 0.0)
        assertEquals(500000.0, tm["false_easting"]!!, 0.0)
        assertEquals(100.0, tm["false_northing"]!!, 0.0)
        assertEquals(0.9996, tm["scale_factor"]!!, 0.0)
    }

    // Seven parameters (here dz 100 m, rz 1", scale 2 ppm) are stored and move the test point by what a
    // shift, a rotation about Z and a scale of its Earth-centred position give on the ground, worked out here.
    @Test
    fun theSevenParametersMoveThePointByTheirShiftRotationAndScale() {
        val activity = newDatum()
        val before = activity.convert(45.0, 0.0, 0.0)
        activity.findViewById<View>(R.id.ll_projection_seven_params).performClick()
        idleUntil { activity.screen<SevenParamsEditFragment>() != null && activity.field(R.id.et_seven_params_edit_dz) == "0.0" }
        // a cleared field is not saved: the screen stays
        activity.setField(R.id.et_seven_params_edit_dx, "")
        activity.findViewById<View>(R.id.btn_seven_params_save_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.screen<SevenParamsEditFragment>())
        activity.setField(R.id.et_seven_params_edit_dx, "0")
        activity.setField(R.id.et_seven_params_edit_dz, "100")
        activity.setField(R.id.et_seven_params_edit_rz, "1")
        activity.setField(R.id.et_seven_params_edit_k, "2")
        activity.findViewById<View>(R.id.btn_seven_params_save_btn).performClick()
        idleUntil { activity.screen<CurrentProjectionFragment>() != null }
        val after = activity.convert(45.0, 0.0, 0.0)

        // at latitude 45°, on the central meridian (scale 1): ν the prime vertical radius, e² the eccentricity²
        val phi = Math.toRadians(45.0)
        val e2 = (2 - 1 / 298.257223563) / 298.257223563
        val nu = 6378137.0 / sqrt(1 - e2 * sin(phi).pow(2))
        val rz = 1.0 / 3600 * Math.PI / 180
        val scale = 2e-6
        // the position's radial part along the local north and up, scaled; dz split into north and up; rz turns it west
        assertEquals(-nu * cos(phi) * rz, after.first - before.first, 0.003)
        assertEquals(100 * cos(phi) - scale * nu * e2 * sin(phi) * cos(phi), after.second - before.second, 0.003)
        assertEquals(100 * sin(phi) + scale * nu * (1 - e2 * sin(phi).pow(2)), after.third - before.third, 0.003)

        activity.save("Shifted")
        val toWgs84 = storedModel("Shifted").datum.toWgs84
        assertEquals(listOf(100.0, 1.0, 2.0, 1.0), listOf(toWgs84.dz, toWgs84.ez, toWgs84.k, toWgs84.flag.toDouble()))
    }

    // The horizontal (4-parameter) calibration turns, scales and shifts the grid position about its origin; the
    // vertical calibration takes an inclined plane off the height; both stored with the datum. Worked out here from
    // the uncalibrated position.
    @Test
    fun theCalibrationsMoveThePointByTheirPlaneFormulas() {
        val activity = newDatum()
        val (e0, n0, h0) = activity.convert(45.0, 0.5, 100.0)

        activity.findViewById<View>(R.id.ll_projection_h_rms).performClick()
        idleUntil { activity.screen<HRmsEditFragment>() != null && activity.field(R.id.et_h_rms_scale) == "0.0" }
        activity.findViewById<CompoundButton>(R.id.sw_h_rms_edit).isChecked = true
        activity.setField(R.id.et_h_rms_north_origin, "4984000")
        activity.setField(R.id.et_h_rms_east_origin, "39000")
        activity.setField(R.id.et_h_rms_n_shift, "10")
        activity.setField(R.id.et_h_rms_e_shift, "-5")
        activity.setField(R.id.et_h_rms_rotate, "0.01")
        activity.setField(R.id.et_h_rms_scale, "1.00001")
        activity.findViewById<View>(R.id.btn_h_rms_save_btn).performClick()
        idleUntil { activity.screen<CurrentProjectionFragment>() != null }
        val (e1, n1, h1) = activity.convert(45.0, 0.5, 100.0)
        val r = Math.toRadians(0.01)
        val dn = n0 - 4984000
        val de = e0 - 39000
        assertEquals((dn * cos(r) - de * sin(r)) * 1.00001 + 4984000 + 10, n1, 0.003)
        assertEquals((dn * sin(r) + de * cos(r)) * 1.00001 + 39000 - 5, e1, 0.003)
        assertEquals(h0, h1, 0.0)

        activity.findViewById<View>(R.id.ll_projection_v_rms).performClick()
        idleUntil { activity.screen<VRmsEditFragment>() != null && activity.field(R.id.et_v_rms_a3) == "0.0" }
        activity.findViewById<CompoundButton>(R.id.sw_v_rms_edit).isChecked = true
        activity.setField(R.id.et_v_rms_a0, "0.5")
        activity.setField(R.id.et_v_rms_a1, "0.00001")
        activity.setField(R.id.et_v_rms_a2, "-0.00002")
        activity.setField(R.id.et_v_rms_x0, "4984000")
        activity.setField(R.id.et_v_rms_y0, "39000")
        activity.findViewById<View>(R.id.btn_v_rms_save_btn).performClick()
        idleUntil { activity.screen<CurrentProjectionFragment>() != null }
        val (e2, n2, h2) = activity.convert(45.0, 0.5, 100.0)
        assertEquals(listOf(e1, n1), listOf(e2, n2))
        assertEquals(h0 - 0.5 - 0.00001 * (n1 - 4984000) + 0.00002 * (e1 - 39000), h2, 0.003)

        activity.save("Calibrated")
        val model = storedModel("Calibrated")
        assertEquals(listOf(0.01, 1.00001, 4984000.0, 10.0, 39000.0, -5.0),
            model.fourParameter.run { listOf(ro, scale, x0, x1, y0, y1) })
        assertEquals(listOf(0.5, 0.00001, -0.00002, 4984000.0, 39000.0),
            model.fittingParameter.run { listOf(a0, a1, a2, x0, y0) })
    }

    // A downloaded geoid (its row and grid file put in place here as the download leaves them) is chosen from
    // the geoid list opened in CHOOSE mode; the datum's heights then take off the grid's undulation, stored with it.
    @Test
    fun aChosenGeoidTakesItsUndulationOffTheHeights() {
        val app = RuntimeEnvironment.getApplication()
        val grid = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "geoids/Plane.ggf")
        grid.parentFile!!.mkdirs()
        grid.writeBytes(planeGrid())
        runBlocking(Dispatchers.IO) { db.geoidsDao().addItem(GeoidEntity(name = "Plane", fileLink = "", description = "", fileName = grid.path)) }

        val activity = newDatum()
        activity.findViewById<View>(R.id.ll_projection_geoid).performClick()
        idleUntil { activity.screen<GeoidEditFragment>() != null }
        activity.findViewById<View>(R.id.iv_geoid_folder).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_geoids) }
        idleUntil { list()?.rowWithText("Plane") != null }
        list().rowWithText("Plane")!!.performClick()
        idleUntil { activity.field(R.id.et_geoid_edit_file) == grid.path }
        activity.findViewById<CompoundButton>(R.id.sw_geoid_edit).isChecked = true
        activity.findViewById<View>(R.id.btn_geoid_save_btn).performClick()
        idleUntil { activity.screen<CurrentProjectionFragment>() != null }
        assertEquals("Enabled", activity.findViewById<TextView>(R.id.tv_projection_geoid_status).text.toString())

        // the grid's plane at 45.5°, 0.25°: 40 + 2 × 1.5 + 1.25 = 44.25 m
        assertEquals(100.0 - 44.25, activity.convert(45.5, 0.25, 100.0).third, 0.0005)
        activity.save("With geoid")
        assertEquals(listOf(grid.path, true), storedModel("With geoid").egmModel.run { listOf(egmFullFile, useModel) })
    }

    private fun newDatum(): MainActivity {
        val (activity, _) = launchMain()
        activity.openTile("Datum")
        idleUntil { activity.findViewById<MaterialToolbar>(R.id.mtb_projections) != null }
        activity.findViewById<MaterialToolbar>(R.id.mtb_projections).menu.performIdentifierAction(R.id.mi_add, 0)
        idleUntil { activity.screen<CurrentProjectionFragment>() != null }
        return activity
    }

    // The editor's test conversion: E, N and H as the screen shows them.
    private fun MainActivity.convert(lat: Double, lon: Double, height: Double): Triple<Double, Double, Double> {
        setField(R.id.et_projection_test_latitude, lat.toString())
        setField(R.id.et_projection_test_longitude, lon.toString())
        setField(R.id.et_projection_test_height, height.toString())
        findViewById<View>(R.id.btn_projection_test).performClick()
        idleUntil { true }
        return Triple(result(R.id.tv_projection_test_latitude_result), result(R.id.tv_projection_test_longitude_result),
            result(R.id.tv_projection_test_height_result))
    }

    private fun MainActivity.save(name: String) {
        setField(R.id.et_projection_datum_name, name)
        findViewById<View>(R.id.btn_projection_save).performClick()
        idleUntil { storedDatums().any { it.name == name } }
    }

    private fun MainActivity.result(id: Int) = findViewById<TextView>(id).text.toString().toDouble()
    private fun MainActivity.field(id: Int) = findViewById<EditText>(id)?.text?.toString()
    private fun MainActivity.setField(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    // Transverse Mercator on WGS 84 by the classic series (Snyder, Map Projections: A Working Manual, 8-9 to 8-10):
    // easting and northing from the central meridian and the equator, before the false origin.
    private fun transverseMercator(latDeg: Double, lonDeg: Double, lon0Deg: Double, k0: Double): Pair<Double, Double> {
        val a = 6378137.0
        val e2 = (2 - 1 / 298.257223563) / 298.257223563
        val ep2 = e2 / (1 - e2)
        val phi = Math.toRadians(latDeg)
        val n = a / sqrt(1 - e2 * sin(phi).pow(2))
        val t = tan(phi).pow(2)
        val c = ep2 * cos(phi).pow(2)
        val aa = Math.toRadians(lonDeg - lon0Deg) * cos(phi)
        val m = a * ((1 - e2 / 4 - 3 * e2.pow(2) / 64 - 5 * e2.pow(3) / 256) * phi -
            (3 * e2 / 8 + 3 * e2.pow(2) / 32 + 45 * e2.pow(3) / 1024) * sin(2 * phi) +
            (15 * e2.pow(2) / 256 + 45 * e2.pow(3) / 1024) * sin(4 * phi) - 35 * e2.pow(3) / 3072 * sin(6 * phi))
        val x = k0 * n * (aa + (1 - t + c) * aa.pow(3) / 6 + (5 - 18 * t + t * t + 72 * c - 58 * ep2) * aa.pow(5) / 120)
        val y = k0 * (m + n * tan(phi) * (aa * aa / 2 + (5 - t + 9 * c + 4 * c * c) * aa.pow(4) / 24 +
            (61 - 58 * t + t * t + 600 * c - 330 * ep2) * aa.pow(6) / 720))
        return x to y
    }

    // A grid file in the geoid format the datum reads: a 146-byte header (bounds and steps as little-endian doubles,
    // grid size as ints, ascending rows and columns), then the undulations as little-endian floats, row by row from
    // the south. Here latitude 44..46 and longitude -1..1 in 1° steps, undulation 40 + 2 (lat - 44) + (lon + 1).
    private fun planeGrid(): ByteArray {
        val header = ByteBuffer.allocate(146).order(ByteOrder.LITTLE_ENDIAN)
        header.put(2, "TNL GRID FILE".toByteArray())
        listOf(44.0, 46.0, -1.0, 1.0, 1.0, 1.0).forEachIndexed { i, v -> header.putDouble(48 + 8 * i, v) }
        header.putInt(96, 3).putInt(100, 3)
        header.put(142, 1).put(143, 1)
        val values = ByteBuffer.allocate(9 * 4).order(ByteOrder.LITTLE_ENDIAN)
        for (row in 0..2) for (col in 0..2) values.putFloat(40f + 2 * row + col)
        return header.array() + values.array()
    }
}
