/*
 * A bottom-sheet dialog for choosing whether a survey code is a point, a line or a polygon. The
 * starting type is read from the "code_type" argument as an enum ordinal and passed to
 * CodeTypeVM.initType after both observers are attached. Tapping a row calls setType, and each
 * value on surveyCodeTypeFlow checks the matching radio button and clears the other two. When
 * saveTypeFlow emits, the type's ordinal is posted as a fragment result and the dialog dismisses
 * itself.
 */
package com.dorreza.pigostatic.ui.codes.code_add.code_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.databinding.DialogCodeTypeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CodeTypeDialog : Hilt_CodeTypeDialog() {

    private var _binding: DialogCodeTypeBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and any access outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val codeTypeVM: CodeTypeVM by viewModels()

    private val codeType: SurveyCodeType by lazy {
        // A missing bundle or key gives 0, the first constant. A stored 2 selects the third
        // constant, and a value outside the enum's range throws when indexed.
        val typeInt = arguments?.getInt("code_type") ?: 0
        val types = SurveyCodeType.values()
        types[typeInt]
    }

    companion object {
        const val SURVEY_CODE_TYPE_KEY = "SURVEY_CODE_TYPE_KEY"
        const val SURVEY_CODE_TYPE_REQUEST_KEY = "SURVEY_CODE_TYPE_REQUEST_KEY"
    }

    override fun onResume() {
        super.onResume()
        // The dialog window is stretched to full screen width while its height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCodeTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.llCodeTypePoint.setOnClickListener {
            codeTypeVM.setType(SurveyCodeType.POINT)
        }
        binding.llCodeTypePolyline.setOnClickListener {
            codeTypeVM.setType(SurveyCodeType.LINE)
        }
        binding.llCodeTypePolygon.setOnClickListener {
            codeTypeVM.setType(SurveyCodeType.POLYGON)
        }

        codeTypeVM.surveyCodeTypeFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.rbCodeTypePoint.isChecked = (it == SurveyCodeType.POINT)
            binding.rbCodeTypePolyline.isChecked = (it == SurveyCodeType.LINE)
            binding.rbCodeTypePolygon.isChecked = (it == SurveyCodeType.POLYGON)
        }

        codeTypeVM.saveTypeFlow.asLiveData().observe(viewLifecycleOwner) {
            // Only the ordinal is sent, so the receiver must map it back through
            // SurveyCodeType.values() in the same order.
            setFragmentResult(SURVEY_CODE_TYPE_REQUEST_KEY, bundleOf(SURVEY_CODE_TYPE_KEY to it.ordinal))
            dismiss()
        }

        // This runs after the observers are registered, so the initial type reaches the radio
        // buttons.
        codeTypeVM.initType(codeType)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }
}
