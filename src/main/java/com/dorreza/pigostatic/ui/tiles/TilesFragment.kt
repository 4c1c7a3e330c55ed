/*
 * Shows a screen that lists orto project items followed by tile servers, driven by TilesVM flows
 * that are observed on the view lifecycle. Clicking an orto asks the VM to load it for the current
 * project. When ortoSuccessFlow emits, the item is handed back to the calling screen as a fragment
 * result under TILES_SERVERS_FRAGMENT_REQUEST_KEY, and this screen closes. Clicking a server opens
 * an action dialog, and an edit result from that dialog routes to the add screen with the server's
 * id.
 */
package com.dorreza.pigostatic.ui.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import com.dorreza.pigostatic.data.models.pidt.OrtoProjectItem
import com.dorreza.pigostatic.databinding.FragmentTilesBinding
import com.dorreza.pigostatic.ui.tiles.tile_action.TileServerActionDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TilesFragment : Hilt_TilesFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window fails in checkNotNull.
     */
    private var _binding: FragmentTilesBinding? = null
    private val binding get() = checkNotNull(_binding)
    private val tilesVM: TilesVM by viewModels()
    /**
     * Null only when the fragment has no arguments; a bundle without the "projectId" key yields
     * 0L, because getLong falls back to 0.
     */
    private val projectId: Long? by lazy { arguments?.getLong("projectId") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbTileServers.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The null check sends the user to the auth graph only on first creation, so a recreated
        // view, for example after rotation, does not push auth again.
        if (!tilesVM.checkAuth() && savedInstanceState == null) {
            findNavController().navigate(R.id.auth_graph)
        }

        binding.fabTileServersAdd.setOnClickListener {
            findNavController().navigate(R.id.tileServerAddFragment)
        }

        val adapter = TilesOrtoAdapter().apply {
            onItemClick = { orto: OrtoProjectItem ->
                tilesVM.getOrtoById(orto.id, projectId)
            }
            onItemLongClick = { orto: OrtoProjectItem ->

            }
            onDisableClick = {
                tilesVM.disableOrto(projectId)
            }
        }
        val serverAdapter = TilesServerAdapter().apply {
            onItemClick = { server: TilesEntity ->
                findNavController().navigate(R.id.tileServerActionDialog, bundleOf("tileServerId" to server.id))
            }
        }
        // ConcatAdapter places every orto row before the server rows in one list.
        binding.rvTileServers.adapter = ConcatAdapter(adapter, serverAdapter)
        binding.rvTileServers.layoutManager = LinearLayoutManager(requireContext())

        tilesVM.ortoProjectsFlow.asLiveData().observe(viewLifecycleOwner){ state ->
            binding.clOrtoLoading.isVisible = state is TilesVM.OrtoProjectUiState.Loading
            when(state){
                TilesVM.OrtoProjectUiState.Loading -> {

                }
                is TilesVM.OrtoProjectUiState.Error -> {
                    Snackbar.make(binding.root, state.message, Snackbar.LENGTH_SHORT).show()
                }
                is TilesVM.OrtoProjectUiState.Success -> {
                    val items = state.projects
                    // This view is shown only when the project list is null or empty, and hidden
                    // once at least one orto exists.
                    binding.clMtbTileServers.isVisible = items.isNullOrEmpty()
                    adapter.updateItems(items, state.isActive)
                }
            }
        }

        tilesVM.tileServersFlow.asLiveData().observe(viewLifecycleOwner) { servers ->
            serverAdapter.updateItems(servers)
        }

        // The action dialog deletes a server itself; an edit goes to the add screen with the server's id.
        setFragmentResultListener(TileServerActionDialog.TILE_SERVER_ACTION_REQUEST_KEY) { _, bundle ->
            if (bundle.getString(TileServerActionDialog.TILE_SERVER_ACTION_KEY) == TileServerActionDialog.ACTION_EDIT) {
                findNavController().navigate(
                    R.id.tileServerAddFragment,
                    bundleOf("tileServerId" to bundle.getLong(TileServerActionDialog.TILE_SERVER_ID_KEY))
                )
            }
        }

        // Marks the orto whose externalId matches the project's orto; passes null when the
        // emission or its orto is null.
        tilesVM.projectOrtoSuccessFlow.asLiveData().observe(viewLifecycleOwner){
            adapter.setSelectedItem(it?.orto?.externalId)
        }

        // The result is set before navigateUp so that the caller's listener receives it as this
        // screen is popped.
        tilesVM.ortoSuccessFlow.asLiveData().observe(viewLifecycleOwner){ item ->
            setFragmentResult(
                TILES_SERVERS_FRAGMENT_REQUEST_KEY,
                bundleOf(
                    TILES_SERVERS_FRAGMENT_KEY to item
                )
            )
            findNavController().navigateUp()
        }


        // Requests the data only after every observer is attached, so the first emissions reach
        // the adapters.
        tilesVM.getTiles(projectId)
    }

    override fun onPause() {
        super.onPause()
        tilesVM.onPause()
    }

    override fun onResume() {
        super.onResume()
        tilesVM.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to stop it pointing
        // at a destroyed layout.
        _binding = null
    }

    companion object {
        const val TILES_SERVERS_FRAGMENT_REQUEST_KEY = "TILES_SERVERS_FRAGMENT_REQUEST_KEY"
        const val TILES_SERVERS_FRAGMENT_KEY = "TILES_SERVERS_FRAGMENT_KEY"
    }
}
