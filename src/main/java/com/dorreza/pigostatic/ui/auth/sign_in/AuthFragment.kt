/*
 * Runs the sign-in screen, where the user enters a Telegram id and a PIN and the button passes
 * them to AuthVM.auth. The fragment turns the view model's streams into LiveData tied to the view
 * lifecycle. Errors appear as a snackbar, and success opens the confirm screen with the emitted
 * args. The allowed flag enables the button, and resend-time text replaces the button label while
 * it waits. Tapping the bot link in the info text opens that URL in another app.
 */
package com.dorreza.pigostatic.ui.auth.sign_in

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.setOnSpanClickListener
import com.dorreza.pigostatic.databinding.FragmentAuthBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthFragment : Hilt_AuthFragment() {

    private var _binding: FragmentAuthBinding? = null
    /**
     * Non-null only after onCreateView assigns _binding, so reading it before then throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val authVM: AuthVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbAuth.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        authVM._error.asLiveData().observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
        }

        authVM._success.asLiveData().observe(viewLifecycleOwner) {
            // Navigates only while still on this screen, because a success value delivered again
            // from another destination would not find this action and navigate would throw.
            if (findNavController().currentDestination?.id == R.id.authFragment) {
                val direction =
                    AuthFragmentDirections.actionAuthFragmentToAuthConfirmFragment(it)
                findNavController().navigate(direction)
            }
        }

        authVM._allowed.asLiveData().observe(viewLifecycleOwner) {

            binding.btnAuth.isEnabled = it

            // The label is reset only when enabling, so while disabled the resend-time text stays
            // on the button.
            if (it) {
                binding.btnAuth.text = getString(R.string.fragment_auth_sign_in)
            }
        }

        authVM._resendTime.asLiveData().observe(viewLifecycleOwner) { text ->
            binding.btnAuth.text = text
        }

        binding.tvAuthInfo.setOnSpanClickListener(
            clickText = getString(R.string.telegram_auth_bot_url)
        ) {
            // startActivity throws if no app can handle the URL, so the error is caught and
            // printed instead of crashing the screen.
            try {
                Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                    startActivity(this)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.mtbAuth.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Sends the text exactly as typed, with no checks here, and reads both fields only at the
        // moment of the click.
        binding.btnAuth.setOnClickListener {
            authVM.auth(
                binding.etAuthTelegramId.text.toString(),
                binding.etAuthPin.text.toString()
            )
        }

    }

}
