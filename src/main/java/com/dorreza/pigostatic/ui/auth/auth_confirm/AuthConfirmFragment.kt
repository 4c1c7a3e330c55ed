/*
 * Runs the confirmation-code screen: it hands its navigation argument to AuthConfirmVM, sends the
 * typed code when tapped, and reacts to the view model's error and success flows. Errors show as a
 * snackbar. Success greets the user by name and moves to the user graph, clearing the back stack
 * down to the start destination.
 */
package com.dorreza.pigostatic.ui.auth.auth_confirm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.setOnSpanClickListener
import com.dorreza.pigostatic.databinding.FragmentAuthConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthConfirmFragment : Hilt_AuthConfirmFragment() {

    private var _binding: FragmentAuthConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val authConfirmVM: AuthConfirmVM by viewModels()
    private val args: AuthConfirmFragmentArgs by navArgs()
    private val authData by lazy { args.authConfirm }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Args are set before any listener is attached, so the view model already has them when
        // confirm can first run.
        authConfirmVM.setArgs(authData)
        binding.mtbAuthConfirm.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvAuthConfirmInfo.setOnSpanClickListener(
            getString(R.string.telegram_auth_bot_url),
            { url ->
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
        binding.ivAuthConfirmation.setOnClickListener {
            authConfirmVM.confirm(binding.etAuthConfrmCode.text.toString())
        }
        // Tied to viewLifecycleOwner so the observer stops once the view and its binding are
        // destroyed.
        authConfirmVM._error.asLiveData().observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
        }
        authConfirmVM._success.asLiveData().observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, getString(R.string.fragment_auth_confirm_hello) + " ${it.user?.name}", Snackbar.LENGTH_SHORT).show()
            // A non-inclusive popUpTo keeps the start destination but removes everything above it,
            // so Back does not return to this screen.
            findNavController().navigate(
                R.id.user_graph, args = null, navOptions = NavOptions.Builder()
                    .setPopUpTo(findNavController().graph.startDestinationId, false).build()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
