/*
 * Base for Android services that bind to DeviceService when created and pass its device data to
 * their own clients through a binder. onCreate starts the bind; when the connection arrives, the
 * received binder is stored in a plain field and in a state flow, and a main-thread coroutine
 * watches connection states to call the subclass hooks. Most client-facing methods forward to the
 * stored binder, so they return null until the bind completes. Mode calls go to the injected
 * ModeManager.
 */
package com.dorreza.pigostatic.service.base

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import com.dorreza.pigostatic.app.ModeManager
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage925
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.service.device.DeviceService
import com.dorreza.pigostatic.service.device.models.device.PiGoDevice
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class NewBaseService : Hilt_NewBaseService() {
    /**
     * Returned by onBind to this service's clients; each subclass supplies its own BaseBinder.
     */
    abstract var binder: BaseBinder

    private var deviceServiceConnection: ServiceConnection? = null
    var deviceBinder: DeviceService.DeviceBinder? = null
    private var isBoundToDeviceService = false

    @Inject
    lateinit var modeManager: ModeManager

    @Inject
    lateinit var casterRepository: CasterRepository

    val mainScope = CoroutineScope(Dispatchers.Main)
    val backScope = CoroutineScope(Dispatchers.IO)

    /**
     * Stays null until onServiceConnected runs; provideDeviceConnection drops the null, so callers
     * may subscribe before the bind finishes.
     */
    private val deviceBinderFlow = MutableStateFlow<DeviceService.DeviceBinder?>(null)

    /**
     * Makes onConnected run only for the first CONNECTED state; later reconnections skip it, while
     * onDisconnected runs on every DISCONNECTED state.
     */
    var firstStart = true

    abstract fun onConnected()
    abstract fun onDisconnected()

    @OptIn(ExperimentalCoroutinesApi::class)
    abstract inner class BaseBinder : Binder() {
        // transformLatest cancels the previous binder's connection stream whenever the state flow
        // holds a new binder, then re-emits from the new one.
        fun provideDeviceConnection(): Flow<PiGoDevice> {
            return deviceBinderFlow
                .filterNotNull()
                .transformLatest { emitAll(it.observeConnection()) }
        }

        // Yields null rather than false while no binder is stored.
        fun isConnected() = deviceBinder?.isConnected()

        fun observeSats(): Flow<CnbMessage925>? {
            return deviceBinder?.provideParser()?.observeSatellitesFlow()
        }

        fun observeFixData(): Flow<CnbMessage42>? = deviceBinder?.observeFixData()
    }


    override fun onCreate() {
        deviceServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {
                // Unchecked cast: a binder of another type, or a null one, throws here.
                deviceBinder = binder as DeviceService.DeviceBinder
                deviceBinderFlow.value = deviceBinder

                mainScope.launch {
                    deviceBinder?.observeConnection()?.collectLatest {
                        // States other than CONNECTED and DISCONNECTED fall through both branches
                        // and trigger no hook.
                        if (it.connection == AbstractDeviceManager.ConnectionState.CONNECTED) {
                            if (firstStart) {
                                onConnected()
                                firstStart = false
                            }
                        } else if (it.connection == AbstractDeviceManager.ConnectionState.DISCONNECTED) {
                            onDisconnected()
                        }
                    }
                }

            }

            override fun onServiceDisconnected(arg0: ComponentName?) {
            }
        }

        val deviceServiceIntent = Intent(this, DeviceService::class.java)
        this.deviceServiceConnection?.let {
            bindService(deviceServiceIntent, it, BIND_AUTO_CREATE)
        }
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bind made in onCreate.
        deviceServiceConnection?.let {
            unbindService(it)
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed; the intent,
        // which may be null then, is not read.
        return START_STICKY
    }

    suspend fun applyCommand(command: String) = deviceBinder?.applyCommand(command)

    suspend fun readConfig() = deviceBinder?.getConfig()

    fun setMode(workingMode: WorkingMode) {
        modeManager.setMode(workingMode)
    }

    fun unregister() {
        modeManager.unregister()
    }

    /**
     * Calls the same ModeManager.unregister as unregister().
     */
    fun unregisterRTK() {
        modeManager.unregister()
    }

    fun resetDeviceState() = deviceBinder?.resetDeviceState()

}
