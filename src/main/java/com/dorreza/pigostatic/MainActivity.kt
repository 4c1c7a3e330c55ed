/*
 * Hosts the app's main navigation container and routes the user between screens. On creation it
 * shows the layout and sends the user to the authentication graph whenever the view model reports
 * a logout. When started with a "mode" extra, it opens the screen for that working mode, then
 * checks the session. Volume key presses are consumed and forwarded to MainVM as short or long
 * presses, which MainVM re-emits on keyFlow for whatever collects it.
 */
package com.dorreza.pigostatic

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.ActivityMainBinding
import com.dorreza.pigostatic.ui.main.MainFragmentDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Lazy, so setContentView and every later access share the one inflated view tree, first
     * created at setContentView.
     */
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val mainVM: MainVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // asLiveData collects only while the activity is at least started, and each logout event
        // then switches the hosted navigation to the auth graph.
        mainVM.unauthFlow.asLiveData().observe(this) {
            binding.fcvMain.findNavController()
                .navigate(R.id.auth_graph)
        }

        binding.tvMainVersion.text = "PiSatel 1.0.9.0"

        // Each action below is defined from the main fragment, so navigating works only while the
        // main fragment is still the current destination.
        if (intent != null && intent.hasExtra("mode")){
            val intentMode = intent.getIntExtra("mode", 0)
            // The extra is read as a position in WorkingMode.values(), so the sender must pass the
            // ordinal of a declared mode; an intent with the key but no int value yields 0, the
            // first declared mode.
            val workingMode = WorkingMode.values()[intentMode]

            when(workingMode){
                WorkingMode.RESET -> {
                    binding.fcvMain.findNavController()
                        .navigate(MainFragmentDirections.actionMainFragmentToFactoryResetFragment())
                }
                WorkingMode.PPP -> {
                    binding.fcvMain.findNavController()
                        .navigate(MainFragmentDirections.actionMainFragmentToPPPFragment())
                }
                WorkingMode.KINEMATIC -> {
                    binding.fcvMain.findNavController()
                        .navigate(MainFragmentDirections.actionMainFragmentToKinematicsFragment())
                }
                WorkingMode.MOCK -> {
                    binding.fcvMain.findNavController()
                        .navigate(MainFragmentDirections.actionMainFragmentToMockFragment())
                }
                WorkingMode.NTRIP -> {
                    binding.fcvMain.findNavController()
                        .navigate(MainFragmentDirections.actionMainFragmentToNtripFragment())
                }
                WorkingMode.STATIC -> {
                    binding.fcvMain.findNavController()
                        .navigate(MainFragmentDirections.actionMainFragmentToHomeFragment())
                }
                WorkingMode.UNSUPPORTED -> Toast.makeText(this, "В разработке", Toast.LENGTH_SHORT).show()
                // The other modes, such as a project recalculation's notification, keep the main screen.
                else -> {}
            }
        }

        // checkAuth runs on the IO dispatcher in the view model's scope, so onCreate does not wait
        // for it. It refreshes the token when needed, logs out if the refresh fails, then fetches
        // user info.
        mainVM.checkAuth()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    // Volume keys are tracked so that long presses reach onKeyLongPress
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                event?.startTracking()
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                event?.startTracking()
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        // Returning true consumes both volume keys, so the system volume is not changed while this
        // activity is in front.
        return true
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_VOLUME_UP -> {
                mainVM.onKeyPressed(MainVM.VolumeKeyDirections.LONG_UP)
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                mainVM.onKeyPressed(MainVM.VolumeKeyDirections.LONG_DOWN)
            }
            else -> return super.onKeyLongPress(keyCode, event)
        }
        return true
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // A canceled release is consumed without reporting a short press.
                if (event?.isCanceled == true) return true
                mainVM.onKeyPressed(MainVM.VolumeKeyDirections.UP)
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (event?.isCanceled == true) return true
                mainVM.onKeyPressed(MainVM.VolumeKeyDirections.DOWN)
            }
            else -> return super.onKeyUp(keyCode, event)
        }
        return true
    }
}
