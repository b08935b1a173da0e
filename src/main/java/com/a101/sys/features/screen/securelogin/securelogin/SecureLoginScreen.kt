/*
 * Runs a secure-login screen that scans QR codes with the back camera and passes each decoded
 * value to SecureLoginViewModel. The composable reads the view model's state to decide which
 * dialogs to show and whether the camera is bound, and it turns the view model's one-off events
 * into the navigation callbacks. Camera frames go to BarCodeAnalyser, then to processBarcodes,
 * then to viewModel.barcodeDetected. The remembered camera and preview holders are filled by
 * bindCameraUseCases, and the flash toggle reads the camera holder. All CameraX work waits for the
 * provider future and runs on the main executor.
 */
package com.a101.sys.features.screen.securelogin.securelogin

import android.Manifest
import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup

import androidx.activity.compose.BackHandler
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import com.a101.sys.R
import com.a101.sys.data.remote.utils.rememberIsConnected
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.screen.labelcontrol.camera.component.LabelCheckNeedCameraPermission
import com.a101.sys.features.screen.order.camera.components.KeepScreenOn
import com.a101.sys.features.screen.securelogin.securelogin.components.SecureLoginCameraOtpContainer
import com.a101.sys.features.screen.securelogin.securelogin.components.SecureLoginDialog
import com.a101.sys.features.screen.showprice.BarCodeAnalyser
import com.a101.sys.features.screen.wastage.register.camera.widget.WastageCameraContainer
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.navigateToAppSettings

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Owns the camera lifecycle and navigation for the screen, and leaves the layout to Content.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SecureLoginScreen(
    viewModel: SecureLoginViewModel,
    navToAuth: () -> Unit,
    navigateToBack: () -> Unit
) {
    // System back is routed to the same view model handler as the on-screen close button.
    BackHandler {
        viewModel.onCloseClicked()
    }

    // Reading .value here means any state change from the view model recomposes the whole screen
    // body.
    val productListUiState = viewModel.uiState.collectAsState().value
    val isConnectedState = rememberIsConnected()
    // Holds the torch state shown by the toggle, kept across recompositions.
    val flashLightState = remember { mutableStateOf(false) }
    val preview  = remember { mutableStateOf<Preview?>(null) }
    // Stays null until bindCameraUseCases succeeds, so the flash toggle has no effect before the
    // first bind.
    val camera  = remember { mutableStateOf<Camera?>(null) }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    KeepScreenOn(context)
    val permissionState = rememberPermissionState(
        Manifest.permission.CAMERA
    )
    // Registers a lifecycle observer that asks for the camera permission on every ON_START.
    CameraPermissionRequest(lifecycleOwner, permissionState)
    // Observe any change in the network status and update UI accordingly.
    LaunchedEffect(isConnectedState.value) {
        // Keyed on the connectivity value, so it re-runs and updates the view model each time
        // connectivity flips.
        viewModel.setNetworkEnabled(isConnectedState.value)
    }

    // Initialise the view model once.
    LaunchedEffect(Unit) {
        viewModel.initVM()
    }

    // Observe any change in events and update UI accordingly.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        // collect suspends for as long as the flow is active, and it is cancelled when the effect
        // leaves composition or uiEvent changes identity.
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    SecureLoginViewEvent.NavigateToBack -> {
                        navigateToBack()
                    }
                    SecureLoginViewEvent.NavigateToAuth -> {
                        navToAuth()
                    }
                }
            }
        }
    }

    // Both dismissing and pressing the button call the same view model handler.
    if (!productListUiState.isNetworkEnabled) {
        SecureLoginDialog(
            image = R.drawable.connection_issue,
            titleText = "İnternet bağlantın yok.",
            contentText = "Doğrulama kodlarını alabilmek için lütfen internete bağlanın.",
            onDismiss = viewModel::onNetworkPopupDissmis,
            onPositiveButtonClick = viewModel::onNetworkPopupDissmis
        )
    }

    if (productListUiState.showTimeoutDialog) {
        SecureLoginDialog(
            image = R.drawable.ic_hourglass_dialog,
            titleText = "Zaman Aşımı",
            contentText = "Belirtilen süre içerisinde giriş yapılmadı.\n Lütfen yeni QR okutunuz.",
            onDismiss = { viewModel.setShowTimeoutDialog(false) },
            onPositiveButtonClick = { viewModel.setShowTimeoutDialog(false) }
        )
    }
    // The message inserts firstName from the state, so an empty firstName leaves a gap in the
    // sentence.
    if (productListUiState.showWrongQrCodeDialog) {
        SecureLoginDialog(
            image = R.drawable.ic_close_x,
            titleText = "Yanlış QR Kod",
            contentText = "Bu QR kod ${productListUiState.firstName} kullanıcısına ait değildir. Lütfen size ait QR kodu okutun.",
            onDismiss = { viewModel.setShowWrongQrCodeDialog(false) },
            onPositiveButtonClick = { viewModel.setShowWrongQrCodeDialog(false) }
        )
    }

    // Remembered so the same PreviewView survives recomposition, and bindCameraUseCases attaches
    // the preview surface to this instance.
    val previewView = remember {
        // This configured instance is the one shown on screen.
        PreviewView(context).apply {
            scaleType = PreviewView.ScaleType.FILL_CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }
    }


    // Rebuilt on every recomposition, but only the instance captured when isCameraEnabled last
    // changed is used for binding.
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    // A single thread runs the image analyser, so barcode callbacks arrive one at a time and off
    // the main thread.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    // cameraExecutor is remembered, so this key never changes and onDispose runs only when the
    // screen leaves composition. Cleanup waits for the provider, unbinds every use case and then
    // shuts the executor down.
    DisposableEffect(cameraExecutor) {
        onDispose {
            cameraProviderFuture.addListener(
                {
                    cameraProviderFuture.get().unbindAll()
                    cameraExecutor.shutdown()
                },
                ContextCompat.getMainExecutor(context)
            )
        }
    }
    LaunchedEffect(productListUiState.isCameraEnabled) {
    if (productListUiState.isCameraEnabled) {
        // The listener runs on the main executor because CameraX binding has to happen on the main
        // thread. This block runs whenever isCameraEnabled changes, so the bind or unbind is
        // requested once per change.
        cameraProviderFuture.addListener(
            {
                bindCameraUseCases(cameraProviderFuture, camera, lifecycleOwner, cameraSelector, previewView, preview, viewModel, cameraExecutor)
            },
            ContextCompat.getMainExecutor(context)
        )
    } else {
        // Unbinding stops both the preview and the analysis, and Content also removes the preview
        // view while the camera is disabled.
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                cameraProvider.unbindAll()
            },
            ContextCompat.getMainExecutor(context)
        )
    }
    }




    // Without the permission, shows the rationale or settings prompt instead of the camera UI, and
    // shows the scaffold once it is granted.
    FeatureThatRequiresCameraPermission(
        deniedContent = { status ->
            LabelCheckNeedCameraPermission(
                permissionState::launchPermissionRequest,
                { context.navigateToAppSettings() },
                status.shouldShowRationale,
            )
        }
    ) {
        A101SosScaffold {
            // onFlashChange sends the torch command only when a camera is bound and reports a
            // flash unit, and otherwise it does nothing silently.
            Content(
                state = productListUiState,
                previewView = previewView,
                flashLightState = flashLightState,
                onCloseClick = { viewModel.onCloseClicked() },
                onNewQRReadClicked = { viewModel.onNewQRReadClicked() },
                onFlashChange = { enableTorch ->
                    camera.value?.let { cam ->
                        cam.cameraInfo?.let { cameraInfo ->
                            if (cameraInfo.hasFlashUnit()) {
                                camera.value?.cameraControl?.enableTorch(enableTorch)
                            }
                        }
                    }
                }
            )
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionRequest(lifecycleOwner: LifecycleOwner, permissionState: PermissionState) {
    // Keyed on lifecycleOwner, so the observer is removed and re-added if the owner changes, and
    // is removed on dispose.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Fires on every return to the started state, such as coming back from the app
                // settings screen.
                permissionState.launchPermissionRequest()
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Lays out the preview, overlay controls, scan frame and OTP panel; all actions are passed up as
 * callbacks.
 */
@Composable
fun Content(
    state: SecureLoginViewState,
    previewView: PreviewView,
    flashLightState: MutableState<Boolean>,
    onFlashChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onNewQRReadClicked: () -> Unit,
) {
    // Loading overlay driven by state.isLoading.
    SosLoadingBar(state.isLoading, false)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The remembered previewView is only attached while the camera is enabled, which matches
        // when the use cases are bound.
        if (state.isCameraEnabled) {
            AndroidView(
                factory = { previewView },
                modifier = Modifier.fillMaxSize()
            )
        }
        WastageCameraContainer(
            flashLightState.value,
            {
                // The state is flipped first, so onFlashChange receives the new value; for
                // example, false becomes true and the torch is asked to turn on.
                flashLightState.value = !flashLightState.value
                onFlashChange(flashLightState.value)
            },
            { onCloseClick() }
        )
        // Draws the scan frame centred over the preview and raised by the 150dp bottom padding in
        // OtpCameraLabelFrameContainer.
        OtpCameraLabelFrameContainer(
            modifier = Modifier.align(Alignment.Center),
            onTargetPlaced = {

            }
        )
        AnimatedVisibility(
            visible = true,
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .clip(shape = shapesOnlyTopRightAndTopLeft)
                    .background(
                        color = Color.Transparent,
                        shape = RectangleShape

                    ),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shows the OTP panel for the current state and forwards its close and new-QR
                    // actions unchanged.
                    SecureLoginCameraOtpContainer(
                        viewState = state,
                        onCloseClicked = onCloseClick,
                        onNewQRReadClicked = onNewQRReadClicked
                    )
                }
            }
        }
    }
}

/**
 * Draws the scan frame image and reports its bounds in root coordinates each time the layout is
 * positioned.
 */
@Composable
private fun OtpCameraLabelFrameContainer(
    modifier: Modifier,
    onTargetPlaced: (Rect) -> Unit
) {
    Box(
        modifier = modifier
            .background(color = Color.Transparent, shape = RectangleShape)
            .padding(bottom = 150.dp),
        contentAlignment = Alignment.Center
    ) {
        // localBoundingBoxOf with clipBounds true clips the box to the visible area, and
        // toAndroidRect truncates each float edge, so a left edge of 10.7 becomes 10.
        Image(
            painter = painterResource(R.drawable.ic_wastage_camera_frame),
            contentDescription = null,
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    onTargetPlaced(
                        coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true).toAndroidRect()
                    )
                }
        )
    }
}


/**
 * Must run on the main thread once cameraProviderFuture is complete, which is why it is only
 * called from the main-executor listener. It creates the preview and analysis use cases, stores
 * the preview, and replaces any existing binding.
 */
private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,  camera: MutableState<Camera?>, lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, previewView: PreviewView, preview: MutableState<Preview?>, viewModel: SecureLoginViewModel, cameraExecutor: ExecutorService) {
    val previewUseCase = Preview.Builder().build()
    previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
    preview.value = previewUseCase
    // Forwards every barcode in a frame that has a raw value, so two codes in one frame mean two
    // barcodeDetected calls, on the analyser thread.
    fun processBarcodes(barcodes: List<Barcode>) {
        barcodes.forEach { barcode ->
            barcode.rawValue?.let { barcodeData ->
                viewModel.barcodeDetected(barcodeData)
            }
        }
    }
    // Does not block, because the listener only fires after the future has completed.
    val camProvider = cameraProviderFuture.get()
    val imgAnalyser = BarCodeAnalyser(::processBarcodes)
    // KEEP_ONLY_LATEST drops frames that arrive while the analyser is still busy, so it always
    // works on the newest image.
    val imgAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
    imgAnalysis.setAnalyzer(cameraExecutor, imgAnalyser)
    try {
        // Unbinding first stops use cases from piling up across repeated binds. If binding throws,
        // the error is only logged and camera keeps its earlier value.
        camProvider.unbindAll()
        camera.value = camProvider.bindToLifecycle(
            lifecycleOwner, cameraSelector, preview.value, imgAnalysis
        )
    } catch (exc: Exception) {
        Log.d("TAG", "CameraPreview: ${exc.localizedMessage}")
    }
}


/**
 * Design-time preview of the OTP panel with a default view state and no-op callbacks.
 */
@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun CameraOtpContainerPreview() {
    SecureLoginCameraOtpContainer(
        viewState = SecureLoginViewState() ,
        onCloseClicked = {},
        onNewQRReadClicked = {}
    )
}
