/*
 * Shows one media image of a point, with scale limits, and puts the point's name in the toolbar
 * title. Both flows are observed before setupMedia receives the media id, so the image URI and
 * title reach the view through those observers. A view-scoped job slides the toolbar away three
 * seconds after creation or after each tap, and every tap cancels the pending job first.
 */
package com.dorreza.pigostatic.ui.points.point_info.point_media_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.base.slideDown
import com.dorreza.pigostatic.base.slideTop
import com.dorreza.pigostatic.databinding.FragmentPointMediaViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PointMediaViewFragment: Hilt_PointMediaViewFragment() {

    private val mediaViewVM: PointMediaViewVM by viewModels()

    /**
     * Null when the fragment has no arguments; a missing key gives 0 from Bundle.getLong.
     */
    private val mediaId by lazy{ arguments?.getLong("mediaId") }

    private var _binding: FragmentPointMediaViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentPointMediaViewBinding
        get() = _binding!!

    var hideJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPointMediaViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivPointMedia.apply {
            minimumScale = MIN_SCALE_LIMIT
            maximumScale = MAX_SCALE_LIMIT
        }

        binding.mtbPointMedia.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        startHideJob()

        // Tapping the image shows the toolbar again and restarts the auto-hide timer
        binding.ivPointMedia.setOnClickListener {
            hideJob?.cancel()
            if (binding.mtbPointMedia.visibility != View.VISIBLE)
                binding.mtbPointMedia.slideDown()
            startHideJob()
        }

        mediaViewVM.mediaFlow.asLiveData().observe(viewLifecycleOwner){
            binding.ivPointMedia.setImageURI(it?.uri?.toUri())
        }

        mediaViewVM.pointFlow.asLiveData().observe(viewLifecycleOwner){
            binding.mtbPointMedia.title = it?.name
        }

        mediaViewVM.setupMedia(mediaId)

    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun startHideJob(){
        // The view lifecycle scope cancels this job when the view is destroyed, so the delayed
        // call never touches a cleared binding.
        hideJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            binding.mtbPointMedia.slideTop()
        }
    }

    /**
     * Scale range for the image view, from 1x up to 5x.
     */
    companion object{
        const val MAX_SCALE_LIMIT = 5F
        const val MIN_SCALE_LIMIT = 1F
    }


}
