/*
 * Runs a camera screen that reads a store QR code to approve wastage. StoreQrReadScreen collects
 * the view model's state and one-off events, binds a back-facing preview and an image analyzer to
 * the lifecycle, and passes decoded QR values to the view model unless a load is in progress. The
 * state then decides which bottom sheet or failure dialog is shown. When the state reports a
 * successful read, Content triggers the approve call. Events from the view model drive navigation,
 * sheet visibility and the confirmation flag that guards the NavigateToNextScreen path.
 */
package com.a101.sys.features.screen.wastage.approve.storeqr

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.camera.CameraManager
import com.a101.sys.features.screen.labelcontrol.camera.component.SosCameraLabelFrameContainer
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel
import com.a101.sys.features.screen.wastage.register.camera.widget.WastageCameraContainer
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch

/**
 * Thin entry point that passes every argument unchanged to StoreQrReadScreen; named arguments keep
 * the differing parameter order harmless.
 */
@Composable
fun WastageStoreQrReadRoute(
    wastageApproveViewModel: WastageApproveViewModel,
    viewModel: WastageStoreQrReadViewModel,
    navigateToBack: () -> Unit,
    navigateToNext: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    StoreQrReadScreen(
        wastageApproveViewModel = wastageApproveViewModel,
        viewModel = viewModel,
        navigateToBack = navigateToBack,
        navigateToNext = navigateToNext,
        unauthorized = unauthorized,
        forbidden = forbidden
    )

}

/**
 * Owns the camera, permission and event wiring for the screen and hands the drawing to Content
 * inside a modal sheet layout and scaffold.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("MissingPermission")
@Composable
fun StoreQrReadScreen(
    wastageApproveViewModel: WastageApproveViewModel,
    viewModel: WastageStoreQrReadViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    navigateToNext: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    // The sheet starts hidden and accepts every state change, so user dismissal is never vetoed.
    // skipHalfExpanded makes show() go straight to fully expanded.
    val modalSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden,
            confirmValueChange = { true },
            skipHalfExpanded = true)
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val customScope = rememberCoroutineScope()
    // Content flips this before calling onFlashChange, so the callback always receives the new
    // value.
    val flashLightState = remember { mutableStateOf(false) }
    // The same PreviewView survives recompositions: AndroidView in Content hosts it, and the
    // camera effect gives its surfaceProvider to the Preview.
    val previewView = remember { PreviewView(context) }
    // Preview is built anew on every recomposition, while ImageAnalysis is remembered. The camera
    // effect below has a constant key, so it runs once and keeps the Preview from the first
    // composition.
    val preview = Preview.Builder().build()
    // Built once on first composition, when the new PreviewView has not been laid out and reports
    // 0 for both sides, so the fallback gives 1080x1920. For a measured view each side is capped:
    // width 720 stays 720, width 1440 becomes 1080. KEEP_ONLY_LATEST drops older frames while the
    // analyzer is busy.
    val imageAnalysis = remember {
        ImageAnalysis.Builder()
            .setTargetResolution(Size(
                minOf(previewView.width.takeIf { it > 0 } ?: 1080, 1080),
                minOf(previewView.height.takeIf { it > 0 } ?: 1920, 1920)
            ))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    // events
    LaunchedEffect(viewModel.uiEvent) {
        // Collects for as long as the same flow instance is returned; a different uiEvent flow
        // restarts the collection.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is WastageStoreQrReadViewEvent.Unauthorized -> {
                    unauthorized()
                }

                is WastageStoreQrReadViewEvent.Forbidden -> {
                    forbidden()
                }

                is WastageStoreQrReadViewEvent.ShowModal -> customScope.launch { modalSheetState.show() }

                is WastageStoreQrReadViewEvent.HideModal -> customScope.launch { modalSheetState.hide() }

                is WastageStoreQrReadViewEvent.NavigateToNextScreen -> {
                    // uiState is a delegated read, so this checks the current flag. setQrConfirmed
                    // runs before navigating, so a repeated event does not open the next screen
                    // twice.
                    if (!uiState.isQrConfirmed) {
                        viewModel.setQrConfirmed()
                        navigateToNext()
                    }
                }

                // ExitScreen is matched by equality against its single INSTANCE rather than by
                // type.
                WastageStoreQrReadViewEvent.ExitScreen.INSTANCE -> navigateToBack()
            }
        }
    }

    // camera
    LaunchedEffect(uiState.targetRectToReadQR) {
        // The analyzer is replaced each time the target rectangle changes and captures that rect
        // and the preview size at that moment. It runs on the Default dispatcher. Results are
        // posted to the preview's UI thread and dropped while loading is true.
        imageAnalysis.setAnalyzer(
            Dispatchers.Default.asExecutor(), QRCodeAnalyzer(
                uiState.targetRectToReadQR,
                Size(previewView.width, previewView.height),
                onQrCodeScanned = { value -> previewView.post { if (!uiState.loading) viewModel.onQrDetected(value) } }
            )
        )
    }

    // Rebuilt on each recomposition, but only the selector from the first composition reaches the
    // one-time binding effect below.
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    // Holds the bound camera for the flash callback. It stays null until binding finishes, so a
    // flash toggle before then changes nothing on the device.
    val camera = remember { mutableStateOf<Camera?>(null) }

    // The constant key makes this run once while the screen stays composed. unbindAll clears
    // earlier use cases from the provider so the new binding does not conflict. The surface
    // provider is attached only after Preview is bound.
    LaunchedEffect(1) {
        val cameraProvider = CameraManager(context).getCameraProvider()
        cameraProvider.unbindAll()
        camera.value = cameraProvider.bindToLifecycle(
            lifecycleOwner, cameraSelector, preview, imageAnalysis
        )
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    val requestCameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // Asks for camera permission on every ON_START, so returning to the screen asks again. The
    // observer is removed when the lifecycle owner changes or the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                requestCameraPermissionState.launchPermissionRequest()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }

    // Routes the system back press to the same callback as the close button.
    BackHandler {
        navigateToBack()
    }

    val shapes = shapesOnlyTopRightAndTopLeft
    // The sheet body follows modalState; any other state renders an empty sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            when (uiState.modalState) {
                WastageStoreQrReadModalState.SAVED_SUCCESSFULLY -> {
                    SosModalBottomSheet(title = stringResource(R.string.saved_successfully),
                        message = "Başarıyla kaydedildi.",
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            customScope.launch {
                                // Runs in customScope so hide() can suspend. The order is: refresh
                                // the approval list, wait for the sheet to close, then navigate.
                                wastageApproveViewModel.getWastageList()
                                modalSheetState.hide()
                                navigateToNext()
                            }
                        })
                }

                WastageStoreQrReadModalState.SAVE_FAILED -> {
                    // Falls back to resource strings when errorMessage or one of its fields is
                    // null. OK only asks the view model to clear the error.
                    SosModalBottomSheet(title = uiState.errorMessage?.title
                        ?: stringResource(R.string.error_message_text_title),
                        message = uiState.errorMessage?.message
                            ?: stringResource(R.string.error_message_text),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            viewModel.onClearErrorMessage()
                        })
                }

                else -> {}
            }
        },
        sheetState = modalSheetState,
        sheetShape = shapes,
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState
        ) {
            Content(
                viewState = uiState,
                previewView = previewView,
                flashLightState = flashLightState,
                onFlashChange = { bool ->
                    if (camera.value?.cameraInfo?.hasFlashUnit() == true) {
                        // The torch is changed only when a camera is bound and reports a flash
                        // unit.
                        camera.value?.cameraControl?.enableTorch(bool)
                    }
                },

                onCloseClick = navigateToBack,
                onTargetPlaced = { rect -> viewModel.onTargetRectPositioned(rect) },
                onDialogOkClick = { viewModel.onDialogOkClick() },
                sendApprove = { viewModel.approveWastage() }
            )
        }
    }
}

/**
 * Draws the loading bar, the failure dialog when needed, the camera preview, its controls and the
 * target frame, and starts the approve call on success.
 */
@Composable
private fun Content(
    viewState: WastageStoreQrReadViewState,
    previewView: PreviewView,
    flashLightState: MutableState<Boolean>,
    onTargetPlaced: (rect: Rect) -> Unit,
    onDialogOkClick: () -> Unit,
    sendApprove: () -> Unit,
    onFlashChange: (flash: Boolean) -> Unit,
    onCloseClick: () -> Unit
) {
    SosLoadingBar(viewState.loading, false)
    // Both failure states share one dialog. The expired state passes its own message, and the
    // other passes null so the dialog uses its default resource text.
    if (viewState.storeQrReadDialogState == WastageStoreQrReadDialogState.STORE_CODE_NOT_MATCH ||
        viewState.storeQrReadDialogState == WastageStoreQrReadDialogState.QR_TIMESTAMP_EXPIRED
    ) {
        QrVerificationFailedDialog(
            text = if (viewState.storeQrReadDialogState == WastageStoreQrReadDialogState.QR_TIMESTAMP_EXPIRED) {
                "QR Süresi doldu! Lütfen QR’ı yenileyip tekrar dene!"
            } else null,

            onOKClick = onDialogOkClick
        )
    }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Hosts the remembered PreviewView, so the camera keeps drawing to the same surface across
        // recompositions.
        AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
        WastageCameraContainer(flashLightState.value, onFlashlightClick = {
            flashLightState.value = !flashLightState.value
            onFlashChange(flashLightState.value)
        }, onCloseClick = onCloseClick)
        SosText(
            text = stringResource(R.string.validate_with_store_qr),
            color = Color.White,
            style = MaterialTheme.typography.h6,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = 100.dp)
        )

        // The frame reports its position through onTargetPlaced. The view model stores it as
        // targetRectToReadQR, which reinstalls the analyzer with that rect.
        SosCameraLabelFrameContainer(
            Modifier
                .align(Alignment.Center),
            onTargetPlaced = onTargetPlaced
        )
    }

    // This runs as an effect, so approveWastage is called once each time isShowQrSuccess becomes
    // true.
    if (viewState.isShowQrSuccess) {
        LaunchedEffect(Unit) { sendApprove() }
    }
}



/**
 * Panel with rounded top corners that shows the store code and name joined by " - ". For example,
 * code "42" and name "Merkez" show "42 - Merkez". Its always-enabled button calls sendApprove.
 */
@Composable
fun QrVerificationSuccessDialog(
    modifier: Modifier = Modifier,
    storeCode: String,
    storeName: String,
    sendApprove: () -> Unit
) {

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapesOnlyTopRightAndTopLeft)
            .background(Color.White)
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            SosText(text = "Mağaza Bilgisi", modifier = Modifier.padding(start = 20.dp, top = 20.dp))
            SosText(text = "$storeCode - $storeName", modifier = Modifier.padding(start = 20.dp, top = 20.dp))
            SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 30.dp),
                text = "Gönder",
                textColor = MaterialTheme.colors.secondary,
                textStyle = MaterialTheme.typography.button,
                shape = RoundedCornerShape(16.dp),
                enabled = true,
                onClick = sendApprove
            )
        }

    }


}

/**
 * Failure dialog whose title always comes from resources. The message is the given text or the
 * default string. The close button is off and onDismiss does nothing, so OK is its only action.
 */
@Composable
private fun QrVerificationFailedDialog(
    text: String? = null,

    onOKClick: () -> Unit
) {
    val dialogTitle = stringResource(id = R.string.store_qr_validation_failed_title)
    val dialogMessage = text ?: stringResource(id = R.string.store_qr_validation_failed_msg)
    SosAppDialog(
        Modifier,
        title = dialogTitle,
        text = dialogMessage,
        enableCloseButton = false,
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = {}) {
        SosButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.button_ok),
            onClick = onOKClick,
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
            textColor = Color.White,
            textStyle = MaterialTheme.typography.button,
            shape = MaterialTheme.shapes.medium
        )
    }
}
