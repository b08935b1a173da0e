/*
 * Runs a label-checking camera screen: CameraX binds the back camera's preview and an image
 * analysis stream to the lifecycle, and each analysed frame goes to a QRCodeAnalyzer limited to
 * the on-screen target rectangle, which reports detections to the view model. The view model's
 * uiState drives everything drawn, including the result panel, the counters, the loading overlay
 * and which dialog appears. Its one-shot uiEvent flow is the only path that calls the navigation
 * callbacks. The rectangle placed by the frame container goes to the view model, and its
 * targetRectToReadQR value restarts the analyzer setup. Camera permission is requested on every
 * ON_START, and ON_STOP calls leaveScreen.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.util.Size
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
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
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.ButtonDefaults as M3ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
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
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState
import com.a101.sys.features.screen.labelcontrol.camera.SyncFailedDialog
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
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch

/**
 * Wires the view model to CameraX, permissions, lifecycle and UI. Back, the close button and the
 * exit lambda all call exitRequest instead of navigating, so leaving happens only when the view
 * model emits ExitScreen.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LabelCheckBsCameraView(
    viewModel: LabelCheckBsViewModel,
    navigateToBack: (count: Int) -> Unit,
    navigateToProductList: (storeCode: String, count: Int) -> Unit,
    navigateToLabelControlReport: (storeCode: String, count: Int) -> Unit,
) {
    // Every uiState emission recomposes this whole function, which also re-runs the torch check
    // further down.
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    KeepScreenOn(context = LocalContext.current)

    // Stays false until the remote config callback reports success; a null result counts as false
    // and is mirrored into the view model so both sides agree.
    var isRemoteConfig by remember { mutableStateOf(false) }

    RemoteConfig(false, LocalContext.current.findActivity()) { isSuccess ->
        isRemoteConfig = isSuccess == true
        viewModel.setStateRemoteConfig(isSuccess == true)
    }

    val uiEvent = viewModel.uiEvent
    // Keyed on the flow instance, so collection lasts for the screen's time in composition.
    // Navigation passes the store code and counts from the state current when the event
    // arrives.
    LaunchedEffect(uiEvent) {
        // The collector runs as a child of the LaunchedEffect scope, so it is cancelled when the
        // effect leaves composition.
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is LabelCheckBsViewEvent.ExitScreen -> navigateToBack(event.count)
                    is LabelCheckBsViewEvent.NavigateToProductList ->
                        navigateToProductList(viewState.storeCode, viewState.totalTicketCount)
                    is LabelCheckBsViewEvent.NavigateToLabelControlReport ->
                        navigateToLabelControlReport(viewState.storeCode, viewState.questionSizeReaded)
                    is LabelCheckBsViewEvent.ShowLabelsUpToDateToast -> scope.launch {
                        Toast.makeText(context, R.string.labels_are_up_to_date, Toast.LENGTH_SHORT).show()
                    }
                    else -> Unit
                }
            }
        }
    }

    // Overrides system back so it takes the same exitRequest path as the on-screen close button.
    BackHandler { viewModel.exitRequest() }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the same view instance survives recompositions; AndroidView shows it, and its
    // surfaceProvider is the one given to the preview.
    val previewView = remember { PreviewView(context) }
    val preview = Preview.Builder().build()
    // Analysis resolution is capped at 720x1600
    val imageAnalysis = remember {
        // Inside remember the PreviewView has just been created and not yet measured, so its width
        // and height are 0 and the display size is used instead. For example, a 1080x2400 display
        // gives Size(720, 1600), and a 600x1200 display gives Size(600, 1200). KEEP_ONLY_LATEST
        // drops frames that arrive while the analyzer is still busy.
        ImageAnalysis.Builder()
            .setTargetResolution(
                Size(
                    min(previewView.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels, 720),
                    min(previewView.height.takeIf { it > 0 } ?: context.resources.displayMetrics.heightPixels, 1600)
                )
            )
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    // derivedStateOf makes targetRect change only when that one field changes, so other state
    // updates don't restart the analyzer effect.
    val targetRect by remember { derivedStateOf { viewState.targetRectToReadQR } }

    // The analyzer is replaced whenever the QR target area moves
    LaunchedEffect(targetRect) {
        // setAnalyzer replaces any previous analyzer. Frames are analysed on the Default
        // dispatcher, off the main thread. The view size is read when the effect runs, after
        // layout, unlike the resolution set above.
        imageAnalysis.setAnalyzer(
            Dispatchers.Default.asExecutor(),
            QRCodeAnalyzer(targetRect, Size(previewView.width, previewView.height)) {
                viewModel.onQrDetected(it)
            }
        )
    }

    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    // Passed down as MutableState so the top controls can flip it directly; reading it here ties
    // the torch to the toggle.
    val flashLightState = remember { mutableStateOf(false) }
    // Null until binding completes; setting it recomposes this function so the torch block below
    // can run.
    val camera = remember { mutableStateOf<Camera?>(null) }

    // A constant key, so binding happens once each time the screen enters composition. unbindAll
    // clears use cases bound earlier on the provider before the preview and analysis are bound.
    // The surface provider is attached after binding.
    LaunchedEffect(1) {
        val cameraProvider = CameraManager(context = context).getCameraProvider()
        cameraProvider.unbindAll()
        camera.value = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis)
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    // Torch follows the flash toggle when the camera has a flash unit
    val cameraValue = camera.value
    // Runs on every recomposition once a camera exists. Without a flash unit, the toggle only
    // changes the icon state.
    if (cameraValue != null && cameraValue.cameraInfo.hasFlashUnit()) {
        cameraValue.cameraControl.enableTorch(flashLightState.value)
    }

    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    // Keyed on the lifecycle owner, so the observer is re-registered if the owner changes and
    // removed on dispose. Permission is requested on each ON_START, and ON_STOP tells the view
    // model the screen is being left.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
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
    }

    // The denied content offers two actions: ask again, or open this app's system settings page
    // using a "package" URI built from its package name. shouldShowRationale is passed so the
    // component can choose which action to offer.
    FeatureThatRequiresCameraPermission(
        deniedContent = { status ->
            LabelCheckNeedCameraPermission(
                { cameraPermissionState.launchPermissionRequest() },
                {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                },
                status.shouldShowRationale
            )
        },
        content = {
            A101SosScaffold {
                // UI actions are routed to view model methods. The rect reported by the frame
                // container reaches onTargetRectPositioned, and the state's targetRectToReadQR is
                // what restarts the analyzer effect above.
                Content(
                    state = viewState,
                    flashLightState = flashLightState,
                    previewView = previewView,
                    navigateToBack = { viewModel.exitRequest() },
                    navigateToProductList = { viewModel.navigateToProductList() },
                    onSyncClick = { viewModel.syncLabelListRequest() },
                    onDialogDismiss = viewModel::dismissDialog,
                    onDialogOkClick = { viewModel.onDialogOkClick() },
                    onTargetPlaced = { it?.let(viewModel::onTargetRectPositioned) },
                    onLabelControlReportClick = { viewModel.onNavToLabelControlReport() },
                    isRemoteConfig = isRemoteConfig
                )
            }
        }
    )
}

/**
 * Stateless rendering of a LabelCheckViewState. A dialog is chosen from dialogState only while
 * showDialog is true. The Box stacks, in drawing order, the camera preview, the top controls, the
 * centred target frame, the bottom result panel and, while loading, a white cover.
 */
@Composable
private fun Content(
    state: LabelCheckViewState,
    flashLightState: MutableState<Boolean>,
    previewView: PreviewView,
    navigateToBack: () -> Unit,
    navigateToProductList: () -> Unit,
    onSyncClick: () -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogOkClick: () -> Unit,
    onTargetPlaced: (rect: Rect) -> Unit,
    onLabelControlReportClick: () -> Unit,
    isRemoteConfig: Boolean
) {
    SosLoadingBar(state.isLoading, false)
    if (state.showDialog) {
        when (state.dialogState) {
            LabelCheckDialogState.NONE -> Unit
            // Both callbacks only dismiss this dialog. The other dialogs send OK to
            // onDialogOkClick, which lets the view model act on whichever state is current.
            LabelCheckDialogState.SYNC_NOT_PERMITTED -> SyncAlertDialog(
                onDismiss = onDialogDismiss,
                onOKClick = onDialogDismiss
            )
            LabelCheckDialogState.EXIT_REQUEST -> ExitRequestAlertDialog(
                onDismiss = onDialogDismiss,
                onOKClick = onDialogOkClick
            )
            LabelCheckDialogState.SYNC_SUCCESS -> SyncSuccessDialog(
                onDismiss = onDialogDismiss,
                onOKClick = onDialogOkClick
            )
            LabelCheckDialogState.SYNC_FAILED -> SyncFailedDialog(
                onDismiss = onDialogDismiss,
                onOKClick = onDialogOkClick
            )
            LabelCheckDialogState.WRONG_LABEL -> WrongLabelDialog(
                onDismiss = onDialogDismiss,
                onOKClick = onDialogOkClick
            )
            // Same dialog as SYNC_FAILED, but it also passes the state's errorMessage.
            LabelCheckDialogState.SYNC_FAILED_ERROR -> SyncFailedDialog(
                errorMessage = state.errorMessage,
                onDismiss = onDialogDismiss,
                onOKClick = onDialogOkClick
            )
            // This state shows a long toast with a fixed message instead of a dialog, so no
            // dismiss or OK callback is involved.
            LabelCheckDialogState.LABEL_NOT_FOUND -> Toast.makeText(LocalContext.current, "Etiket bulunamadı", Toast.LENGTH_LONG).show()
            else -> {}
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The factory returns the remembered view, so the view on screen is the same one the
        // camera preview renders into.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { previewView }
        )
        // Toggling the flashlight writes the shared state that the parent reads to call
        // enableTorch. Close goes through navigateToBack, which is exitRequest.
        SosLabelControlCameraContainer(
            labelText = state.labelText,
            isFlashlightOn = flashLightState.value,
            onFlashlightClick = {
                flashLightState.value = !flashLightState.value
            },
            onCloseClick = { navigateToBack() },
            onSyncClick = onSyncClick,
            onLabelControlReportClick = onLabelControlReportClick,
            viewState=state
        )
        // Centred frame whose reported rectangle becomes the area the QR analyzer reads.
        SosCameraLabelFrameContainer(
            modifier = Modifier.Companion.align(Alignment.Companion.Center),
            onTargetPlaced = onTargetPlaced
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .clip(shapesOnlyTopRightAndTopLeft)
                .background(Color.Transparent),
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // All values below have defaults when there is no result yet: both flags are
                // false, the name is empty, the product price is formatted from zero, and the
                // label price string is empty.
                val labelCheckResult = state.labelCheckResult
                val showLabelResult = state.showLabelResult
                val isCampaignIdCorrect = labelCheckResult?.isCampaignIdCorrect ?: false
                val isLabelCorrect = labelCheckResult?.isLabelCorrect ?: false
                val labelCheckResultProductName = labelCheckResult?.product?.productName.orEmpty()
                val labelCheckResultProductPrice = "${labelCheckResult?.product?.price.orZero().toPrice()} TL"
                // The inverse of isLabelCorrect. A correct label gives false; a wrong label or no
                // result gives true.
                val labelPrice = !(labelCheckResult?.isLabelCorrect ?: false)
                val labelCheckResultLabelPrice = labelCheckResult?.let { "${it.labelPrice.toPrice()} TL" }.orEmpty()

                // The arguments are positional, so their order must match SosStatusContainer's
                // parameter list.
                SosStatusContainer(
                    showLabelResult,
                    isCampaignIdCorrect,
                    isLabelCorrect,
                    labelCheckResultProductName,
                    labelCheckResultProductPrice,
                    labelCheckResultLabelPrice,
                    labelPrice,
                    isRemoteConfig
                )
                // Shows the running totals and user and store info. Tapping it asks the view model
                // to navigate to the product list, which comes back as a NavigateToProductList
                // event.
                SosCameraLabelControlContainer(
                    totalTicketCount = state.totalTicketCount,
                    correctValue = state.correctLabelCount,
                    inCorrectValue = state.incorrectLabelCount,
                    onClick = navigateToProductList,
                    isVisibleProductList = state.isVisibleProductList,
                    userName = state.userName,
                    storeCode = state.storeCode,
                    questionSize = state.questionSize
                )
            }
        }
        // Drawn last in the Box, so the white layer covers the preview and the panels while
        // loading.
        if (state.isLoading) {
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize()
            )
        }
    }
}

/**
 * Too-many-requests notice with a single full-width OK button.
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
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id = R.string.button_ok
                ),
                onClick = onOKClick,
                colors = M3ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    )
}

/**
 * Confirms leaving the screen. Cancel calls onDismiss, and the confirm button calls onOKClick.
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
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal 0.5 weights split the row evenly between the two buttons.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.button_cancel),
                    onClick = onDismiss,
                    colors = M3ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colors.secondary,
                    textStyle = MaterialTheme.typography.button,
                    border = BorderStroke(1.dp, MaterialTheme.colors.secondary),
                    shape = MaterialTheme.shapes.medium
                )
                // Keeps an 8dp gap between the two buttons.
                Spacer(modifier = Modifier.size(8.dp))
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.button_yes_im_sure),
                    onClick = onOKClick,
                    colors = M3ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.button,
                    shape = MaterialTheme.shapes.medium
                )

            }
        }
    )
}

/**
 * Single-button confirmation that the sync succeeded; OK goes to onOKClick, separate from dismiss.
 */
@Composable
fun SyncSuccessDialog(onDismiss: () -> Unit, onOKClick: () -> Unit) {
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.label_sync_successful),
        text = null,
        iconRes = R.drawable.ic_rectangle_check,
        onDismiss = onDismiss,
        content = {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id = R.string.button_ok
                ),
                onClick = onOKClick,
                colors = M3ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    )
}

/**
 * Title-only failure notice with one OK button, and no error text.
 */
@Composable
fun SyncFailedDialog(
    onDismiss: () -> Unit,
    onOKClick: () -> Unit
) {
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.label_sync_failed),
        text = null,
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = onDismiss,
        content = {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id = R.string.button_ok
                ),
                onClick = onOKClick,
                colors = M3ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    )
}

/**
 * Wrong-label warning with a title, message and single OK button.
 */
@Composable
fun WrongLabelDialog(onDismiss: () -> Unit, onOKClick: () -> Unit) {
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.wrong_label_dialog_title),
        text = stringResource(id = R.string.wrong_label_dialog_message),
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = onDismiss,
        content = {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id = R.string.button_ok
                ),
                onClick = onOKClick,
                colors = M3ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    )
}
