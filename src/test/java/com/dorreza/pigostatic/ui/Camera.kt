package com.dorreza.pigostatic.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf

// What the camera app does and Robolectric doesn't: it takes the ACTION_IMAGE_CAPTURE request that the app started,
// writes a small JPEG to the uri the app gave (EXTRA_OUTPUT) and answers RESULT_OK.
fun takePicture(activity: Activity): Uri {
    val request = shadowOf(activity).nextStartedActivityForResult
    check(request.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) { "no camera request: ${request.intent}" }
    @Suppress("DEPRECATION")
    val uri = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
    activity.contentResolver.openOutputStream(uri)!!.use { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    return uri
}
