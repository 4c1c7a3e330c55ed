/*
 * Shows one point's details in a dialog and lets the user pick that point. The point comes from
 * the navigation arguments and is passed to PointInfoVM through setPoint. The view model's wgs,
 * enh and projName flows are observed as LiveData to fill the text views. The set button sends the
 * point back to the caller as a fragment result under SET_POINT_KEY and then closes the dialog.
 */
package com.dorreza.pigostatic.ui.points.point_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.databinding.DialogPointInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointInfoDialog: Hilt_PointInfoDialog() {

    private val pointArgs : PointInfoDialogArgs by navArgs()
    /**
     * The value is nullable and is read lazily, so the arguments are parsed on first access, which
     * happens in onViewCreated.
     */
    val pointEntity: PointEntity? by lazy { pointArgs.pointArg }
    private val pointInfoVM: PointInfoVM by viewModels()

    private var _binding: DialogPointInfoBinding? = null
    /**
     * This is valid only between onCreateView and the destruction of the view; reading it outside
     * that window throws NullPointerException.
     */
    private val binding: DialogPointInfoBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPointInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each observer is bound to viewLifecycleOwner, so updates stop when the dialog's view is
        // destroyed. Latitude and longitude are turned into strings and then formatted with the
        // view model's angleFormat.
        pointInfoVM.wgs.asLiveData().observe(viewLifecycleOwner){
            binding.tvNtripPointDataLat.text = it.first.toString().formatLatitudeToAMS(pointInfoVM.angleFormat)
            binding.tvNtripPointDataLon.text = it.second.toString().formatLongitudeToAMS(pointInfoVM.angleFormat)
            binding.tvNtripPointDataAlt.text = it.third.toFormatString(3)

        }

        // The first, second and third components fill the north, east and height fields in that
        // order.
        pointInfoVM.enh.asLiveData().observe(viewLifecycleOwner){
            binding.tvNtripPointDataNorth.text = it.first.toFormatString(3)
            binding.tvNtripPointDataEast.text = it.second.toFormatString(3)
            binding.tvNtripPointDataHeight.text = it.third.toFormatString(3)
        }

        pointInfoVM.projName.asLiveData().observe(viewLifecycleOwner){
            binding.tvNtripPointProjName.text = it
        }

        // With no point argument the method returns here, so the view model never gets a point and
        // the set button gets no click listener.
        pointInfoVM.setPoint(pointEntity ?: return)

        binding.btnPointInfoSet.setOnClickListener {
            // The value stored under SET_POINT_ID is the whole entity, not an id; the receiver
            // must read it back as a PointEntity.
            setFragmentResult(SET_POINT_KEY, bundleOf(SET_POINT_ID to pointEntity))
            dismiss()
        }
    }

    companion object{
        const val SET_POINT_KEY = "set_point_key"
        const val SET_POINT_ID = "set_point_id"
    }
}
