/*
 * Shows a live back-camera preview and scans its frames for QR codes inside the frame the user
 * places on screen. Each code found is posted to the view model unless a result is still loading.
 * The view model answers through uiEvent, which leads to onComplete or onSkipClick. It also sets
 * the dialog state that shows the failure dialog. Camera binding runs once, while the analyzer is
 * rebuilt whenever the target rectangle changes. A flashlight toggle drives the torch once a
 * camera is bound.
 */
package com.a101.sys.features.screen.bstracking.camera.afterQuestions

import android.Manifest
import android.util.Size
import androidx.activity.compose.BackHandler
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.R
import com.a101.sys.domain.usecase.label.QRCodeAnalyzer
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.screen.camera.CameraManager
import com.a101.sys.features.screen.labelcontrol.camera.component.SosCameraLabelFrameContainer
import com.a101.sys.features.screen.wastage.register.camera.widget.WastageCameraContainer
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Store QR check after the questions (the graph calls it; written from that call and the view model, as the
 * QR screen before the questions): a matching QR gives onComplete(storeId), close and back give onSkipClick.
 */
@Composable
fun BSTrackingAfterQrScreen(
    bsTrackingAfterQrScreenViewModel: BSTrackingAfterQrScreenViewModel,
    onComplete: (String) -> Unit,
    onSkipClick: () -> Unit,
) {
    val viewModel = bsTrackingAfterQrScreenViewModel
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val flashLightState = remember { mutableStateOf(false) }
    val cameraState = remember { mutableStateOf<Camera?>(null) }
    val previewView = remember { PreviewView(context) }
    val preview = remember { Preview.Builder().build() }
    val imageAnalysis = remember {
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so detection
        // always works on the newest frame rather than a backlog.
        ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
    }
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    // Collects for as long as this composable is in composition; event types other than the two
    // below are ignored.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect {
            when (it) {
                is BSTrackingAfterQrScreenViewEvent.NavigateToNextScreen -> onComplete(it.data)
                is BSTrackingAfterQrScreenViewEvent.ExitScreen -> onSkipClick()
                else -> {}
            }
        }
    }
    // Keyed on the target rectangle: each change replaces the analyzer with one built for the new
    // rectangle. The preview size is read when this effect runs and is not updated afterwards.
    LaunchedEffect(viewState.targetRectToReadQR) {
        imageAnalysis.setAnalyzer(
            Dispatchers.Default.asExecutor(),
            QRCodeAnalyzer(viewState.targetRectToReadQR, Size(previewView.width, previewView.height)) {
                // post moves the callback from the Default dispatcher's thread to the view's UI
                // thread. viewState is a delegated state, so loading is read when the posted block
                // runs, and detections that arrive during loading are dropped.
                previewView.post { if (!viewState.loading) viewModel.onQrDetected(it) }
            }
        )
    }
    LaunchedEffect(Unit) {
        cameraPermissionState.launchPermissionRequest()
        val cameraProvider = CameraManager(context).getCameraProvider()
        // Clears use cases bound earlier, so this screen's preview and analysis are the only ones
        // attached.
        cameraProvider.unbindAll()
        // Tying the camera to lifecycleOwner starts and stops it with the screen's lifecycle.
        val camera = cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // The torch is forced off at bind time so it matches the flashlight state. Storing the
        // camera then triggers the torch effect below.
        flashLightState.value = false
        if (camera.cameraInfo.hasFlashUnit()) camera.cameraControl.enableTorch(false)
        cameraState.value = camera
    }
    LaunchedEffect(flashLightState.value, cameraState.value) {
        // Does nothing until the camera is bound. On devices without a flash, the toggle flips the
        // icon state but the torch is not touched.
        val camera = cameraState.value ?: return@LaunchedEffect
        if (camera.cameraInfo.hasFlashUnit()) camera.cameraControl.enableTorch(flashLightState.value)
    }
    // System back behaves like the close button.
    BackHandler(onBack = onSkipClick)

    A101SosScaffold(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The factory returns the remembered PreviewView, so the view shown is the one whose
            // surfaceProvider was given to preview.
            AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
            WastageCameraContainer(
                onFlashlightClick = { flashLightState.value = !flashLightState.value },
                onCloseClick = onSkipClick,
                isFlashlightOn = flashLightState.value
            )
            SosCameraLabelFrameContainer(
                modifier = Modifier.align(Alignment.Center),
                onTargetPlaced = viewModel::onTargetRectPositioned
            )
        }
        // Only these two dialog states show the dialog. onDismiss is empty, so the OK button's
        // onDialogOkClick is the only way out.
        if (viewState.storeQrReadDialogState == BSTrackingQrScreenDialogState.STORE_CODE_NOT_MATCH ||
            viewState.storeQrReadDialogState == BSTrackingQrScreenDialogState.QR_TIMESTAMP_EXPIRED
        ) {
            SosAppDialog(
                modifier = Modifier,
                title = stringResource(id = R.string.store_qr_validation_failed_title),
                text = stringResource(id = R.string.store_qr_validation_failed_msg),
                isDismissDialog = false,
                onDismiss = {},
                iconRes = R.drawable.ic_rectangle_error,
                content = {
                    SosButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.button_ok),
                        onClick = viewModel::onDialogOkClick,
                        textColor = Color.White
                    )
                }
            )
        }
    }
}
