/*
 * Runs a back-camera QR check with CameraX, showing the live preview and passing QR codes found
 * inside an on-screen target frame to the view model. The frame container reports its rectangle to
 * the view model. Whenever targetRectToReadQR changes in state, a new QRCodeAnalyzer replaces the
 * old one. Each detection is posted to the main thread and forwarded unless loading is true.
 * View-model events then navigate, show or hide the bottom sheet, or report auth failures. The
 * remembered PreviewView, ImageAnalysis and camera holder are shared by the binding effect, the
 * analyzer effect and Content, and the camera is bound again whenever the permission grant
 * changes.
 */
package com.a101.sys.features.screen.wastage.register.storeqr

import android.Manifest
import android.graphics.Rect
import android.util.Size
import androidx.activity.compose.BackHandler
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.camera.CameraManager
import com.a101.sys.features.screen.labelcontrol.camera.component.SosCameraLabelFrameContainer
import com.a101.sys.features.screen.wastage.register.camera.widget.WastageCameraContainer
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Entry point that hands every callback unchanged to StoreQrReadScreen; the two functions order
 * their parameters differently, so they are passed by name.
 */
@Composable
fun WastageRegisterStoreQrReadRoute(
    viewModel: WastageRegisterStoreQrReadViewModel,
    navigateToBack: () -> Unit,
    navigateToNext: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    StoreQrReadScreen(
        viewModel = viewModel,
        navigateToNext = navigateToNext,
        navigateToBack = navigateToBack,
        unauthorized = unauthorized,
        forbidden = forbidden
    )
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun StoreQrReadScreen(
    viewModel: WastageRegisterStoreQrReadViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    navigateToNext: () -> Unit
) {
    val viewState = viewModel.uiState.collectAsState()

    val scaffoldState = rememberScaffoldState()
    // confirmValueChange always returns true, so any swipe may change the sheet, and
    // skipHalfExpanded limits it to hidden or fully expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val flashLightState = remember { mutableStateOf(false) }

    val previewView = remember { PreviewView(context) }
    val preview = Preview.Builder().build()
    // Remembered so the analyzer effect and the camera binding share one use case. The size is
    // read before layout, when the view is usually 0 wide, so it falls back to 1080x1920. Any side
    // is capped there too: width 0 gives 1080, 720 gives 720 and 1440 gives 1080.
    val imageAnalysis = remember {
        ImageAnalysis.Builder()
        .setTargetResolution(
            Size(
                min(previewView.width.takeIf { it > 0 } ?: 1080, 1080),
                min(previewView.height.takeIf { it > 0 } ?: 1920, 1920)
            )
        )
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
    }

    // Keyed on the event flow, so collection lasts while the screen stays composed and restarts
    // only if a different flow is supplied.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                WastageRegisterStoreQrReadViewEvent.ExitScreen.INSTANCE -> navigateToBack()

                is WastageRegisterStoreQrReadViewEvent.NavigateToNextScreen -> {
                    // viewState.value is read when the event arrives, so it sees the latest state.
                    // Navigation happens only while isQrConfirmed is false, and setQrConfirmed is
                    // called before navigating.
                    if (!viewState.value.isQrConfirmed) {
                        viewModel.setQrConfirmed()
                        navigateToNext()
                    }
                }

                is WastageRegisterStoreQrReadViewEvent.ShowModal -> scope.launch { modalState.show() }
                is WastageRegisterStoreQrReadViewEvent.HideModal -> scope.launch { modalState.hide() }

                is WastageRegisterStoreQrReadViewEvent.Forbidden -> forbidden()
                is WastageRegisterStoreQrReadViewEvent.Unauthorized -> unauthorized()
                else -> Unit
            }
        }
    }

    LaunchedEffect(viewState.value.targetRectToReadQR) {
        // This runs again whenever targetRectToReadQR changes. The target rect and size are read
        // at that moment and passed to a new QRCodeAnalyzer, which replaces the previous one.
        imageAnalysis.setAnalyzer(
            Dispatchers.Default.asExecutor(),
            QRCodeAnalyzer(
                targetRect = viewState.value.targetRectToReadQR,
                previewSize = Size(previewView.width, previewView.height)
            ) {
                // The analyzer callback runs on a Dispatchers.Default thread, and post moves the
                // work to the view's main thread. There the loading flag drops detections that
                // arrive while a previous one is still being handled.
                previewView.post {
                    // barkod okundu, işlem başladı.
                    if (!viewState.value.loading) {
                        viewModel.onQrDetected(it)
                    }
                }
            }
        )
    }

    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    // Filled by the binding effect and read by the torch callback; it stays null until binding
    // finishes, so torch clicks before then have no effect.
    val camera: MutableState<Camera?> = remember { mutableStateOf(null) }

    val cameraPermissionState = rememberPermissionState(
        Manifest.permission.CAMERA
    )
    // Binding happens again when the camera permission becomes granted.
    LaunchedEffect(cameraPermissionState.status.isGranted) {
        val cameraProvider = CameraManager(context).getCameraProvider()

        // Clears earlier use-case bindings before binding preview and analysis again to the
        // screen's lifecycle. The surface provider is attached only after binding.
        cameraProvider.unbindAll()
        camera.value = cameraProvider.bindToLifecycle(
            lifecycleOwner, cameraSelector, preview, imageAnalysis
        )
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    // Requests the camera permission every time the screen is started.
    DisposableEffect(lifecycleOwner) {
        // Requests permission again on every ON_START, including a return from the background. The
        // observer is removed when the effect is disposed or lifecycleOwner changes.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                cameraPermissionState.launchPermissionRequest()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // System back takes the same path as the close button.
    BackHandler(onBack = navigateToBack)

    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.value.modalState) {
                WastageRegisterStoreQrReadModalState.SAVED_SUCCESSFULLY -> {
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.saved_successfully),
                        message = "Başarıyla kaydedildi.",
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch {
                                // hide suspends until the sheet is hidden, so navigation starts
                                // only afterwards. This path does not check isQrConfirmed, unlike
                                // the NavigateToNextScreen event.
                                modalState.hide()
                                navigateToNext()
                            }
                        }
                    )
                }

                WastageRegisterStoreQrReadModalState.SAVE_FAILED -> {
                    // Title and message each fall back to their own string resource when
                    // errorMessage, or that field, is null.
                    val errorMessage = viewState.value.errorMessage
                    SosModalBottomSheet(
                        title = errorMessage?.title
                            ?: stringResource(id = R.string.error_message_text_title),
                        message = errorMessage?.message
                            ?: stringResource(id = R.string.error_message_text),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            viewModel.onClearErrorMessage()
                        }
                    )
                }

                else -> Unit
            }
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The bottom sheet wraps the whole scaffold, so when shown it appears above the camera
        // preview.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState
        ) {
            Content(
                viewState = viewState.value,
                previewView = previewView,
                flashLightState = flashLightState,
                onTargetPlaced = viewModel::onTargetRectPositioned,
                onDialogOkClick = viewModel::onDialogOkClick,
                // The torch is only switched when the camera has a flash unit.
                onFlashChange = remember {
                    { enabled: Boolean ->
                        if (camera.value?.cameraInfo?.hasFlashUnit() == true) {
                            // Called with the new value after the local flag flips, so the button
                            // icon changes even when the torch does not.
                            camera.value?.cameraControl?.enableTorch(enabled)
                        }
                    }
                },
                onCloseClick = navigateToBack,
            )
        }
    }
}

@Composable
private fun Content(
    viewState: WastageRegisterStoreQrReadViewState,
    previewView: PreviewView,
    flashLightState: MutableState<Boolean>,
    onTargetPlaced: (Rect) -> Unit,
    onDialogOkClick: () -> Unit,
    onFlashChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit
) {
    // The loading bar follows viewState.loading, the same flag that blocks new detections.
    SosLoadingBar(
        viewState.loading,
        false
    )

    // One dialog serves both failure states. Only an expired QR gets custom text; a store-code
    // mismatch passes null, so the default resource message is used.
    if (viewState.storeQrReadDialogState == WastageRegisterStoreQrReadDialogState.STORE_CODE_NOT_MATCH ||
        viewState.storeQrReadDialogState == WastageRegisterStoreQrReadDialogState.QR_TIMESTAMP_EXPIRED
    ) {
        QrVerificationFailedDialog(
            text = if (viewState.storeQrReadDialogState == WastageRegisterStoreQrReadDialogState.QR_TIMESTAMP_EXPIRED) {
                "QR Süresi doldu! Lütfen QR’ı yenileyip tekrar dene!"
            } else {
                null
            },
            onOKClick = onDialogOkClick
        )
    }

    // Children are drawn in order, so the overlay, caption and target frame sit on top of the
    // camera preview.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The factory returns the remembered PreviewView, so the same view that receives the
        // camera surface is reused across recompositions.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { previewView }
        )

        WastageCameraContainer(
            isFlashlightOn = flashLightState.value,
            onFlashlightClick = {
                flashLightState.value = !flashLightState.value
                onFlashChange(flashLightState.value)
            },
            onCloseClick = onCloseClick
        )

        SosText(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .padding(top = 100.dp),
            text = stringResource(id = R.string.validate_with_store_qr),
            style = MaterialTheme.typography.h6,
            color = Color.White
        )

        // The rectangle reported here goes to onTargetRectPositioned; a resulting change to
        // targetRectToReadQR restarts the analyzer effect with the new area.
        SosCameraLabelFrameContainer(
            modifier = Modifier.align(alignment = Alignment.Center),
            onTargetPlaced = onTargetPlaced
        )
    }
}

@Composable
private fun QrVerificationFailedDialog(
    text : String? = null,
    onOKClick: () -> Unit
) {
    // With no close button and an empty onDismiss, only the OK button closes this dialog, through
    // onOKClick. The button colours come from material3 ButtonDefaults, not the material one
    // imported above.
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.store_qr_validation_failed_title),
        text = text ?: stringResource(id = R.string.store_qr_validation_failed_msg),
        enableCloseButton = false,
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = {  },
        content = {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_ok),
                onClick = onOKClick,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colors.primary
                )
            )
        }
    )
}
