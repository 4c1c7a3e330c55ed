/*
 * Runs the survey map screen, where osmdroid shows project tiles, saved survey objects,
 * reference-station markers and a compass cursor over the live position. The view model supplies
 * the project setup, survey codes and the saved map viewport. A bound NewSurveyService supplies
 * fixes, alerts, record state, photos and saved objects, each observed as LiveData registered in
 * BoundObservers so that a reconnect drops the old observers. The service is bound in onResume and
 * unbound in onPause, which also stores the map center and zoom for the next tile setup. Markers
 * carry a companion-object id in relatedObject so that clearMarker can remove one category and
 * leave the others.
 */
package com.dorreza.pigostatic.ui.survey

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainVM
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.createHapticFeedback
import com.dorreza.pigostatic.base.getScaledMarkerIcon
import com.dorreza.pigostatic.base.getVibrator
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.di.serverUrl
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.models.survey.SurveyCodeStyle
import com.dorreza.pigostatic.data.repository.PidtBaseRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.databinding.FragmentSurveyBinding
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.services.NewSurveyService
import com.dorreza.pigostatic.ui.common.BoundObservers
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import com.dorreza.pigostatic.ui.mock.mapToString
import dagger.hilt.android.AndroidEntryPoint
import io.github.hyuwah.draggableviewlib.DraggableListener
import io.github.hyuwah.draggableviewlib.DraggableUtils
import io.github.hyuwah.draggableviewlib.DraggableView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.ScaleBarOverlay
import unnamed.CompassSensor

/**
 * Hilt entry point; its injected dependencies live in the generated base class
 * Hilt_SurveyFragment, and its view models are obtained through viewModels().
 */
@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment() {


    /**
     * Assigned only inside the mpSurvey.post block in onViewCreated, so any read before that
     * posted block runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var compassCursor: CompassCursor
    internal val surveyVM: SurveyVM by viewModels()
    /**
     * Bundle.getLong returns 0L when the key is missing, so this is null only when the fragment
     * has no arguments at all; callers substitute -1L in that case.
     */
    private val projectId: Long? by lazy { arguments?.getLong("projectId") }
    private var draggableView: DraggableView<ConstraintLayout>? = null
    private var _binding: FragmentSurveyBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    internal val binding get() = _binding!!
    internal val vibrationManager by lazy { requireContext().getVibrator() }
    /**
     * Set in the service connection callback and null until the service connects, so every call
     * goes through ?. and calls made before the connection do nothing.
     */
    internal var serviceBinder: NewSurveyService.SurveyBinder? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Holds the LiveData observed from the current binder, so the next connection can remove those
     * observers before it adds its own.
     */
    private val boundObservers = BoundObservers()
    /**
     * A single adapter instance kept for the fragment's life; setupCodes rewires its callbacks and
     * replaces its items on every codes emission.
     */
    private var overlayAdapter = SurveyOverlayCodesAdapter()
    /**
     * Scoped to the activity, so key events and locations are shared with the host activity rather
     * than owned by this fragment.
     */
    private val mainVM: MainVM by viewModels(ownerProducer = { requireActivity() })

    /**
     * The reference-station tower marker; setupInfoView replaces it on every visible emission, and
     * the ref-station layer toggle sets it to null when the layer is hidden.
     */
    private var baseMarker: Marker? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so the view model can begin
        // loading the project that the flows observed in onViewCreated depend on.
        surveyVM.setupProject(projectId ?: -1L)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentSurveyBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Stores the current map center and zoom in the view model; onPause does the same, and the
     * init observer restores the stored pair.
     */
    internal fun getCurrrentCenter() {
        val center = binding.mpSurvey.getMapCenter()
        val lat = center.getLatitude()
        val lon = center.getLongitude()
        val zoom = binding.mpSurvey.getZoomLevelDouble()
        surveyVM.saveMapState(GeoPoint(center), zoom)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // OVERLAY shows the code grid and POPUP shows the dropdown field; any other style value
        // hides both.
        surveyVM.surveyCodesStyleSettingsFlow.asLiveData().observe(viewLifecycleOwner) { style ->
            binding.clSurveyCodesOverlays.isVisible = style == SurveyCodeStyle.OVERLAY
            binding.clSurveyCode.isVisible = style == SurveyCodeStyle.POPUP
        }
        // Each init emission reloads osmdroid settings from shared preferences named after the
        // project name plus the orto external id, so each combination keeps its own settings. It
        // then points the tile cache at the project's tile folder and the base path at that
        // folder's parent.
        surveyVM.surveyInitItemFlow.asLiveData().observe(viewLifecycleOwner) { initItem ->

            Configuration.getInstance().load(
                requireContext(), requireContext().getSharedPreferences(
                    "${initItem.projectEntity?.name}${initItem.projectEntity?.orto?.externalId ?: ""}",
                    0
                )
            )
            // The parent of tileFolder becomes osmdroid's base path, while the next line uses
            // tileFolder itself as the tile cache.
            Configuration.getInstance().setOsmdroidBasePath(File(initItem.tileFolder).parentFile)
            Configuration.getInstance().setOsmdroidTileCache(File(initItem.tileFolder))

            // Принудительно очищаем кэш
            binding.mpSurvey.tileProvider.clearTileCache()

            // Настройки провайдера тайлов
            val savedState = surveyVM.savedMapState
            // In DEFAULT mode the XY source serves 256-pixel PNG tiles for zooms 5 to 19. Its name
            // joins the project name and the orto id, so cached tiles are kept apart per project.
            if (initItem.mapTilesMode == SurveyVM.MapTilesMode.DEFAULT) {
                binding.mpSurvey.setTileSource(
                    XYTileSource(
                        "${initItem.projectEntity?.name}_${initItem.projectEntity?.orto?.id}",
                        5,
                        19,
                        256,
                        ".png",
                        arrayOf(serverUrl("https://tile.maps-provider.example/tile/e2/"))
                    )
                )
                // The mode picks the initial viewport only when there is no saved state. A saved
                // (center, zoom) pair always wins, and zoom falls back to 15.0 when the saved zoom
                // is null. Modes other than these two leave the map unchanged.
                when (initItem.mapCenterMode) {
                    SurveyVM.MapCenterMode.BOUNDBOX -> {
                        // With no bounding box the whole observer returns early, so no viewport
                        // change is posted in that case.
                        val it1 = initItem.boundingBox ?: return@observe
                        // post defers the camera change until the map view has been through
                        // layout, so zoomToBoundingBox works on the view's laid-out size.
                        binding.mpSurvey.post {
                            if (savedState != null) {
                                binding.mpSurvey.controller.setCenter(savedState.first)
                                binding.mpSurvey.controller.animateTo(savedState.first)
                                binding.mpSurvey.controller.setZoom(savedState.second ?: 15.0)
                            } else {
                                binding.mpSurvey.zoomToBoundingBox(it1, true)
                            }
                        }
                    }

                    SurveyVM.MapCenterMode.CENTER_POINT -> {
                        binding.mpSurvey.post {
                            if (savedState != null) {
                                binding.mpSurvey.controller.setCenter(savedState.first)
                                binding.mpSurvey.controller.animateTo(savedState.first)
                                binding.mpSurvey.controller.setZoom(savedState.second ?: 15.0)
                            } else {
                                // Without saved state the map zooms to 18 and then centers on the
                                // project point; setCenter places it at once, and animateTo moves
                                // the camera there.
                                binding.mpSurvey.controller.zoomTo(18.0)
                                binding.mpSurvey.controller.setCenter(initItem.centerPoint)
                                binding.mpSurvey.controller.animateTo(initItem.centerPoint)
                            }
                        }
                    }

                    else -> {}
                }
            } else if (initItem.mapTilesMode == SurveyVM.MapTilesMode.ORTO) {
                // Every tile request osmdroid makes from now on carries this cookie with the
                // user's pidtKey. Calling put again on the same key replaces the earlier value
                // rather than adding a second header.
                Configuration.getInstance().additionalHttpRequestProperties.put(
                    "Cookie", "pidtuid=${initItem.user?.pidtKey};secure;path=/"
                )
                // The TMS source covers zoom 0 up to the orto's zoomMax, or 1 when zoomMax is
                // null. The URL folder comes from the orto entity.
                binding.mpSurvey.setTileSource(
                    TMSTileSource(
                        "${initItem.projectEntity?.name}_${initItem.projectEntity?.orto?.externalId}",
                        0,
                        initItem.projectEntity?.orto!!.zoomMax ?: 1,
                        256,
                        ".png",
                        arrayOf(serverUrl("https://gis.maps-provider.example${initItem.projectEntity?.orto?.folder}output/"))
                    )
                )
                // Without saved state ORTO mode centers on centerPoint at zoom 15, where the
                // DEFAULT CENTER_POINT case uses 18.
                binding.mpSurvey.post {
                    if (savedState != null) {
                        binding.mpSurvey.controller.setCenter(savedState.first)
                        binding.mpSurvey.controller.animateTo(savedState.first)
                        binding.mpSurvey.controller.setZoom(savedState.second ?: 15.0)
                    } else {
                        binding.mpSurvey.controller.setCenter(initItem.centerPoint)
                        binding.mpSurvey.controller.animateTo(initItem.centerPoint)
                        binding.mpSurvey.controller.setZoom(15.0)
                    }

                }
            }
        }

        // The scale bar sits right-aligned, offset 20 by 50 pixels, and shows metric units.
        ScaleBarOverlay(binding.mpSurvey).apply {
            setAlignRight(true)
            setScaleBarOffset(20, 50)
            setUnitsOfMeasure(ScaleBarOverlay.UnitsOfMeasure.metric)
            binding.mpSurvey.overlayManager.add(this)

        }

        setupZoomControls()

        // Each emission re-runs setupCodeControls, which re-sets the selected code, the action
        // button visibility and the click and gesture listeners.
        surveyVM.projectCodesFlow.asLiveData().observe(viewLifecycleOwner) { item ->
            setupCodeControls(item)

        }

        // Each codes emission rebuilds the dropdown adapter, using an empty list when the list is
        // null.
        surveyVM.codesFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.atvSurveyCode.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    androidx.transition.R.layout.support_simple_spinner_dropdown_item,
                    it ?: listOf()
                )
            )
            // The clicked entry is taken from the adapter's current, possibly filtered, list. The
            // listener is replaced on every emission.
            binding.atvSurveyCode.setOnItemClickListener { parent, _, position, _ ->
                serviceBinder?.setCurrentSurveyCode(parent.getItemAtPosition(position) as SurveyCodeEntity?)

            }
            // The same list also feeds the overlay grid, so the dropdown and the grid always show
            // the same codes.
            setupCodes(it)
        }


        // Deferred until the map is laid out. It fixes the minimum zoom at 4, hides osmdroid's own
        // zoom buttons in favour of the FABs, and creates the compass cursor at the current map
        // center. It then starts the compass sensor.
        binding.mpSurvey.post {
            binding.mpSurvey.minZoomLevel = 4.0
            binding.clSurveyInfo.setOnClickListener {
                findNavController().navigate(R.id.scanFragment)
            }
            binding.mpSurvey.setBuiltInZoomControls(false)
            binding.mpSurvey.addMapListener(CenterChangeListener(this))
            this.compassCursor =
                CompassCursor(mapView = binding.mpSurvey).also { cursor ->
                    cursor.updatePosition(position = binding.mpSurvey.mapCenter)
                }

            // compassSensor is first assigned here, which is why onResume and onPause check
            // isInitialized before using it.
            this.compassSensor = CompassSensor(requireContext(), AzimuthUpdater(this))
            this.compassSensor.start()
            binding.mpSurvey.setMultiTouchControls(true)
        }

        // The record button can be dragged freely. A long press gives haptic feedback and asks the
        // service to start a new survey object, and every move is reported to the view model.
        this.draggableView = DraggableUtils.setupDraggable(binding.clSurveyPoint)
            .setStickyMode(DraggableView.Mode.NON_STICKY)
            .setListener(object : DraggableListener {
                override fun onLongPress(view: View) {
                    vibrationManager.createHapticFeedback()
                    serviceBinder?.createNewSurveyObject()
                }

                override fun onPositionChanged(view: View) {
                    surveyVM.updateBtnPosition(view.x, view.y)

                }


            }).build()

        // draggableView is assigned just above, so the stored button position is requested from
        // the view model right after the drag setup.
        if (draggableView != null) {
            surveyVM.getBtnPosition()
        }

        // projectId may be null here, and it is passed to the offset dialog unchanged.
        binding.btnMainConnectionHeightOffsetEdit.setOnClickListener {
            findNavController().navigate(
                R.id.projectSettingsOffsetDialog,
                bundleOf("projectId" to projectId)
            )
        }

        // asLiveData collects the flow only while an observer is active, so this observation keeps
        // heightOffsetFlow collected for as long as the view lives.
        surveyVM.heightOffsetFlow.asLiveData().observe(viewLifecycleOwner, HeightOffsetNoOpHandler)
        // The result bundle is ignored; the event alone makes the view model reload the offset and
        // the service apply it.
        setFragmentResultListener("PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_REQUEST_KEY") { _, _ ->
            surveyVM.updateHeightOffset()
            serviceBinder?.updateOffset()
        }
        //Ref stations
        surveyVM.pidtRefStationFlow.asLiveData().observe(viewLifecycleOwner) { refStationData ->
            val refStations = refStationData.data
            // Markers are drawn only for SUCCESS. Stations missing either lat or lon are skipped
            // by return@forEach, which moves on to the next station.
            if (refStationData.state == PidtBaseRepository.PidtRefStationState.SUCCESS) {
                refStations?.forEach { item ->
                    val lat = item.pos?.lat ?: return@forEach
                    val lon = item.pos?.lon ?: return@forEach
                    val pointMarker = Marker(binding.mpSurvey)
                    // This tag is what clearMarker(PIDT_MARKER_ID) matches when the PIDT layer is
                    // switched off.
                    pointMarker.relatedObject = PIDT_MARKER_ID
                    binding.mpSurvey.overlayManager.add(pointMarker)
                    val icon = ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_triangle
                    )
                    pointMarker.icon = icon
                    val geoPoint = GeoPoint(lat, lon)
                    pointMarker.position = geoPoint
                    // Tapping a station opens its dialog with the station item as the argument.
                    // Returning true consumes the tap so the map does not handle it further.
                    pointMarker.setOnMarkerClickListener { _, _ ->
                        findNavController().navigate(
                            R.id.refStationDialog, bundleOf("args" to item)
                        )
                        true
                    }
                }
                // The map is redrawn once after all station markers have been added.
                binding.mpSurvey.invalidate()
            }
        }
        // The layer dialog's flag defaults to true when the key is absent. Hiding removes the
        // tower marker and drops the baseMarker reference.
        setFragmentResultListener("SURVEY_LAYER_REF_STATION_REQUEST_KEY") { _, bundle ->
            val isRefStationMustShow = bundle.getBoolean("SURVEY_LAYER_REF_STATION_KEY", true)
            serviceBinder?.setIsRefStationMustShow(isRefStationMustShow)
            if (!isRefStationMustShow) {
                clearMarker(REF_STATION_MARKER_ID)
                this.baseMarker = null
            }
        }
        // Turning the PIDT layer on triggers a new fetch, and the pidtRefStationFlow observer
        // above draws the markers. Turning it off removes every marker tagged PIDT_MARKER_ID.
        setFragmentResultListener("survey_layer_pidt_request_key") { _, bundle ->
            val isPidtMustShow = bundle.getBoolean("survey_layer_pidt_key", true)
            if (isPidtMustShow) {
                surveyVM.getPidtRefStations()
            } else {
                clearMarker(PIDT_MARKER_ID)
            }


        }

        // Runs on every connection to NewSurveyService, and that includes each rebind after
        // onResume.
        serviceConnection = CustomServiceConnection { service ->
                // Observers from the previous connection are dropped before new ones are added.
                boundObservers.removeAll(viewLifecycleOwner)
                // The cast throws ClassCastException if the connection delivers any other binder
                // type.
                serviceBinder = service as NewSurveyService.SurveyBinder
                serviceBinder?.setProjectId(projectId ?: -1L)
                // The first four fix emissions are skipped before fixes start moving the compass
                // cursor.
                serviceBinder?.observeFixData()?.drop(4)?.asLiveData()?.let(boundObservers::track)
                    ?.observe(viewLifecycleOwner, CompassPositionUpdater(this))
                serviceBinder?.observeAlertFlow()?.asLiveData()?.let(boundObservers::track)
                    ?.observe(viewLifecycleOwner, MessageSnackbarHandler(this))
                serviceBinder?.observePointTimeRecordFlow()?.asLiveData()?.let(boundObservers::track)
                    ?.observe(viewLifecycleOwner, CountdownProgressHandler(this))
                serviceBinder?.observePointRecordStateFlow()?.asLiveData()?.let(boundObservers::track)
                    ?.observe(viewLifecycleOwner, PointsStateHandler(this))
                // Null merged locations are filtered out, so the info panel observer only ever
                // receives real fixes.
                setupInfoView(serviceBinder?.observeMergedLocation()?.filterNotNull(), serviceBinder?.observeProjectEntity(), serviceBinder?.observeRefStation())
                // A tap records a point, while a long press on the same draggable button starts a
                // new object.
                binding.clSurveyPoint.setOnClickListener {
                    serviceBinder?.recordPoint()
                }
                // Key events come from the activity-scoped view model. Tracking them here stops
                // reconnects from stacking several volume-key handlers.
                mainVM.keyFlow.asLiveData().let(boundObservers::track)
                    .observe(viewLifecycleOwner, VolumeKeyHandler(this))

                serviceBinder?.observePhotoFlow()?.asLiveData()?.let(boundObservers::track)
                    ?.observe(viewLifecycleOwner, PhotoCaptureHandler(this))
                //Saved objects
                serviceBinder?.observeSavedObjects(projectId ?: -1)?.asLiveData()?.let(boundObservers::track)
                    ?.observe(viewLifecycleOwner, SavedObjectsHandler(this))

                binding.fabSurveyLayers.setOnClickListener {
                    findNavController().navigate(R.id.surveyLayersDialog)
                }
                // Centers the map on the first location from mainVM, or else on the service's
                // location without offset. The zoom is raised to at least 18 in the first case and
                // 17 in the second; for example, zoom 12 becomes 18, while zoom 19 stays 19. A 100
                // ms zoom is followed by a 400 ms pan.
                binding.fabSurveyLocationHome.setOnClickListener {
                    lifecycleScope.launch {
                        val location =
                            mainVM.observeLocationFlow().firstOrNull()
                        val locationWithoutOffset =
                            serviceBinder?.observeLocationWithoutOffset()
                                ?.firstOrNull()


                        if (location != null) {
                            val position =
                                GeoPoint(
                                    location.lat,
                                    location.lon
                                )
                            var zoom = binding.mpSurvey.zoomLevelDouble
                            if (zoom < 18.0) zoom = 18.0
                            binding.mpSurvey.controller.zoomTo(
                                zoom,
                                100L
                            )
                            binding.mpSurvey.controller.animateTo(
                                position,
                                zoom,
                                400L
                            )
                            binding.mpSurvey.invalidate()
                            this@SurveyFragment.compassCursor.updatePosition(
                                position = GeoPoint(location.lat, location.lon)
                            )
                        } else if (locationWithoutOffset != null) {
                            val initPoint: GeoPoint =
                                GeoPoint(
                                    locationWithoutOffset.lat,
                                    locationWithoutOffset.lon
                                )
                            // A fallback latitude of exactly 0.0 counts as no position, so the map
                            // and the cursor are left unchanged.
                            if (locationWithoutOffset.lat != 0.0) {
                                var zoom = binding.mpSurvey.zoomLevelDouble
                                if (zoom < 17.0) zoom = 17.0
                                binding.mpSurvey.controller.zoomTo(
                                    zoom,
                                    100L
                                )
                                binding.mpSurvey.controller.animateTo(
                                    initPoint,
                                    zoom,
                                    400L
                                )
                                binding.mpSurvey.invalidate()
                                this@SurveyFragment.compassCursor.updatePosition(
                                    position = GeoPoint(initPoint)
                                )
                            }
                        }
                        // The map is redrawn once more even when neither location was available.
                        binding.mpSurvey.invalidate()
                    }
                }

                // When the device is CONNECTED, the compass cursor is rebuilt and the record and
                // home buttons are shown. In any other state the cursor is cleaned up, both
                // buttons are hidden and the info panel is tinted gray.
                serviceBinder?.provideDeviceConnection()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { it ->
                    if (it.connection == AbstractDeviceManager.ConnectionState.CONNECTED) {
                        compassCursor.recreate()
                        binding.clSurveyPoint.visibility = View.VISIBLE
                        binding.fabSurveyLocationHome.visibility = View.VISIBLE
                    } else {
                        compassCursor.cleanup()
                        binding.clSurveyPoint.visibility = View.GONE
                        binding.fabSurveyLocationHome.visibility = View.GONE
                        binding.clSurveyInfo.setBackgroundTintList(
                            ColorStateList.valueOf(
                                requireContext().getColor(
                                    R.color.grayColor
                                )
                            )
                        )
                    }
                }

        }
        // Fetches the reference stations once when the view is created, whatever the layer
        // setting.
        surveyVM.getPidtRefStations()
    }

    /**
     * Binds the info panel and the tower marker to the service's flows. Each observer is tracked
     * so that the next connection can detach it.
     */
    private fun setupInfoView(
        fixData: Flow<NewSurveyService.MergedLocationData>?,
        projectData: Flow<ProjectEntity?>?,
        baseData: Flow<NewSurveyService.RefBaseLocationData>?
    ) {
        projectData?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { project ->
            binding.tvMainConnectionProject.text = project?.name
        }

        // Each emission first removes the tower marker, so the existence check below runs after
        // that removal. Whenever the station should be shown, a fresh yellow tower marker is built
        // and becomes baseMarker.
        baseData?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { data ->
            clearMarker(REF_STATION_MARKER_ID)
            if (!data.isRefStationMustShow) return@observe
            val isRefStationMarkerExist = binding.mpSurvey.overlays.any {
                it is Marker && it.relatedObject == REF_STATION_MARKER_ID
            }
            if (!isRefStationMarkerExist && data.isRefStationMustShow) {
                this.baseMarker = Marker(binding.mpSurvey).also {
                    it.relatedObject = REF_STATION_MARKER_ID
                }
                binding.mpSurvey.overlayManager.add(baseMarker)
                val icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_tower
                )
                icon?.setTint(resources.getColor(R.color.yellowColor))
                baseMarker?.icon = icon
            }
            // Null coordinates leave the new marker without a position. The pair (0.0, 0.0) is
            // taken as no base and takes the marker off the map.
            if (data.lat == null || data.lon == null) return@observe
            if (data.lat == 0.0 && data.lon == 0.0) {
                binding.mpSurvey.overlayManager.remove(baseMarker)
                return@observe
            }
            baseMarker?.position = GeoPoint(
                data.lat ?: 0.0,
                data.lon ?: 0.0
            )
            binding.mpSurvey.invalidate()
        }


        // Each fix recolors the info panel by fix quality and fills in the distance, diff age, fix
        // type, coordinates and height offset. Locale.US keeps the decimal separator a dot.
        fixData?.asLiveData()?.let(boundObservers::track)
            ?.observe(viewLifecycleOwner) { data ->

                    val color = when (data.cnbData.posType) {
                        // NARROW_INT, FIXEDPOS and PPP give green, NONE, SINGLE and OUT_OF_BOUNDS
                        // give red, and any other position type, or a null one, gives yellow.
                        PosType.NARROW_INT,
                        PosType.FIXEDPOS,
                        PosType.PPP,
                            -> {
                            ColorStateList.valueOf(
                                requireContext().getColor(
                                    R.color.greenColor
                                )
                            )
                        }

                        PosType.NONE, PosType.SINGLE, PosType.OUT_OF_BOUNDS -> {
                            ColorStateList.valueOf(
                                requireContext().getColor(
                                    R.color.redColor
                                )
                            )
                        }

                        else -> {
                            ColorStateList.valueOf(
                                requireContext().getColor(
                                    R.color.yellowColor
                                )
                            )
                        }
                    }
                    // The distance is shown with two decimals, so 1.236 appears as 1.24 after the
                    // prefix.
                    binding.tvMainDistanceTitle.text =
                        String.format(
                            locale = Locale.US,
                            "\u25B3: %.2f",
                            data.distance
                        )
                    // Both panels stay hidden until the first fix arrives, and after that they are
                    // only ever made visible here.
                    if (binding.llMainConnectionInfo.isVisible == false) binding.llMainConnectionInfo.visibility =
                        View.VISIBLE
                    binding.clSurveyInfo.setBackgroundTintList(color)
                    if (binding.llMainConnectionHeightOffset.isVisible == false) binding.llMainConnectionHeightOffset.visibility =
                        View.VISIBLE
                    // The diff age has one decimal, so 2.46 shows as "D: 2.5".
                    binding.tvMainConnectionDiffAge.text = String.format(
                        locale = Locale.US,
                        "D: %.1f",
                        data.cnbData.diffTime
                    )

                    // The fix label becomes null when the fix carries no position type.
                    binding.tvMainConnectionFix.text =
                        data.cnbData.posType?.let { it.mapToString() }

                    // These are the MergedLocationData extensions defined below, which choose
                    // projected or ECEF values according to isProjectionUsed.
                    binding.tvMainConnectionLat.text = data.formatLat()
                    binding.tvMainConnectionLon.text = data.formatLon()
                    binding.tvMainConnectionAlt.text = data.formatHeight()
                    // The offset is shown with three decimals, so 0.5 shows as "0.500".
                    binding.tvMainConnectionHeightOffset.text =
                        String.format(
                            locale = Locale.US,
                            "%.3f",
                            data.offset
                        )

            }
    }

    /**
     * The service is bound through the activity with BIND_AUTO_CREATE, so it is created if it is
     * not already running. onPause unbinds it through the same connection object, and nothing
     * happens if the connection has not been created yet.
     */
    private fun launchService() {
        serviceConnection?.let {
            requireActivity().bindService(
                Intent(requireContext(), NewSurveyService::class.java),
                it,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    private fun clearMarker(markerId: Int) {
        // The overlays are iterated over a copy, so removing entries from the live overlay list
        // does not disturb the loop.
        binding.mpSurvey.overlays.toList().forEach {
            if (it is Marker) {
                val tag = it.relatedObject
                if (tag == markerId) {
                    binding.mpSurvey.overlays.remove(it)
                }
            }
        }
        binding.mpSurvey.invalidate()
    }

    /**
     * Dispatches each saved object by its code type. Types other than POINT, LINE and POLYGON are
     * not drawn.
     */
    internal fun setupSavedObjects(data: List<SurveyCodeRepository.DrawableObject>) {
        data.forEach { drawableObject ->
            when (drawableObject.codeType) {
                SurveyCodeType.POINT -> {
                    setupPoints(drawableObject)
                }

                SurveyCodeType.LINE -> {
                    setupLines(drawableObject)
                }

                SurveyCodeType.POLYGON -> {
                    setupPolygon(drawableObject)
                }

                else -> {}

            }
        }
    }

    /**
     * Adds one marker for every point of every geometry. Each marker uses a 32 dp icon chosen by
     * the object's codeId and tinted with that point's own color.
     */
    private fun setupPoints(data: SurveyCodeRepository.DrawableObject) {
        val objects = data.objects
        objects.forEach { id, drawableGeometry ->
            drawableGeometry.points.forEach { point ->
                val pointMarker: Marker = Marker(binding.mpSurvey)
                binding.mpSurvey.overlayManager.add(pointMarker)


                // codeIds 1 to 18 each select a drawable, and any other id falls back to ic_flag.
                val icon = when (data.codeId) {
                    1L -> R.drawable.ic_flag
                    2L -> R.drawable.ic_parcel
                    3L -> R.drawable.ic_building
                    4L -> R.drawable.ic_powerline
                    5L -> R.drawable.ic_road
                    6L -> R.drawable.ic_fence
                    7L -> R.drawable.ic_tree
                    8L -> R.drawable.ic_border
                    9L -> R.drawable.ic_manhole
                    10L -> R.drawable.ic_location_1
                    11L -> R.drawable.ic_location_2
                    12L -> R.drawable.ic_location_3
                    13L -> R.drawable.ic_location_4
                    14L -> R.drawable.ic_location_5
                    15L -> R.drawable.ic_location_6
                    16L -> R.drawable.ic_location_7
                    17L -> R.drawable.ic_location_8
                    18L -> R.drawable.ic_location_9
                    else -> {
                        R.drawable.ic_flag
                    }
                }
                val markerIcon = requireContext().getScaledMarkerIcon(iconRes = icon,
                    sizeDp = 32,
                    tintColor = point.color
                )
                pointMarker.icon = markerIcon

                val geoPoint = GeoPoint(
                    point.lat, point.lon
                )
                pointMarker.position = geoPoint
                // Tapping a point marker opens the point info dialog for that point's id, and
                // returning true consumes the tap.
                pointMarker.setOnMarkerClickListener { marker, mapView ->
                    findNavController().navigate(
                        R.id.projectPointInfoDialog, bundleOf(
                            "pointId" to point.pointId
                        )
                    )
                    true
                }
                binding.mpSurvey.invalidate()
            }
        }
    }

    /**
     * For each geometry, a marker tinted with the object color is placed on the first vertex, and
     * a polyline is added when there is more than one vertex. points[0] throws
     * IndexOutOfBoundsException for a geometry with no points, so each geometry needs at least
     * one.
     */
    private fun setupLines(drawableObject: SurveyCodeRepository.DrawableObject) {
        val objects = drawableObject.objects
        objects.forEach { id, drawableGeometry ->
            val pointMarker: Marker = Marker(binding.mpSurvey)
            val point = drawableGeometry.points[0]
            val geoPoints = drawableGeometry.points.map {
                GeoPoint(
                    it.lat, it.lon
                )
            }
            val icon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_line
            )

            icon?.setTint(drawableObject.color)

            pointMarker.icon = icon

            val geoPoint = GeoPoint(
                geoPoints[0]
            )
            pointMarker.position = geoPoint
            pointMarker.setOnMarkerClickListener { marker, mapView ->
                findNavController().navigate(
                    R.id.projectPointInfoDialog, bundleOf(
                        "pointId" to point.pointId
                    )
                )
                true
            }
            binding.mpSurvey.overlayManager.add(pointMarker)


            if (drawableGeometry.points.size != 1) {
                val line = Polyline()

                val geoPoints = drawableGeometry.points.map { GeoPoint(it.lat, it.lon) }
                line.setPoints(geoPoints)
                line.outlinePaint.color = drawableObject.color
                // 2) Обработчик клика

                line.setOnClickListener { polyline, mapView, eventPos ->
                    // ищем индекс ближайшей вершины
                    val idx = findNearestPointIndex(eventPos, geoPoints, toleranceMeters = 5.0)
                    // -1 means no vertex lay within the tolerance, so the tap is treated as a tap
                    // on a segment.
                    if (idx != -1) {
                        // нашли вершину → показываем её инфо
                        val point = drawableGeometry.points[idx]
                        findNavController().navigate(
                            R.id.projectPointInfoDialog,
                            bundleOf("pointId" to point.pointId)
                        )
                    } else {
                        // клик по сегменту → показываем информацию об объекте
                        val objectId = drawableGeometry.objectId
                        findNavController().navigate(
                            R.id.surveyObjectInfoDialog,
                            bundleOf("objectId" to objectId)
                        )
                    }
                    true  // обработали событие
                }
                binding.mpSurvey.overlayManager.add(line)
            }
            binding.mpSurvey.invalidate()


        }




    }

    /**
     * Closed geometries get a first-vertex marker plus a polygon whose taps open the object
     * dialog. Open ones are drawn by setupLines through a copy that holds only that one geometry,
     * so other geometries of the object are not drawn twice.
     */
    private fun setupPolygon(drawableObject: SurveyCodeRepository.DrawableObject) {
        val objects = drawableObject.objects
        objects.forEach { id, drawableGeometry ->
            if (drawableGeometry.closed) {
                val pointMarker: Marker = Marker(binding.mpSurvey)
                val point = drawableGeometry.points[0]
                val geoPoints = drawableGeometry.points.map {
                    GeoPoint(
                        it.lat, it.lon
                    )
                }
                val icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_line
                )

                icon?.setTint(drawableObject.color)

                pointMarker.icon = icon

                val geoPoint = GeoPoint(
                    geoPoints[0]
                )
                pointMarker.position = geoPoint
                pointMarker.setOnMarkerClickListener { marker, mapView ->
                    findNavController().navigate(
                        R.id.projectPointInfoDialog, bundleOf(
                            "pointId" to point.pointId
                        )
                    )
                    true
                }
                binding.mpSurvey.overlayManager.add(pointMarker)
                if (drawableGeometry.points.size != 1) {
                    val polygon = Polygon()

                    val geoPoints = drawableGeometry.points.map { GeoPoint(it.lat, it.lon) }
                    polygon.outlinePaint.color = drawableObject.color
                    polygon.setPoints(geoPoints)
                    // 2) Обработчик клика
                    polygon.setOnClickListener { polyline, mapView, eventPos ->
                        val objectId = drawableGeometry.objectId
                        findNavController().navigate(
                            R.id.surveyObjectInfoDialog,
                            bundleOf("objectId" to objectId)
                        )
                        true  // обработали событие
                    }
                    binding.mpSurvey.overlayManager.add(polygon)
                }
                binding.mpSurvey.invalidate()
            } else {
                // Wrapping the single geometry in its own map keeps setupLines from drawing the
                // object's other geometries again.
                setupLines(drawableObject.copy(objects = mapOf(id to drawableGeometry)))
            }
        }
    }

    /**
     * Rewires the grid adapter's callbacks on every call. A tap selects the code in the service, a
     * long press records a point with that code, and the settings button opens the project codes
     * screen.
     */
    private fun setupCodes(codes: List<SurveyCodeEntity>?) {
        overlayAdapter.onItemClick = {
            serviceBinder?.setCurrentSurveyCode(it)
        }
        overlayAdapter.onItemLongClick = {
            serviceBinder?.recordPointWithCode(it)
        }
        overlayAdapter.onSettingsClick = {
            findNavController().navigate(
                R.id.projectCodesFragment,
                bundleOf("projectId" to projectId)
            )
        }
        // setFragmentResultListener replaces any earlier listener for the same key, so calling
        // this on every emission leaves only one active listener.
        setFragmentResultListener("PROJECT_SURVEY_CODE_REQUEST_KEY") { _, bundle ->
            surveyVM.updateCodes(projectId ?: -1L)
        }

        binding.rvSurveyCodesOverlay.adapter = overlayAdapter
        val spanCount = 3
        // A horizontal grid with span count 3 lays the codes out in three rows and scrolls
        // sideways.
        val layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.HORIZONTAL, false)
        layoutManager.spanSizeLookup = SingleSpanLookup()
        binding.rvSurveyCodesOverlay.layoutManager = layoutManager

        // 8 dp is converted to pixels; at density 2.75, for example, the spacing is 22 px.
        val spacing = (8 * resources.displayMetrics.density).toInt()
        val itemDecoration = GridSpacingItemDecoration(spanCount, spacing, true)
        // Отступы добавляются только один раз
        if (binding.rvSurveyCodesOverlay.itemDecorationCount == 0) {
            binding.rvSurveyCodesOverlay.addItemDecoration(itemDecoration)
        }

        codes?.size
        // The adapter receives the list as it is, which may be null.
        overlayAdapter.updateItems(codes)

    }

    /**
     * Shows the selected code in the dropdown without filtering its list, which is what the false
     * argument does. The action button is visible only when a code is selected and its type is not
     * POINT; a LINE code shows it, while a POINT code or no code hides it.
     */
    private fun setupCodeControls(surveyInitItem: SurveyVM.SurveyProjectAndCodesItem) {
        binding.btnSurveyCodeList.setOnClickListener {
            findNavController().navigate(
                R.id.projectCodesFragment,
                bundleOf("projectId" to projectId)
            )
        }
        overlayAdapter.setSelectedEntity(surveyInitItem.projectSurveyCodeEntity)

        binding.atvSurveyCode.setText(surveyInitItem.projectSurveyCodeEntity?.name, false)
        binding.btnSurveyCodeAction.isVisible =
            (surveyInitItem.projectSurveyCodeEntity?.type
                ?: null) != SurveyCodeType.POINT && surveyInitItem.projectSurveyCodeEntity != null

        binding.btnSurveyCodeAction.setOnClickListener {
            serviceBinder?.createNewSurveyObject()
        }

        // Only vertical flings change anything: a downward one hides the code grid and an upward
        // one shows it. For example, dx 30 and dy 120 count as a downward fling and hide the grid,
        // while horizontal flings leave it as it is.
        val gestureDetector =
            GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    val diffX = e2.x - e1.x
                    val diffY = e2.y - e1.y

                    if (abs(diffX) > abs(diffY)) {
                        // Горизонтальное движение
                    } else {
                        // Вертикальное движение
                        if (diffY > 0) {
                            // Движение вниз — скрыть

                            binding.rvSurveyCodesOverlay.visibility = View.GONE
                        } else {
                            // Движение вверх — показать

                            binding.rvSurveyCodesOverlay.visibility = View.VISIBLE

                        }
                    }

                    return super.onFling(e1, e2, velocityX, velocityY)
                }
            })
        // GestureDetector reports a fling only if it has seen the gesture from ACTION_DOWN onward.
        // Returning true keeps the rest of the touch sequence coming to this panel.
        binding.vSurveyCodesSlidePanel.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
            true // обязательно вернуть true, чтобы событие не передавалось дальше
        }
    }

    /**
     * The FABs call osmdroid's controller, which changes the zoom one level per tap.
     */
    private fun setupZoomControls() {
        binding.fabSurveyZoomIn.setOnClickListener {
            binding.mpSurvey.controller.zoomIn()
        }
        binding.fabSurveyZoomOut.setOnClickListener {
            binding.mpSurvey.controller.zoomOut()
        }
    }


    /**
     * Registered as a property, so registration happens while the fragment is being constructed,
     * before it is started. Media are saved only when the camera reports success.
     */
    internal val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess: Boolean ->
        if (isSuccess) {
            surveyVM.saveMedia()
        }
    }

    /**
     * Builds a file name from the point id and the current time. The id's digits are not pattern
     * letters, so they pass through unchanged; id 42 gives JPEG_42_yyyyMMdd_HHmmss.jpg with the
     * time filled in. The file sits in the app's external Pictures directory and is exposed
     * through FileProvider under this authority.
     */
    internal fun createImageUri(pointEntity: PointEntity?): Uri {
        val timeStamp = SimpleDateFormat(
            "${pointEntity?.id}_yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        val imageFile = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "JPEG_$timeStamp.jpg"
        )
        return FileProvider.getUriForFile(
            requireContext(),
            "com.dorreza.test.fileprovider",
            imageFile
        )
    }

    /**
     * Created in the post block of onViewCreated, so the lifecycle callbacks check isInitialized
     * before they start or stop it.
     */
    private lateinit var compassSensor: CompassSensor

    /**
     * Restarts the compass sensor if it exists and binds the survey service again on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (this@SurveyFragment::compassSensor.isInitialized)
            compassSensor.start()

        launchService()
    }

    /**
     * Saves the viewport only while a binding exists, then stops the sensor and unbinds the
     * service that onResume bound.
     */
    override fun onPause() {
        super.onPause()

        if (_binding != null) {
            val center = binding.mpSurvey.getMapCenter()
            val zoom = binding.mpSurvey.getZoomLevelDouble()
            surveyVM.saveMapState(GeoPoint(center), zoom)
        }
        if (this@SurveyFragment::compassSensor.isInitialized)
            compassSensor.stop()
        serviceConnection?.let {
            activity?.unbindService(it)
        }

    }


    /**
     * With projection on, the coordinates shown are north, east and height with three decimals.
     * Without it they are ECEF X, Y and Z with 8, 8 and 3 decimals. The LocationData and
     * MergedLocationData extensions apply the same rules.
     */
    fun NewSurveyService.LocationData.formatLat(): String? {
        return if (this.isProjectionUsed) {
            north?.toFormatString(floatDigits = 3)
        } else {
            this.cnbData.ecef?.get(0)
                ?.toFormatString(floatDigits = 8)
        }
    }

    fun NewSurveyService.LocationData.formatLon(): String? {
        return if (this.isProjectionUsed) {
            east?.toFormatString(floatDigits = 3)
        } else {
            this.cnbData.ecef?.get(1)
                ?.toFormatString(floatDigits = 8)
        }
    }

    fun NewSurveyService.LocationData.formatHeight(): String? {
        return if (this.isProjectionUsed) {
            height?.toFormatString(floatDigits = 3)
        } else {
            this.cnbData.ecef?.get(2)
                ?.toFormatString(floatDigits = 3)
        }
    }

    /**
     * The info panel observer in setupInfoView calls these MergedLocationData versions.
     */
    fun NewSurveyService.MergedLocationData.formatLat(): String? {
        return if (this.isProjectionUsed) {
            north?.toFormatString(floatDigits = 3)
        } else {
            this.cnbData.ecef?.get(0)
                ?.toFormatString(floatDigits = 8)
        }
    }

    fun NewSurveyService.MergedLocationData.formatLon(): String? {
        return if (this.isProjectionUsed) {
            east?.toFormatString(floatDigits = 3)
        } else {
            this.cnbData.ecef?.get(1)
                ?.toFormatString(floatDigits = 8)
        }
    }


    fun NewSurveyService.MergedLocationData.formatHeight(): String? {
        return if (this.isProjectionUsed) {
            height?.toFormatString(floatDigits = 3)
        } else {
            this.cnbData.ecef?.get(2)
                ?.toFormatString(floatDigits = 3)
        }
    }

    /**
     * Находит индекс ближайшей вершины полилинии к [clickPos].
     * @param clickPos    геокоординаты клика
     * @param points      список вершин полилинии
     * @param toleranceMeters максимально допустимое расстояние в метрах
     * @return индекс в [points] или -1, если не найдено в пределах tolerance
     */
    private fun findNearestPointIndex(
        clickPos: GeoPoint,
        points: List<GeoPoint>,
        toleranceMeters: Double
    ): Int {
        // Keeps the closest vertex lying strictly under the tolerance. With distances 6, 4 and 2 m
        // and a 5 m tolerance, the 6 m vertex is rejected and index 2 wins; if every vertex is 5 m
        // or further away, the result is -1.
        var minDist = Double.MAX_VALUE
        var bestIndex = -1
        for ((i, pt) in points.withIndex()) {
            val d = clickPos.distanceToAsDouble(pt)  // расстояние между GeoPoint в метрах
            if (d < toleranceMeters && d < minDist) {
                minDist = d
                bestIndex = i
            }
        }
        return bestIndex
    }

    /**
     * Gives other classes read and write access to baseMarker, the same reference setupInfoView
     * and the ref-station toggle update.
     */
    fun getBaseMarker(): Marker? {
        return baseMarker
    }

    fun setBaseMarker(baseMarker: Marker?) {
        this.baseMarker = baseMarker
    }

    /**
     * These ids go into each marker's relatedObject, and clearMarker compares against them to
     * remove one category only.
     */
    companion object {
        const val PIDT_MARKER_ID = 1
        const val REF_STATION_MARKER_ID = 2
    }
}
