/*
 * Dialog that shows the details of a caster and its base station, received as a navigation
 * argument. The view binding is inflated in onCreateView and the text fields are filled once in
 * onViewCreated, with latitude and longitude formatted in the angle format supplied by
 * CasterInfoVM. Every value is read through safe calls, so a null argument or missing field leaves
 * that text empty.
 */
package com.dorreza.pigostatic.ui.points_record.caster_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.ui.caster_info.CasterInfoArgs
import com.dorreza.pigostatic.databinding.DialogCasterInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CasterInfoDialog : Hilt_CasterInfoDialog() {

    private var _binding: DialogCasterInfoBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private val casterInfoVM by viewModels<CasterInfoVM>()
    private val casterArgs by navArgs<CasterInfoDialogArgs>()

    /**
     * Resolved on first use, which here is inside onViewCreated, after the navigation arguments
     * are attached.
     */
    private val casterInfoArgs: CasterInfoArgs? by lazy { casterArgs.casterInfo }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCasterInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivBaseInfoClose.setOnClickListener {
            dismiss()
        }
        binding.tvBaseInfoMountpoint.text = casterInfoArgs?.mountpoint

        binding.tvMockCasterReceived.text = casterInfoArgs?.rtcmCount

        binding.tvMockCasterDistance.text = casterInfoArgs?.distance?.toFormatString(2)

        // The coordinates are turned into strings before being formatted into the chosen angle
        // notation.
        binding.tvBaseInfoLat.text =
            casterInfoArgs?.baseLat?.toString()?.formatLatitudeToAMS(casterInfoVM.angleFormat)
        binding.tvBaseInfoLon.text =
            casterInfoArgs?.baseLon?.toString()?.formatLongitudeToAMS(casterInfoVM.angleFormat)
        // Altitude and the north, east and height values show three decimals; the distance above
        // shows two.
        binding.tvBaseInfoAlt.text = casterInfoArgs?.baseAlt?.toFormatString(3)

        binding.tvBaseInfoNorth.text = casterInfoArgs?.baseNorth?.toFormatString(3)
        binding.tvBaseInfoEast.text = casterInfoArgs?.baseEast?.toFormatString(3)
        binding.tvBaseInfoHeight.text = casterInfoArgs?.baseHeight?.toFormatString(3)
    }
}
