/*
 * Runs the back camera as a live preview with barcode analysis and sends every all-digit barcode
 * value to SKTCameraViewModel as search text. It also reacts to the view model's one-off events:
 * navigation, torch and the date picker. The public SKTCameraScreen sets up CameraX and the
 * permission gate, then passes the PreviewView, the collected state and the event callback to a
 * stateless private overload. That overload wraps Content in a scaffold with an error dialog, and
 * Content layers the preview, overlay containers and a bottom product panel. KeepScreenOn holds
 * the window's keep-screen-on flag for as long as the screen stays composed.
 */
package com.a101.sys.features.screen.skt.sktcamera

import android.Manifest
import android.annotation.SuppressLint
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.screen.labelcontrol.camera.component.LabelCheckNeedCameraPermission
import com.a101.sys.features.screen.order.camera.components.findActivity
import com.a101.sys.features.screen.showprice.BarCodeAnalyser
import com.a101.sys.features.screen.skt.sktcamera.components.SKTCameraContainer
import com.a101.sys.features.screen.skt.sktcamera.components.SKTCameraFrameContainer
import com.a101.sys.features.screen.skt.sktcamera.components.SKTCameraProductContainer
import com.a101.sys.features.screen.order.camera.components.CameraPermissionRequest
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.Utility
import com.a101.sys.utils.extensions.navigateToAppSettings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import java.util.Calendar
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

/**
 * Entry point that owns all camera objects; the private overload below only draws them.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun SKTCameraScreen(
    list: ArrayList<SktProductDetailData>,
    storeCode: String? = null,
    navigate: (String) -> Unit,
    navigateBack: () -> Unit,
) {

    val viewModel: SKTCameraViewModel = hiltViewModel()
    val viewState by viewModel.uiState.collectAsState()

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    KeepScreenOn()

    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    CameraPermissionRequest(lifecycleOwner, cameraPermissionState)


    // remember keeps one PreviewView across recompositions, so the surface provider given to
    // Preview and the view shown by AndroidView stay the same instance.
    val previewView = remember { PreviewView(context) }

    var preview by remember { mutableStateOf<Preview?>(null) }

    val camera = remember { mutableStateOf<Camera?>(null) }

    // This is not inside an effect, so setStoreCode runs on every recomposition while storeCode is
    // non-null, not only once.
    storeCode?.let {
        viewModel.setStoreCode(it)
    }

    // These properties are re-applied on each recomposition, which is harmless because the values
    // never change.
    previewView.apply {
        this.scaleType = PreviewView.ScaleType.FILL_CENTER
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // COMPATIBLE mode makes PreviewView draw through a TextureView, so it composes with the
        // Compose layers drawn over it.
        this.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }

    val cameraSelector: CameraSelector =
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

    // A single thread means the analyzer handles frames one at a time, off the main thread; the
    // effect below shuts it down when the screen leaves composition.
    val cameraExecutor: ExecutorService = remember { Executors.newSingleThreadExecutor() }

    DisposableEffect(cameraExecutor) {
        onDispose {
            cameraExecutor.shutdown()
        }
    }

    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    // The listener and the dispose block below both close over this same variable, so the provider
    // assigned in the listener is the one unbindAll reaches.
    var cameraProvider: ProcessCameraProvider? = null

    val mainExecutor = ContextCompat.getMainExecutor(context)

    // Keyed on lifecycleOwner, so the listener is registered once per owner; the coroutine only
    // registers it and returns.
    LaunchedEffect(key1 = lifecycleOwner) {
    cameraProviderFuture.addListener({
        preview = Preview.Builder().build().also {
            it.setSurfaceProvider(
                previewView.surfaceProvider
            )
        }

        // The listener runs only after the future has completed, so get() returns without blocking
        // the main thread.
        cameraProvider = cameraProviderFuture.get()

        val imageAnalyzer = BarCodeAnalyser { barCodes ->
            barCodes.forEach { barcode ->
                barcode.rawValue?.let { rawValue ->
                    try {
                        // Only purely numeric values go on: "8690000000001" is sent, while
                        // "ABC-123" stops at 'A' and is dropped.
                        var isNumber = true
                        for (i in rawValue.indices) {
                            if (!rawValue[i].isDigit()) {
                                isNumber = false
                                break
                            }
                        }

                        if (isNumber) {
                            // The analyzer thread calls this for each matching barcode in a frame,
                            // so one frame holding two numeric codes triggers two events.
                            viewModel.onTriggerEvent(
                                SKTCameraViewEvent.OnSearchTextChanged(
                                    rawValue,
                                    true
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Timber.e(e.message.toString())
                    }
                }
            }
        }

        val imageAnalyzerBuilder = ImageAnalysis.Builder()
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so scanning does
        // not fall behind on stale frames.
        imageAnalyzerBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)

        val imageAnalysis = imageAnalyzerBuilder.build()
        imageAnalysis.setAnalyzer(cameraExecutor, imageAnalyzer)

        // Binding preview and analysis together ties both to lifecycleOwner; the resulting Camera
        // is kept for torch control, and binding errors are only logged.
        try {
            cameraProvider?.let {
                camera.value = it.bindToLifecycle(
                    lifecycleOwner, cameraSelector, preview, imageAnalysis
                )
            }
        } catch (exc: Exception) {
            Timber.tag("TAG")
            Timber.d("CameraPreview: ${exc.localizedMessage}")
        }
    }, mainExecutor)
    }

    // Unbinds every use case when the owner changes or the screen is disposed, which releases the
    // camera for other screens.
    DisposableEffect(key1 = lifecycleOwner) {
        onDispose {
            cameraProvider?.unbindAll()
        }
    }

    // Pushes the list into the view model again only when the list key changes.
    LaunchedEffect(key1 = list) {
        viewModel.setList(list)
    }

    // Collects for as long as this composable stays composed; event types not matched below are
    // ignored.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is SKTCameraViewEvent.Navigate -> {
                    navigate(event.route)
                }

                is SKTCameraViewEvent.NavigateBack -> {
                    navigateBack()
                }

                SKTCameraViewEvent.OnFlashlightClicked -> {
                    coroutineScope.launch {
                        // The torch is set to whatever flashEnabled reads when the event is
                        // handled, and devices without a flash unit skip the call.
                        if (camera.value?.cameraInfo?.hasFlashUnit() == true) {
                            camera.value?.cameraControl?.enableTorch(viewState.flashEnabled)
                        }
                    }
                }

                SKTCameraViewEvent.OnSKTDateMenuClicked -> {

                    // The current time plus one calendar day is passed as the picker's first
                    // constraint; the picked value is converted with toString before
                    // onSKTDateSelect gets it.
                    val tomorrow = Calendar.getInstance()
                    tomorrow.add(Calendar.DAY_OF_YEAR, 1)

                    Utility.showDatePickerWithConstraintsDialog(
                        context,
                        tomorrow.timeInMillis,
                        null,
                        { viewModel.onSKTDateSelect(it.toString()) }
                    )
                }

                else -> {}
            }
        }
    }

    // Gives the permission gate two composables: one offers a permission request or a jump to app
    // settings, forwarding shouldShowRationale, and the other renders the camera UI.
    FeatureThatRequiresCameraPermission(
        { status ->
            LabelCheckNeedCameraPermission(
                { cameraPermissionState.launchPermissionRequest() },
                { context.navigateToAppSettings() },
                status.shouldShowRationale
            )
        },
        {
            SKTCameraScreen(previewView, viewState, viewModel::onTriggerEvent)
        }
    )

}

/**
 * Stateless overload: everything arrives as parameters, and user actions leave only through
 * onTriggerEvent.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnsafeOptInUsageError")
@Composable
private fun SKTCameraScreen(
    previewView: PreviewView,
    viewState: SKTCameraViewState,
    onTriggerEvent: (SKTCameraViewEvent) -> Unit
) {
    A101SosScaffold(

        content = {
            Content(previewView, viewState, onTriggerEvent)

            if (viewState.modalState == SKTCameraModalState.FreshErrorDialog) {
                // Shown only while modalState is FreshErrorDialog; onDismiss does nothing, so only
                // the button, by sending ClearProduct, can move the state on.
                SosAppDialog(
                    Modifier,
                    "Hatalı Ürün Grubu",
                    "Taze ürün grubunda bulunan ürünler listeye eklenememektedir.",
                    false,
                    iconRes = R.drawable.ic_close_x,
                    onDismiss = {},
                    content = {
                        SosButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.button_ok),
                            onClick = {
                                onTriggerEvent(SKTCameraViewEvent.ClearProduct)
                            },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colors.secondary
                            ),
                            textColor = Color.Black,
                            textStyle = MaterialTheme.typography.button,
                            shape = MaterialTheme.shapes.medium
                        )
                    }
                )
            }
        }
    )
}

/**
 * Box children are drawn in order, so the preview sits at the bottom and the containers after it
 * draw over the camera image.
 */
@Composable
private fun Content(
    previewView: PreviewView,
    viewState: SKTCameraViewState,
    onTriggerEvent: (SKTCameraViewEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // factory hands back the remembered PreviewView rather than creating a view, so the camera
        // output keeps its surface.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { previewView },
        )
        SKTCameraContainer(viewState, onTriggerEvent)
        // The trailing lambda is empty, so the frame adds no content of its own.
        SKTCameraFrameContainer(Modifier.align(Alignment.TopCenter)) {}

        // visible is fixed at true, so the bottom panel is always shown.
        AnimatedVisibility(
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            visible = true
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .clip(shapesOnlyTopRightAndTopLeft)
                    .background(Color.White),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SKTCameraProductContainer(viewState, onTriggerEvent)
                }
            }
        }

    }
}


/**
 * Keeps the display awake while the scanner is open.
 */
@Composable
private fun KeepScreenOn() {
    val context = LocalContext.current

    DisposableEffect(Unit) {
        // If no Activity is found, window is null and neither adding nor clearing the flag has any
        // effect.
        val window = context.findActivity()?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            // Clearing the flag on dispose restores normal screen timeout once the screen leaves
            // composition.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
