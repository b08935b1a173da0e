/*
 * Shows a full-screen back-camera preview that scans a QR code inside an on-screen target frame
 * and reports what it reads to StoreQrReadViewModel. StoreQrReadRoute forwards the view model's
 * one-shot events to navigation callbacks and passes its state and handlers into
 * StoreQrReadScreen. StoreQrReadScreen binds CameraX preview and analysis to the lifecycle once,
 * then swaps in a new QRCodeAnalyzer whenever the state's target rect changes. Decoded codes are
 * forwarded only while the state is not loading. Content draws the loading bar, the preview, the
 * frame and a failure dialog for the two verification-failure states.
 */
package com.a101.sys.features.screen.auth

import android.Manifest
import android.graphics.Rect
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
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.a101.sys.R
import com.a101.sys.domain.usecase.label.QRCodeAnalyzer
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.camera.CameraManager
import com.a101.sys.features.screen.labelcontrol.camera.component.SosCameraLabelFrameContainer
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlin.math.min

/**
 * Stateful entry point: it owns the view model and the scaffold state, and turns view-model events
 * into the navigation callbacks the caller supplies.
 */
@Composable
fun StoreQrReadRoute(
    model: StoreQrReadViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
    navigateToNext: (String) -> Unit
) {
    val uiState by model.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()

    // Keyed on the event flow instance, so collection starts once and lasts as long as this
    // composable stays in composition. Each event maps to exactly one navigation call.
    LaunchedEffect(model.uiEvent) {
        model.uiEvent.collect { event ->
            when (event) {
                StoreQrReadViewEvent.ExitScreen -> {
                    navigateToBack()
                }

                is StoreQrReadViewEvent.NavigateToNextScreen -> {
                    navigateToNext(event.route)
                }
            }
        }
    }

    // Handlers are passed as method references, so StoreQrReadScreen stays free of the view model
    // and can be driven by any state and callbacks.
    StoreQrReadScreen(
        viewState = uiState,
        scaffoldState = scaffoldState,
        navigateToBack = navigateToBack,
        onQrDetected = model::onQrDetected,
        onTargetPlaced = model::onTargetRectPositioned,
        onDialogOkClick = model::onDialogOkClick
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StoreQrReadScreen(
    viewState: StoreQrReadViewState,
    scaffoldState: ScaffoldState,
    navigateToBack: () -> Unit,
    onQrDetected: (String) -> Unit,
    onTargetPlaced: (Rect) -> Unit,
    onDialogOkClick: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Remembered so the same view survives recomposition. It is both the surface for the bound
    // Preview and the view that AndroidView places on screen.
    val previewView = remember { PreviewView(context) }

    // Rebuilt on every recomposition, but the binding effect runs only once, so only the
    // first-composition preview is bound; imageAnalysis is remembered, so it is the bound instance.
    val preview = Preview.Builder().build()

    // Each side is capped separately: a 1080x2400 view asks for 720x1600, and a 600x1000 view asks
    // for 600x1000. Before the view is measured, the display size stands in for it.
    val imageAnalysis = remember { ImageAnalysis.Builder()
        .setTargetResolution(
            Size(
                min(previewView.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels, 720),
                min(previewView.height.takeIf { it > 0 } ?: context.resources.displayMetrics.heightPixels, 1600)
            )
        )
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_BLOCK_PRODUCER)
        .build() }

    // Rebuilt on each recomposition like preview, but only the first instance reaches the one-time
    // binding below.
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    var camera by remember {
        mutableStateOf<Camera?>(null)
    }

    // The analyzer reads the loading flag from the latest state, not the one it was made with
    val latestViewState by rememberUpdatedState(viewState)
    LaunchedEffect(viewState.targetRectToReadQR) {
        // The analyzer is set again whenever the reported target changes, with the current preview size.
        imageAnalysis.setAnalyzer(
            Dispatchers.Default.asExecutor(),
            QRCodeAnalyzer(
                targetRect = viewState.targetRectToReadQR,
                previewSize = Size(previewView.width, previewView.height),
                onQrCodeScanned = { qr ->
                    previewView.post {
                        // The scanner callback runs on a Dispatchers.Default thread. post moves it
                        // to the view's main thread, and the loading check drops every code read
                        // while the current state reports loading, so repeated reads of the same
                        // code are not forwarded then.
                        if (latestViewState.loading.not()) {
                            onQrDetected(qr)
                        }
                    }
                }
            )
        )
    }
    // The constant key means this runs once each time the screen enters composition and is not
    // rerun on recomposition.
    LaunchedEffect(1) {
        val cameraProvider = CameraManager(context).getCameraProvider()
        // Clears every use case this provider already has bound, so only this screen's preview and
        // analysis stay attached to the camera.
        cameraProvider.unbindAll()
        camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview, imageAnalysis
        )
        // The surface provider is set after binding. Frames appear in previewView from this point
        // on.
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)

    // Keyed on the lifecycle owner, so the observer is removed and added again if the owner
    // changes, and it is removed when the screen leaves composition.
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // The request is launched on every ON_START, including a return from the
                    // background, whether or not the permission is already granted.
                    permissionState.launchPermissionRequest()
                }
                else -> Unit
            }
        }

        // Adding an observer to a lifecycle that is already started replays ON_START, so the
        // permission request also fires when the screen first appears.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // System back goes straight to navigateToBack, not through the view model's ExitScreen event.
    BackHandler(
        onBack = { navigateToBack() }
    )

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState
    ) { _ ->
        Content(
            state = viewState,
            previewView = previewView,
            onTargetPlaced = onTargetPlaced,
            onDialogOkClick = onDialogOkClick
        )
    }
}

@Composable
private fun Content(
    state: StoreQrReadViewState,
    previewView: PreviewView,
    onTargetPlaced: (Rect) -> Unit,
    onDialogOkClick: () -> Unit
) {
    SosLoadingBar(
        state.loading,
        false
    )

    // A dialog is shown only for these two failure states. Any other dialog state shows nothing.
    if (state.storeQrReadDialogState == StoreQrReadDialogState.STORE_CODE_NOT_MATCH ||
        state.storeQrReadDialogState == StoreQrReadDialogState.QR_TIMESTAMP_EXPIRED) {
        QrVerificationFailedDialog(
            onDialogOkClick
        )
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory returns the remembered view, so the camera-bound surface is the one laid out
        // here.
        AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
        SosText(
            text = stringResource(id = R.string.validate_with_store_qr),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 100.dp),
            color = Color.White,
            style = MaterialTheme.typography.h6
        )
        // The frame reports its on-screen rect through onTargetPlaced. The analyzer effect above
        // is keyed on the state's targetRectToReadQR, not on this callback directly.
        SosCameraLabelFrameContainer(
            modifier = Modifier.align(Alignment.Center),
            onTargetPlaced = onTargetPlaced
        )
    }
}

@Composable
private fun QrVerificationFailedDialog(
    onOKClick: () -> Unit
) {
    // With isDismissDialog false and an empty onDismiss, the OK button is the only action. The
    // dialog stays up while the state still holds one of the failure values.
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.store_qr_validation_failed_title),
        text = stringResource(id = R.string.store_qr_validation_failed_msg),
        isDismissDialog = false,
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = { },
        content = {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_ok),
                onClick = onOKClick,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    )
}
