/*
 * Drives a survey map screen: an osmdroid map shows tiles picked from the view model's init item,
 * plus reference-station markers, a compass cursor and saved survey objects, while a bound
 * NewSurveyService supplies fix, rate, record-state, photo and device-connection flows. The
 * project id goes to the view model in onCreate. onViewCreated sets up the map, the code overlay
 * and the fragment-result listeners, and builds a service connection whose callback attaches every
 * service observer. onResume binds the service and restarts the compass; onPause saves the map
 * centre and zoom, stops the compass and unbinds. Marker families are told apart by relatedObject
 * ids, and saved-object overlays are kept in a list so each refresh removes the old set before
 * drawing the new one.
 */
package com.dorreza.pigostatic.ui.new_survey

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Vibrator
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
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
import com.dorreza.pigostatic.data.repository.PidtBaseRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository.DrawableObject
import com.dorreza.pigostatic.databinding.FragmentNewSurveyBinding
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.points.SurveyPointsState
import com.dorreza.pigostatic.service.services.NewSurveyService
import com.dorreza.pigostatic.ui.common.BlinkController
import com.dorreza.pigostatic.ui.common.BoundObservers
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import com.dorreza.pigostatic.ui.mock.mapToString
import com.dorreza.pigostatic.ui.survey.CompassCursor
import com.dorreza.pigostatic.ui.survey.GridSpacingItemDecoration
import com.dorreza.pigostatic.ui.survey.SurveyOverlayCodesAdapter
import com.dorreza.pigostatic.ui.survey.SurveyVM
import com.dorreza.pigostatic.ui.survey.TMSTileSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.ScaleBarOverlay
import unnamed.CompassSensor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint
class NewSurveyFragment : Hilt_NewSurveyFragment() {

    /**
     * Scoped to this fragment, so the map centre and zoom saved through it outlive a rebuilt view
     * and are read back by setupMap.
     */
    internal val surveyVM: SurveyVM by viewModels()
    /**
     * Scoped to the activity, so keyFlow events raised outside this fragment still reach it; each
     * emission records a point.
     */
    private val mainVM: MainVM by viewModels(
        ownerProducer = { requireActivity() }
    )
    /**
     * Set by the service connection callback and cleared in onDestroyView. Every call goes through
     * ?., so actions taken while unbound are skipped without error.
     */
    internal var serviceBinder: NewSurveyService.SurveyBinder? = null
    /**
     * Built inside the map's posted block in onViewCreated. Service observers can fire before that
     * block runs, so they check isInitialized before touching it.
     */
    internal lateinit var compassCursor: CompassCursor
    /**
     * Also created in that posted block; onResume restarts it only once it exists.
     */
    private lateinit var compassSensor: CompassSensor
    /**
     * Null only when the fragment has no arguments at all, because Bundle.getLong returns 0 for a
     * missing key. Callers turn null into -1L.
     */
    private val projectId by lazy { arguments?.getLong("projectId") }

    /**
     * Non-null from onCreateView until onDestroyView. binding throws outside that window, so code
     * that may run late checks _binding instead.
     */
    internal var _binding: FragmentNewSurveyBinding? = null
    internal val binding get() = _binding!!
    private var serviceConnection: ServiceConnection? = null
    /**
     * Lazy because requireContext() works only once the fragment is attached. It gives the haptic
     * feedback on the long press that starts a new survey object.
     */
    internal val vibrationManager: Vibrator by lazy {
        requireContext().getVibrator()
    }

    /**
     * The first lambda reports whether the view still exists, the second supplies the context, the
     * third tints the connection panel with a given colour, and the last sets the panel back to
     * green.
     */
    private val connectionBlinkController: BlinkController by lazy {
        BlinkController(
            { _binding != null },
            { requireContext() },
            { color: Int ->
                binding.clMainConnection.backgroundTintList = ColorStateList.valueOf(color)
            },
            {
                binding.clMainConnection.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.greenColor))
            }
        )
    }

    /**
     * Same arrangement for the record button, without a reset lambda; stopSurveyPointBlink passes
     * yellow to stop instead.
     */
    private val surveyPointBlinkController: BlinkController by lazy {
        BlinkController(
            { _binding != null },
            { requireContext() },
            { color: Int ->
                binding.clSurveyPoint.backgroundTintList = ColorStateList.valueOf(color)
            }
        )
    }

    /**
     * The reference-station tower marker. It is replaced on each base update and nulled when the
     * ref-station layer is hidden, so position updates through ?. do nothing until a new one is
     * made.
     */
    var baseMarker: Marker? = null

    /**
     * Kept so a second confirm request does not open another dialog, and so onPause and
     * onDestroyView can tell whether the user left while it was showing.
     */
    private var stopRecordDialog: AlertDialog? = null
    private var overlayAdapter = SurveyOverlayCodesAdapter()
    /**
     * Holds every overlay drawn for saved survey objects, apart from the base and PIDT markers, so
     * a refresh removes only these.
     */
    private val savedObjectOverlays = mutableListOf<Overlay>()
    /**
     * Holds the LiveData observed for one service connection. The connection callback removes them
     * all before attaching a new set, so rebinding on each resume does not double the observers.
     */
    private val boundObservers = BoundObservers()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Only a successful capture (true) makes the view model store the media.
     */
    internal val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                surveyVM.saveMedia()
            }
        }


    private fun stopConnectionBlinkAnimator() {
        connectionBlinkController.stop()
    }

    /**
     * Blinks the connection panel between green and yellow. It is called when the fix type is good
     * but its differential age is over the limit.
     */
    private fun ensureConnectionBlinkAnimator() {
        connectionBlinkController.ensure(R.color.greenColor, R.color.yellowColor)
    }

    internal fun stopSurveyPointBlink() {
        surveyPointBlinkController.stop(R.color.yellowColor)
    }

    /**
     * Blinks green/yellow while a point is recording and red/yellow while waiting.
     */
    internal fun ensureSurveyPointBlink(useGreen: Boolean) {
        surveyPointBlinkController.ensure(
            if (useGreen) R.color.greenColor else R.color.redColor,
            R.color.yellowColor
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view rebuild; a null projectId becomes -1L.
        surveyVM.setupProject(projectId ?: -1L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscribes to the init item that picks tiles and the camera, and adds the scale bar and
        // zoom buttons.
        setupMap()
        surveyVM.projectCodesFlow.asLiveData().observe(viewLifecycleOwner, ::setupCodeControls)
        surveyVM.codesFlow.asLiveData().observe(viewLifecycleOwner, ::setupCodes)

        binding.btnMainInfoAntennaEdit.setOnClickListener {
            findNavController().navigate(
                R.id.projectSettingsOffsetDialog,
                bundleOf("projectId" to projectId)
            )
        }
        // Posted so it runs after the map view is laid out. The compass cursor is built from the
        // map and placed at its centre, and the scroll and zoom listeners keep it on the centre as
        // the map moves.
        binding.mpSurvey.post {
            binding.mpSurvey.setMinZoomLevel(4.0)
            binding.clMainConnection.setOnClickListener {
                findNavController().navigate(R.id.scanFragment)
            }
            binding.mpSurvey.setBuiltInZoomControls(false)
            binding.mpSurvey.addMapListener(
                object : MapListener {
                    override fun onScroll(event: ScrollEvent): Boolean {
                        compassCursor.updatePosition(binding.mpSurvey.mapCenter)
                        return true
                    }

                    override fun onZoom(event: ZoomEvent): Boolean {
                        compassCursor.updatePosition(binding.mpSurvey.mapCenter)
                        return true
                    }
                }
            )
            compassCursor = CompassCursor(binding.mpSurvey)
            compassCursor.updatePosition(binding.mpSurvey.mapCenter)

            val applicationContext = requireContext()
            // Stops a sensor left from an earlier view before replacing it, so two sensors never
            // feed the cursor at once.
            if (::compassSensor.isInitialized) compassSensor.stop()
            compassSensor = CompassSensor(applicationContext) { azimuth: Float ->
                compassCursor.updateAzimuth(azimuth)
            }
            compassSensor.start()
            binding.mpSurvey.setMultiTouchControls(true)
        }
        binding.tvMainInfoAntennaOffset.setOnClickListener {
            findNavController().navigate(
                R.id.projectSettingsOffsetDialog,
                bundleOf("projectId" to projectId)
            )
        }

        // Fired when the antenna-offset dialog reports back; both the view model and the bound
        // service are told to update the height offset.
        setFragmentResultListener("PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_REQUEST_KEY") { _, _ ->
            surveyVM.updateHeightOffset()
            serviceBinder?.updateOffset()
        }
        // Each SUCCESS emission adds one triangle marker per station that has a position. Each
        // marker is tagged PIDT_MARKER_ID so clearMarker can remove them together, and a tap opens
        // the station dialog with the station passed as args.
        surveyVM.pidtRefStationFlow.asLiveData().observe(viewLifecycleOwner) { pidtRefStations ->
            if (pidtRefStations.state == PidtBaseRepository.PidtRefStationState.SUCCESS) {
                pidtRefStations.data?.forEach { pidtRefStation ->
                    // A station without a position gets no marker, rather than one at 0,0.
                    if (pidtRefStation.pos?.lat == null || pidtRefStation.pos?.lon == null) return@forEach
                    val pointMarker = Marker(binding.mpSurvey).also {
                        it.relatedObject = PIDT_MARKER_ID
                        binding.mpSurvey.overlayManager.add(it)
                        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_triangle)
                        it.icon = icon
                    }
                    pidtRefStation.pos?.let { pos ->
                        if (pos.lat != null && pos.lon != null) {
                            val currentPos = GeoPoint(pos.lat!!, pos.lon!!)

                            pointMarker.position = currentPos
                            pointMarker.setOnMarkerClickListener { _, _ ->
                                findNavController().navigate(
                                    R.id.refStationDialog,
                                    bundleOf("args" to pidtRefStation)
                                )
                                true
                            }
                        }
                    }
                }
                // One redraw after all station markers are added.
                binding.mpSurvey.invalidate()
            }
        }

        // A missing key counts as shown. Hiding removes the tower marker right away instead of
        // waiting for the next base update, and drops baseMarker.
        setFragmentResultListener("SURVEY_LAYER_REF_STATION_REQUEST_KEY") { key, bundle ->
            val isRefStationMustShow = bundle.getBoolean("SURVEY_LAYER_REF_STATION_KEY", true)
            serviceBinder?.setIsRefStationMustShow(isRefStationMustShow)
            if (!isRefStationMustShow) {
                clearMarker(REF_STATION_MARKER_ID)
                baseMarker = null
            }
        }
        // Showing refetches the stations, which the observer above turns into markers; hiding
        // removes every PIDT-tagged marker.
        setFragmentResultListener("survey_layer_pidt_request_key") { _, bundle ->
            val isPidtMustShow = bundle.getBoolean("survey_layer_pidt_key", true)
            if (isPidtMustShow) {
                surveyVM.getPidtRefStations()
            } else {
                clearMarker(PIDT_MARKER_ID)
            }
        }
        // Runs on every bind, including the one on each resume; everything that needs the service
        // is attached here.
        serviceConnection = CustomServiceConnection { service ->
            // Observers from the previous connection are dropped before new ones are added.
            boundObservers.removeAll(viewLifecycleOwner)
            serviceBinder = (service as NewSurveyService.SurveyBinder)
            serviceBinder?.setProjectId(projectId ?: -1L)

            // The first four fixes are skipped before the cursor follows the receiver; ecef[0] and
            // ecef[1] are passed as latitude and longitude.
            serviceBinder?.observeFixData()?.drop(4)?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { fix ->
                val ecef = fix.ecef
                if (ecef != null && ::compassCursor.isInitialized) {
                    compassCursor.updatePosition(GeoPoint(ecef[0], ecef[1]))
                }
            }
            // Locale.US keeps a dot as the separator, and one decimal turns 4.96 into "5.0 Hz".
            serviceBinder?.observeRoverRate()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { rate ->
                binding.tvMainConnectionStream.text = String.format(Locale.US, "%.1f Hz", rate)
            }
            serviceBinder?.observeAlertFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }

            // The service asks for confirmation; showStopRecordDialog ignores the request while a
            // dialog is already showing.
            serviceBinder?.observeConfirmStopRecordFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                showStopRecordDialog()
            }

            // The progress value is truncated to Int, so 99.9 shows as 99.
            serviceBinder?.observePointTimeRecordFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { item ->
                binding.cpiSurveyPoint.progress = item.progress.toInt()
            }

            // Any state other than RECORDING or WAITING stops the blink and leaves the button
            // yellow.
            serviceBinder?.observePointRecordStateFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { state ->
                when (state) {
                    SurveyPointsState.RECORDING -> ensureSurveyPointBlink(true)
                    SurveyPointsState.WAITING -> ensureSurveyPointBlink(false)
                    else -> stopSurveyPointBlink()
                }
            }


            // Null merged locations are filtered out before they reach the info view.
            setupInfoView(
                serviceBinder?.observeMergedLocation()?.filterNotNull(),
                serviceBinder?.observeProjectEntity(),
                serviceBinder?.observeRefStation()
            )
            binding.clSurveyPoint.setOnClickListener {
                serviceBinder?.recordPoint()
            }
            // A long press starts a new survey object and vibrates; returning true keeps the tap
            // listener from firing as well.
            binding.clSurveyPoint.setOnLongClickListener {
                serviceBinder?.createNewSurveyObject()
                vibrationManager.createHapticFeedback()
                true
            }
            // Key events from the activity view model record a point, the same as a tap on the
            // button.
            mainVM.keyFlow.asLiveData().let(boundObservers::track).observe(viewLifecycleOwner) {
                serviceBinder?.recordPoint()
            }
            // Each non-null point from the photo flow starts a capture through a
            // PhotoCaptureStarter built on this fragment.
            serviceBinder?.observePhotoFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { point ->
                point?.let(PhotoCaptureStarter(this))
            }
            // Every emission redraws all saved objects through setupSavedObjects.
            serviceBinder?.observeSavedObjects(projectId ?: -1L)?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                setupSavedObjects(it)
            }
            binding.fabSurveyLayers.setOnClickListener {
                findNavController().navigate(R.id.surveyLayersDialog)
            }
            binding.fabSurveyLocationHome.setOnClickListener {
                lifecycleScope.launch {
                    // Takes one merged location and animates the map to its ecef[0], ecef[1]. It
                    // returns quietly when unbound or when the location has no ECEF data.
                    val location = serviceBinder?.observeMergedLocation()?.first() ?: return@launch
                    val ecef = location.cnbData.ecef ?: return@launch
                    binding.mpSurvey.controller.animateTo(GeoPoint(ecef[0], ecef[1]))
                }
            }
            // When connected, the cursor is rebuilt, the record and home buttons appear and the
            // serial number is shown. Any other state removes the cursor, collapses the info
            // panel, hides those buttons, clears the rate text and greys the connection panel.
            serviceBinder?.provideDeviceConnection()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { device ->
                if (device.connection == AbstractDeviceManager.ConnectionState.CONNECTED) {
                    if (::compassCursor.isInitialized) compassCursor.recreate()
                    binding.clSurveyPoint.isVisible = true
                    binding.fabSurveyLocationHome.isVisible = true
                    binding.tvMainConnectionSn.text = device.versionData?.serialNumber
                } else {
                    if (::compassCursor.isInitialized) compassCursor.cleanup()
                    binding.llSuveyInfoFull.isVisible = false
                    binding.clSurveyInfoCollapsed.isVisible = true
                    binding.clSurveyPoint.isVisible = false
                    binding.fabSurveyLocationHome.isVisible = false
                    binding.tvMainConnectionStream.text = ""
                    binding.clMainConnection.backgroundTintList =
                        android.content.res.ColorStateList.valueOf(requireContext().getColor(R.color.grayColor))
                    binding.tvMainConnectionSn.text = "Not Connected"
                }
            }
        }

        // First loads of stations and codes; their observers are already attached when the results
        // arrive.
        surveyVM.getPidtRefStations()
        surveyVM.updateCodes(projectId ?: -1L)
        with(binding.rvSurveyCodesOverlay) {
            adapter = overlayAdapter
            // Three rows laid out horizontally, so the codes scroll sideways, and each item takes
            // exactly one span.
            val layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
            }
            this.layoutManager = layoutManager
            // 8 dp converted to pixels, for example 16 px at density 2.0.
            val spacingInPixels = (8 * resources.displayMetrics.density).toInt()
            addItemDecoration(GridSpacingItemDecoration(3, spacingInPixels, true))
        }
        // Closing the full info panel shows the collapsed strip, and a tap on the strip brings the
        // full panel back.
        binding.btnSurveyInfoClose.setOnClickListener {
            binding.llSuveyInfoFull.isVisible = false
            binding.clSurveyInfoCollapsed.isVisible = true
        }
        binding.clSurveyInfoCollapsed.setOnClickListener {
            binding.llSuveyInfoFull.isVisible = true
            binding.clSurveyInfoCollapsed.isVisible = false
        }
    }

    /**
     * Attaches observers for the project name, the reference base and the merged fix. All are
     * tracked, so the next service connection removes them.
     */
    private fun setupInfoView(
        fixData: Flow<NewSurveyService.MergedLocationData>?,
        projectData: Flow<ProjectEntity?>?,
        baseData: Flow<NewSurveyService.RefBaseLocationData>?
    ) {
        projectData?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { data ->
            binding.tvMainInfoProjectName.text = data?.name
        }
        baseData?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { data ->
            clearMarker(REF_STATION_MARKER_ID)
            if (!data.isRefStationMustShow) {
                return@observe
            }
            val isExist = binding.mpSurvey.overlays.any {
                it is Marker && it.relatedObject == REF_STATION_MARKER_ID
            }
            if (!isExist && data.isRefStationMustShow) {
                baseMarker = Marker(binding.mpSurvey).also {
                    it.relatedObject = REF_STATION_MARKER_ID
                    binding.mpSurvey.overlayManager.add(it)
                    val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tower)?.apply {
                        setTint(resources.getColor(R.color.yellowColor))
                    }
                    it.icon = icon
                }
            }
            val lat = data.lat
            val lon = data.lon
            if (lat == null || lon == null) return@observe
            // A base at exactly 0,0 has its just-made marker taken off the map instead of being
            // placed.
            if (lat == 0.0 && lon == 0.0) {
                binding.mpSurvey.overlayManager.remove(baseMarker)
                return@observe
            }

            baseMarker?.position = GeoPoint(lat, lon)

            // Refresh the map
            binding.mpSurvey.invalidate()
        }

        fixData?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
            // A missing diffTime counts as 0, so it never starts the stale-age blink.
            val diffVal = it.cnbData.diffTime ?: 0f
            // Example: NARROW_INT with diffTime 12 blinks; NARROW_INT with 8, or PPP at any age,
            // gets a solid green panel.
            val isNarrowButDiffBad =
                (it.cnbData.posType == PosType.NARROW_INT || it.cnbData.posType == PosType.FIXEDPOS) && diffVal > 10f
            // NARROW_INT, FIXEDPOS and PPP are green; NONE, SINGLE and OUT_OF_BOUNDS are red;
            // every other type, and null, is yellow.
            val fixState = when (it.cnbData.posType) {
                PosType.NARROW_INT, PosType.FIXEDPOS, PosType.PPP -> {
                    android.content.res.ColorStateList.valueOf(requireContext().getColor(R.color.greenColor))
                }

                PosType.NONE, PosType.SINGLE, PosType.OUT_OF_BOUNDS -> {
                    android.content.res.ColorStateList.valueOf(requireContext().getColor(R.color.redColor))
                }

                else -> {
                    android.content.res.ColorStateList.valueOf(requireContext().getColor(R.color.yellowColor))
                }
            }
            binding.tvMainInfoLastPoint.text = it.name
            // While blinking, the blink supplies the colour. Once the condition clears, the blink
            // stops and the fix colour is applied again.
            if (isNarrowButDiffBad) {
                ensureConnectionBlinkAnimator()
            } else {
                stopConnectionBlinkAnimator()
                binding.clMainConnection.backgroundTintList = fixState
            }
            // Two decimals each; for example, 1.234 and -0.5 become "2D: 1.23 △H: -0.50".
            binding.tvMainConnectionDistances.text = String.format(
                Locale.US,
                "2D: %.2f △H: %.2f",
                it.xyDistance,
                it.zDistance
            )
            binding.tvMainConnectionSats.text = String.format(Locale.US, "Sats: %d", it.cnbData.satsInSol)
            // Unlike the blink check above, a null diffTime is not replaced by 0 here.
            binding.tvMainConnectionDiff.text = String.format(Locale.US, "D: %.1f", it.cnbData.diffTime)
            binding.tvMainConnectionFix.text = it.cnbData.posType?.mapToString()
            binding.tvMainConnectionLat.text = it.formatLat()
            binding.tvMainConnectionLon.text = it.formatLon()
            binding.tvMainConnectionAlt.text = it.formatHeight()

            // The antenna offset is shown with three decimals.
            binding.tvMainInfoAntennaOffset.text = String.format(Locale.US, "%.3f", it.offset)
        }
    }

    /**
     * Each init item reconfigures osmdroid and the tile source. The map then returns to the saved
     * centre and zoom if the view model holds them, or else to the project's default view.
     */
    private fun setupMap() {
        surveyVM.surveyInitItemFlow.asLiveData().observe(viewLifecycleOwner) { surveyInitItem ->
            val context = requireContext()
            // osmdroid settings load from shared preferences named by project name plus the ortho
            // external id, so each project keeps separate settings.
            Configuration.getInstance().load(
                context,
                context.getSharedPreferences(
                    "${surveyInitItem.projectEntity?.name}${surveyInitItem.projectEntity?.orto?.externalId ?: ""}",
                    Context.MODE_PRIVATE
                )
            )

            // The tile cache is the item's tile folder and its parent becomes the osmdroid base
            // path; the provider's tile cache is then cleared so tiles from the previous source
            // are not reused.
            Configuration.getInstance().osmdroidBasePath = File(surveyInitItem.tileFolder).parentFile
            Configuration.getInstance().osmdroidTileCache = File(surveyInitItem.tileFolder)
            binding.mpSurvey.tileProvider.clearTileCache() // Clear cache
            // Read once per emission and used inside the posted blocks below.
            val savedState = surveyVM.savedMapState
            when (surveyInitItem.mapTilesMode) {
                SurveyVM.MapTilesMode.DEFAULT -> {
                    // Zoom 2 to 19 with 256-pixel PNG tiles, named from the project name and ortho
                    // id.
                    val tileSource = XYTileSource(
                        "${surveyInitItem.projectEntity?.name}_${surveyInitItem.projectEntity?.orto?.id}",
                        2,
                        19,
                        256,
                        ".png",
                        arrayOf(serverUrl("https://tiles.example/tile/e2/"))
                    )
                    binding.mpSurvey.setTileSource(tileSource)

                    when (surveyInitItem.mapCenterMode) {
                        SurveyVM.MapCenterMode.CENTER_POINT -> {
                            // Saved state wins over the project centre, and a saved zoom of null
                            // falls back to 15. Without saved state, the map zooms to 18 and
                            // centres on the project point.
                            binding.mpSurvey.post {
                                if (savedState != null) {
                                    binding.mpSurvey.controller.setCenter(savedState.first)
                                    binding.mpSurvey.controller.animateTo(savedState.first)
                                    binding.mpSurvey.controller.setZoom(savedState.second ?: 15.0)
                                } else {
                                    binding.mpSurvey.controller.zoomTo(18.0)
                                    binding.mpSurvey.controller.setCenter(surveyInitItem.centerPoint)
                                    binding.mpSurvey.controller.animateTo(surveyInitItem.centerPoint)
                                }
                            }
                        }

                        // Does nothing when there is no bounding box. Otherwise saved state wins,
                        // and if there is none the map fits the box with animation.
                        SurveyVM.MapCenterMode.BOUNDBOX -> {
                            surveyInitItem.boundingBox?.let {
                                binding.mpSurvey.post {
                                    if (savedState != null) {
                                        binding.mpSurvey.controller.setCenter(savedState.first)
                                        binding.mpSurvey.controller.animateTo(savedState.first)
                                        binding.mpSurvey.controller.setZoom(savedState.second ?: 15.0)
                                    } else {
                                        binding.mpSurvey.zoomToBoundingBox(it, true)
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }

                // The cookie carries the user's key on tile requests and is set before the tile
                // source is attached.
                SurveyVM.MapTilesMode.ORTO -> {
                    Configuration.getInstance().additionalHttpRequestProperties
                        .put("Cookie", "pidtuid=${surveyInitItem.user?.pidtKey};secure;path=/")

                    // Zoom runs from 0 to the ortho's zoomMax, or up to 1 when zoomMax is null.
                    val tileSource = TMSTileSource(
                        "${surveyInitItem.projectEntity?.name}_${surveyInitItem.projectEntity?.orto?.externalId}",
                        0,
                        surveyInitItem.projectEntity?.orto!!.zoomMax ?: 1,
                        256,
                        ".png",
                        arrayOf(serverUrl("https://maps.example" + surveyInitItem.projectEntity?.orto?.folder + "output/"))
                    )
                    binding.mpSurvey.setTileSource(tileSource)
                    // Same restore rule as above, but the default view uses zoom 15.
                    binding.mpSurvey.post {
                        if (savedState != null) {
                            binding.mpSurvey.controller.setCenter(savedState.first)
                            binding.mpSurvey.controller.animateTo(savedState.first)
                            binding.mpSurvey.controller.setZoom(savedState.second ?: 15.0)
                        } else {
                            binding.mpSurvey.controller.setCenter(surveyInitItem.centerPoint)
                            binding.mpSurvey.controller.animateTo(surveyInitItem.centerPoint)
                            binding.mpSurvey.controller.setZoom(15.0)
                        }
                    }
                }

                else -> {}
            }
        }
        // Scale bar on the left, offset 20 px across and 50 px down, in metric units.
        val scaleBarOverlay = ScaleBarOverlay(binding.mpSurvey).apply { setAlignRight(false) }
        scaleBarOverlay.setScaleBarOffset(20, 50)
        scaleBarOverlay.setUnitsOfMeasure(ScaleBarOverlay.UnitsOfMeasure.metric)
        binding.mpSurvey.overlayManager.add(scaleBarOverlay)
        setupZoomControls()
    }


    private fun setupZoomControls() {
        binding.fabSurveyZoomIn.setOnClickListener {
            binding.mpSurvey.controller.zoomIn()
        }
        binding.fabSurveyZoomOut.setOnClickListener {
            binding.mpSurvey.controller.zoomOut()
        }
    }


    /**
     * Runs on every codes emission. It rewires the adapter callbacks and the result listener, and
     * a new listener for the same key replaces the earlier one, then it hands the list to the
     * adapter.
     */
    private fun setupCodes(codes: List<SurveyCodeEntity>?) {
        // A tap makes the code current in the service; a long press records a point with that
        // code.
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

        // When the codes screen reports back, the codes are reloaded and arrive here again through
        // codesFlow.
        setFragmentResultListener("PROJECT_SURVEY_CODE_REQUEST_KEY") { requestKey, bundle ->
            surveyVM.updateCodes(projectId ?: -1L)
        }

        codes?.size

        overlayAdapter.updateItems(codes)
    }

    /**
     * Shows the selected code's name, marks it in the adapter, and lets a vertical fling on the
     * slide panel hide or show the code list.
     */
    private fun setupCodeControls(surveyInitItem: SurveyVM.SurveyProjectAndCodesItem) {
        binding.tvMainInfoCode.text = surveyInitItem.projectSurveyCodeEntity?.name
        overlayAdapter.setSelectedEntity(surveyInitItem.projectSurveyCodeEntity)
        val gestureDetector1 =
            GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent, e2: MotionEvent,
                    velocityX: Float, velocityY: Float
                ): Boolean {
                    val diffX = e2.x - e1.x
                    val diffY = e2.y - e1.y
                    // Only mostly-vertical flings count, and equal travel counts as vertical.
                    // Example: from y=100 to y=300 with x moving 50, diffY is 200 > 0, so the list
                    // hides; moving up shows it.
                    if (!(abs(diffX) > abs(diffY))) {
                        if (diffY > 0) {
                            binding.rvSurveyCodesOverlay.isVisible = false
                        } else {
                            binding.rvSurveyCodesOverlay.isVisible = true
                        }
                    }
                    return super.onFling(e1, e2, velocityX, velocityY)
                }
            })

        // Returning true takes every touch, so the detector sees the whole gesture.
        binding.vSurveyCodesSlidePanel.setOnTouchListener { v, event ->
            gestureDetector1.onTouchEvent(event)
            true
        }
    }

    /**
     * Stores the current map centre and zoom in the view model, as onPause also does.
     */
    internal fun getCurrrentCenter() {
        val currentCenter = binding.mpSurvey.mapCenter
        val latitude = currentCenter.latitude
        val longitude = currentCenter.longitude
        val zoomLevel = binding.mpSurvey.zoomLevelDouble
        surveyVM.saveMapState(GeoPoint(currentCenter), zoomLevel)

    }

    /**
     * Removes every marker tagged with markerId and leaves all other overlays, then redraws.
     */
    private fun clearMarker(markerId: Int) {
        val overlays = binding.mpSurvey.overlays
        // Walks a snapshot, so removing from the live overlay list does not disturb the loop.
        for (overlay in overlays.toList()) {
            if (overlay is Marker) {
                // Check if the marker matches your identification criteria
                if (overlay.relatedObject == markerId) {
                    binding.mpSurvey.overlays.remove(overlay)
                }
            }
        }
        binding.mpSurvey.invalidate()
    }

    /**
     * Replaces all saved-object overlays: the old set is removed first, then each object is drawn
     * by its code type; other types draw nothing.
     */
    internal fun setupSavedObjects(data: List<DrawableObject>) {
        Log.d("ASDASDASDASD", "ASDASDASD SAVED REFRESH")
        clearSavedObjectOverlays()
        data.forEach {
            when (it.codeType) {
                SurveyCodeType.LINE -> {
                    setupLines(it)
                }

                SurveyCodeType.POINT -> {
                    setupPoints(it)
                }

                SurveyCodeType.POLYGON -> {
                    setupPolygon(it)
                }

                else -> Unit
            }
        }
    }

    /**
     * One marker per point, added in ascending pointId order. The icon is picked by the object's
     * code id 1 to 18, any other id uses the flag, and it is tinted with the point's own colour at
     * size 32.
     */
    private fun setupPoints(data: DrawableObject) {
        data.objects.forEach { (_, drawableGeometry) ->
            drawableGeometry.points.sortedBy { it.pointId }.forEach { obj ->
                val pointMarker = Marker(binding.mpSurvey).also { marker ->
                    addSavedOverlay(marker)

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
                        else -> R.drawable.ic_flag
                    }
                    val iconSize = 32
                    marker.icon = requireContext().getScaledMarkerIcon(icon, iconSize, obj.color)
                }

                val currentPos = GeoPoint(obj.lat, obj.lon)
                pointMarker.position = currentPos

                // A tap opens the point info dialog for that point's id.
                pointMarker.setOnMarkerClickListener { marker, mapView ->
                    findNavController().navigate(
                        R.id.projectPointInfoDialog,
                        bundleOf("pointId" to obj.pointId)
                    )
                    true
                }
                binding.mpSurvey.invalidate()
            }
        }
    }

    /**
     * For each geometry, a tinted marker on every vertex opens that point's info, and a polyline
     * joins the points unless the geometry has exactly one point.
     */
    private fun setupLines(drawableObject: DrawableObject) {
        drawableObject.objects.forEach { (_, drawableGeometry) ->
            val objectCorners = drawableGeometry.points[0]
            val geoPointsList: List<GeoPoint> =
                drawableGeometry.points.map { obj -> GeoPoint(obj.lat, obj.lon) }
            // One drawable, tinted with the object colour, is shared by all vertex markers of this
            // geometry.
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.shape_line)
            icon?.setTint(drawableObject.color)
            geoPointsList.forEachIndexed { index, point ->
                val pointMarker = Marker(binding.mpSurvey)

                pointMarker.icon = icon
                // Centred anchor, so the vertex shape sits on the point instead of hanging from
                // it.
                pointMarker.setAnchor(0.5f, 0.5f)
                val currentPos = GeoPoint(point)
                pointMarker.position = currentPos

                pointMarker.setOnMarkerClickListener { marker, mapView ->
                    findNavController().navigate(
                        R.id.projectPointInfoDialog,
                        bundleOf("pointId" to drawableGeometry.points[index].pointId)
                    )
                    true
                }
                addSavedOverlay(pointMarker)
            }
            if (drawableGeometry.points.size != 1) {
                val line = Polyline()
                val geoPointsLine = drawableGeometry.points.map { GeoPoint(it.lat, it.lon) }
                line.setPoints(geoPointsLine)
                line.outlinePaint.color = drawableObject.color
                // A tap on the line opens the nearest vertex's info when one lies within 5 m of
                // the tap, and the whole object's info otherwise. Example: vertices 3 m and 4 m
                // away pick the 3 m one; none under 5 m opens the object.
                line.setOnClickListener { line, mapView, eventPos ->
                    val tolerance = 5.0 // 5 meters tolerance
                    val nearestIndex = findNearestPointIndex(eventPos, geoPointsLine, tolerance)
                    if (nearestIndex != -1) {
                        // Get the corresponding data point
                        val clickedDataPoint = drawableGeometry.points[nearestIndex]
                        findNavController().navigate(
                            R.id.projectPointInfoDialog,
                            bundleOf("pointId" to clickedDataPoint.pointId)
                        )
                    } else {
                        findNavController().navigate(
                            R.id.surveyObjectInfoDialog,
                            bundleOf("objectId" to drawableGeometry.objectId)
                        )
                    }
                    true
                }
                addSavedOverlay(line)
            }
            binding.mpSurvey.invalidate()
        }
    }

    /**
     * Open geometries are drawn as lines. Closed ones get vertex markers and a polygon whose tap
     * opens the object's info.
     */
    private fun setupPolygon(drawableObject: DrawableObject) {
        drawableObject.objects.forEach { (id, drawableGeometry) ->
            if (!drawableGeometry.closed) {
                // Only this geometry is drawn as a line; the object's other geometries are drawn
                // by their own turn of this loop.
                setupLines(drawableObject.copy(objects = mapOf(id to drawableGeometry)))
            } else {
                val objectCorners = drawableGeometry.points[0]
                val geoPointsList: List<GeoPoint> =
                    drawableGeometry.points.map { obj -> GeoPoint(obj.lat, obj.lon) }
                val icon = ContextCompat.getDrawable(requireContext(), R.drawable.shape_line)
                icon?.setTint(drawableObject.color)
                geoPointsList.forEachIndexed { index, point ->
                    val pointMarker = Marker(binding.mpSurvey).apply {
                        this.setAnchor(0.5f, 0.5f)
                    }
                    pointMarker.icon = icon
                    val currentPos = GeoPoint(point)
                    pointMarker.position = currentPos
                    pointMarker.setOnMarkerClickListener { marker, mapView ->
                        findNavController().navigate(
                            R.id.projectPointInfoDialog,
                            bundleOf("pointId" to drawableGeometry.points[index].pointId)
                        )
                        true
                    }
                    addSavedOverlay(pointMarker)
                }
                // A single-point geometry gets its marker but no polygon.
                if (drawableGeometry.points.size != 1) {
                    val polygon = Polygon()
                    val geopointsPolygon: List<GeoPoint> =
                        drawableGeometry.points.map { obj -> GeoPoint(obj.lat, obj.lon) }
                    polygon.outlinePaint.color = drawableObject.color
                    polygon.setPoints(geopointsPolygon)
                    polygon.setOnClickListener { polygon, mapView, eventPos ->
                        findNavController().navigate(
                            R.id.surveyObjectInfoDialog,
                            bundleOf("objectId" to drawableGeometry.objectId)
                        )
                        true
                    }
                    addSavedOverlay(polygon)
                }
                binding.mpSurvey.invalidate()
            }
        }
    }

    /**
     * Saved-object overlays must be added here so clearSavedObjectOverlays can find and remove
     * them.
     */
    private fun addSavedOverlay(overlay: Overlay) {
        binding.mpSurvey.overlayManager.add(overlay)
        savedObjectOverlays.add(overlay)
    }

    /**
     * Removes only the tracked overlays, so base, PIDT, scale-bar and cursor overlays stay.
     */
    private fun clearSavedObjectOverlays() {
        savedObjectOverlays.forEach { overlay ->
            binding.mpSurvey.overlayManager.remove(overlay)
        }
        savedObjectOverlays.clear()
        binding.mpSurvey.invalidate()
    }


    // Finds the index of the closest point within the tolerance, or -1
    private fun findNearestPointIndex(
        clickPos: GeoPoint,
        points: List<GeoPoint>,
        toleranceMeters: Double
    ): Int {
        // Strict less-than: a point exactly at the tolerance is no match, and on equal distances
        // the earlier index is kept. An empty list returns -1.
        var minDistance = Double.MAX_VALUE
        var nearestIndex = -1

        points.forEachIndexed { index, point ->
            val distance = clickPos.distanceToAsDouble(point)
            if (distance < toleranceMeters && distance < minDistance) {
                minDistance = distance
                nearestIndex = index
            }
        }

        return nearestIndex
    }

    /**
     * Binds through the activity with BIND_AUTO_CREATE, so the service is created if it isn't
     * running; onPause unbinds with the same connection.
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

    /**
     * Not cancelable, so the dialog ends through its buttons or a lifecycle dismiss. OK confirms
     * the stop, No asks the service to restart recording, and the dismiss listener clears the
     * field so the next request builds a new dialog.
     */
    internal fun showStopRecordDialog() {
        if (stopRecordDialog?.isShowing == true) return
        stopRecordDialog = AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
            .setMessage("Действительно ли вы хотите остановить запись?")
            .setPositiveButton(android.R.string.ok) { dialog, whichButton ->
                serviceBinder?.confirmStopCurrentRecord()
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.no) { dialog, whichButton ->
                serviceBinder?.restartRecordAfterCancelStop()
                dialog.dismiss()
            }.setOnDismissListener {
                stopRecordDialog = null
            }.setCancelable(false)
            .create()
        stopRecordDialog?.show()
    }

    /**
     * Restarts the compass when it exists and binds again. The connection callback then reattaches
     * all service observers.
     */
    override fun onResume() {
        super.onResume()
        if (::compassSensor.isInitialized) {
            compassSensor.start()
        }
        launchService()
    }

    /**
     * If the view goes while the dialog is showing, the stop is confirmed as if OK were pressed.
     * serviceBinder is dropped before super so later callbacks skip the service, and _binding is
     * cleared last.
     */
    override fun onDestroyView() {
        stopConnectionBlinkAnimator()
        stopSurveyPointBlink()
        if (stopRecordDialog?.isShowing == true) {
            serviceBinder?.confirmStopCurrentRecord()
        }

        stopRecordDialog?.dismiss()
        stopRecordDialog = null
        serviceBinder = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Leaving with the dialog open confirms the stop, as onDestroyView does. The map state is
     * saved only while the view exists, then the compass stops and the service is unbound;
     * onResume reverses this.
     */
    override fun onPause() {
        super.onPause()
        if (stopRecordDialog?.isShowing == true) {
            serviceBinder?.confirmStopCurrentRecord()
            stopRecordDialog?.dismiss()
        }
        if (_binding != null) {
            val center = binding.mpSurvey.mapCenter
            val zoom = binding.mpSurvey.zoomLevelDouble
            surveyVM.saveMapState(GeoPoint(center), zoom)
        }

        compassSensor.stop()
        serviceConnection?.let {
            activity?.unbindService(it)
        }
    }


    /**
     * The point id goes into the date pattern ahead of the date fields, so id 42 gives
     * JPEG_42_yyyyMMdd_HHmmss.jpg with the current time filled in. The file sits in the app's
     * external Pictures folder and is shared through a FileProvider URI for the camera to write
     * to.
     */
    internal fun createImageUri(pointEntity: PointEntity?): Uri {
        val timeStamp = SimpleDateFormat(
            "${pointEntity?.id}_yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        val imageFile = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "JPEG_${timeStamp}.jpg"
        )
        val uriForFile = FileProvider.getUriForFile(requireContext(), "com.dorreza.test.fileprovider", imageFile)
        return uriForFile
    }

    /**
     * With a projection this shows N with three decimals; without one, B from ecef[0] with nine. A
     * null value prints as "null".
     */
    fun NewSurveyService.MergedLocationData.formatLat(): String {
        val label = if (isProjectionUsed) "N" else "B"
        val value = if (isProjectionUsed) {
            north?.toFormatString(3)
        } else {
            cnbData.ecef?.get(0)?.toFormatString(9)
        }
        return String.format(Locale.US, "%s: %s", label, value)
    }

    /**
     * Same rule for the second axis: E from east, or L from ecef[1] with nine decimals.
     */
    fun NewSurveyService.MergedLocationData.formatLon(): String {
        val label = if (isProjectionUsed) "E" else "L"
        val value = if (isProjectionUsed) {
            east?.toFormatString(3)
        } else {
            cnbData.ecef?.get(1)?.toFormatString(9)
        }
        return String.format(Locale.US, "%s: %s", label, value)
    }

    /**
     * Height uses three decimals either way: Z from the projected height, or H from ecef[2].
     */
    fun NewSurveyService.MergedLocationData.formatHeight(): String {
        val label = if (isProjectionUsed) "Z" else "H"
        val value = if (isProjectionUsed) {
            height?.toFormatString(3)
        } else {
            cnbData.ecef?.get(2)?.toFormatString(3)
        }
        return String.format(Locale.US, "%s: %s", label, value)
    }

    /**
     * relatedObject tags that let clearMarker remove one marker family without touching the
     * others.
     */
    companion object {
        const val PIDT_MARKER_ID = 1
        const val REF_STATION_MARKER_ID = 2
    }
}
