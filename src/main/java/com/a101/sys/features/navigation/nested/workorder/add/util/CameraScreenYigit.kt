/*
 * Shows a Compose camera screen that asks for the camera permission, binds a back-camera preview
 * and a still-capture use case to the screen's lifecycle, and saves each photo to a temporary JPEG
 * file. CameraScreenYigit handles the permission gate and turns the saved File into a Uri for its
 * caller. CameraContentYigit owns the capture use case, the flash mode and an active flag that
 * binding and the shutter button both use. Two suspend helpers wrap CameraX callbacks in
 * coroutines: getCameraProvider waits for the provider future, and takePicture waits for the save
 * callback. The shutter only captures after binding has set the active flag.
 */
package com.a101.sys.features.navigation.nested.workorder.add.util

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.features.component.SosCameraControlContainer
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.component.permissions.NeedCameraPermission
import com.a101.sys.features.screen.camera.CameraImageCaptureContainer
import com.a101.sys.features.screen.camera.getExecutor
import com.a101.sys.utils.extensions.navigateToAppSettings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Composable
private fun CameraContentYigit(onClose: () -> Unit, onTakePhotoSuccess: (File) -> Unit) {
    // The capture use case is remembered so that one instance is bound to the camera, receives
    // flash changes and takes pictures across recompositions. Minimize-latency mode favours
    // capture speed over image quality.
    var imageCaptureUseCase by remember {
        mutableStateOf(
            ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
        )
    }
    var flashMode by remember {
        mutableStateOf(ImageCapture.FLASH_MODE_AUTO)
    }
    // This stays false until bindToLifecycle succeeds, so the shutter never calls takePicture on
    // an unbound use case.
    var isCameraActive by remember {
        mutableStateOf(false)
    }

    // This runs once with AUTO on first composition, then again on each flashMode change, copying
    // the new value onto the use case.
    LaunchedEffect(flashMode) {
        imageCaptureUseCase.flashMode = flashMode
    }

    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val localContext = LocalContext.current

    Box(modifier = Modifier.fillMaxWidth()) {
        AndroidView(
            factory = { context ->
                PreviewView(context).apply {
                    this.scaleType = scaleType
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // The preview draws into this PreviewView through its surface provider.
                    val previewUseCase = Preview.Builder().build().apply {
                        setSurfaceProvider(surfaceProvider)
                    }

                    // Binding runs in a coroutine because obtaining the provider suspends until
                    // its future completes. The scope belongs to this composable, so the work is
                    // cancelled if the composable leaves.
                    coroutineScope.launch {
                        val cameraProvider = context.getCameraProvider()
                        try {
                            // The provider is shared across the process, so any use cases bound
                            // earlier are cleared before this pair is bound.
                            cameraProvider.unbindAll()
                            cameraProvider.bindToLifecycle(
                                lifecycleOwner,
                                CameraSelector.DEFAULT_BACK_CAMERA,
                                previewUseCase,
                                imageCaptureUseCase
                            )
                            isCameraActive = true
                        } catch (e: Exception) {
                            Timber.e(
                                "CameraPreview",
                                "Use case binding failed",
                                e.message
                            )
                            // If binding fails, the flag stays false and pressing the shutter only
                            // shows the toast.
                            isCameraActive = false
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
        )

        // Each lens tap cycles the flash from AUTO to OFF to ON and back to AUTO. Any other value
        // resets it to AUTO.
        SosCameraControlContainer(
            onClickLens = {
                flashMode =
                    when (flashMode) {
                        ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_OFF
                        ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_ON
                        else -> ImageCapture.FLASH_MODE_AUTO
                    }
            },
            onClickCLose = onClose
        )

        CameraImageCaptureContainer(
            onClick = {
                if (!isCameraActive) {
                    Toast.makeText(
                        localContext,
                        "Camera is not active. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@CameraImageCaptureContainer
                }

                coroutineScope.launch {
                    try {
                        Timber.d("CameraPreview", "Taking picture")
                        val executor = localContext.getExecutor()
                        // This suspends until CameraX reports the file as saved or failed. A
                        // failure, including a failure to create the temp file, ends in the catch
                        // below, where it is only logged and onTakePhotoSuccess is not called.
                        val photoFile = imageCaptureUseCase.takePicture(executor)
                        Timber.tag("CameraPreview").d("Took picture. " + photoFile.toURI())

                        onTakePhotoSuccess(photoFile)
                    } catch (e: Exception) {
                        Timber.e("CameraPreview", "Error taking picture", e)
                    }
                }
            }
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraScreenYigit(
    onImageCaptured: (Uri) -> Unit,
    onError: (Throwable) -> Unit,
    onCameraBackPress: () -> Unit
) {
    val context = LocalContext.current
    val cameraPermissionState = rememberPermissionState(
        android.Manifest.permission.CAMERA
    )

    FeatureThatRequiresCameraPermission(
        { status ->
            NeedCameraPermission(
                cameraPermissionState::launchPermissionRequest,
                context::navigateToAppSettings,
                status.shouldShowRationale
            )
        }
    ) {
        // The wrapper is keyed on onImageCaptured, so it is rebuilt only when that callback
        // changes. Uri.fromFile produces a file-scheme Uri for the temp file.
        val onImageTaken = remember(onImageCaptured) {
            { file: File ->
                val uri = Uri.fromFile(file)
                onImageCaptured(uri)
            }
        }

        // This is composed only once the permission is granted.
        CameraContentYigit(
            onClose = onCameraBackPress,
            onTakePhotoSuccess = onImageTaken
        )
    }
}

// Extension function to convert ListenableFuture to coroutine
suspend fun Context.getCameraProvider(): ProcessCameraProvider =
    suspendCoroutine { continuation ->
        val future = ProcessCameraProvider.getInstance(this)
        // The listener runs on the context's executor after the future completes, so get() returns
        // at once. runCatching resumes the coroutine with either the provider or the future's
        // exception.
        future.addListener({
            continuation.resumeWith(runCatching { future.get() })
        }, getExecutor())
    }

private suspend fun ImageCapture.takePicture(executor: Executor): File {
    // Creating the file touches disk, so it runs on the IO dispatcher.
    val photoFile = withContext(Dispatchers.IO) {
        runCatching {
            // The file goes in the default temp directory, and the suffix is appended exactly as
            // given.
            File.createTempFile(
                "image",
                "jpg",
            )
        }.onFailure {
            Timber.e("TakePicture", "Failed to create temporary file", it)
        }.getOrElse {
            // The error is rethrown after logging so that it reaches the caller's catch.
            throw it
        }
    }

    // This turns the save callback into a suspend call. Exactly one of onError or onImageSaved
    // resumes the coroutine, on the given executor.
    return suspendCoroutine { continuation ->
        takePicture(
            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(ex: ImageCaptureException) {
                    Timber.e("TakePicture", "Image capture failed", ex)
                    continuation.resumeWithException(ex)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The function returns the file it asked CameraX to write and does not read
                    // the output's saved Uri.
                    continuation.resume(photoFile)
                }

            }
        )
    }
}
