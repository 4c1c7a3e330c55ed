/*
 * Shows a dialog with edit and delete choices for one tile server and reports the choice to
 * listeners under TILE_SERVER_ACTION_REQUEST_KEY. Edit is reported at once. Delete is passed to
 * TileServerActionVM, and its result is sent only when deletedFlow emits. Each result bundle holds
 * the action and the server id, and sending it also dismisses the dialog.
 */
package com.dorreza.pigostatic.ui.tiles.tile_action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.dorreza.pigostatic.databinding.DialogTileServerActionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TileServerActionDialog : Hilt_TileServerActionDialog() {

    companion object {
        const val TILE_SERVER_ACTION_REQUEST_KEY = "TILE_SERVER_ACTION_REQUEST_KEY"
        const val TILE_SERVER_ACTION_KEY = "TILE_SERVER_ACTION_KEY"
        const val TILE_SERVER_ID_KEY = "TILE_SERVER_ID_KEY"
        const val ACTION_EDIT = "EDIT"
        const val ACTION_DELETE = "DELETE"
    }

    private var _binding: DialogTileServerActionBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private val tileServerActionVM: TileServerActionVM by viewModels()

    /**
     * Evaluated on first use; without arguments the id is -1, and when arguments exist but lack
     * the key, Bundle.getLong gives 0.
     */
    private val tileServerId by lazy { arguments?.getLong("tileServerId") ?: -1L }

    override fun onResume() {
        super.onResume()
        // Sets the window to full width and content height each time the dialog resumes; nothing
        // happens while the dialog or its window is null.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogTileServerActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Editing is done by the screen that opened the dialog, so only the choice goes back.
        binding.llTileServerActionEdit.setOnClickListener {
            sendResult(ACTION_EDIT)
        }

        binding.llTileServerActionDelete.setOnClickListener {
            // No result is sent here, so if the id matches no stored server the dialog stays open.
            tileServerActionVM.deleteTileServer(tileServerId)
        }

        // The list is told once the server is gone from the table.
        tileServerActionVM.deletedFlow.asLiveData().observe(viewLifecycleOwner) {
            sendResult(ACTION_DELETE)
        }
    }

    private fun sendResult(action: String) {
        setFragmentResult(
            TILE_SERVER_ACTION_REQUEST_KEY,
            bundleOf(TILE_SERVER_ACTION_KEY to action, TILE_SERVER_ID_KEY to tileServerId)
        )
        dismiss()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
