/*
 * Shows a back-camera preview, scans barcodes from its frames and asks the view model for the
 * product behind each one. When the view model's state holds a product, a card lets the user add
 * it and go back. WastageCameraScreen keeps the PreviewView, the bound Camera, the torch flag and
 * a single-thread executor across recompositions. Once the ProcessCameraProvider is ready,
 * bindCamera ties a preview and an image analysis use case to the lifecycle. Content draws the
 * preview, the controls, the frame and the product card, and torch taps reach the bound Camera.
 */
package com.a101.sys.features.screen.wastage.register.camera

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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.a101.sys.features.screen.labelcontrol.camera.component.LabelCheckNeedCameraPermission
import com.a101.sys.features.screen.order.camera.components.KeepScreenOn
import com.a101.sys.features.screen.showprice.BarCodeAnalyser
import com.a101.sys.features.screen.wastage.register.WastageProductData
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import com.a101.sys.features.screen.wastage.register.camera.widget.WastageCameraContainer
import com.a101.sys.features.screen.wastage.register.camera.widget.WastageCameraProductContainer
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.navigateToAppSettings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import com.google.common.util.concurrent.ListenableFuture

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun WastageCameraScreen(
    viewModel: WastageRegisterViewModel,
    navigateToBack: () -> Unit
) {
    // Each new uiState value recomposes the screen, which refreshes the loading bar and the
    // product card.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    val permissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)
    // bindCamera fills this with the Preview it builds, and remember keeps it across
    // recompositions.
    val previewDelegate = remember { mutableStateOf<Preview?>(null) }
    KeepScreenOn(context = LocalContext.current)
    // Asks for the camera permission again on every ON_START, so a user returning from settings is
    // prompted at once.
    CameraPermissionRequest(lifecycleOwner, permissionState)


    // The same PreviewView instance is returned by the AndroidView factory and handed to the
    // Preview's surface provider, so frames land in the view that is on screen.
    val previewView = remember { PreviewView(context) }
    // Stays null until bindToLifecycle succeeds, and the torch handler checks it before use.
    val camera = remember { mutableStateOf<Camera?>(null) }
    val flashLightState = remember { mutableStateOf(false) }

    // Configures the remembered PreviewView that is shown and bound.
    previewView.apply {
        scaleType = PreviewView.ScaleType.FILL_CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }

    // A new selector is built on each recomposition, but only the one captured when the binding
    // effect first ran is used.
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    // Frame analysis runs on this thread, off the main thread, and the executor is shut down when
    // the screen leaves composition.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(cameraExecutor) {
        onDispose { cameraExecutor.shutdown() }
    }

    // Keyed on lifecycleOwner, so binding runs again only if the owner changes. The listener runs
    // on the main executor because CameraX binds use cases on the main thread.
    DisposableEffect(lifecycleOwner) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(
            {
                bindCamera(
                    cameraProviderFuture = cameraProviderFuture,
                    camera = camera,
                    lifecycleOwner = lifecycleOwner,
                    cameraSelector = cameraSelector,
                    previewView = previewView,
                    previewDelegate = previewDelegate,
                    viewModel = viewModel,
                    cameraExecutor = cameraExecutor
                )
            },
            ContextCompat.getMainExecutor(context)
        )
        // Nothing is unbound here, so the use cases stay tied to lifecycleOwner's lifecycle.
        onDispose { }
    }

    // Without the permission the user gets a retry or a link to app settings, and with it the
    // camera UI is shown.
    FeatureThatRequiresCameraPermission(
        deniedContent = { status ->
            LabelCheckNeedCameraPermission(
                requestPermission = { permissionState.launchPermissionRequest() },
                shouldShowRationale = status.shouldShowRationale,
                navigateToSettings = { context.navigateToAppSettings() },
            )
        },
        content = {
            A101SosScaffold {
                Content(
                    isLoading = state.isLoading,
                    previewView = previewView,
                    flashLightState = flashLightState,
                    productData = state.productDetail,
                    onFlashChange = { value ->
                        if (camera.value?.cameraInfo?.hasFlashUnit() == true) {
                            camera.value?.cameraControl?.enableTorch(value)
                        }
                    },
                    onCloseClick = navigateToBack,
                    addProductClick = {
                        viewModel.prepareProductItemAdd()
                        navigateToBack()
                    }
                )
            }
        }
    )
}

@Composable
@OptIn(ExperimentalPermissionsApi::class)
fun CameraPermissionRequest(lifecycleOwner: LifecycleOwner, permissionState: PermissionState) {
    DisposableEffect(lifecycleOwner) {
        // Registered in an effect and removed on dispose, so one observer exists per
        // lifecycleOwner.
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

@Composable
private fun Content(
    isLoading: Boolean,
    previewView: PreviewView,
    flashLightState: MutableState<Boolean>,
    productData: WastageProductData?,
    onFlashChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
    addProductClick: () -> Unit
) {
    // The loading bar is drawn before the camera box.
    SosLoadingBar(isLoading, false)
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory runs once and returns the remembered view rather than creating one.
        AndroidView(
            factory = {
                previewView
            },
            modifier = Modifier.fillMaxSize()
        )
        // Tapping the flashlight flips the flag first, then passes the new value, so false becomes
        // true and enableTorch(true) is requested.
        WastageCameraContainer(
            isFlashlightOn = flashLightState.value,
            onFlashlightClick = {
                flashLightState.value = !flashLightState.value
                onFlashChange(flashLightState.value)
            },
            onCloseClick = { onCloseClick() }
        )
        // Centered over the preview, with the frame's bounds reported to a callback that does
        // nothing here.
        WastageCameraLabelFrameContainer(
            modifier = Modifier.align(Alignment.Center),
            onTargetPlaced = {}
        )
        // The card slides in when a product is present and animates out when it becomes null.
        AnimatedVisibility(
            visible = productData != null,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .clip(shapesOnlyTopRightAndTopLeft)
                    .background(Color.Transparent),
            ) {
                Column(
                    verticalArrangement = Arrangement.Bottom,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // During the exit animation this content can recompose with productData
                    // already null, and the let then skips the card.
                    productData?.let {
                        WastageCameraProductContainer(productData = it) {
                            addProductClick()
                        }
                    }

                }
            }
        }
    }
}

@Composable
private fun WastageCameraLabelFrameContainer(
    modifier: Modifier,
    onTargetPlaced: (Rect) -> Unit
) {
    // The 150dp bottom padding lifts the frame's center 75dp above the center of the preview area.
    Box(
        modifier = modifier
            .background(Color.Transparent)
            .padding(0.dp, 0.dp, 0.dp, 150.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_wastage_camera_frame),
            contentDescription = null,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                onTargetPlaced(coordinates.boundsInRoot().toAndroidRect())
            }
        )
    }
}

private fun bindCamera(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    camera: MutableState<Camera?>,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    previewView: PreviewView,
    previewDelegate: MutableState<Preview?>,
    viewModel: WastageRegisterViewModel,
    cameraExecutor: ExecutorService
) {
    // The Preview is built and connected to the PreviewView before binding, so frames have a
    // surface once the camera starts.
    previewDelegate.value = Preview.Builder()
        .build()
        .also { it.setSurfaceProvider(previewView.surfaceProvider) }

    // get() returns without blocking because this runs from the future's completion listener.
    val cameraProvider = cameraProviderFuture.get()
    // Every barcode in a frame that has a raw value triggers its own product lookup, so a barcode
    // seen in many frames is looked up many times.
    val analyser = BarCodeAnalyser { barcodes ->
        barcodes.forEach { barcode ->
            barcode.rawValue?.let {
                viewModel.getProductItem(it)
            }
        }
    }
    // KEEP_ONLY_LATEST drops frames that arrive while the analyser is still busy, so lookups
    // follow the newest frame.
    val imageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
        .also {
            it.setAnalyzer(cameraExecutor, analyser)
        }

    // If binding throws, the error is only logged and camera stays null, which leaves the torch
    // control with no effect.
    try {
        camera.value = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            previewDelegate.value,
            imageAnalysis
        )
    } catch (e: Exception) {
        Log.d("TAG", "CameraPreview: ${e.localizedMessage}")
    }
}
