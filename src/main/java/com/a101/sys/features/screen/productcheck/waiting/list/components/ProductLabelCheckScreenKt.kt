/*
 * Shows a back-camera preview that scans barcodes and either hands a scanned code back to the
 * caller or asks the view model to load the matching product. ProductLabelCheckScreen collects the
 * view model state and asks for camera permission. It also creates the preview view and a
 * single-thread analysis executor. Once the camera provider future completes, it calls bindCamera
 * on the main executor to attach the preview and image analysis. Content draws the preview, the
 * flash and close controls and a centered frame. The bound camera lives in a remembered
 * MutableState, so the torch callback can reach a camera that is bound only after the first
 * composition.
 */
package com.a101.sys.features.screen.productcheck.waiting.list.components

import android.Manifest
import android.content.Context
import android.util.Log
import android.util.Size
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.screen.labelcontrol.camera.component.LabelCheckNeedCameraPermission
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewState
import com.a101.sys.features.screen.order.camera.components.CameraPermissionRequest
import com.a101.sys.features.screen.order.camera.components.KeepScreenOn
import com.a101.sys.features.screen.order.camera.components.WastageCameraLabelFrameContainer
import com.a101.sys.features.screen.showprice.BarCodeAnalyser
import com.a101.sys.features.screen.wastage.register.camera.widget.WastageCameraContainer
import com.a101.sys.utils.extensions.navigateToAppSettings
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Passing null to navigateToBack means the screen closed without a code; a non-null argument is a
 * code accepted by the view model.
 */
@Composable
fun ProductLabelCheckScreen(
    viewModel: OrderLabelCheckViewModel = hiltViewModel(),
    navigateToBack: (code: String?) -> Unit
) {
    val viewState = viewModel.uiState.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    val context: Context = LocalContext.current

    // UI flag for the flash button; it flips on every tap even when the device has no flash unit.
    val flashLightState = remember { mutableStateOf(false) }

    KeepScreenOn(context)

    val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)
    CameraPermissionRequest(lifecycleOwner, cameraPermissionState)

    // Remembered so the same view survives recomposition; bindCamera attaches its surface provider
    // and Content hosts this exact instance.
    val previewView = remember { PreviewView(context) }

    val defaultPreviewView = PreviewView(context).apply {
        scaleType = PreviewView.ScaleType.FIT_CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        implementationMode = PreviewView.ImplementationMode.PERFORMANCE
    }
    val preview: MutableState<Preview?> = remember { mutableStateOf(null) }
    val camera: MutableState<Camera?> = remember { mutableStateOf(null) }
    // A future is obtained on every recomposition, but only the one captured by the LaunchedEffect
    // below gets a listener.
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
        ProcessCameraProvider.getInstance(context)
    val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    // Analysis frames and the barcode callback run on this thread, not the main thread.
    val cameraExecutor: ExecutorService = remember { Executors.newSingleThreadExecutor() }
    // Shutting down on dispose stops the executor from accepting new analysis work once the screen
    // leaves composition.
    DisposableEffect(cameraExecutor) {
        onDispose { cameraExecutor.shutdown() }
    }

    // Keyed on lifecycleOwner, so a new owner triggers a rebind; bindCamera unbinds everything
    // first.
    LaunchedEffect(lifecycleOwner) {
    cameraProviderFuture.addListener(
        {
            // Runs on the main executor because CameraX requires bindToLifecycle to be called on
            // the main thread.
            bindCamera(
                cameraProviderFuture,
                camera,
                lifecycleOwner,
                cameraSelector,
                previewView,
                preview,
                viewModel,
                navigateToBack,
                viewState,
                cameraExecutor
            )
        }, ContextCompat.getMainExecutor(context)
    )
    }

    BackHandler { navigateToBack(null) }

    FeatureThatRequiresCameraPermission(
        deniedContent = { status ->
            LabelCheckNeedCameraPermission(
                { cameraPermissionState.launchPermissionRequest() },
                { context.navigateToAppSettings() },
                status.shouldShowRationale
            )
        },
        content = {
            A101SosScaffold {
                val isLoading = viewState.value.isLoading
                // Remembered with no keys, yet it reads camera.value at call time, so it still
                // sees a camera bound after this lambda was created. If the camera is unbound or
                // has no flash unit, the tap is silently ignored.
                val onFlashChange: (Boolean) -> Unit = remember {
                    { isOpen ->
                        if (camera.value?.cameraInfo?.hasFlashUnit() == true)
                            camera.value?.cameraControl?.enableTorch(isOpen)
                    }
                }
                Content(
                    isLoading = isLoading,
                    previewView = previewView,
                    flashLightState = flashLightState,
                    onFlashChange = onFlashChange,
                    onCloseClick = { navigateToBack(null) }
                )
            }
        }
    )
}

@Composable
private fun Content(
    isLoading: Boolean,
    previewView: PreviewView,
    flashLightState: MutableState<Boolean>,
    onFlashChange: (isOpen: Boolean) -> Unit,
    onCloseClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Visibility follows the view model's isLoading flag.
    SosLoadingBar(isDisplayed = isLoading, false)

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        AndroidView(
            factory = { previewView }, modifier = Modifier
                .fillMaxSize()
                // tapping the preview clears focus
                .clickable { focusManager.clearFocus() },
        )

        val isFlashOn = flashLightState.value
        // The state is flipped before the callback, so the callback gets the new value; for
        // example, false becomes true and enableTorch(true) is requested.
        WastageCameraContainer(
            isFlashlightOn = isFlashOn,
            onFlashlightClick = {
                flashLightState.value = !flashLightState.value
                onFlashChange.invoke(flashLightState.value)
            },
            onCloseClick = onCloseClick
        )

        WastageCameraLabelFrameContainer(
            modifier = Modifier.align(Alignment.Center),
            onTargetPlaced = { },
            icon = painterResource(id = R.drawable.ic_wastage_camera_frame)
        )
    }
}

/**
 * Builds a preview use case and a barcode-analysis use case, then binds both to the lifecycle
 * owner on the back camera. The resulting Camera is stored for torch control.
 */
private fun bindCamera(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    camera: MutableState<Camera?>,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    previewView: PreviewView,
    preview: MutableState<Preview?>,
    model: OrderLabelCheckViewModel,
    navigateToBack: (code: String?) -> Unit,
    viewState: State<OrderLabelCheckViewState>,
    cameraExecutor: ExecutorService
) {
    val previewUseCase = Preview.Builder()
        .build()
        .also { it.setSurfaceProvider(previewView.surfaceProvider) }
    preview.value = previewUseCase

    // Blocks only in principle; it is called from the future's listener, so the provider is
    // already available.
    val cameraProvider = cameraProviderFuture.get()

    // Every barcode in a frame that has a raw value goes through setCodeValue, and only a non-null
    // result is acted on. If isComeFromOrder is false, the code is returned to the caller. If it
    // is true or null, getProductItem is called instead.
    val barcodeAnalyser = BarCodeAnalyser { barcodes ->
        barcodes.forEach { barcode ->

            barcode.rawValue?.let { code ->
                model.setCodeValue(code)?.let {

                    val isComingFromOrder = viewState.value.isComeFromOrder

                    if (isComingFromOrder == false) navigateToBack(it)
                    else model.getProductItem(it)
                }
            }
        }
    }

    // KEEP_ONLY_LATEST drops frames that arrive while the analyser is still busy; 1280x720 is a
    // target size, and CameraX may choose a nearby supported one.
    val imageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .setTargetResolution(Size(1280, 720))
        .build()
        .also { it.setAnalyzer(cameraExecutor, barcodeAnalyser) }

    try {
        // Releases use cases from any earlier bind, so a rebind for a new lifecycle owner starts
        // clean.
        cameraProvider.unbindAll()
        camera.value = cameraProvider.bindToLifecycle(
            lifecycleOwner, cameraSelector, previewUseCase, imageAnalysis
        )
    } catch (e: Exception) {
        // On failure the error is only logged and camera.value keeps its old value, null on a
        // first bind. In that case the flash toggle does nothing.
        Log.d("TAG", "CameraPreview: ${e.localizedMessage}")
    }
}
