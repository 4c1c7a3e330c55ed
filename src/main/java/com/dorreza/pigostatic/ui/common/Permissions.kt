package com.dorreza.pigostatic.ui.common

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns whether [permission] is already granted; nothing is asked.
 */
fun requestPermission(fragment: Fragment, permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        fragment.requireContext(),
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Asks the user for [permission] and suspends until the answer, which it returns. A permission
 * that is already granted returns true without a prompt.
 */
suspend fun requestPermissionCallback(fragment: Fragment, permission: String): Boolean {
    return suspendCancellableCoroutine { cont ->
        // Registered on the activity's registry, so it must be unregistered once it has answered.
        val registry = fragment.requireActivity().activityResultRegistry
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = registry.register(
            "permission_$permission",
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher.unregister()
            if (cont.isActive)
                cont.resume(granted)
        }
        launcher.launch(permission)
    }
}

/**
 * The same as requestPermissionCallback(fragment, permission), called on the fragment.
 */
@JvmName("requestPermissionCallbackOf")
suspend fun Fragment.requestPermissionCallback(permission: String): Boolean {
    return requestPermissionCallback(this, permission)
}
