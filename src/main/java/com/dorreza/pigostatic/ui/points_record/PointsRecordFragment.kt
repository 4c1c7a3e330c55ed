/*
 * Shows a live survey screen and lets the user record points through a background survey service.
 * Binding happens on every resume, and each time the connection arrives the fragment drops the
 * observers it tracked before, then subscribes to the binder's flows for rate, alerts, stop
 * confirmation, record timing and state, location, project, photos and device connection. Touches
 * on the survey point panel, the hardware key events from the activity-scoped MainVM and the
 * results of child dialogs all end in binder calls such as recordPoint or createNewSurveyObject.
 * Incoming location data drives the connection panel colour, two blink controllers and the
 * coordinate labels.
 */
package com.dorreza.pigostatic.ui.points_record

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.MainVM
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.createHapticFeedback
import com.dorreza.pigostatic.base.getVibrator
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentPointRecordBinding
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.points.SurveyPointsState
import com.dorreza.pigostatic.service.services.NewSurveyService
import com.dorreza.pigostatic.service.states.PointRecordUIState
import com.dorreza.pigostatic.ui.common.BlinkController
import com.dorreza.pigostatic.ui.common.BoundObservers
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import com.dorreza.pigostatic.ui.common.fragment.BaseFragment
import com.dorreza.pigostatic.ui.mock.mapToString
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class PointsRecordFragment : Hilt_PointsRecordFragment(WorkingMode.POINTS_RECORD) {

    internal var _binding: FragmentPointRecordBinding? = null
    /**
     * Throws if read before onCreateView has set _binding; view-touching lambdas check _binding
     * first for that reason.
     */
    internal val binding get() = _binding!!

    /**
     * Set only inside the service connection callback, so every use goes through a safe call and
     * does nothing until the service is bound.
     */
    internal var serviceBinder: NewSurveyService.SurveyBinder? = null
    private var serviceConnection: ServiceConnection? = null
    private var stopRecordDialog: AlertDialog? = null
    /**
     * Collects each LiveData this fragment observes per connection, so a rebind can remove the
     * earlier set and avoid duplicate callbacks.
     */
    private val boundObservers = BoundObservers()

    /**
     * Null only when the fragment has no arguments bundle; with a bundle lacking the key,
     * Bundle.getLong yields 0.
     */
    private val projectId by lazy {
        arguments?.getLong("projectId")
    }

    internal val pointRecordVM by viewModels<PointsRecordVM>()
    /**
     * Scoped to the activity, so keyFlow events come from the shared activity instance, not a
     * fragment-local copy.
     */
    private val mainVM by viewModels<MainVM>(ownerProducer = { requireActivity() })
    internal val vibrationManager: Vibrator by lazy {
        requireContext().getVibrator()
    }

    /**
     * Created on first use; the first lambda stops colour updates once the view binding is gone,
     * and the third tints the survey point panel.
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

    internal fun stopSurveyPointBlink() {
        surveyPointBlinkController.stop(R.color.yellowColor)
    }

    /**
     * Alternates green or red with yellow, green meaning the record timing reports a fixed state.
     */
    internal fun ensureSurveyPointBlink(useGreen: Boolean) {
        surveyPointBlinkController.ensure(
            if (useGreen) R.color.greenColor else R.color.redColor,
            R.color.yellowColor
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPointRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbPointsRecord.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        pointRecordVM.projectCodesFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.tvHomePointCode.text = it.projectSurveyCodeEntity?.name
            binding.tvHomePointCodeType.text = it.projectSurveyCodeEntity?.type?.name
            binding.btnCloseObject.isVisible =
                it.projectSurveyCodeEntity?.type != SurveyCodeType.POINT
        }

        // The callback casts the received binder to SurveyBinder, so a binder of another type
        // would throw here.
        serviceConnection = CustomServiceConnection {
            // Observers from the previous connection are dropped before new ones are added.
            boundObservers.removeAll(viewLifecycleOwner)
            serviceBinder = (it as NewSurveyService.SurveyBinder)
            // A missing project id is passed on as -1.
            serviceBinder?.setProjectId(projectId ?: -1)
            serviceBinder?.observeRoverRate()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                // Rate is shown with one decimal in US locale, so 4.96 appears as 5.0.
                binding.tvMainConnectionStream.text = String.format(Locale.US, "%.1f", it)
            }
            serviceBinder?.observeAlertFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
            }
            serviceBinder?.observeConfirmStopRecordFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                showStopRecordDialog()
            }
            serviceBinder?.observePointTimeRecordFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                ensureSurveyPointBlink(it.isFixedAnim)
            }
            serviceBinder?.observePointRecordStateFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                // Any state other than RECORDING stops the blink and leaves the panel yellow.
                if (it == SurveyPointsState.RECORDING) ensureSurveyPointBlink(false) else stopSurveyPointBlink()
            }

            setupInfoView(
                fixData = serviceBinder?.observeMergedLocation()?.filterNotNull(),
                projectData = serviceBinder?.observeProjectEntity(),
                baseData = serviceBinder?.observeRefStation()
            )

            binding.btnHomePositionOffset.setOnClickListener {
                findNavController().navigate(
                    R.id.projectSettingsOffsetDialog,
                    bundleOf("projectId" to projectId)
                )
            }
            // Registering again on each connection replaces the earlier listener for this key,
            // since only one listener is kept per key.
            setFragmentResultListener("PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_REQUEST_KEY") { _, _ ->
                projectId?.let { pointRecordVM.setupProject(it) }
            }

            // Each key event from the activity records a point, the same as tapping the survey
            // point panel.
            mainVM.keyFlow.asLiveData().let(boundObservers::track).observe(viewLifecycleOwner) {
                serviceBinder?.recordPoint()
            }
            serviceBinder?.observePhotoFlow()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                // Only non-null photo emissions reach the listener built around this fragment.
                it?.let(PhotoUriListener(this))
            }

            setFragmentResultListener("PROJECT_SURVEY_CODE_REQUEST_KEY") { _, _ ->
                serviceBinder?.createNewSurveyObject()
            }

            binding.btnHomePointCode.setOnClickListener {
                val bundle = bundleOf("projectId" to projectId, "returnable" to true)
                findNavController().navigate(R.id.projectCodesFragment, bundle)
            }

            binding.clSurveyPoint.setOnClickListener {
                serviceBinder?.recordPoint()
            }
            // A long press starts a new survey object and returns true so no normal click follows.
            binding.clSurveyPoint.setOnLongClickListener {
                serviceBinder?.createNewSurveyObject()
                vibrationManager.createHapticFeedback()
                true
            }

            binding.btnCloseObject.setOnClickListener {
                serviceBinder?.createNewSurveyObject()
                vibrationManager.createHapticFeedback()
            }

            serviceBinder?.provideDeviceConnection()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                // Only a CONNECTED device reveals the record panel; every other state hides it,
                // clears the rate text and greys the connection panel.
                if (it.connection == AbstractDeviceManager.ConnectionState.CONNECTED) {
                    binding.clSurveyPoint.isVisible = true
                    binding.tvMainConnectionSn.text = it.versionData?.serialNumber
                } else {
                    binding.clSurveyPoint.isVisible = false
                    binding.tvMainConnectionStream.text = ""
                    binding.clMainConnection.backgroundTintList =
                        ColorStateList.valueOf(requireContext().getColor(R.color.grayColor))
                    binding.tvMainConnectionSn.text = "Not Connected"
                }
            }
        }

        // Runs at view creation, independent of whether the service has connected yet.
        projectId?.let { pointRecordVM.setupProject(it) }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the result API requires; media is saved only when the camera reports success.
     */
    internal val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                pointRecordVM.saveMedia()
            }
        }

    suspend fun initDataError(state: PointRecordUIState.DataErrorState) {
        Snackbar.make(binding.root, state.error, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; nothing happens if the connection
     * object was not yet built in onViewCreated.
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
     * Stops the survey service with the same explicit intent used for binding.
     */
    private fun finishService() {
        requireActivity().stopService(Intent(requireContext(), NewSurveyService::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Binding on each resume pairs with unbinding on pause, so the fragment holds the service
        // only while resumed.
        launchService()
    }

    override fun onPause() {
        super.onPause()
        // Unbinds only when the inherited bound flag is true.
        if (bound) serviceConnection?.let { activity?.unbindService(it) }
    }

    internal fun showStopRecordDialog() {
        // Prevents a second dialog when the confirmation flow emits while one is already showing.
        if (stopRecordDialog?.isShowing == true) return

        // Not cancelable, so the user must choose: OK confirms the stop, No restarts recording;
        // the dismiss listener clears the reference so the next request can show again.
        stopRecordDialog = AlertDialog
            .Builder(requireContext(), R.style.Widget_App_AlertDialog)
            .setMessage("Действительно ли вы хотите остановить запись?")
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                serviceBinder?.confirmStopCurrentRecord()
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.no) { dialog, _ ->
                serviceBinder?.restartRecordAfterCancelStop()
                dialog.dismiss()
            }
            .setOnDismissListener { stopRecordDialog = null }
            .setCancelable(false)
            .create()
            .also { it.show() }
    }

    /**
     * Each flow is optional because the binder may be null; a null flow simply adds no observer.
     */
    private fun setupInfoView(
        fixData: Flow<NewSurveyService.MergedLocationData>?,
        projectData: Flow<ProjectEntity?>?,
        baseData: Flow<NewSurveyService.RefBaseLocationData?>?
    ) {
        // A null project clears the project label.
        projectData?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
            binding.tvHomePointProject.text = it?.name
        }

        fixData?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
            // A fixed solution with a differential age above 10 s is signalled by blinking
            val fixed = it.cnbData.posType == PosType.FIXEDPOS || it.cnbData.posType == PosType.NARROW_INT
            // A null differential age counts as 0 and never blinks; with FIXEDPOS and a diffTime
            // of 12.5 the panel blinks instead of updating.
            val blink = (it.cnbData.diffTime ?: 0f) > 10
            val bkColor = when (it.cnbData.posType) {
                // PPP is green but is not counted as fixed, so it never triggers the connection
                // blink.
                PosType.FIXEDPOS, PosType.NARROW_INT, PosType.PPP -> {
                    ColorStateList.valueOf(requireContext().getColor(R.color.greenColor))
                }

                PosType.OUT_OF_BOUNDS, PosType.NONE, PosType.SINGLE -> {
                    ColorStateList.valueOf(requireContext().getColor(R.color.redColor))
                }

                else -> {
                    ColorStateList.valueOf(requireContext().getColor(R.color.yellowColor))
                }
            }

            // The last point name updates on every emission, even while blinking.
            binding.tvHomePointLast.text = it.name

            // While blinking, colour, distances, satellite count, fix text and coordinates keep
            // their previous values.
            if (fixed && blink) {
                ensureConnectionBlinkAnimator()
            } else {
                stopConnectionBlinkAnimator()
                binding.clMainConnection.backgroundTintList = bkColor
                // Distances use two decimals and the offset below three, all in US locale so the
                // decimal separator is a dot.
                binding.tvHomePosition2dDist.text = String.format(Locale.US, "%.2f", it.xyDistance)
                binding.tvHomePositionZDist.text = String.format(Locale.US, "%.2f", it.zDistance)
                binding.tvMainConnectionSats.text = String.format(Locale.US, "Sats: %d", it.cnbData.satsInSol)
                binding.tvMainConnectionDiff.text = String.format(Locale.US, "D: %.1f", it.cnbData.diffTime)
                binding.tvMainConnectionFix.text = it.cnbData.posType?.mapToString()

                binding.tvHomePositionLatTitle.text = it.formatLatTitle()
                binding.tvHomePositionLonTitle.text = it.formatLonTitle()
                binding.tvHomePositionAltTitle.text = it.formatHeightTitle()
                binding.tvHomePositionLat.text = it.formatLat()
                binding.tvHomePositionLon.text = it.formatLon()
                binding.tvHomePositionAlt.text = it.formatHeight()
                binding.tvHomePositionH.text = String.format(Locale.US, "%.3f", it.offset)
            }
        }
    }

    /**
     * Tints the connection panel, and passes a fourth lambda that resets that panel to yellow.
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
                    ColorStateList.valueOf(requireContext().getColor(R.color.yellowColor))
            }
        )
    }

    /**
     * Called on every non-blinking location update, before the fixed colour is applied.
     */
    private fun stopConnectionBlinkAnimator() {
        connectionBlinkController.stop()
    }

    /**
     * Alternates green with yellow while a fixed solution has a stale differential age.
     */
    private fun ensureConnectionBlinkAnimator() {
        connectionBlinkController.ensure(
            R.color.greenColor,
            R.color.yellowColor
        )
    }

    /**
     * Builds a picture file name of the form JPEG_<point id>_yyyyMMdd_HHmmss.jpg in the app's
     * external pictures directory and wraps it in a content Uri that a camera app can write to.
     */
    internal fun createImageUri(pointEntity: PointEntity?): Uri {
        val timeStamp: String =
            SimpleDateFormat("${pointEntity?.id}_yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFile = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "JPEG_$timeStamp.jpg"
        )
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(
            requireContext(),
            "com.dorreza.test.fileprovider",
            imageFile
        )
    }

    // Projected coordinates (N/E/Z) when a projection is used, otherwise ECEF values (B/L/H)
    fun NewSurveyService.MergedLocationData.formatLatTitle() = if(isProjectionUsed) "N" else "B"
    /**
     * Projected north uses three decimals; otherwise the first ecef element uses nine, and a null
     * value yields a null label.
     */
    fun NewSurveyService.MergedLocationData.formatLat() = if(isProjectionUsed) north?.toFormatString(3) else cnbData.ecef?.get(0)?.toFormatString(9)

    fun NewSurveyService.MergedLocationData.formatLonTitle() = if(isProjectionUsed) "E" else "L"
    fun NewSurveyService.MergedLocationData.formatLon() = if(isProjectionUsed) east?.toFormatString(3) else cnbData.ecef?.get(1)?.toFormatString(9)

    fun NewSurveyService.MergedLocationData.formatHeightTitle() = if(isProjectionUsed) "Z" else "H"
    /**
     * Both branches use three decimals for height, and a missing ecef array makes the label null.
     */
    fun NewSurveyService.MergedLocationData.formatHeight() = if(isProjectionUsed) height?.toFormatString(3) else cnbData.ecef?.get(2)?.toFormatString(3)
}
