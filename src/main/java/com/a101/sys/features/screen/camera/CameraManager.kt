/*
 * Wraps CameraX for the camera screen. getCameraProvider turns the provider's future into a
 * suspend call. takePhoto saves one JPEG from a caller-supplied ImageCapture into a directory, and
 * reports the result only through its two callbacks, which run on the caller's executor.
 */
package com.a101.sys.features.screen.camera

import android.content.Context
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CameraManager(private val context: Context) {

    /**
     * Suspends until the provider future completes. The listener runs on the main executor, and
     * runCatching makes a failing get() resume the caller with that exception instead of throwing
     * inside the listener.
     */
    suspend fun getCameraProvider(): ProcessCameraProvider = suspendCoroutine { continuation ->
        ProcessCameraProvider.getInstance(context).also { cameraProvider ->
            cameraProvider.addListener({
                continuation.resumeWith(runCatching { cameraProvider.get() })
            }, context.getExecutor())
        }
    }

    fun takePhoto(
        filenameFormat: String,
        imageCapture: ImageCapture,
        outputDirectory: File,
        executor: Executor,
        onImageCaptured: (Uri) -> Unit,
        onError: (ImageCaptureException) -> Unit
    ) {

        // The file name is the current time formatted by filenameFormat plus ".jpg". Locale.US
        // keeps the digits ASCII whatever the device locale is.
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(filenameFormat, Locale.US).format(System.currentTimeMillis()) + ".jpg"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(outputOptions, executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    Log.e(
                        "A101SosActivity",
                        "Take photo error:",
                        exception
                    )
                    onError(exception)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The Uri is built from the requested file, not read from output.
                    val savedUri = Uri.fromFile(photoFile)
                    Log.d("A101SosActivity", "Take photo:$savedUri")
                    onImageCaptured(savedUri)
                }
            })


    }

}
