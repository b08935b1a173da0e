/*
 * Shows a label-check camera screen. It runs a CameraX preview with QR analysis limited to a
 * target rectangle, overlays scan results and counters, and shows dialogs driven by the view
 * model's state. LabelCheckScreen owns the camera objects (PreviewView, Preview, ImageAnalysis,
 * Camera), binds them to the lifecycle once, and passes the PreviewView and a flashlight state
 * into Content, which draws everything. The frame overlay reports its rectangle through
 * onTargetPlaced to the view model. The resulting targetRectToReadQR in the state reinstalls the
 * analyzer, whose detections go back through onQrDetected. The three sync dialogs differ only in
 * title, text and icon.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.util.Size
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.a101.sys.R
import com.a101.sys.domain.usecase.label.QRCodeAnalyzer
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.permissions.FeatureThatRequiresCameraPermission
import com.a101.sys.features.screen.camera.CameraManager
import com.a101.sys.features.screen.labelcontrol.camera.component.LabelCheckNeedCameraPermission
import com.a101.sys.features.screen.labelcontrol.camera.component.SosCameraLabelControlContainer
import com.a101.sys.features.screen.labelcontrol.camera.component.SosCameraLabelFrameContainer
import com.a101.sys.features.screen.labelcontrol.camera.component.SosLabelControlCameraContainer
import com.a101.sys.features.screen.labelcontrol.camera.component.SosStatusContainer
import com.a101.sys.features.screen.order.camera.components.KeepScreenOn
import com.a101.sys.features.screen.order.camera.components.findActivity
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.enums.LabelCheckDialogState
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toPrice
import com.a101.sys.utils.firebase.RemoteConfig
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch

/**
 * Stateless rendering of the screen. Every user action is forwarded through the lambdas, and the
 * only state it writes itself is flashLightState, which LabelCheckScreen reads back to drive the
 * torch.
 */
@Composable
internal fun Content(
    state: LabelCheckViewState,
    flashLightState: MutableState<Boolean>,
    previewView: PreviewView,
    navigateToBack: () -> Unit,
    navigateToProductList: () -> Unit,
    onSyncClick: () -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogOkClick: () -> Unit,
    onTargetPlaced: (Rect?) -> Unit,
    onLabelControlReportClick: () -> Unit,
    isRemoteConfig: Boolean,
) {
    SosLoadingBar(state.isLoading, false)
    // A dialog appears only while showDialog is true, whatever dialogState holds. NONE and any
    // unlisted state draw nothing.
    if (state.showDialog) {
        when (state.dialogState) {
            LabelCheckDialogState.SYNC_SUCCESS -> {
                SyncSuccessDialog(onDismiss = onDialogDismiss, onOKClick = onDialogOkClick)
            }

            LabelCheckDialogState.SYNC_FAILED -> {
                SyncFailedDialog(onDismiss = onDialogDismiss, onOKClick = onDialogOkClick)
            }

            // The server error text becomes the dialog title. If errorMessage is null,
            // SyncFailedDialog falls back to its default sync-failed string.
            LabelCheckDialogState.SYNC_FAILED_ERROR -> {
                SyncFailedDialog(
                    errorMessage = state.errorMessage,
                    onDismiss = onDialogDismiss,
                    onOKClick = onDialogOkClick
                )
            }

            LabelCheckDialogState.EXIT_REQUEST -> {
                ExitRequestAlertDialog(onDismiss = onDialogDismiss, onOKClick = onDialogOkClick)
            }

            // Both the OK button and dismissal call onDialogDismiss, so this state never reaches
            // onDialogOkClick.
            LabelCheckDialogState.SYNC_NOT_PERMITTED -> {
                SyncAlertDialog(onDismiss = onDialogDismiss, onOKClick = onDialogDismiss)
            }

            // A wrong label reuses the generic sync-failed dialog with its default title.
            LabelCheckDialogState.WRONG_LABEL -> {
                SyncFailedDialog(onDismiss = onDialogDismiss, onOKClick = onDialogOkClick)
            }

            LabelCheckDialogState.NONE -> {}

            else -> {}
        }
    }

    // Children are stacked in declaration order: the camera preview at the bottom, then the top
    // controls, the target frame, and the white results panel drawn last on top.
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory returns the remembered PreviewView, so the view shown here is the same
        // instance whose surfaceProvider and meteringPointFactory the camera code uses.
        AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize()
        )
        SosLabelControlCameraContainer(
            labelText = state.labelText,
            isFlashlightOn = flashLightState.value,
            onFlashlightClick = { flashLightState.value = !flashLightState.value },
            onCloseClick = { navigateToBack() },
            onSyncClick = onSyncClick,
            onLabelControlReportClick = onLabelControlReportClick,
            viewState = state,
        )
        SosCameraLabelFrameContainer(
            modifier = Modifier.align(Alignment.Center),
            onTargetPlaced = { onTargetPlaced(it) },
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .clip(shapesOnlyTopRightAndTopLeft)
                .background(Color.White),
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // With no scan result yet, both checks read as false rather than hiding the
                // values.
                val isCampaignIdCorrect = state.labelCheckResult?.isCampaignIdCorrect ?: false
                val isLabelCorrect = state.labelCheckResult?.isLabelCorrect ?: false
                val productName = state.labelCheckResult?.product?.productName.orEmpty()
                // With no result the product price falls back to zero before formatting. The label
                // price below becomes an empty string instead, so only the product price always
                // carries the TL suffix.
                val productPrice = "${state.labelCheckResult?.product?.price.orZero().toPrice()} TL"
                val labelPrice = state.labelCheckResult?.let { "${it.labelPrice.toPrice()} TL" }.orEmpty()
                // True whenever the label is not confirmed correct, including when there is no
                // result, so the old price is struck through in every case except a correct label.
                val isProductPriceLower = !(state.labelCheckResult?.isLabelCorrect ?: false)

                SosStatusContainer(
                    isVisible = state.showLabelResult,
                    isCampaignIdCorrect = isCampaignIdCorrect,
                    isLabelCorrect = isLabelCorrect,
                    productName = productName,
                    price = productPrice,
                    oldPrice = labelPrice,
                    isStrokeText = isProductPriceLower,
                    isRemoteConfig = isRemoteConfig,
                )

                val productCount = state.questionSize
                SosCameraLabelControlContainer(
                    totalTicketCount = state.totalTicketCount,
                    correctValue = state.correctLabelCount,
                    inCorrectValue = state.incorrectLabelCount,
                    onClick = navigateToProductList,
                    isVisibleProductList = state.isVisibleProductList,
                    userName = state.userName,
                    storeCode = state.storeCode,
                    questionSize = productCount,
                    labelDate = state.labelDate,
                    coordinates = state.coordinates,
                    currentAccuracy = state.currentAccuracy,
                    isDebugBuild = false
                )
            }
        }
    }
}

/**
 * Entry composable that wires the view model to the camera, permissions, lifecycle and navigation.
 * Back and close actions go through exitRequest, so leaving always passes through the view model's
 * dialog flow.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LabelCheckScreen(
    viewModel: LabelCheckViewModel,
    navigateToBack: (Boolean) -> Unit,
    navigateToProductList: (String, String) -> Unit,
    navigateToLabelControlReport: (String, String) -> Unit,
) {
    // Every emission of uiState recomposes this function, which also re-runs the torch and focus
    // block below.
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    KeepScreenOn(LocalContext.current)
    var isRemoteConfig by remember { mutableStateOf(false) }
    // The callback value may be null, and comparing with true maps it to false. The flag is kept
    // both locally for Content and in the view model.
    RemoteConfig(false, LocalContext.current.findActivity()) {
        isRemoteConfig = it == true
        viewModel.setStateRemoteConfig(it == true)
    }
    val uiEvent = viewModel.uiEvent
    // The event collector runs for a long time, so it reads state through this holder to see the
    // latest value without restarting.
    val currentViewState = rememberUpdatedState(viewState)
    // Keyed on the event stream object, so collection restarts only if the view model exposes a
    // different stream instance.
    LaunchedEffect(key1 = uiEvent) {
        launch {
            collectLabelCheckEvents(
                viewModel,
                { navigateToBack(true) },
                { storeCode, count -> navigateToProductList(storeCode, count.toString()) },
                scope,
                { storeCode, count -> navigateToLabelControlReport(storeCode, count.toString()) },
                currentViewState,
                context
            )
        }
    }

    // The system back button opens the exit request instead of popping the screen directly.
    BackHandler { viewModel.exitRequest() }
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember { PreviewView(context) }
    // A new Preview is built on each recomposition. Only the instance captured by the one-shot
    // binding effect below is bound and given the surface provider.
    val preview = Preview.Builder().build()
    // On the first composition the PreviewView is not laid out yet and its width is 0, so the
    // display size is used, capped at 720x1600. For example, a 1080x2400 display yields a 720x1600
    // target. Only these first values count because imageAnalysis is remembered.
    val analysisWidth = (previewView.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels).coerceAtMost(720)
    val analysisHeight = (previewView.height.takeIf { it > 0 } ?: context.resources.displayMetrics.heightPixels).coerceAtMost(1600)

    val imageAnalysis = remember {
        ImageAnalysis.Builder()
        .apply {
            setTargetResolution(Size(analysisWidth, analysisHeight))
            // Frames arriving while the analyzer is still busy are dropped, so QR decoding never
            // queues behind the camera.
            setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        }.build()
    }
    // derivedStateOf reads the state behind viewState and notifies only when the rectangle itself
    // changes, not on every other state update.
    val targetRect by remember { derivedStateOf { viewState.targetRectToReadQR } }

    // Each new target rectangle replaces the analyzer with one built for that rectangle and the
    // preview's current size. Analysis runs on the Default dispatcher, so onQrDetected is called
    // off the main thread.
    LaunchedEffect(key1 = targetRect) {
        imageAnalysis.setAnalyzer(
            Dispatchers.Default.asExecutor(),
            QRCodeAnalyzer(
                targetRect,
                Size(previewView.width, previewView.height)
            ) { qrCode ->
                viewModel.onQrDetected(qrCode)
            }
        )
    }

    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    val flashLightState = remember { mutableStateOf(false) }
    val camera = remember { mutableStateOf<Camera?>(null) }

    // The constant key makes this run once while the screen stays composed. unbindAll clears
    // earlier use-case bindings before the preview and analysis are bound, and the surface
    // provider is attached only after binding succeeds.
    LaunchedEffect(1) {
        val cameraManager = CameraManager(context)
        cameraManager.getCameraProvider().apply {
            unbindAll()
            camera.value = bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageAnalysis
            )
        }.also { preview.setSurfaceProvider(previewView.surfaceProvider) }
    }

    // Once a camera is bound, this runs on every recomposition. It re-applies the torch from
    // flashLightState, only on devices with a flash unit, and restarts focus and metering.
    camera.value?.let { cam ->
        cam.cameraInfo
            .let { cameraInfo ->
                if (cameraInfo.hasFlashUnit()) {
                    cam.cameraControl.enableTorch(flashLightState.value)
                }
            }
        val factory = previewView.meteringPointFactory
        // Focus on the centre of the QR target area
        val point = PointF(
            /* x = */ previewView.width / 2f,
            /* y = */ targetRect.top + targetRect.height() / 2f
        )

        val meteringPoint = factory.createPoint(point.x, point.y)
        FocusMeteringAction.Builder(meteringPoint).build().let { action ->
            cam.cameraControl.startFocusAndMetering(action)
        }
    }

    // Remembered permission state, reused by the lifecycle observer and by the retry button in the
    // denied content.
    val cameraPermissionState = rememberPermissionState("android.permission.CAMERA")
    // The camera permission is requested on every ON_START, and leaveScreen runs on every ON_STOP.
    // The observer is removed when the effect is disposed or lifecycleOwner changes, so observers
    // don't pile up.
    DisposableEffect(key1 = lifecycleOwner, effect = {
        val observer: LifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                cameraPermissionState.launchPermissionRequest()
            } else if (event == Lifecycle.Event.ON_STOP) {
                viewModel.leaveScreen()
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    })

    // The screen content, including the camera preview, is shown only once the permission is
    // granted. Otherwise the user gets a retry button and a shortcut to the app's system settings.
    FeatureThatRequiresCameraPermission(
        deniedContent = { status ->
            LabelCheckNeedCameraPermission(
                { cameraPermissionState.launchPermissionRequest() },
                {
                    // Opens this app's details page in system settings, where a permission denied
                    // for good can be granted by hand.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                    context.startActivity(intent)
                },
                status.shouldShowRationale,
            )
        },
        content = {
            A101SosScaffold {
                // Content's close action is routed to exitRequest as well, so the close button and
                // the system back button behave the same.
                Content(
                    state = viewState,
                    flashLightState = flashLightState,
                    previewView = previewView,
                    navigateToBack = { viewModel.exitRequest() },
                    navigateToProductList = { viewModel.navigateToProductList() },
                    onSyncClick = { viewModel.syncLabelListRestart() },
                    onDialogDismiss = { viewModel.dismissDialog() },
                    onDialogOkClick = { viewModel.onDialogOkClick() },
                    onTargetPlaced = { it?.let(viewModel::onTargetRectPositioned) },
                    onLabelControlReportClick = { viewModel.onNavToLabelControlReport() },
                    isRemoteConfig = isRemoteConfig,
                )
            }
        }
    )
}

/**
 * Confirmation dialog for leaving the screen. Cancel calls onDismiss and the confirm button calls
 * onOKClick.
 */
@Composable
fun ExitRequestAlertDialog(
    onDismiss: () -> Unit,
    onOKClick: () -> Unit,
) {
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.label_check_exit_alert_title),
        text = null,
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take weight 0.5 with fill, so they share the row equally around the
                // 8dp spacer.
                SosButton(
                    modifier = Modifier.weight(0.5f, true),
                    text = stringResource(id = R.string.button_cancel),
                    onClick = onDismiss,
                    colors = ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colorScheme.secondary,
                    textStyle = MaterialTheme.typography.bodyMedium,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.secondary),
                    shape = MaterialTheme.shapes.small,
                )
                Spacer(modifier = Modifier.width(8.dp))
                SosButton(
                    modifier = Modifier.weight(0.5f, true),
                    text = stringResource(id = R.string.button_yes_im_sure),
                    onClick = onOKClick,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.bodyMedium,
                    shape = MaterialTheme.shapes.small,
                )
            }
        }
    )
}

/**
 * Single-button alert with a fixed title and message. Content passes the dismiss handler for both
 * of its callbacks.
 */
@Composable
fun SyncAlertDialog(
    onDismiss: () -> Unit,
    onOKClick: () -> Unit,
) {
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.label_too_many_requests_title),
        text = stringResource(id = R.string.label_too_many_requests_message),
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = onDismiss,
        content = {
            SosButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.button_ok),
                onClick = onOKClick,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.bodyMedium,
                shape = MaterialTheme.shapes.small,
            )
        }
    )
}

/**
 * The caller's errorMessage takes the place of the default title when present. The body text is
 * always null, so the message shows only as the title.
 */
@Composable
fun SyncFailedDialog(
    errorMessage: String? = null,
    onDismiss: () -> Unit,
    onOKClick: () -> Unit,
) {
    SosAppDialog(
        modifier = Modifier,
        title = errorMessage ?: stringResource(id = R.string.label_sync_failed),
        text = null,
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = onDismiss,
        content = {
            SosButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.button_ok),
                onClick = onOKClick,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.bodyMedium,
                shape = MaterialTheme.shapes.small,
            )
        }
    )
}

/**
 * Single-button success notice. OK calls onOKClick, and closing the dialog any other way calls
 * onDismiss.
 */
@Composable
fun SyncSuccessDialog(
    onDismiss: () -> Unit,
    onOKClick: () -> Unit,
) {
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.label_sync_successful),
        text = null,
        iconRes = R.drawable.ic_rectangle_check,
        onDismiss = onDismiss,
        content = {
            SosButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.button_ok),
                onClick = onOKClick,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.bodyMedium,
                shape = MaterialTheme.shapes.small,
            )
        }
    )
}
