/*
 * Runs the form for adding a survey code with a name, description, color, icon and type. Every
 * pick goes to CodeAddVM, and the screen redraws itself from the view model's type, icon and color
 * flows. Type and icon are chosen in separate navigation dialogs, and their answers come back as
 * fragment results keyed by request strings. Save passes the two text fields to the view model.
 * Its result flow then either leaves the screen or shows the error in a snackbar.
 */
package com.dorreza.pigostatic.ui.codes.code_add

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.databinding.FragmentCodeAddBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CodeAddFragment : Hilt_CodeAddFragment() {

    private var _binding: FragmentCodeAddBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only valid while the
     * view exists.
     */
    private val binding: FragmentCodeAddBinding get() = _binding!!

    internal val codeAddVM: CodeAddVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCodeAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbCodeAdd.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.llCodeAddColor.setOnClickListener {
            ColorPickerDialog.Builder(requireContext())
                .setTitle("Choose Color")
                .setDefaultColor(R.color.blueColor)
                .setColorListener { color, _ ->
                    codeAddVM.setColor(color)
                }
                .build()
                .show()
        }

        binding.ivCodeAddIcon.setOnClickListener {
            findNavController().navigate(R.id.projectSettingsIconDialog)
        }

        binding.llCodeAddType.setOnClickListener {
            // The current type goes to the dialog as its enum ordinal under "code_type".
            findNavController().navigate(R.id.codeTypeDialog,
                bundleOf(
                    "code_type" to codeAddVM.codeType.ordinal
                )
            )
        }

        codeAddVM.typeFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.tvCodeAddType.text = it.name
            // The icon row is shown only for POINT codes and hidden with GONE for every other
            // type.
            binding.llCodeAddIcon.visibility = if (it == SurveyCodeType.POINT) View.VISIBLE else View.GONE
        }

        codeAddVM.iconIdFlow.asLiveData().observe(viewLifecycleOwner) {
            // For example, 3 gives shape_oval_small. Any id outside 1 to 6, including 0, falls
            // back to the flag, the same as 1.
            val icon = when (it) {
                1 -> R.drawable.ic_flag
                2 -> R.drawable.shape_oval
                3 -> R.drawable.shape_oval_small
                4 -> R.drawable.ic_close
                5 -> R.drawable.ic_cancel
                6 -> R.drawable.ic_priority
                else -> R.drawable.ic_flag
            }
            binding.ivCodeAddIcon.setImageResource(icon)
        }

        codeAddVM.colorFlow.asLiveData().observe(viewLifecycleOwner) {
            // A null color tints the swatch white.
            binding.ivCodeAddColor.imageTintList = ColorStateList.valueOf(it ?: Color.WHITE)
        }

        setFragmentResultListener("SURVEY_CODE_TYPE_REQUEST_KEY") { requestKey, bundle ->
            val typeOrdinal = bundle.getInt("SURVEY_CODE_TYPE_KEY", 0)
            // The ordinal indexes values() directly. A result without the key gives 0, the first
            // constant, and an ordinal past the last constant throws.
            val type = SurveyCodeType.values()[typeOrdinal]
            codeAddVM.setType(type)
        }

        setFragmentResultListener("PROJECT_ICON_REQUEST_KEY") { requestKey, bundle ->
            val iconId = bundle.getInt("PROJECT_ICON_KEY")
            // A result without the key yields 0, which the icon observer draws as the flag.
            codeAddVM.id = iconId
        }

        // States other than Success and Error change nothing here.
        codeAddVM.resultFlow.asLiveData().observe(viewLifecycleOwner) {
            if (it is CodeAddVM.SurveyCodeAddItem.Success) {
                findNavController().navigateUp()
            } else if (it is CodeAddVM.SurveyCodeAddItem.Error) {
                Snackbar.make(binding.root, it.error, Snackbar.LENGTH_SHORT).show()
            }
        }

        binding.btnCodeAddSave.setOnClickListener {
            codeAddVM.save(
                binding.etCodeAddName.text.toString(),
                binding.etCodeAddDescription.text.toString()
            )
        }

        // Runs after all observers and result listeners are attached, once for each view creation.
        codeAddVM.setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view tree.
        _binding = null
    }
}
