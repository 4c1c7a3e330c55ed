package com.dorreza.pigostatic.ui

import android.hardware.Camera
import android.view.SurfaceView
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

// The camera's part, which Robolectric doesn't do: the device has a back camera (call before the scanning screen
// opens), its preview surface is created, and the camera delivers a preview frame showing a QR code of the given text.

fun installBackCamera() {
    ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
}

@Suppress("DEPRECATION")
fun showQrToCamera(view: CodeScannerView, text: String) {
    val holder = shadowOf(view.getChildAt(0) as SurfaceView).fakeSurfaceHolder
    val scanner = holder.callbacks.filterIsInstance<CodeScanner>().single()
    if (cameraOf(scanner) == null) holder.callbacks.forEach { it.surfaceCreated(holder) }
    val camera = cameraOf(scanner)!!
    val size = camera.parameters.previewSize
    shadowOf(camera).invokePreviewCallback(qrFrame(text, size.width, size.height))
}

// The camera the scanner opened (the preview's owner).
@Suppress("DEPRECATION")
private fun cameraOf(scanner: CodeScanner): Camera? =
    CodeScanner::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(scanner) as Camera?

// An NV21 preview frame: the code drawn black on white in the luminance plane, neutral colour after it.
private fun qrFrame(text: String, width: Int, height: Int): ByteArray {
    val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height, height)
    val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) -1 else -128 }
    val left = (width - height) / 2
    for (y in 0 until height) for (x in 0 until height) if (code[x, y]) frame[y * width + left + x] = 0
    return frame
}
