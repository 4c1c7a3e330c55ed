/*
 * Shows a text field for a tile server URL and sends it to TileServerAddVM on the keyboard's done
 * action or the add button. A success from the view model goes back to the previous screen as a
 * fragment result, and then this screen closes. A URL error shows a short snackbar and leaves the
 * screen open.
 */
package com.dorreza.pigostatic.ui.tiles.tile_add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.base.setOnDoneListener
import com.dorreza.pigostatic.databinding.FragmentTileServerAddBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TileServerAddFragment : Hilt_TileServerAddFragment() {

    private var _binding: FragmentTileServerAddBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code tied to the view may
     * use it.
     */
    private val binding get() = _binding!!

    private val addTileServerVM by viewModels<TileServerAddVM>()

    /**
     * Given when the screen edits a stored server (the action dialog's edit).
     */
    private val tileServerId: Long? by lazy { arguments?.getLong("tileServerId") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTileServerAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view be freed while the fragment stays on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The done action and the button send the same text and id, so each tap or done starts a
        // separate save.
        binding.etAddTileServer.setOnDoneListener {
            addTileServerVM.saveTileServer(binding.etAddTileServer.text.toString(), tileServerId)
        }
        binding.btnTileServerAdd.setOnClickListener {
            addTileServerVM.saveTileServer(binding.etAddTileServer.text.toString(), tileServerId)
        }

        // These observers follow the view's lifecycle and stop when it is destroyed, and the
        // emitted Long is passed on unchanged.
        addTileServerVM.successFlow.asLiveData().observe(viewLifecycleOwner) {
            // The result is set before navigating up, so a listener on this request key gets it
            // once the previous screen is started again.
            setFragmentResult(ADD_TILE_SERVER_FRAGMENT_REQUEST_KEY,
                bundleOf(ADD_TILE_SERVER_FRAGMENT_KEY to it)
            )
            findNavController().navigateUp()
        }

        addTileServerVM.urlErrorFlow.asLiveData().observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, "URL ERROR", Snackbar.LENGTH_SHORT).show()

        }

    }


    companion object {
        const val ADD_TILE_SERVER_FRAGMENT_KEY = "ADD_TILE_SERVER_FRAGMENT_KEY"
        const val ADD_TILE_SERVER_FRAGMENT_REQUEST_KEY = "ADD_TILE_SERVER_FRAGMENT_REQUEST_KEY"
    }


}
