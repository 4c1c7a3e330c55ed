/*
 * Lets the user pick any document through the system picker, keeps read access to it, and opens
 * the process-import screen with that Uri and the project id. The button starts the picker
 * launcher, whose result goes to handleFileUri, which takes the permission and then navigates. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentDxfFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportDxfFragment : Hilt_ImportDxfFragment() {
    private var _binding: FragmentDxfFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    private val importDxfVM: ImportDxfVM by viewModels()

    // Обработчик выбора файла
    private val openFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let {
            // A null Uri means the picker was closed without a choice, and nothing happens.
            handleFileUri(it)
        }
    }

    // Подключение макета
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentDxfFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Настройка MaterialToolbar
        binding.mtbImportDxf.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Функция для кнопки выбора файла
        binding.btnImportDxf.setOnClickListener {
            openFileLauncher.launch(arrayOf("*/*")) // Позволяем выбрать любой файл
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment stays on the
        // back stack.
        _binding = null
    }

    // Функция для обработки URI файла
    private fun handleFileUri(uri: Uri) {
        // Сохраняем доступ к URI на уровне системы
        val contentResolver: ContentResolver = requireContext().contentResolver
        // The persistable grant keeps the Uri readable after this screen closes and across process
        // restarts, and it throws SecurityException if the Uri carries no persistable grant.
        contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // If there are no arguments, projectId is null, and if the key is missing getLong gives
        // 0L.
        findNavController().navigate(R.id.processImportFragment, bundleOf("projectId" to arguments?.getLong("projectId"), "uri" to uri))
    }

}
