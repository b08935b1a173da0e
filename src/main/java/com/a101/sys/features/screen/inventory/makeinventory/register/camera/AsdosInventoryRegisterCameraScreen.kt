/*
 * Shows a full-screen back-camera preview that scans barcodes and sends each decoded value to the
 * inventory register flow as a search-text event. The main composable creates a PreviewView and
 * remembered holders for the preview, camera and provider. Once the provider future completes on
 * the main executor, bindCameraProvider fills those holders and binds preview plus image analysis
 * to the lifecycle. The torch toggle in Content reads the same camera holder, and the dispose
 * effect unbinds everything and shuts down the analysis executor.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register.camera

import android.Manifest
import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInRoot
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
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewEvent
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel
import com.a101.sys.features.screen.labelcontrol.camera.component.LabelCheckNeedCameraPermission
import com.a101.sys.features.screen.labelcontrol.camera.component.SquareIconButton
import com.a101.sys.features.screen.order.camera.components.KeepScreenOn
import com.a101.sys.features.screen.showprice.BarCodeAnalyser
import com.a101.sys.utils.extensions.navigateToAppSettings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AsdosInventoryRegisterCameraScreen(
    viewModel: AsdosInventoryRegisterViewModel,
    onTriggerEvent: (AsdosInventoryRegisterViewEvent) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // UI-side torch flag; it starts false and is flipped by the button, not read back from the
    // camera.
    val flashLightState = remember { mutableStateOf(false) }
    KeepScreenOn(LocalContext.current)


    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    CameraPermissionRequest(lifecycleOwner, cameraPermissionState)
    // Remembered so one PreviewView instance survives recomposition; the AndroidView factory
    // returns this same view and the preview's surface provider is taken from it.
    val previewView = remember {
        PreviewView(context)
    }
    val preview = remember { mutableStateOf<Preview?>(null) }
    val camera = remember { mutableStateOf<Camera?>(null) }
    val cameraProvider = remember { mutableStateOf<ProcessCameraProvider?>(null) }
    // These setters run on every recomposition but reassign the same values. COMPATIBLE mode makes
    // the view render through a TextureView.
    previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
    previewView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    // Rebuilt on each recomposition, but only the instance captured by the one-time LaunchedEffect
    // is ever bound.
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    // A single thread makes the analyzer handle frames one at a time off the main thread; it is
    // shut down in the dispose block.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)
    // Keyed on Unit, so the listener is registered once per entry into composition. The main
    // executor is used because CameraX binding must happen on the main thread.
    LaunchedEffect(Unit) {
        cameraProviderFuture.addListener({
            bindCameraProvider(cameraProviderFuture, cameraProvider, camera, lifecycleOwner, cameraSelector, previewView, preview, onTriggerEvent, cameraExecutor)
        }, ContextCompat.getMainExecutor(context))
    }

    DisposableEffect(Unit) {
        // Unbinding comes before shutting down the executor so analysis stops delivering frames
        // first. Clearing the holders makes the torch lambda see a null camera afterwards. Any
        // failure is only logged.
        onDispose {
            try {
                val provider = cameraProvider.value
                provider?.unbindAll()
                camera.value = null
                cameraProvider.value = null
                preview.value = null
                cameraExecutor.shutdown()
            } catch (e: Exception) {
                Log.e("TAG", "Error disposing camera resources: ${e.localizedMessage}")
            }
        }
    }

    // Permission Check and Content
    FeatureThatRequiresCameraPermission(
        { permissionStatus ->
            LabelCheckNeedCameraPermission(
                { cameraPermissionState.launchPermissionRequest() },
                { context.navigateToAppSettings() },
                permissionStatus.shouldShowRationale
            )
        },
        {
            A101SosScaffold {
                val isLoading = state.isLoading
                Content(
                    isLoading,
                    previewView,
                    flashLightState,
                    { isFlashOn ->
                        // The torch is only switched when the camera has a flash unit
                        if (camera.value?.cameraInfo?.hasFlashUnit() == true) {
                            // Before binding finishes, or if binding failed, camera is null, so
                            // toggling changes only the icon colour.
                            camera.value?.cameraControl?.enableTorch(isFlashOn)
                        }
                    }, {
                        onTriggerEvent(
                            AsdosInventoryRegisterViewEvent.OnNavigateBarcodeCamera(
                                false
                            )
                        )
                    })
            }
        })
}

/**
 * Builds the preview and barcode analysis use cases and binds them to the back camera. It fills
 * the preview, provider and camera holders as side effects, which the dispose block and torch
 * toggle later read.
 */
private fun bindCameraProvider(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    cameraProvider: MutableState<ProcessCameraProvider?>,
    camera: MutableState<Camera?>,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    previewView: PreviewView,
    preview: MutableState<Preview?>,
    onTriggerEvent: (AsdosInventoryRegisterViewEvent) -> Unit,
    cameraExecutor: ExecutorService
) {
    preview.value = Preview.Builder().build().apply {
        setSurfaceProvider(previewView.surfaceProvider)
    }
    // Called from the future's listener, so the future is already complete and get() returns
    // without waiting.
    val provider = cameraProviderFuture.get()
    cameraProvider.value = provider
    // Runs on cameraExecutor, so events are sent off the main thread. Every non-null raw value
    // produces its own event: two barcodes in one frame give two OnSearchTextChanged calls, and
    // barcodes with a null raw value are skipped.
    val imageAnalyzer = BarCodeAnalyser { barcodes ->
        for (barcode in barcodes) {
            val rawValue = barcode.rawValue
            rawValue?.let {
                onTriggerEvent(
                    AsdosInventoryRegisterViewEvent.OnSearchTextChanged(
                        it,
                        true
                    )
                )
            }
        }
    }
    // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so each analysis sees
    // the newest frame.
    val imageAnalysis = ImageAnalysis.Builder().apply {
        setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
    }.build()
    imageAnalysis.setAnalyzer(
        cameraExecutor,
        imageAnalyzer
    )
    try {
        // Binds preview and analysis together; on failure the exception is only logged and camera
        // keeps its previous value.
        camera.value = provider.bindToLifecycle(
            lifecycleOwner, cameraSelector, preview.value, imageAnalysis
        )
    } catch (ex: java.lang.Exception) {
        Log.d("TAG", "CameraPreview: ${ex.localizedMessage}")
    }
}

/**
 * Requests the permission on every ON_START, which includes coming back from the settings screen.
 * Keyed on the lifecycle owner, so a new owner gets a fresh observer and the old one is removed.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionRequest(
    lifecycleOwner: LifecycleOwner, permissionState: PermissionState
) {
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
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
 * Layers the preview, then the flash and close controls, then the scan frame in one Box, so later
 * children draw on top of earlier ones.
 */
@Composable
private fun Content(
    isLoading: Boolean,
    previewView: PreviewView,
    flashLightState: MutableState<Boolean>,
    onFlashChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit,

    ) {
    SosLoadingBar(isLoading, false)
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { previewView },
            modifier = Modifier
                .fillMaxSize()
        )
        // The flag is flipped first and the new value passed on: from false, a tap sets true and
        // calls onFlashChange(true).
        CameraContainer(
            isFlashlightOn = flashLightState.value, onFlashlightClick = {
                flashLightState.value = !flashLightState.value
                onFlashChange(flashLightState.value)
            },
            onCloseClick = onCloseClick
        )
        CameraLabelFrameContainer(
            modifier = Modifier.align(Alignment.BottomCenter),
            onTargetPlaced = {}
        )
    }

}

/**
 * SpaceBetween puts the flash button at the top of the column and the close button at the bottom.
 * When the flashlight is on, its icon is tinted pale yellow instead of white.
 */
@Composable
fun CameraContainer(
    isFlashlightOn: Boolean,
    onFlashlightClick: () -> Unit,
    onCloseClick: () -> Unit,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        val flashlightIconColor =
            if (isFlashlightOn) Color(0xFFFFF9BE) else Color.White
        SquareIconButton(
            R.drawable.ic_flashlight, flashlightIconColor, onFlashlightClick
        )
        SquareIconButton(R.drawable.ic_close_black, onClick = onCloseClick)
    }
}

/**
 * Places the frame image at the bottom center, lifted by 150dp of padding. Each time layout
 * positions the image, it reports the image's bounds in root coordinates, converted to an
 * android.graphics.Rect.
 */
@Composable
private fun CameraLabelFrameContainer(
    modifier: Modifier,
    onTargetPlaced: (Rect) -> Unit,
) {
    Box(
        modifier = modifier
            .background(color = Color.Transparent)
            .padding(bottom = 150.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_wastage_camera_frame),
            contentDescription = null,
            modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                onTargetPlaced(
                    layoutCoordinates.boundsInRoot().toAndroidRect()
                )
            },
        )
    }
}
