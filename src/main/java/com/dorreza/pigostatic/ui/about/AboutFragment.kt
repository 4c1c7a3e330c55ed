/*
 * Shows the About screen, where the user can check for app updates, open a link from the about
 * text and follow an update download through to installation. The view model drives the screen
 * through two streams: a download percentage and update events whose state picks a reaction.
 * Available updates open an update dialog, and a finished download hands its URI to a system
 * viewer to install. Before the first check on Android O and later, a suspend helper asks for
 * install permission through a one-off activity result launcher.
 */
package com.dorreza.pigostatic.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.fastDoubleClick
import com.dorreza.pigostatic.base.onClickWithDebounceListener
import com.dorreza.pigostatic.base.setOnSpanClickListener
import com.dorreza.pigostatic.data.models.ui.updates.UpdateState
import com.dorreza.pigostatic.databinding.FragmentAboutBinding
import com.dorreza.pigostatic.ui.common.InstallPackageResultContract
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    private var _binding: FragmentAboutBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid after onCreateView has set it.
     */
    private val binding get() = _binding!!

    private val aboutVM by viewModels<AboutVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val packageManager = requireActivity().packageManager

        binding.mtbAbout.setNavigationOnClickListener { findNavController().navigateUp() }

        // The tap handler gets a debounce value of 1000L, keeping quick repeated taps from
        // starting several checks.
        binding.btnAboutCheckUpdates.onClickWithDebounceListener(1000L) {
            // From O on, without install permission, the permission prompt runs instead of the
            // update check; the check starts only from the else branch, so the user must tap again
            // after granting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !packageManager.canRequestPackageInstalls()) {
                // Uses the fragment's scope, and the Boolean that requestPackageCallback returns
                // is ignored.
                lifecycleScope.launch {
                    requestPackageCallback()
                }
            } else {
                aboutVM.initUpdateCheck()
            }
        }

        binding.tvAbout.fastDoubleClick {
            aboutVM.play()
        }

        binding.tvAbout.setOnSpanClickListener("https://t.me/pigo_official") { url ->
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                // startActivity throws if no app can handle the link; the catch keeps that from
                // crashing the screen.
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        aboutVM.progressFlow.observe(viewLifecycleOwner) { progress ->
            binding.lpiAboutProgress.setProgress(progress)
            // A progress of 42 shows the text "42%".
            binding.tvAboutProgress.text = "$progress%"
        }

        // Collection is tied to the view's lifecycle and starts again on each new view;
        // collectLatest cancels the handling of an older event once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            aboutVM.updateFlow.collectLatest {
                when (it.state) {
                    // The navigation is posted to run after the current frame. The destination
                    // check keeps a repeated UPDATE_AVAILABLE event from stacking a second update
                    // dialog.
                    UpdateState.UPDATE_AVAILABLE -> binding.root.post {
                        val navController = findNavController()
                        if (navController.currentDestination?.id != R.id.updateDialog) {
                            navController.navigate(
                                AboutFragmentDirections.actionAboutFragmentToUpdateDialog(it)
                            )
                        }
                    }
                    UpdateState.UPDATE_STARTED -> {
                        binding.llAboutUpdate.visibility = View.VISIBLE
                        binding.btnAboutCheckUpdates.visibility = View.GONE
                    }
                    // The read grant lets the opening app read the update file through its content
                    // URI. The extra asks the installer to treat the package as not coming from an
                    // unknown source.
                    UpdateState.DOWNLOADED -> {
                        Intent(Intent.ACTION_VIEW).apply {
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                            data = it.uri
                            startActivity(this)
                        }
                    }
                    UpdateState.ERROR -> Toast.makeText(
                        requireContext(),
                        "Произошла ошибка, попробуйте позже",
                        Toast.LENGTH_SHORT
                    ).show()
                    UpdateState.NO_UPDATES -> Toast.makeText(
                        requireContext(),
                        "Нет обновлений",
                        Toast.LENGTH_SHORT
                    ).show()
                    else -> { }
                }
            }
        }
    }

    // Asks for the permission to install packages and returns whether it is granted afterwards.
    @RequiresApi(Build.VERSION_CODES.O)
    private suspend fun requestPackageCallback(): Boolean {
        // Kept outside the suspend block so that finally can unregister the launcher on every
        // exit, whether the call resumes or is cancelled.
        var unregisterLauncher: (() -> Unit)? = null
        return try { suspendCancellableCoroutine { continuation ->
            val requestPermissionLauncher = requireActivity().activityResultRegistry.register(
                "package", InstallPackageResultContract()
            ) { _ ->
                if (continuation.isActive) {
                    continuation.resume(requireActivity().packageManager.canRequestPackageInstalls())
                }
            }
            unregisterLauncher = requestPermissionLauncher::unregister
            // Each call registers a new launcher under the fixed key "package". Unregistering it
            // in finally releases that key and callback once the call ends.
            requestPermissionLauncher.launch(Unit)
        } } finally {
            unregisterLauncher?.invoke()
        }
    }
}
