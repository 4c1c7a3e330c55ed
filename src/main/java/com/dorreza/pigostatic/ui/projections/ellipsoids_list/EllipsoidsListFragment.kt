/*
 * Shows the stored ellipsoids as a list and returns the one the user taps. The view model's flow
 * is observed as LiveData for the lifetime of the view and pushed into the adapter. A tap posts
 * the ellipsoid as a fragment result under the companion keys and then navigates up, which the
 * toolbar's navigation button also does.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoids_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.databinding.FragmentEllipsoidsListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EllipsoidsListFragment : Hilt_EllipsoidsListFragment() {

    /**
     * Set only between onCreateView and onDestroyView. Reading binding outside that window throws
     * NullPointerException.
     */
    private var _binding: FragmentEllipsoidsListBinding? = null
    private val binding get() = _binding!!

    private val ellipsoidsListVM: EllipsoidsListVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEllipsoidsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbEllipsoids.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The chosen ellipsoid goes back to the ellipsoid editor that opened this list.
        val adapter = EllipsoidsAdapter()
        adapter.onItemClick = { ellipsoid ->
            setFragmentResult(
                ELLIPSOIDS_LIST_RESULT_REQUEST_KEY,
                bundleOf(ELLIPSOIDS_LIST_RESULT_KEY to ellipsoid)
            )
            findNavController().navigateUp()
        }
        binding.rvEllipsoids.adapter = adapter
        binding.rvEllipsoids.layoutManager = LinearLayoutManager(requireContext())

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter never outlives its RecyclerView.
        ellipsoidsListVM.ellipsoidsFlow.asLiveData().observe(viewLifecycleOwner) {
            adapter.updateItems(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * A listener must register for this request key to receive the ellipsoid stored under
         * ELLIPSOIDS_LIST_RESULT_KEY.
         */
        const val ELLIPSOIDS_LIST_RESULT_REQUEST_KEY = "ellipsoids_list_result_request_key"
        const val ELLIPSOIDS_LIST_RESULT_KEY = "ellipsoids_list_result_key"
    }
}
