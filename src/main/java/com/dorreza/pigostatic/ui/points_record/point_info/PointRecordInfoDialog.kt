/*
 * Shows the details of one recorded point, which arrives through navigation arguments. It fills in
 * the point's name, GPS time in UTC, height offset, coordinates and its base station's
 * coordinates, using the view model's angle format, and keeps the projection name updated from a
 * view model stream. Rows whose source field is null are hidden. The set button sends the whole
 * point back to the caller as a fragment result, then closes the dialog.
 */
package com.dorreza.pigostatic.ui.points_record.point_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.databinding.DialogPointRecordInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

@AndroidEntryPoint
class PointRecordInfoDialog : Hilt_PointRecordInfoDialog() {

    private var _binding: DialogPointRecordInfoBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private val pointInfoVM: PointRecordInfoVM by viewModels()

    private val pointRecordInfoArgs: PointRecordInfoDialogArgs by navArgs()

    /**
     * Read lazily, on first use after the arguments exist; the point may be null, so every read
     * below uses safe calls.
     */
    private val pointRecordEntity: PointEntity? by lazy {
        pointRecordInfoArgs.pointArgs
    }

    companion object {
        /**
         * Request key that the caller listens on for the chosen point.
         */
        const val SET_POINT_KEY = "set_point_key"
        /**
         * Bundle key whose value is the whole PointEntity.
         */
        const val SET_POINT_ID = "set_point_id"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPointRecordInfoBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnPointInfoClose.setOnClickListener { dismiss() }

        /**
         * Время GPS в формате UNIX (секунды), выводится в UTC
         */
        val formatterTime = DateFormat.getDateTimeInstance()
        formatterTime.timeZone = TimeZone.getTimeZone("UTC")
        // A null gpsTime falls back to 0, the epoch start, but the time row is then hidden below.
        val timeGpsRtk = pointRecordEntity?.gpsTime ?: 0L
        // gpsTime is in seconds and Date takes milliseconds, so 1700000000 becomes 1700000000000.
        val mDateGpsTime = formatterTime.format(Date(timeGpsRtk * 1000))

        /**
         * Скрываю ненужные надписи при условие что не приняты данные время, высота оффсет или базовая станция
         */
        binding.llPointInfoTime.isVisible = pointRecordEntity?.gpsTime != null
        binding.llPointInfoOffset.isVisible = pointRecordEntity?.heightOffset != null
        // Only baseLat decides whether the base section is shown; the other base fields are not
        // checked.
        binding.tvBaseInfo.isVisible = pointRecordEntity?.baseLat != null
        binding.llPointInfoBase.isVisible = pointRecordEntity?.baseLat != null

        // Заполнение
        binding.tvUpdateTitle.text = pointRecordEntity?.name
        binding.tvNtripPointDataGpsTime.text = mDateGpsTime // Время в UTC
        binding.tvNtripPointDataOffset.text = pointRecordEntity?.heightOffset?.toFormatString(3) // Оффсет
        // A null lat turns into the text "null" before the formatter sees it.
        binding.tvNtripPointDataLat.text = pointRecordEntity?.lat.toString().formatLatitudeToAMS(pointInfoVM.angleFormat)
        binding.tvNtripPointDataLon.text = pointRecordEntity?.lon.toString().formatLongitudeToAMS(pointInfoVM.angleFormat)
        // When the value is null, the safe call yields null and the TextView shows empty text.
        binding.tvNtripPointDataAlt.text = pointRecordEntity?.alt?.toFormatString(3)
        binding.tvNtripPointDataNorth.text = pointRecordEntity?.north?.toFormatString(3)
        binding.tvNtripPointDataEast.text = pointRecordEntity?.east?.toFormatString(3)
        binding.tvNtripPointDataHeight.text = pointRecordEntity?.height?.toFormatString(3)

        // Информация о базовой станции
        binding.tvNtripPointDataBaseLat.text = pointRecordEntity?.baseLat.toString().formatLatitudeToAMS(pointInfoVM.angleFormat)
        binding.tvNtripPointDataBaseLon.text = pointRecordEntity?.baseLon.toString().formatLongitudeToAMS(pointInfoVM.angleFormat)
        binding.tvNtripPointDataBaseAlt.text = pointRecordEntity?.baseAlt?.toFormatString(3)
        binding.tvNtripPointDataBaseNorth.text = pointRecordEntity?.baseNorth?.toFormatString(3)
        binding.tvNtripPointDataBaseEast.text = pointRecordEntity?.baseEast?.toFormatString(3)
        binding.tvNtripPointDataBaseHeight.text = pointRecordEntity?.baseHeight?.toFormatString(3)

        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        pointInfoVM.projName.asLiveData().observe(viewLifecycleOwner) { projName ->
            binding.tvNtripPointProjName.text = projName
        }

        binding.btnPointInfoSet.setOnClickListener {
            // The entity is sent as is, even when it is null.
            setFragmentResult(SET_POINT_KEY, bundleOf(SET_POINT_ID to pointRecordEntity))
            dismiss()
        }
    }

}
