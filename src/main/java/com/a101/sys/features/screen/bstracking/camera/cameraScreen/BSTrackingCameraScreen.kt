/*
 * Shows a back-facing camera preview with a capture button, a torch toggle and an optional review
 * of the taken photo, all behind the camera permission. BSTrackingCameraScreen builds the CameraX
 * use cases once. It binds them to the lifecycle owner in a launched effect, attaches the preview
 * to a remembered PreviewView and asks for the permission each time the lifecycle starts. Flash
 * events from the view model rebind the same use cases to reach the camera control. Content draws
 * the preview view, the controls and the capture button, and offers back or next actions over a
 * shown photo.
 */
package com.a101.sys.features.screen.bstracking.camera.cameraScreen

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.a101.sys.domain.datastate.camera.CameraViewState
import com.a101.sys.features.component.CameraImagePreviewContainer
import com.a101.sys.features.component.SosCameraControlContainer
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.component.permissions.NeedCameraPermission
import com.a101.sys.features.screen.camera.CameraImageCaptureContainer
import com.a101.sys.features.screen.camera.CameraManager
import com.a101.sys.features.screen.camera.CameraViewEvent
import com.a101.sys.features.screen.camera.CameraViewModel
import com.a101.sys.utils.extensions.navigateToAppSettings
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Executor

@Composable
fun BSTrackingCameraScreen(
    viewModel: CameraViewModel,
    navigateToBack: () -> Unit,
    navigateToNext: (uri: String, index: String, arg: String) -> Unit,
    outputDirectory: File,
    executor: Executor,
    onImageCaptured: (Uri) -> Unit,
    shouldShowPhoto: Boolean = false,
    photoUri: Uri? = null,
    onError: (Throwable) -> Unit,
    onCameraBackPress: () -> Unit
) {
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The manager, use cases and selector are remembered so both effects and the capture button
    // work with the same instances across recompositions.
    val manager = remember { CameraManager(context) }
    val preview = remember { Preview.Builder().build() }
    val previewView = remember { PreviewView(context) }
    val imageCapture = remember {
        ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
            .build()
    }
    val cameraSelector = remember {
        CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }
    val cameraPermissionState = rememberPermissionState(
        permission = Manifest.permission.CAMERA
    )

    // The constant key runs this once while the screen stays composed. unbindAll first clears any
    // use cases already bound to the provider, so only this screen's preview and capture stay
    // attached.
    LaunchedEffect(1) {
        with(manager.getCameraProvider()) {
            this.unbindAll()
            this.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture
            )
            // The preview shows frames only after a surface provider is set, and it points at the
            // same PreviewView that Content places in the layout.
            preview.setSurfaceProvider(
                previewView.surfaceProvider
            )
        }
    }

    DisposableEffect(lifecycleOwner) {
        // The request runs on every ON_START, so returning from app settings or the background
        // asks again.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                cameraPermissionState.launchPermissionRequest()
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer when the owner changes or the screen leaves stops requests for a
        // lifecycle that is no longer shown.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Collects for as long as the screen is composed. Events other than SetFlashMode are ignored
    // here.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                if (event is CameraViewEvent.SetFlashMode) {
                    // Binding again returns the camera whose control switches the torch
                    manager.getCameraProvider()
                        .bindToLifecycle(
                            lifecycleOwner,
                            cameraSelector,
                            preview,
                            imageCapture
                        )
                        .cameraControl
                        .enableTorch(event.flashMode)
                }
            }
        }
    }

    // The first lambda receives a status whose shouldShowRationale picks how NeedCameraPermission
    // asks. The second lambda holds the real camera content.
    FeatureThatRequiresCameraPermission(
        { status ->
            NeedCameraPermission(
                cameraPermissionState::launchPermissionRequest,
                context::navigateToAppSettings,
                status.shouldShowRationale,
            )
        },
        {
            // The lens button only sends ChangeFlashMode to the view model. The torch changes only
            // when a SetFlashMode event comes back through the collector above.
            Content(
                viewState = viewState,
                previewView = previewView,
                cameraManager = manager,
                imageCapture = imageCapture,
                outputDirectory = outputDirectory,
                executor = executor,
                onImageCaptured = onImageCaptured,
                onError = onError,
                photoUri = photoUri,
                onCameraBackPress = onCameraBackPress,
                shouldShowPhoto = shouldShowPhoto,
                navigateToNext = navigateToNext,
                navigateToBack = navigateToBack,
                onClickLens = {
                    viewModel.onTriggerEvent(CameraViewEvent.ChangeFlashMode)
                },
                onClickCLose = navigateToBack
            )
        }
    )
}

@Composable
private fun Content(
    viewState: CameraViewState,
    previewView: PreviewView,
    cameraManager: CameraManager,
    imageCapture: ImageCapture,
    outputDirectory: File,
    executor: Executor,
    onImageCaptured: (Uri) -> Unit,
    onError: (Throwable) -> Unit,
    photoUri: Uri?,
    onCameraBackPress: () -> Unit,
    shouldShowPhoto: Boolean,
    navigateToNext: (uri: String, index: String, arg: String) -> Unit,
    navigateToBack: () -> Unit,
    onClickLens: () -> Unit,
    onClickCLose: () -> Unit,
) {
    // The local copy is overwritten with the parameter on every recomposition. For example, with
    // shouldShowPhoto true, tapping back sets it false and hides the preview at once. If the
    // parent then recomposes still passing true, the preview shows again.
    var shouldShowPhotoState by remember { mutableStateOf(shouldShowPhoto) }
    shouldShowPhotoState = shouldShowPhoto

    Box(modifier = Modifier.fillMaxSize()) {
        // The factory returns the remembered view, so the layout shows the surface the preview use
        // case draws into.
        AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize()
        )
        SosCameraControlContainer(
            onClickLens,
            onClickCLose
        )
        // Each tap hands the shared imageCapture, output directory and executor to the manager.
        // Success goes to onImageCaptured and failure to onError.
        CameraImageCaptureContainer { cameraManager.takePhoto("yyyy-MM-dd-HH-mm-ss-SSS", imageCapture, outputDirectory, executor, onImageCaptured, onError) }
    }
    // Composed after the Box, so the photo preview sits on top of the camera controls.
    if (shouldShowPhotoState) {
        CameraImagePreviewContainer(
            photoUri,
            {
                // Back hides the preview, lets the caller reset through onCameraBackPress, then
                // leaves the screen.
                shouldShowPhotoState = false
                onCameraBackPress.invoke()
                navigateToBack.invoke()
            },
            {
                shouldShowPhotoState = false
                onCameraBackPress.invoke()
                // With a null photoUri the preview closes but nothing navigates. A null index or
                // argIsImages is passed on as an empty string.
                if (photoUri != null) {
                    navigateToNext(photoUri.toString(), viewState.index.orEmpty(), viewState.argIsImages.orEmpty())
                }
            }
        )
    }
}
