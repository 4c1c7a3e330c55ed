package com.dorreza.pigostatic.ui.survey.pidt_ref_station

import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.ui.appDb
import com.dorreza.pigostatic.ui.appSettings
import com.dorreza.pigostatic.ui.new_survey.NewSurveyFragment
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.screen
import com.dorreza.pigostatic.ui.startServer
import com.dorreza.pigostatic.ui.surveyProject
import com.dorreza.pigostatic.ui.tapText
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class RefStationDialogTest {
    private val server = startServer()
    private val db = appDb()

    @After
    fun close() = db.close()

    // With the reference-base layer on, Topo Survey's map shows the stand-in's bases (account/bases.json) as
    // markers; a tap on one opens its dialog with its mountpoint, coordinates, RTCM rates and its distance (km) from
    // the connected receiver's position.
    @Test
    fun theMapShowsTheBasesAndABaseShowsItsDistance() {
        val (activity, _) = surveyProject(db, Receiver(latitude = 40.17, longitude = 20.15, height = 212.4))
        runBlocking { appSettings().setSurveyLayersSettings(SettingsRepository.SurveyLayersSettings(pidtLayer = true)) }
        activity.tapText("Topo Survey")
        val map = { activity.screen<NewSurveyFragment>()?.view?.findViewById<MapView>(R.id.mp_survey) }
        fun marker(lat: Double, lon: Double) = map()?.overlays?.filterIsInstance<Marker>()
            ?.singleOrNull { abs(it.position.latitude - lat) < 1e-9 && abs(it.position.longitude - lon) < 1e-9 }
        runUntil { marker(40.16, 20.14) != null && marker(40.30, 20.40) != null }

        // osmdroid's hit test needs a drawn frame, which Robolectric doesn't draw: the tap goes to the marker's
        // listener as the hit test hands it on
        val quarry = marker(40.16, 20.14)!!
        ReflectionHelpers.getField<Marker.OnMarkerClickListener>(quarry, "mOnMarkerClickListener").onMarkerClick(quarry, map())
        val dialog = { activity.screen<RefStationDialog>()?.view }
        runUntil { dialog()?.findViewById<View>(R.id.ll_ref_station_distance)?.isShown == true &&
            dialog()!!.findViewById<TextView>(R.id.tv_ref_station_distance).text.isNotEmpty() }
        fun text(id: Int) = dialog()!!.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("QUARRY1", "40.160000", "20.140000", "212.400000", "10", "1"),
            listOf(R.id.tv_ref_station_info_mountpoint, R.id.tv_ref_station_lat, R.id.tv_ref_station_lon,
                R.id.tv_ref_station_height, R.id.tv_ref_station_rtcm1006, R.id.tv_ref_station_rtcm1075).map(::text))
        // the baseline between the two positions (WGS 84), 1.3996 km
        assertEquals(1.3996, text(R.id.tv_ref_station_distance).toDouble(), 0.001)
    }
}
