/*
 * Runs a back-camera barcode scanner for building a store transfer, and shows the matching product
 * for the current scan. StoreTransferCameraScreen owns the camera state: a PreviewView, the bound
 * Camera, a torch flag and a single-thread analysis executor. Once the camera provider is ready,
 * it binds a preview and a BarCodeAnalyser to the lifecycle. Each decoded value goes to
 * CreateStoreTransferViewModel, and the view model's uiState feeds back into Content. That output
 * is only shown while FeatureThatRequiresCameraPermission reports the camera permission as
 * granted, and CameraPermissionRequest asks for that permission again each time the lifecycle
 * starts.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.camera

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.a101.sys.R
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.screen.labelcontrol.camera.component.LabelCheckNeedCameraPermission
import com.a101.sys.features.screen.order.camera.components.findActivity
import com.a101.sys.features.screen.showprice.BarCodeAnalyser
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.SearchCodeViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.camera.widget.StoreTransferCameraContainer
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.camera.widget.StoreTransferCameraProductContainer
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.navigateToAppSettings
import com.a101.sys.utils.extensions.substr
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Asks for the camera permission on every ON_START of lifecycleOwner, so returning to the screen
 * from settings or the background prompts again while the permission is still missing.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionRequest(
    lifecycleOwner: LifecycleOwner,
    permissionState: PermissionState
) {
    // Keyed on lifecycleOwner, so a new owner removes the old observer before a new one is added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START->permissionState.launchPermissionRequest() //Camera permission state
                else-> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer on dispose stops a screen that has left composition from still
        // firing permission requests.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Stateless layout that stacks the camera preview, the top controls, the centred scan frame and a
 * bottom product panel in one full-size Box.
 */
@Composable
private fun Content(
    isLoading: Boolean,
    previewView: PreviewView,
    flashLightState: MutableState<Boolean>,
    searchCodeViewState: SearchCodeViewState?,
    onFlashChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
    addProductClick: () -> Unit
){
    SosLoadingBar(isDisplayed = isLoading, false)
    Box(
        Modifier
            .fillMaxSize()
    ) {
        // The factory returns the remembered PreviewView, so the same view instance survives
        // recomposition.
        AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize()
        )

        // Flips the shared flag first and then reports the new value, so from false the click
        // passes true to onFlashChange.
        StoreTransferCameraContainer(
            isFlashlightOn = flashLightState.value,
            onFlashlightClick = {
                flashLightState.value = flashLightState.value.not()
                onFlashChange(flashLightState.value)
            },
            onCloseClick = { onCloseClick() })

        WastageCameraLabelFrameContainer(
            modifier = Modifier
                .align(Alignment.Center),
            onTargetPlaced = {

            })

        // The product panel appears only once the view model's search state holds a product, and
        // it animates out again when that product is cleared.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = searchCodeViewState?.product!=null) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .clip(shapesOnlyTopRightAndTopLeft)
                    .background(Color.Transparent)
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The null check is repeated here so the panel body never reads a missing
                    // product while it is animating.
                    searchCodeViewState?.product?.let {
                        StoreTransferCameraProductContainer(searchCodeViewState = searchCodeViewState,
                            addProduct = { addProductClick() },
                            onChangeSearchGramCountValue = {})

                    }
                }
            }
        }
    }
}

/**
 * Keeps the display awake while this composable is in composition, so the screen does not dim
 * during scanning.
 */
@Composable
private fun KeepScreenOn() {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        // If no Activity can be found from the context, both flag calls are skipped.
        val window = context.findActivity()?.window
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StoreTransferCameraScreen(
    viewModel: CreateStoreTransferViewModel,
    navigateToBack: ()->Unit
){
    val viewState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the torch flag survives recomposition, and it starts off.
    val flashLightState = remember { mutableStateOf(false) }
    KeepScreenOn()
    val cameraPermissionState = rememberPermissionState(
        android.Manifest.permission.CAMERA
    )


    CameraPermissionRequest( lifecycleOwner=lifecycleOwner, permissionState =cameraPermissionState )

    // The same PreviewView is kept across recompositions, and its surfaceProvider is handed to the
    // Preview use case.
    val previewView = remember { PreviewView(context) }
    var preview by remember { mutableStateOf<Preview?>(null) }
    val camera = remember { mutableStateOf<Camera?>(null) }

    previewView.apply {
        scaleType = PreviewView.ScaleType.FILL_CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // COMPATIBLE mode makes PreviewView draw through a TextureView instead of a SurfaceView.
        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }

    val cameraSelector: CameraSelector =
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

    // Decoding runs on this one background thread rather than the main thread, and the thread is
    // shut down when the screen leaves composition.
    val cameraExecutor: ExecutorService = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(Unit) {
        onDispose { cameraExecutor.shutdown() }
    }

    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    LaunchedEffect(lifecycleOwner) {
    // The listener runs on the main executor, so the preview and camera state below are written on
    // the main thread once the provider future has finished.
    cameraProviderFuture.addListener({
        val aspectRatio = AspectRatio.RATIO_4_3
        preview = Preview.Builder().build().also {
            it.setSurfaceProvider(previewView.surfaceProvider)
        }
        val cameraProvider = cameraProviderFuture.get()
        // Every barcode decoded in a frame triggers its own lookup, so two codes in one frame
        // cause two getProductItem calls.
        val barcodeAnalyser = BarCodeAnalyser { barcodes ->
            barcodes.forEach {
                it.rawValue?.let { rawValue->
                    viewModel.selectSearchType(false)
                    // True only when the value holds at least two dashes. For "A-123-B" the first
                    // dash is at 1 and the last at 5, so substr is given "-" as both markers. For
                    // "A-123" both indexes are 1, so the whole value is used.
                    if (rawValue.indexOf("-") > -1 && rawValue.lastIndexOf("-") > -1 && rawValue.indexOf("-")<rawValue.lastIndexOf("-")) {
                        viewModel.getProductItem(code = rawValue.substr(startString = "-", endString = "-"), isPlaySound = true)
                    } else {
                        viewModel.getProductItem(code = rawValue, isPlaySound = true)
                    }
                }
            }
        }
        // Only the aspect ratio is set, so other analysis settings stay at the CameraX defaults.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(aspectRatio)
            .build()

        imageAnalysis.setAnalyzer(cameraExecutor, barcodeAnalyser)

        try {
            // Binding to lifecycleOwner lets CameraX start and stop the preview and analysis with
            // that lifecycle. The returned Camera is kept so the torch can be controlled later.
            camera.value = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageAnalysis
            )
        } catch (e: Exception) {
            // A failed bind is only logged, so camera.value stays null and the torch callback does
            // nothing.
            Log.d("TAG", "CameraPreview: ${e.localizedMessage}")
        }
    }, ContextCompat.getMainExecutor(context))
    }

    // While permission is denied, the user can request it again or open the app settings. Content
    // is composed only once permission is granted.
    FeatureThatRequiresCameraPermission(
        deniedContent = { status ->
            LabelCheckNeedCameraPermission(
                requestPermission = { cameraPermissionState.launchPermissionRequest() },
                navigateToSettings = { context.navigateToAppSettings() },
                shouldShowRationale = status.shouldShowRationale
            )
        },
        content = {

            A101SosScaffold {
                Content(
                    isLoading = viewState.isLoading,
                    previewView = previewView,
                    flashLightState = flashLightState,
                    searchCodeViewState = viewState.search,
                    onFlashChange = { active->
                        if (camera.value?.cameraInfo?.hasFlashUnit() == true) {
                            // The torch is changed only when the bound camera reports a flash
                            // unit. Without a flash, the icon state still toggles but the camera
                            // is left unchanged.
                            camera.value?.cameraControl?.enableTorch(active)
                        }
                    },
                    onCloseClick = navigateToBack,
                    addProductClick = {
                        navigateToBack()
                    }
                )

                }
        })

}

/**
 * Draws the frame image centred on the screen, lifted by a 150 dp bottom padding, and reports the
 * image's bounds in root coordinates as an android.graphics.Rect.
 */
@Composable
private fun WastageCameraLabelFrameContainer(
    modifier: Modifier,
    onTargetPlaced: (Rect) -> Unit
) {
    Box(
        modifier = modifier
            .background(Color.Transparent)
            .padding(bottom = 150.dp),
        contentAlignment = Alignment.Center
    ) {
        // onGloballyPositioned fires after each layout pass, so onTargetPlaced can be called more
        // than once with the same bounds.
        Image(
            painter = painterResource(R.drawable.ic_wastage_camera_frame),
            contentDescription = null,
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    onTargetPlaced(coordinates.boundsInRoot().toAndroidRect())
                }
        )
    }
}
