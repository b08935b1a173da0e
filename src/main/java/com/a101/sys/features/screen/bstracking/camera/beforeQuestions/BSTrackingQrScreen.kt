/*
 * Shows a back-camera preview with a centered frame and reads QR codes only inside that frame,
 * passing each code to the view model. State comes from the view model's uiState, and one-off
 * events come from its uiEvent flow; these events show or hide a bottom sheet, move to the next
 * screen or leave. The frame reports its rectangle to the view model, which puts it into state,
 * and that change attaches a new analyzer. The camera is bound once when the screen enters
 * composition, and the bound Camera is kept so the flash button can switch the torch. The bottom
 * sheet shows a failure dialog for the two failed-check states, and a separate success panel
 * displays a store code and name with a send button.
 */
package com.a101.sys.features.screen.bstracking.camera.beforeQuestions

import android.Manifest
import android.graphics.Rect
import android.util.Size
import androidx.activity.compose.BackHandler
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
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
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.camera.CameraManager
import com.a101.sys.features.screen.labelcontrol.camera.component.SosCameraLabelFrameContainer
import com.a101.sys.features.screen.wastage.register.camera.widget.WastageCameraContainer
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch

/**
 * Wires the view model to the camera, the analyzer, the bottom sheet and navigation. The third
 * value passed to navigateToNext, the storeTitle parameter, is the state's storeCodeValue.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun BSTrackingQrScreen(
    viewModel: BSTrackingQrScreenViewModel,
    navigateBack: () -> Unit,
    navigateToNext: (storeId: String, qrLocation: String, storeTitle: String) -> Unit
) {
    // Because this is a delegated property, the event collector and the analyzer callback read the
    // state's current value each time they run, not the value from when the lambda was made.
    val viewState by viewModel.uiState.collectAsState()

    val scaffoldState = rememberScaffoldState()
    // skipHalfExpanded makes show() open the sheet fully, and confirmValueChange always returns
    // true, so any sheet state change, including a swipe down, is allowed.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()
    // Kept here and passed into Content so the toggle survives recomposition. It records what the
    // user tapped, even when the camera has no flash unit and enableTorch is skipped.
    val flashLightState = remember {
        mutableStateOf(false)
    }
    // Remembered so that AndroidView, the analyzer's preview size and the preview's surface
    // provider all use the same view instance.
    val previewView = remember { PreviewView(context) }
    val preview = Preview.Builder().build()
    // Analysis resolution is capped at 1080x1920; a 1440x3040 preview view requests 1080x1920,
    // while a smaller view requests its own size. Before the view is measured, the display size
    // stands in for it. KEEP_ONLY_LATEST drops frames that arrive while
    // the analyzer is still busy.
    val imageAnalysis = remember {
        ImageAnalysis.Builder().setTargetResolution(
            Size(
                (previewView.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels).coerceAtMost(1080),
                (previewView.height.takeIf { it > 0 } ?: context.resources.displayMetrics.heightPixels).coerceAtMost(1920)
            )
        ).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
    }
    // Used as the key below, so the collector restarts only if the view model exposes a different
    // flow instance.
    val uiEvent = viewModel.uiEvent

    // Collection runs for as long as this composable stays in composition. Hide and show run in
    // their own coroutines so a sheet animation, which suspends, does not hold up the next event.
    LaunchedEffect(key1 = uiEvent) {
        viewModel.uiEvent.collect {
            when (it) {
                is BSTrackingQrScreenViewEvent.HideModal -> coroutineScope.launch {
                    modalState.hide()
                }

                is BSTrackingQrScreenViewEvent.ShowModal -> coroutineScope.launch {
                    modalState.show()
                }

                is BSTrackingQrScreenViewEvent.NavigateToNextScreen -> {
                    // Reads storeId, qrLocation and storeCodeValue at the moment the event
                    // arrives, not at the moment the collector started.
                    navigateToNext.invoke(
                        viewState.storeId,
                        viewState.qrLocation,
                        viewState.storeCodeValue
                    )
                }

                is BSTrackingQrScreenViewEvent.ExitScreen -> {
                    navigateBack.invoke()
                }

                else -> {}
            }
        }
    }

    // Keyed on the target rect, so the analyzer is attached again whenever the frame reports its
    // rect. The target rect and screen size are taken from the state and view at that moment.
    LaunchedEffect(key1 = viewState.targetRectToReadQR, block = {
        imageAnalysis.setAnalyzer(
            Dispatchers.Default.asExecutor(),
            QRCodeAnalyzer(
                targetRect = viewState.targetRectToReadQR,
                previewSize = Size(
                    previewView.width,
                    previewView.height
                ),
                onQrCodeScanned = {
                    previewView.post {
                        // The analyzer calls back on a Default dispatcher thread, so the result is
                        // posted to the view's UI thread. Detections that arrive while
                        // state.loading is true are dropped, so only one check runs at a time.
                        if (viewState.loading.not()) {
                            viewModel.onQrDetected(it)
                        }
                    }
                }
            )
        )
    })

    // Rebuilt on each recomposition; it requires the back-facing lens, and binding fails on a
    // device that has none.
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    // Null until binding finishes; until then the flash callback does nothing.
    val camera = remember { mutableStateOf<Camera?>(null) }

    // The constant key means this runs once each time the screen enters composition. unbindAll
    // clears earlier use cases from the shared provider before preview and analysis are bound, and
    // the surface provider is set only after the binding exists.
    LaunchedEffect(key1 = 1) {
        val cameraProvider = CameraManager(context).getCameraProvider()

        cameraProvider.unbindAll()
        // Binding to lifecycleOwner lets the camera start and stop with that lifecycle, without
        // manual release here.
        camera.value =
            cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis)
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    val cameraPermissionState =
        rememberPermissionState(Manifest.permission.CAMERA)

    DisposableEffect(key1 = lifecycleOwner, effect = {
        // Ask for the camera permission each time the screen starts
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                cameraPermissionState.launchPermissionRequest()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    })
    // System back goes straight to navigateBack, without going through the view model.
    BackHandler(onBack = navigateBack)
    // The sheet content follows storeQrReadDialogState. A mismatched store code and an expired QR
    // timestamp show the same message, and every other state leaves the sheet empty.
    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.storeQrReadDialogState) {
                BSTrackingQrScreenDialogState.STORE_CODE_NOT_MATCH -> {
                    QrVerificationFailedDialog(text = stringResource(id = R.string.store_qr_validation_failed_msg)) {
                        viewModel.onDialogOkClick()
                    }
                }

                BSTrackingQrScreenDialogState.QR_TIMESTAMP_EXPIRED -> {
                    QrVerificationFailedDialog(text = stringResource(id = R.string.store_qr_validation_failed_msg)) {
                        viewModel.onDialogOkClick()
                    }
                }

                else -> {

                }
            }
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
        ) {
            // onTargetRectPositioned puts the frame's rect into state, and that restarts the
            // analyzer effect above with the new rect.
            Content(
                previewView = previewView,
                flashLightState = flashLightState,
                onTargetPlaced = viewModel::onTargetRectPositioned,
                onFlashChange = { isOn ->
                    camera.value?.let {
                        if (it.cameraInfo.hasFlashUnit())
                            it.cameraControl.enableTorch(
                                isOn
                            )
                    }
                },
                onCloseClick = navigateBack
            )
        }
    }
}

/**
 * Box draws its children in order: the camera preview at the bottom, then the flash and close
 * controls, the title text and the centered scan frame on top.
 */
@Composable
private fun Content(
    previewView: PreviewView,
    flashLightState: MutableState<Boolean>,
    onTargetPlaced: (Rect) -> Unit,
    onFlashChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // factory returns the remembered view rather than creating a new one, so the preview
        // stream is shown in the view this screen bound.
        AndroidView(
            factory = {
                previewView
            },
            modifier = Modifier
                .fillMaxSize()
        )

        // The state is flipped first and the new value is then passed on, so onFlashChange
        // receives the state the user just chose.
        WastageCameraContainer(
            onFlashlightClick = {
                flashLightState.value = !flashLightState.value
                onFlashChange(flashLightState.value)
            },
            onCloseClick = onCloseClick,
            isFlashlightOn = flashLightState.value
        )

        SosText(
            text = stringResource(id = R.string.validate_with_store_qr),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 100.dp),
            color = Color.White,
            style = MaterialTheme.typography.h6
        )

        // The frame passes its rectangle out through onTargetPlaced, and that rectangle becomes
        // the analyzer's target region.
        SosCameraLabelFrameContainer(
            modifier = Modifier.align(Alignment.Center),
            onTargetPlaced = onTargetPlaced
        )
    }
}

/**
 * A null text falls back to the standard failure message. isDismissDialog is false and onDismiss
 * is empty, so the OK button's callback is the only way the dialog reacts.
 */
@Composable
private fun QrVerificationFailedDialog(
    text: String? = null,
    onOKClick: () -> Unit
) {
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.store_qr_validation_failed_title),
        text = text ?: stringResource(id = R.string.store_qr_validation_failed_msg),
        isDismissDialog = false,
        onDismiss = {},
        iconRes = R.drawable.ic_rectangle_error,
        content = {
            com.a101.sys.features.component.SosButton(
                text = stringResource(id = R.string.button_ok),
                onClick = onOKClick,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colors.background
                ),
                modifier = Modifier.fillMaxWidth(),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    )
}

/**
 * Draws a white panel with rounded top corners: a fixed header, a line joining the store code and
 * store name, and a full-width button that calls sendApprove.
 */
@Composable
fun QrVerificationSuccessDialog(
    modifier: Modifier = Modifier,
    storeCode: String,
    storeName: String,
    sendApprove: () -> Unit
) {
    // clip comes before background, so the white fill follows the rounded top corners instead of
    // filling the full rectangle.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft)
            .background(
                color = Color.White
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            com.a101.sys.features.component.SosText(
                text = "Mağaza Bilgisi",
                modifier = Modifier.padding(start = 20.dp, top = 20.dp)
            )
            // The code and the name are joined with " - "; empty values still leave the separator
            // showing.
            com.a101.sys.features.component.SosText(
                text = "$storeCode - $storeName",
                modifier = Modifier.padding(start = 20.dp, top = 20.dp)
            )
            // enabled is fixed to true, so the button calls sendApprove on every tap. Repeated
            // taps are not filtered here.
            com.a101.sys.features.component.SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 60.dp,
                        end = 16.dp,
                        bottom = 30.dp
                    ),
                text = "Gönder",
                onClick = sendApprove,
                textColor = MaterialTheme.colors.secondary,
                shape = RoundedCornerShape(
                    16.dp
                ),
                textStyle = MaterialTheme.typography.button,
                enabled = true,
            )
        }
    }
}
