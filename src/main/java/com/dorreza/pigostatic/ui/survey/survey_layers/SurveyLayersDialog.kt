/*
 * Shows two layer toggles, PIDT and reference station, backed by SurveyLayersVM. Values from
 * settingsFlow set both radio buttons while the view exists. Tapping a row flips the value held in
 * tempSettings, stores it through the view model and sends it as a fragment result under that
 * row's own request key. getSettings is called last in onViewCreated, after the observer is
 * attached.
 */
package com.dorreza.pigostatic.ui.survey.survey_layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData

import com.dorreza.pigostatic.databinding.DialogSurveyLayersBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyLayersDialog : Hilt_SurveyLayersDialog() {

    private var _binding: DialogSurveyLayersBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val surveyLayersVM by viewModels<SurveyLayersVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSurveyLayersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivSurveyLayersClose.setOnClickListener {
            dismiss()
        }

        val data = surveyLayersVM.settingsFlow.asLiveData()
        data.observe(viewLifecycleOwner) {
            // Null settings show both layers as checked.
            binding.rbSurveyLayersPidt.isChecked = it?.pidtLayer ?: true
            binding.rbSurveyLayersRefStation.isChecked = it?.refStation ?: true
        }

        binding.llSurveyLayersPidt.setOnClickListener {
            // With tempSettings null this yields true, since a missing value counts as false
            // before negation.
            val value = !(surveyLayersVM.tempSettings?.pidtLayer ?: false)
            surveyLayersVM.setPidtSettings(value)
            // A listener registered under this request key gets the new value.
            setFragmentResult(SURVEY_LAYER_PIDT_REQUEST_KEY, bundleOf(SURVEY_LAYER_PIDT_KEY to value))
        }

        binding.llSurveyLayersRefStation.setOnClickListener {
            val value = !(surveyLayersVM.tempSettings?.refStation ?: false)
            surveyLayersVM.setRefStationSettings(value)
            setFragmentResult(SURVEY_LAYER_REF_STATION_REQUEST_KEY, bundleOf(SURVEY_LAYER_REF_STATION_KEY to value))
        }

        surveyLayersVM.getSettings()
    }

    override fun onDestroyView() {
        // Cleared before super so the dialog holds no view references after its view is gone.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val SURVEY_LAYER_PIDT_REQUEST_KEY = "survey_layer_pidt_request_key"
        const val SURVEY_LAYER_PIDT_KEY = "survey_layer_pidt_key"

        const val SURVEY_LAYER_REF_STATION_REQUEST_KEY = "SURVEY_LAYER_REF_STATION_REQUEST_KEY"
        const val SURVEY_LAYER_REF_STATION_KEY = "SURVEY_LAYER_REF_STATION_KEY"
    }
}
