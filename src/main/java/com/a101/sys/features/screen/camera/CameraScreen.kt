/*
 * Shows a back-facing CameraX preview with a capture button and camera controls, and asks for the
 * camera permission each time the lifecycle starts. The preview and the capture use case are bound
 * to the lifecycle once, and the same remembered instances are used for capturing and for the
 * torch. The flash button sends ChangeFlashMode to the view model, and SetFlashMode events from
 * its event flow switch the torch on or off. After a capture, the caller passes back
 * shouldShowPhoto and photoUri. The photo then goes one of two ways: for the case report chat it
 * is converted to a file and passed back at once, otherwise it is shown in a preview with close
 * and next actions.
 */
package com.a101.sys.features.screen.camera

import android.Manifest
import android.content.Context
import android.net.Uri
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.a101.sys.features.component.CameraImagePreviewContainer
import com.a101.sys.features.component.SosCameraControlContainer
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.component.permissions.NeedCameraPermission
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.utils.extensions.convertContentToFile
import com.a101.sys.utils.extensions.navigateToAppSettings
import com.a101.sys.utils.extensions.replaceSlashesForTripleDollars
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.launch

/**
 * Fills the screen only to pin the shutter button to the bottom centre, 20dp above the edge, on
 * top of the preview drawn in Content.
 */
@Composable
fun CameraImageCaptureContainer(onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.padding(bottom = 20.dp)
        ) {
            TakePictureIcon()
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraScreen(
    viewModel: CameraViewModel,
    destinationId: String? = null,
    navigateToBack: () -> Unit,
    navigateToNext: (Pair<String, String>) -> Unit,
    navigateToCaseReportMessageScreen: (Pair<String, String?>) -> Unit,
    outputDirectory: File,
    executor: Executor,
    onImageCaptured: (Uri) -> Unit,
    shouldShowPhoto: Boolean = false,
    photoUri: Uri? = null,
    onError: (e: Exception) -> Unit,
    onCameraBackPress: () -> Unit,
) {
    // Recollected state, so Content gets the current initialData on each emission.
    val viewState by viewModel.uiState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context: Context = LocalContext.current
    val uiEvent = viewModel.uiEvent

    // Each object is remembered so that binding, the preview surface, capture and the torch all
    // act on the same instances across recompositions; rotation is fixed at ROTATION_0.
    val cameraManager = remember { CameraManager(context) }
    val previewUseCase = remember { Preview.Builder().build() }
    val previewView = remember { PreviewView(context) }
    val cameraSelector =
        remember { CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build() }
    val imageCapture = remember { ImageCapture.Builder().setTargetRotation(Surface.ROTATION_0).build() }
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    // The key is a constant, so this binds once per entry into composition. unbindAll first clears
    // use cases still bound from an earlier binding. The surface provider is attached only after
    // binding.
    LaunchedEffect(CameraSelector.LENS_FACING_BACK) {
        cameraManager.getCameraProvider().apply {
            unbindAll()
            bindToLifecycle(lifecycleOwner, cameraSelector, previewUseCase, imageCapture)
        }
        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
    }

    // Asks for the permission again on every ON_START, for example when returning from app
    // settings. Keyed on lifecycleOwner, so the observer is removed and added again if the owner
    // changes.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                cameraPermissionState.launchPermissionRequest()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    // Collection lasts as long as this composable is composed; every event except SetFlashMode is
    // ignored here.
    LaunchedEffect(uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is CameraViewEvent.SetFlashMode -> {
                        // The flash toggle drives the torch of the bound camera
                        val cameraLifecycle = cameraManager.getCameraProvider()
                            .bindToLifecycle(lifecycleOwner, cameraSelector, previewUseCase, imageCapture)
                        // enableTorch takes event.flashMode as its on/off flag, so the torch
                        // follows whatever value the view model emits.
                        cameraLifecycle.cameraControl.enableTorch(event.flashMode)
                    }
                    else -> Unit
                }
            }
        }
    }

    // When the permission is not granted, deniedContent offers a new request or a jump to app
    // settings, with the rationale flag taken from the permission status.
    FeatureThatRequiresCameraPermission(
        deniedContent = { status ->
            NeedCameraPermission(
                requestPermission = cameraPermissionState::launchPermissionRequest,
                navigateToSettings = context::navigateToAppSettings,
                shouldShowRationale = status.shouldShowRationale,
            )
        },
        content = {
            Content(
                context = context,
                previewView = previewView,
                cameraManager = cameraManager,
                imageCapture = imageCapture,
                outputDirectory = outputDirectory,
                executor = executor,
                onImageCaptured = onImageCaptured,
                onError = onError,
                destinationId = destinationId,
                photoUri = photoUri,
                initialData = viewState.initialData.toString(),
                onCameraBackPress = onCameraBackPress,
                shouldShowPhoto = shouldShowPhoto,
                navigateToCaseReportMessageScreen = navigateToCaseReportMessageScreen,
                navigateToNext = navigateToNext,
                navigateToBack = navigateToBack,
                onClickLens = { viewModel.onTriggerEvent(CameraViewEvent.ChangeFlashMode) },
                onClickCLose = navigateToBack,

            )
        },
    )
}

/**
 * Draws the live preview with its controls and shutter, and then decides what happens to a
 * captured photo according to shouldShowPhoto and destinationId.
 */
@Composable
private fun Content(
    context: Context,
    previewView: PreviewView,
    cameraManager: CameraManager,
    imageCapture: ImageCapture,
    outputDirectory: File,
    executor: Executor,
    onImageCaptured: (Uri) -> Unit,
    onError: (e: Exception) -> Unit,
    destinationId: String?,
    photoUri: Uri?,
    initialData: String,
    onCameraBackPress: () -> Unit,
    shouldShowPhoto: Boolean,
    navigateToCaseReportMessageScreen: (Pair<String, String?>) -> Unit,
    navigateToNext: (Pair<String, String>) -> Unit,
    navigateToBack: () -> Unit,
    onClickLens: () -> Unit,
    onClickCLose: () -> Unit,
    ) {
    val coroutineScope = rememberCoroutineScope()
    // Seeded from the parameter and overwritten on every recomposition, so it follows the caller's
    // value. The handlers below set it to false to hide the photo at once, before the caller
    // updates.
    val shouldShowPhotoState = remember { mutableStateOf(shouldShowPhoto) }
    shouldShowPhotoState.value = shouldShowPhoto

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The factory returns the remembered PreviewView, which is the one given to the preview
        // use case as its surface provider.
        AndroidView({ previewView }, modifier = Modifier.fillMaxSize())
        SosCameraControlContainer(
            onClickLens = onClickLens,
            onClickCLose = onClickCLose
        )

        // The timestamp pattern includes milliseconds, so two captures within the same second
        // still get distinct names. CameraManager.takePhoto writes into outputDirectory on
        // executor and reports through onImageCaptured or onError.
        CameraImageCaptureContainer(onClick = {
            cameraManager.takePhoto(
                filenameFormat = "yyyy-MM-dd-HH-mm-ss-SSS",
                imageCapture = imageCapture,
                outputDirectory = outputDirectory,
                executor = executor,
                onImageCaptured = onImageCaptured,
                onError = onError
            )
        })
    }

    if (shouldShowPhotoState.value) {
            // Only a destinationId equal to the CaseReportChat route skips the preview; null or
            // any other destination shows it.
            if (destinationId == NavScreen.CaseReportChat.route) {
                // Photos taken for the case report chat are converted and passed straight back to it
                LaunchedEffect(photoUri) {
                // Hides the photo and calls onCameraBackPress before the conversion starts, so the
                // camera UI is already dismissed while the file is being prepared. Keyed on
                // photoUri, so this runs once for each new uri.
                shouldShowPhotoState.value = false
                onCameraBackPress()
                if (photoUri != null) {
                    coroutineScope.launch {
                        // The File is built only to take the last segment of the uri path as the
                        // name for the converted copy.
                        val file = File(photoUri.path)
                        val fileName = file.name
                        val filePath = convertContentToFile(
                            context = context,
                            uri = photoUri,
                            name = fileName
                        )
                        // The converted path goes through replaceSlashesForTripleDollars before it
                        // is paired with destinationId, which here is always the CaseReportChat
                        // route.
                        navigateToCaseReportMessageScreen(
                            Pair(
                                filePath.replaceSlashesForTripleDollars(),
                                destinationId
                            )
                        )
                    }
                }
                }
            } else {
                // Both actions hide the photo and call onCameraBackPress first. Close then
                // navigates back, and next forwards the uri string together with initialData. If
                // photoUri is null, next only hides the photo.
                CameraImagePreviewContainer(
                    uri = photoUri,
                    navigateToClose = {
                        shouldShowPhotoState.value = false
                        onCameraBackPress()
                        navigateToBack()
                    },
                    navigateToNext = {
                        shouldShowPhotoState.value = false
                        onCameraBackPress()
                        if (photoUri != null) {
                            navigateToNext(Pair(photoUri.toString(), initialData))
                        }
                    }
                )
            }
    }
}
