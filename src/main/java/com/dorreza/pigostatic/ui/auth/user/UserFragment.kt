/*
 * Shows the stored user's profile and lets the user log out. The view model's flow is observed as
 * LiveData tied to the view lifecycle. Each emitted user fills the text rows and hides any row
 * whose field is empty or -1. The observer is attached before getUser() is called, so that read
 * feeds it. Logout asks for confirmation, then calls the view model and returns to the main
 * screen.
 */
package com.dorreza.pigostatic.ui.auth.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentUserBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment() {

    private var _binding: FragmentUserBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so view access belongs in
     * onViewCreated or later.
     */
    private val binding get() = _binding!!

    private val userVM: UserVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation icon goes back one destination.
        binding.mtbAuth.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnUserLogout.setOnClickListener {
            AlertDialog
                .Builder(requireContext(), R.style.Widget_App_AlertDialog)
                .setTitle(getString(R.string.fragment_user_logout_confirmation))
                .setPositiveButton(R.string.yes) { _, _ ->
                    userVM.logout()
                    // Runs right after logout() starts its coroutine, without waiting on the
                    // returned Job; false pops down to mainFragment and keeps it on the stack.
                    findNavController().popBackStack(R.id.mainFragment, false)
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
        }

        // viewLifecycleOwner ties this observer to the view, so updates stop when the view is
        // destroyed, not when the fragment is.
        userVM._userFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.tvUserName.text = it.name
            // A row is shown only when its field is non-empty; for example, a telegramId of ""
            // hides the Telegram row, though its text is still set below.
            binding.llUserTelegramId.visibility = if (it.telegramId != "") View.VISIBLE else View.GONE
            binding.llUserCreatedAt.visibility = if (it.createdAt != "") View.VISIBLE else View.GONE
            binding.llUserSyncAt.visibility = if (it.syncAt != "") View.VISIBLE else View.GONE
            binding.llUserUpdatedAt.visibility = if (it.updatedAt != "") View.VISIBLE else View.GONE
            // A value of -1 marks the space figures as unavailable
            binding.llUserSpace.visibility = if (it.spaceQuota != -1L) View.VISIBLE else View.GONE
            binding.llUserSpaceUsed.visibility = if (it.spaceUse != -1L) View.VISIBLE else View.GONE
            binding.llUserStorage.visibility = if (it.storage != "") View.VISIBLE else View.GONE
            binding.llUserBanAt.visibility = if (it.banAt != "") View.VISIBLE else View.GONE
            binding.tvUserTelegramId.text = it.telegramId
            binding.tvUserCreatedAt.text = it.createdAt
            binding.tvUserSyncAt.text = it.syncAt
            binding.tvUserBanAt.text = it.banAt
            binding.tvUserUpdatedAt.text = it.updatedAt
            // Numbers are shown as raw digits, so a quota of 1048576 reads "1048576" with no unit.
            binding.tvUserSpace.text = it.spaceQuota.toString()
            binding.tvUserSpaceUsed.text = it.spaceUse.toString()
            binding.tvUserStorage.text = it.storage
        }
        userVM.getUser()
    }
}
