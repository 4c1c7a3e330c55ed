/*
 * Stand-in for code-scanner's CodeScanner, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller (the datum QR screen): startPreview() opens the
 * back camera into the CodeScannerView and decodes its preview frames with ZXing (com.google.zxing:core) on a
 * thread of its own; the first code found goes to decodeCallback and stops the preview until the next
 * startPreview(). A camera that fails to open goes to errorCallback. releaseResources() frees the camera.
 * With no camera (as under Robolectric) nothing opens and no frame comes.
 */
package com.budiyev.android.codescanner

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Suppress("DEPRECATION")
class CodeScanner(private val context: Context, private val scannerView: CodeScannerView) : SurfaceHolder.Callback {

    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private val reader = MultiFormatReader()
    private var camera: Camera? = null
    private var decoder: ExecutorService? = null
    private var previewRequested = false
    private var scanning = false
    private var decodingFrame = false

    init {
        scannerView.previewHolder.addCallback(this)
    }

    fun startPreview() {
        previewRequested = true
        val openCamera = camera
        if (openCamera != null) {
            scan(openCamera)
        } else if (scannerView.previewHolder.surface?.isValid == true) {
            open()
        }
        // else surfaceCreated opens the camera
    }

    fun releaseResources() {
        previewRequested = false
        scanning = false
        decodingFrame = false
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
        decoder?.shutdownNow()
        decoder = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (previewRequested && camera == null) open()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseResources()
    }

    private fun open() {
        val info = Camera.CameraInfo()
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: return
        try {
            val opened = Camera.open(cameraId)
            camera = opened
            val parameters = opened.parameters
            if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in parameters.supportedFocusModes) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                opened.parameters = parameters
            }
            val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
            opened.setDisplayOrientation((info.orientation - rotation * 90 + 360) % 360)
            opened.setPreviewDisplay(scannerView.previewHolder)
            decoder = Executors.newSingleThreadExecutor()
            scan(opened)
        } catch (e: Exception) {
            releaseResources()
            errorCallback?.onError(e)
        }
    }

    /** Starts the preview; each frame is decoded while no other is being decoded, until a code is found. */
    private fun scan(openCamera: Camera) {
        if (scanning) return
        scanning = true
        val size = openCamera.parameters.previewSize
        openCamera.setPreviewCallback { data, _ ->
            val frameDecoder = decoder
            if (!scanning || decodingFrame || frameDecoder == null) return@setPreviewCallback
            decodingFrame = true
            frameDecoder.execute {
                val result = decode(data, size.width, size.height)
                mainHandler.post {
                    decodingFrame = false
                    if (result != null && scanning) {
                        scanning = false
                        camera?.setPreviewCallback(null)
                        camera?.stopPreview()
                        decodeCallback?.onDecoded(result)
                    }
                }
            }
        }
        openCamera.startPreview()
    }

    /** The preview frame is NV21: its first width × height bytes are the luminance that ZXing reads. */
    private fun decode(data: ByteArray, width: Int, height: Int): Result? {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }
}
