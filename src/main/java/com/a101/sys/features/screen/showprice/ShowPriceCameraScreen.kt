/*
 * Shows a live back-camera preview, sends its frames to a barcode analyser and passes each
 * detected code to the view model for a price check. ShowPriceCameraScreen owns the camera
 * objects: the preview view, the camera reference, a single-thread analysis executor and the
 * provider future. It binds them to the lifecycle owner inside a provider-future listener, once
 * when the event effect starts and again whenever the view state's isCameraBinded flag turns true.
 * CameraRequest links lifecycle start and stop to the permission request and to leaving the
 * screen. Content lays out the preview, overlay controls and bottom price panel, and sends each
 * click back to the view model.
 */
package com.a101.sys.features.screen.showprice

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.a101.sys.R
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.screen.labelcontrol.camera.component.LabelCheckNeedCameraPermission
import com.a101.sys.features.screen.labelcontrol.camera.component.SosCameraLabelFrameContainer
import com.a101.sys.features.screen.labelcontrol.camera.component.SosShowPriceCameraContainer
import com.a101.sys.features.screen.order.camera.components.KeepScreenOn
import com.a101.sys.features.screen.showprice.components.ShowPriceContainer
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.orZero
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import com.a101.sys.features.screen.showprice.list.ProductData
import kotlinx.coroutines.launch

/**
 * Keeps one lifecycle observer attached while the owner stays the same. Every ON_START asks for
 * the camera permission again and every ON_STOP tells the view model the screen is being left; all
 * other events are ignored.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraRequest(
    viewModel: ShowPriceViewModel,
    lifecycleOwner: LifecycleOwner,
    permissionState: PermissionState
) {
    // Keyed on the owner, so if a different owner arrives, onDispose removes the old observer
    // before a new one is added.
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // This runs on each start, not just the first, so coming back from the settings
                // page or another app goes through the request again.
                permissionState.launchPermissionRequest()
            } else if (event == Lifecycle.Event.ON_STOP) {
                viewModel.leaveScreen()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer stops the lifecycle from keeping this composition's view model and
        // permission state reachable after it leaves.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Stacks the layers in one Box, back to front: the camera preview, the overlay with flash, close
 * and list buttons, a centred label frame, and a white bottom panel with price details and search.
 * It reads from viewState and reports actions to the view model or to the given callbacks.
 */
@Composable
internal fun Content(
    viewModel: ShowPriceViewModel,
    viewState: ShowPriceViewState,
    flashLightState: MutableState<Boolean>,
    hasFlashUnit: Boolean,
    previewView: PreviewView,
    navigateToBack: () -> Unit,
    navigateToList: (product: ArrayList<Product>?) -> Unit,
    onSearchQueryChanged: (query: String) -> Unit,
    onSearchClear: () -> Unit,
    onFlashChange: (Boolean) -> Unit
) {
    SosLoadingBar(viewState.isLoading, false)

    Box(modifier = Modifier.fillMaxSize()) {
        // The factory hands over the parent's remembered PreviewView, so the surface that the
        // camera binding writes into is the one shown here.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { previewView }
        )

        SosShowPriceCameraContainer(
            labelText = viewState.labelText,
            count = viewState.product?.size ?: 0,
            isFlashlightOn = flashLightState.value,
            hasFlashUnit = hasFlashUnit,
            onFlashlightClick = {
                flashLightState.value = !flashLightState.value
                viewModel.changeLightStatus(isOpen = flashLightState.value)
                onFlashChange(flashLightState.value)
            },
            onCloseClick = navigateToBack,
            onSyncClick = { navigateToList(viewState.product) }
        )

        SosCameraLabelFrameContainer(
            modifier = Modifier.align(Alignment.Center),
            onTargetPlaced = EmptyRectCallback
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .clip(shapesOnlyTopRightAndTopLeft)
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                ShowPriceContainer(
                    state = viewState,
                    onTriggerEvent = viewModel::onTriggerEvent,
                    labelText = viewState.labelText,
                    product = viewState.labelCheckResult?.product?.firstOrNull(),
                    isFirstSearch = viewState.isFirstSearch,
                    onClick = { viewModel.addBarcode(viewState.labelText) },
                    onClickSearch = { onSearchClear() },
                    onQueryChanged = { onSearchQueryChanged(it) },
                    query = viewState.searchText
                )
            }
        }
    }
}

/**
 * Collects UI state and wires back handling, the permission flow, camera binding and event
 * collection. It then renders Content behind a permission gate, inside a bottom-sheet layout.
 * Requires API level R, as annotated.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@RequiresApi(Build.VERSION_CODES.R)
@Composable
fun ShowPriceCameraScreen(
    viewModel: ShowPriceViewModel,
    navigateToBack: () -> Unit,
    navigateToList: (product: ArrayList<Product>?, labelText: String?) -> Unit,
    navigateToProductList: (EventName: String) -> Unit
) {
    val viewState by viewModel.uiState.collectAsState()

    // Back is always intercepted. With at least one product (for example 2) the view model shows
    // the confirmation dialog; with a null or empty list it navigates back at once.
    BackHandler(true) {
        viewState.product.let { product ->
            if (product?.size.orZero() > 0) {
                viewModel.showBackDialog()
            } else {
                navigateToBack()
            }
        }
    }

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, accepts every state change and has no half-expanded stop.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val flashLightState = remember { mutableStateOf(false) }
    // Not remembered. Each binding listener assigns it from the future before using it.
    var cameraProvider: ProcessCameraProvider? = null
    // Remembered, so the same view, and with it the same surfaceProvider, survives recomposition
    // and every rebinding.
    val pview = remember { PreviewView(context) }
    var preview by remember { mutableStateOf<Preview?>(value = null) }
    val camera = remember { mutableStateOf<Camera?>(value = null) }
    // Selects only a back-facing lens; the selector is rebuilt on each recomposition.
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    // All frame analysis runs on this one remembered thread. The effect below shuts it down when
    // the screen leaves composition.
    val cameraExecutor: ExecutorService = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(key1 = cameraExecutor) {
        onDispose { cameraExecutor.shutdown() }
    }
    // The returned future may not be complete yet. The provider is read only inside listeners,
    // which run after completion.
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    com.a101.sys.features.screen.order.camera.components.KeepScreenOn(context)
    val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)
    CameraRequest(viewModel, lifecycleOwner, cameraPermissionState)

    // Observes the lifecycle. Label history is cleared only when the screen is resumed and
    // ProductData reports it was sent.
    DisposableEffect(key1 = lifecycleOwner) {
        val resumeObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && ProductData.INSTANCE.isSended()) {
                viewModel.clearLabelHistory()
            }
        }
        lifecycleOwner.lifecycle.addObserver(resumeObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(resumeObserver) }
    }

    // Lets collectUiEvents, which runs in a long-lived coroutine, read the latest view state
    // without the effect restarting on every state change.
    val uiState = rememberUpdatedState(viewState)
    // Restarts only if uiEvent is a different object. The inner launch queues the camera listener
    // so that the event collection after it starts right away in the same effect.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            // Runs on the main executor once the provider is ready, so get() below returns without
            // blocking.
            cameraProviderFuture.addListener({
                preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(pview.surfaceProvider)
                }

                cameraProvider = cameraProviderFuture.get()

                val barcodeAnalyser = BarcodeAnalyserShowPrice(
                    onDetection = {
                        it.firstOrNull()?.rawValue?.let { code -> viewModel.barcodeCheck(code) }
                    }
                )

                val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                imageAnalysis.setAnalyzer(cameraExecutor, barcodeAnalyser)
                try {
                    // Unbinding first makes a second binding, from either path, replace the
                    // earlier use cases instead of adding to them.
                    cameraProvider?.unbindAll()
                    camera.value = cameraProvider?.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        preview,
                        imageAnalysis
                    )
                    // A newly bound camera gets the torch state from flashLightState, so the
                    // button and the light still agree after rebinding.
                    camera.value?.cameraControl?.enableTorch(flashLightState.value)
                } catch (exception: Exception) {
                    // A failure is only logged. If binding throws, camera.value keeps whatever
                    // camera it held before.
                    Log.d("TAG", "CameraPreview: ${exception.localizedMessage}")
                }
            }, ContextCompat.getMainExecutor(context))
        }
        // The screen's events: the search bar unbinds the camera while it is focused and binds it again after.
        collectUiEvents(viewModel, navigateToBack, navigateToProductList, scope, uiState, context, cameraProviderFuture, Ref.ObjectRef(),
            camera, lifecycleOwner, cameraSelector, flashLightState, pview, mutableStateOf(null), cameraExecutor)
    }

    // Applied on every recomposition. FILL_CENTER scales the preview to fill the view and crops
    // the overflow, and COMPATIBLE mode renders through a TextureView.
    pview.apply {
        scaleType = PreviewView.ScaleType.FILL_CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }

    // This repeats the binding from the effect above when isCameraBinded becomes true. It runs in
    // an effect keyed on the flag, so recomposition does not add another listener.
    LaunchedEffect(key1 = viewState.isCameraBinded) { if (viewState.isCameraBinded) {
        // When the flag is false, this effect binds nothing.
        cameraProviderFuture.addListener({
            preview = Preview.Builder().build().also {
                it.setSurfaceProvider(pview.surfaceProvider)
            }

            cameraProvider = cameraProviderFuture.get()

            val barcodeAnalyser = BarcodeAnalyserShowPrice(
                onDetection = {
                    it.firstOrNull()?.rawValue?.let { code -> viewModel.barcodeCheck(code) }
                }
            )

            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(cameraExecutor, barcodeAnalyser)
            try {
                cameraProvider?.unbindAll()
                camera.value = cameraProvider?.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
                camera.value?.cameraControl?.enableTorch(flashLightState.value)
            } catch (exception: Exception) {
                Log.d("TAG", "CameraPreview: ${exception.localizedMessage}")
            }
        }, ContextCompat.getMainExecutor(context))
    } }

    // The camera UI is shown only once the permission is granted. Otherwise the denied content
    // offers a new request and a shortcut to the app's settings page, and
    // status.shouldShowRationale is passed to it.
    FeatureThatRequiresCameraPermission(
        deniedContent = { status ->
            LabelCheckNeedCameraPermission(
                { cameraPermissionState.launchPermissionRequest() },
                {
                    // Opens the app settings so the permission can be granted manually
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                },
                status.shouldShowRationale
            )
        }, content = {
            ModalBottomSheetLayout(
                sheetContent = {
                    Spacer(modifier = Modifier.height(1.dp))
                },
                sheetState = modalState,
                sheetShape = shapesOnlyTopRightAndTopLeft,
                content = {
                    Content(
                        viewModel = viewModel,
                        viewState = viewState,
                        flashLightState = flashLightState,
                        hasFlashUnit = camera.value?.cameraInfo?.hasFlashUnit() == true,
                        previewView = pview,
                        navigateToBack = navigateToBack,
                        navigateToList = { navigateToList(it, viewState.storeCode) },
                        onSearchQueryChanged = viewModel::onSearchQueryChange,
                        onSearchClear = viewModel::onSearchClear,
                        onFlashChange = { camera.value?.cameraControl?.enableTorch(it) }
                    )
                }
            )
        }
    )

    // Shown while the flag is true. Cancel and outside dismissal both call onDismiss, and only the
    // confirm button navigates back.
    if (viewState.isShowBackDialog) {
        SosDialog(
            modifier = Modifier,
            title = "Tamamlamadan çıkmak istediğine emin misin?",
            message = "Tamamlamadan çıkış yaptığında yapmış olduğun değişikliklerin kaybolacağını hatırlatmak isteriz.",
            iconRes = R.drawable.question,
            onDismiss = viewModel::onDismiss,
            content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The two buttons share the row equally, with weight 0.5 each, and an 8 dp gap
                    // between them.
                    SosButton(
                        modifier = Modifier.weight(0.5f, true),
                        text = stringResource(R.string.button_cancel),
                        onClick = viewModel::onDismiss,
                        colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
                        textColor = MaterialTheme.colors.primary,
                        textStyle = MaterialTheme.typography.button,
                        border = BorderStroke(1.dp, MaterialTheme.colors.primary),
                        shape = RoundedCornerShape(12.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    SosButton(
                        modifier = Modifier.weight(0.5f, true),
                        text = stringResource(R.string.button_yes_im_sure),
                        onClick = navigateToBack,
                        textColor = Color.Black,
                        textStyle = MaterialTheme.typography.button,
                        shape = RoundedCornerShape(12.dp)
                    )
                }
            }
        )
    }
}
