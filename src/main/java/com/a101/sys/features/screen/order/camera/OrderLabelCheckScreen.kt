/*
 * Shows a live back-camera preview whose frames are scanned for barcodes, with flash, close,
 * scan-type and quantity controls drawn over it. OrderLabelCheckScreen creates the preview view,
 * the state holders and a single-thread executor. Once the camera provider future completes,
 * bindCamera binds the preview and barcode analysis to the lifecycle and stores the resulting
 * Camera, which the flash toggle later uses. Each scanned raw value goes to the view model's
 * setCodeValue, and a non-null result is handed to navigatePopToCode. Content only draws the UI
 * and passes user input back through callbacks to the screen and view model.
 */
package com.a101.sys.features.screen.order.camera

import android.Manifest
import android.util.Log
import android.util.Size
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.compose.BackHandler
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.a101.sys.R
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.screen.labelcontrol.camera.component.LabelCheckNeedCameraPermission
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
 * Screen entry point that owns the camera resources and connects view-model state and callbacks to
 * Content. Back navigation and the close button both pass the currently selected product to
 * navigateToBack.
 */
@Composable
fun OrderLabelCheckScreen(
    viewModel: OrderLabelCheckViewModel,
    navigatePopToCode: (String) -> Unit,
    navigateToBack: (GetOrderResponse.Payload.Item?) -> Unit
) {

    // Collected as Compose state so each new view-model state recomposes the screen, and the back
    // handler reads the latest selectedProduct.
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current


    // Shared with Content, which flips it on each flash tap and passes the new value to
    // onFlashChange.
    val flashLightState = remember { mutableStateOf(false) }

    // Remembered so the same PreviewView survives recomposition; bindCamera attaches its surface
    // provider, and AndroidView displays this same instance. FIT_CENTER shows the whole frame
    // without cropping.
    val previewView = remember {
        PreviewView(context).apply {
            this.scaleType = PreviewView.ScaleType.FIT_CENTER
            this.layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
            this.implementationMode = PreviewView.ImplementationMode.PERFORMANCE
        }
    }

    // Stays null until bindCamera binds successfully, so a flash tap before binding or after a
    // failed bind changes nothing on the camera.
    var camera: MutableState<Camera?> = remember { mutableStateOf(null) }
    var preview: MutableState<Preview?> = remember { mutableStateOf(null) }
    val isBarcode = remember { mutableStateOf(false) }

    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    // A single thread means the analyser handles one frame at a time; remembering it keeps one
    // executor across recompositions.
    val cameraExecutor: ExecutorService = remember { Executors.newSingleThreadExecutor() }

    // Keyed on Unit, so it is disposed only when the screen leaves composition, and then the
    // analysis executor is shut down.
    DisposableEffect(Unit) {
        onDispose { cameraExecutor.shutdown() }
    }

    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)


    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    KeepScreenOn(context)

    CameraPermissionRequest(lifecycleOwner, cameraPermissionState)

    // Keyed on lifecycleOwner, so the listener is registered again only if the owner changes. It
    // runs on the main executor because CameraX requires bindToLifecycle on the main thread.
    LaunchedEffect(lifecycleOwner) {
    cameraProviderFuture.addListener(
        {
            bindCamera(
                cameraProviderFuture,
                camera,
                lifecycleOwner,
                cameraSelector,
                previewView,
                preview,
                viewModel,
                navigatePopToCode,
                cameraExecutor
            )
        },
        ContextCompat.getMainExecutor(context)
    )
    }


    // System back behaves like the close button and returns the current selectedProduct.
    BackHandler(onBack = { navigateToBack(viewState.selectedProduct) })

    // The first lambda holds the camera UI, and deniedContent offers a permission request or app
    // settings, passing along the status's rationale flag.
    FeatureThatRequiresCameraPermission(
        content = {
            A101SosScaffold {
                Content(
                    isLoading = viewState.isLoading,
                    previewView = previewView,
                    flashLightState = flashLightState,
                    productData = viewState.selectedProduct,
                    onFlashChange = { isOn ->
                        camera.value?.let {
                            // The torch is switched only when the camera reports a flash unit;
                            // otherwise the on-screen flash state still flips but the hardware is
                            // untouched.
                            if (it.cameraInfo.hasFlashUnit())
                                camera.value?.cameraControl?.enableTorch(isOn)
                        }
                    },
                    onCloseClick = {
                        navigateToBack(viewState.selectedProduct)
                    },
                    addProductClick = navigateToBack,
                    isBarcodeSelected = { isBarcode.value = it },
                    viewState = viewState,
                    onTypeChange = viewModel::setBarcode,
                    onCountChange = viewModel::setOrderQuantity
                )
            }
        },
        deniedContent = { status ->
            LabelCheckNeedCameraPermission(
                requestPermission = cameraPermissionState::launchPermissionRequest,
                navigateToSettings = { context.navigateToAppSettings() },
                shouldShowRationale = status.shouldShowRationale
            )
        }
    )
}

/**
 * Stateless apart from the frame icon choice: draws the preview, overlays and bottom panel, and
 * reports user actions through the given callbacks.
 */
@Composable
private fun Content(
    isLoading: Boolean,
    previewView: PreviewView,
    flashLightState: MutableState<Boolean>,
    productData: GetOrderResponse.Payload.Item?,
    onFlashChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
    addProductClick: (GetOrderResponse.Payload.Item?) -> Unit,
    isBarcodeSelected: (Boolean) -> Unit,
    viewState: OrderLabelCheckViewState,
    onTypeChange: (Boolean) -> Unit,
    onCountChange: (Int) -> Unit

) {

    // Starts false, so ic_frame is shown until the user picks the "Barcode" type.
    val isBarcodeActive = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    SosLoadingBar(isLoading, false)

    Box(modifier = Modifier.fillMaxSize()) {
        // The factory returns the remembered PreviewView rather than creating a new one. The 250dp
        // bottom padding keeps the preview clear of the bottom panel, and a tap clears focus from
        // any focused input.
        AndroidView(factory = { previewView },
            Modifier
                .padding(bottom = 250.dp)
                .fillMaxSize()
                .clickable(
                    onClick = { focusManager.clearFocus() }
                )
        )


        // Flipping first and then passing the new value means a tap while off goes false to true
        // and calls onFlashChange(true).
        WastageCameraContainer(
            isFlashlightOn = flashLightState.value,
            onFlashlightClick = {
                flashLightState.value = !flashLightState.value
                onFlashChange(flashLightState.value)
            },
            onCloseClick = onCloseClick
        )

        WastageCameraLabelFrameContainer(
            modifier = Modifier.align(Alignment.Center),
            onTargetPlaced = { },
            icon = if (isBarcodeActive.value)
                painterResource(R.drawable.ic_wastage_camera_frame)
            else painterResource(
                R.drawable.ic_frame
            )
        )

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // True only when no product is selected and fixedCode is non-empty; e.g.
            // selectedProduct null and fixedCode "123" gives true.
            val showAddButton =
                viewState.selectedProduct == null && !viewState.fixedCode.isNullOrEmpty()
            // In onTypeChanged, only the exact string "Barcode" counts as barcode mode; any other
            // type sets the local icon state, the screen's flag and the view model to false.
            OrderCameraBottomContainer(
                item = productData,
                onClick = { addProductClick(productData) },
                onCountChange = {
                    onCountChange(it)
                },
                onTypeChanged = { type ->
                    val isBarcode = type == "Barcode"
                    isBarcodeSelected(isBarcode)
                    isBarcodeActive.value = isBarcode
                    onTypeChange(isBarcodeActive.value)
                },
                isNotFirstSearch = showAddButton,
                viewState = viewState
            )
        }
    }
}


// Binds the preview and the barcode analysis use cases to the lifecycle owner.
private fun bindCamera(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    camera: MutableState<Camera?>,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    previewView: PreviewView,
    previewState: MutableState<Preview?>,
    model: OrderLabelCheckViewModel,
    navigatePopToCode: (String) -> Unit,
    cameraExecutor: ExecutorService
) {

    val preview =
        Preview.Builder().build()

    // Connects the preview to the PreviewView's surface so frames appear in the AndroidView.
    preview.setSurfaceProvider(previewView.surfaceProvider)

    previewState.value = preview

    // get() would block if the future were pending, but this runs inside the future's listener, so
    // it has already completed. It throws if provider creation failed.
    val provider = cameraProviderFuture.get()

    // Every barcode in a frame that has a non-null rawValue is passed to setCodeValue. Each
    // non-null result calls navigatePopToCode, so one frame with several matches can trigger it
    // more than once.
    val analyser = BarCodeAnalyser { barcodes ->
        barcodes.forEach { barcode ->
            barcode.rawValue?.let { barcodeValue ->
                val code = model.setCodeValue(barcodeValue)
                code?.let(navigatePopToCode)
            }
        }
    }

    // KEEP_ONLY_LATEST drops frames that arrive while the analyser is still busy. 1280x720 is a
    // target, and CameraX may pick the nearest supported size.
    val imageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .setTargetResolution(Size(1280, 720))
        .build()


    imageAnalysis.setAnalyzer(cameraExecutor, analyser)

    try {
        // Starts and stops both use cases with the lifecycle owner. previewState.value was set
        // just above, so it is non-null here.
        camera.value = provider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            previewState.value,
            imageAnalysis
        )
    } catch (e: Exception) {
        // A failed bind is only logged. camera keeps its earlier value, which is null on the first
        // attempt.
        Log.d("TAG", "CameraPreview: ${e.localizedMessage}")
    }
}
