/*
 * Lets the user choose a device model and connection type, scan for matching devices and connect
 * to one of them. Flows from ScanVM are observed as LiveData tied to the view lifecycle, and they
 * drive the dropdowns, the result list, the progress bar and the snackbars. Tapping a device first
 * checks USB permission and then asks the view model to connect. A CONNECTED state calls the bound
 * DeviceService binder and moves to the device screen. The service is bound on every resume
 * through the connection object created in onViewCreated, and scanning stops on pause.
 */
package com.dorreza.pigostatic.ui.device.scan

import android.Manifest
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.location.LocationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentScanBinding
import com.dorreza.pigostatic.service.device.DeviceService
import com.dorreza.pigostatic.service.device.models.transport.AbstractDevice
import com.dorreza.pigostatic.service.device.models.transport.UsbDevice
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager.ConnectionState
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager.ScannerState
import com.dorreza.pigostatic.service.device.transport.DeviceType
import com.dorreza.pigostatic.service.device.transport.ModelType
import com.dorreza.pigostatic.ui.common.requestPermissionCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScanFragment : Hilt_ScanFragment() {

    companion object {
        /**
         * Action of the broadcast intent that UsbManager.requestPermission sends back once the
         * user answers the USB permission dialog.
         */
        private const val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"
    }

    private val deviceVM by viewModels<ScanVM>()

    private var _binding: FragmentScanBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var serviceConnection : ServiceConnection?= null
    /**
     * Assigned only in onServiceConnected, so a CONNECTED state that arrives before binding
     * completes skips serviceBinder?.connect() without any error.
     */
    private var serviceBinder: DeviceService.DeviceBinder? = null

    override fun onResume() {
        super.onResume()
        launchService()
    }

    override fun onPause() {
        super.onPause()
        // Stops an ongoing scan whenever the screen leaves the foreground; the user restarts it
        // with the refresh menu item.
        deviceVM.stopScan()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbDevice.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        with(binding.atvDevice) {
            val itemAdapter = ModelAdapter(requireContext())
            setAdapter(itemAdapter)
            setOnItemClickListener { _, _, position, _ ->
                val selectedItem = itemAdapter.getItem(position) ?: return@setOnItemClickListener
                deviceVM.setModel(selectedItem)
            }
        }

        // Every emission builds a new adapter and click listener, so a tapped position always
        // indexes the latest list of connection types.
        deviceVM.connectionTypesFlow.asLiveData().observe(viewLifecycleOwner) { deviceTypes ->
            val itemAdapter = ConnectionAdapter(requireContext(), deviceTypes)
            with(binding.atvConnection) {
                setAdapter(itemAdapter)
                setOnItemClickListener { _, _, position, _ ->
                    val selectedItem = itemAdapter.getItem(position) ?: return@setOnItemClickListener
                    deviceVM.setType(selectedItem)
                }
            }
        }

        val scanAdapter = ScanAdapter()
        // A new model or type invalidates earlier results, so the list is cleared. Passing
        // filter=false stops the dropdown from popping open when the text is set from code.
        deviceVM.currentDeviceModelFlow.asLiveData().observe(viewLifecycleOwner) { current ->
            binding.atvDevice.setText(current.modelType.value, false)
            binding.atvConnection.setText(current.deviceType.value, false)
            scanAdapter.clearDevices()
        }

        binding.mtbDevice.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.mi_refresh -> {
                    // For BLE with Bluetooth off, the refresh is refused and false is returned,
                    // leaving the menu click unconsumed.
                    if(deviceVM.getDeviceType() == DeviceType.BLE && !deviceVM.checkBtEnabled()){
                        Snackbar.make(binding.root, "Bluetooth is disabled", Snackbar.LENGTH_SHORT).show()
                        false
                    }else{
                        scanAdapter.clearDevices()
                        deviceVM.startScan()
                        true
                    }
                }
                else -> false
            }
        }

        scanAdapter.setOnDeviceClick {
            checkPermissions(it)
        }
        binding.rvDevices.adapter = scanAdapter
        binding.rvDevices.layoutManager = LinearLayoutManager(requireContext())

        // onServiceDisconnected is empty, so serviceBinder keeps its last value after the service
        // goes away.
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                serviceBinder = (service as DeviceService.DeviceBinder)
            }

            override fun onServiceDisconnected(arg0: ComponentName) {
            }
        }

        // These flows are nullable; when one is null, no observer is registered for it.
        deviceVM.deviceFlow?.asLiveData()?.observe(viewLifecycleOwner) {
            scanAdapter.addDevices(it)
        }
        deviceVM.errorFlow?.asLiveData()?.observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, it ?: "Connection Error", Snackbar.LENGTH_SHORT).show()
        }

        deviceVM.scannerFlow?.asLiveData()?.observe(viewLifecycleOwner) {
            // The progress indicator is shown only in the SCANNING state and hidden in every other
            // scanner state.
            binding.lpiDevice.isVisible = (it == ScannerState.SCANNING)
        }

        deviceVM.connectionFlow?.asLiveData()?.observe(viewLifecycleOwner) {
            when(it.connection) {
                ConnectionState.CONNECTING -> Snackbar.make(binding.root, "Connecting...", Snackbar.LENGTH_SHORT).show()
                ConnectionState.CONNECTED -> {
                    // The scan screen is popped before deviceFragment is opened, so pressing back
                    // there does not return here.
                    serviceBinder?.connect()
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.deviceFragment)
                    Snackbar.make(binding.root, "${it.versionData?.serialNumber} connected", Snackbar.LENGTH_SHORT).show()
                }
                ConnectionState.ERROR -> {
                    Snackbar.make(binding.root, "Connection failed, please try again", Snackbar.LENGTH_SHORT).show()
                    // Hides the connecting overlay that checkPermissions showed, so the user can
                    // pick a device again.
                    binding.clDeviceConnecting.visibility = View.GONE
                }
                else -> {}
            }
        }

        // Each request is made before its && term, so every dialog appears even after an earlier
        // denial. Example: location denied but scan and connect granted gives false for
        // permissionsGranted. Only location, plus scan and connect on API 31 and later, decide
        // that value.
        viewLifecycleOwner.lifecycleScope.launch {
            // The results for BLUETOOTH_ADMIN and BLUETOOTH_ADVERTISE do not affect the default selection
            var permissionsGranted = requestPermissionCallback(Manifest.permission.ACCESS_FINE_LOCATION)
            requestPermissionCallback(Manifest.permission.BLUETOOTH_ADMIN)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionsGranted = requestPermissionCallback(Manifest.permission.BLUETOOTH_SCAN) && permissionsGranted
                requestPermissionCallback(Manifest.permission.BLUETOOTH_ADVERTISE)
                permissionsGranted = requestPermissionCallback(Manifest.permission.BLUETOOTH_CONNECT) && permissionsGranted
            }

            // Checked in this order: Bluetooth, then location, then permissions. The PiGO/BLE
            // default is applied only when all three pass. Cancelling the location dialog ends the
            // whole process.
            if(!deviceVM.checkBtEnabled()){
                Snackbar.make(binding.root, "Bluetooth is disabled", Snackbar.LENGTH_SHORT).show()
            }else if(!isLocationEnabled()) {
                AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
                    .setTitle("You need to enable location")
                    .setPositiveButton("Ok") { _, _ ->
                        locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    .setNegativeButton("Cancel") { _, _ -> System.exit(0) }
                    .show()
            }else if (permissionsGranted){
                binding.atvDevice.setText(ModelType.PiGO.value)
                binding.atvConnection.setText(DeviceType.BLE.value, false)
                deviceVM.setModel(ModelType.PiGO)
                deviceVM.setType(DeviceType.BLE)
            }
        }
    }

    /**
     * A USB device without permission only triggers the system request, so the user must tap the
     * device again after granting. Any other device shows the overlay, stops the scan and
     * connects.
     */
    private fun checkPermissions(abstractDevice: AbstractDevice) {
        if (abstractDevice is UsbDevice && !checkUsbPermissions(abstractDevice)) {
            requestPermission(abstractDevice)
        } else {
            binding.clDeviceConnecting.visibility = View.VISIBLE
            deviceVM.stopScan()
            deviceVM.connect(abstractDevice)
        }
    }

    private fun checkUsbPermissions(usbDevice: UsbDevice) : Boolean {
        val manager = requireContext().getSystemService(Context.USB_SERVICE) as UsbManager
        // The permission is checked against the UsbDevice behind the serial port.
        return manager.hasPermission(usbDevice.usbSerialPort?.device)
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // LocationManagerCompat gives one location-enabled check across API levels.
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is started, as the
     * Activity Result API requires. On return from settings, location and Bluetooth are checked
     * again and the same PiGO/BLE default is applied. The permission results are not checked
     * again.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if(isLocationEnabled() && deviceVM.checkBtEnabled()){
            binding.atvDevice.setText(ModelType.PiGO.value)
            binding.atvConnection.setText(DeviceType.BLE.value, false)
            deviceVM.setModel(ModelType.PiGO)
            deviceVM.setType(DeviceType.BLE)
        }else{
            Snackbar.make(binding.root, "Location is still disabled", Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun requestPermission(usbDevice: UsbDevice) {
        val usbManager = requireContext().getSystemService(Context.USB_SERVICE) as UsbManager
        // Request code 0 with FLAG_IMMUTABLE, so the system cannot alter the intent's contents.
        val permissionIntent = PendingIntent.getBroadcast(
            context, 0, Intent(ACTION_USB_PERMISSION),
            PendingIntent.FLAG_IMMUTABLE
        )
        usbManager.requestPermission(usbDevice.usbSerialPort?.device, permissionIntent)
    }

    private fun launchService() {
        // Does nothing until onViewCreated has created the connection. BIND_AUTO_CREATE starts
        // DeviceService if it is not already running.
        serviceConnection?.apply {
            requireActivity().bindService(Intent(requireActivity(),
                DeviceService::class.java), this, Context.BIND_AUTO_CREATE)
        }
    }
}
