/*
 * Builds a camera QR scanning screen in Compose. QrScanScreen lays a full-screen QrScanner under a
 * label frame and a close button, and passes each decoded string to the view model's
 * sendQrToService. It also collects the view model's uiEvent flow, so an OnComplete event hands
 * its payload to onQrRead. QrScanner asks for camera permission on first composition and keeps one
 * PreviewView. It builds a QrCodeReader bound to that view and the lifecycle owner, and starts it
 * only once permission is granted.
 */
package com.a101.sys.utils.qrcode

import androidx.hilt.navigation.compose.hiltViewModel
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a101.sys.R
import com.a101.sys.features.screen.labelcontrol.camera.component.SosCameraLabelFrameContainer
import com.a101.sys.features.screen.labelcontrol.camera.component.SquareIconButton
import kotlinx.coroutines.launch

@Composable
fun QrScanScreen(
    onQrRead: (String) -> Unit,
    navigateBack: () -> Unit
) {
    val qrScanScreenViewModel = hiltViewModel<QrCodeReaderViewModel>()
    val uiEvent = qrScanScreenViewModel.uiEvent
    // Keyed on the uiEvent object, so collection restarts only if the view model exposes a
    // different flow, and it is cancelled when the screen leaves composition.
    LaunchedEffect(uiEvent) {
        launch {
            qrScanScreenViewModel.uiEvent.collect {
                when (it) {
                    is BSTrackingLandingViewEvent.OnComplete -> {
                        onQrRead(it.payload)
                    }
                }
            }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // A decoded value goes to the service call, not straight to onQrRead, so the caller hears
        // of it only after the view model emits OnComplete.
        QrScanner(
            modifier = Modifier
                .fillMaxSize(),
            onResult = { qr ->
                qrScanScreenViewModel.sendQrToService(qr)
            },
            continuous = false,
            onError = {
            }
        )
        SosCameraLabelFrameContainer(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            onTargetPlaced = {
            }
        )
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
        ) {
            SquareIconButton(
                iconRes = R.drawable.ic_close_black,
                onClick = { navigateBack() }
            )
        }
    }
}

@Composable
fun QrScanner(
    modifier: Modifier = Modifier,
    continuous: Boolean = false,
    onResult: (String) -> Unit,
    onError: (Throwable) -> Unit = {}
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Starts false even when the permission is already held; the request launched at first
    // composition reports granted and flips it.
    var hasPermission by remember { mutableStateOf(false) }
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted -> hasPermission = granted }

    LaunchedEffect(Unit) { requestPermissionLauncher.launch(Manifest.permission.CAMERA) }

    // Remembered without keys, so the same PreviewView survives recomposition; the reader and the
    // AndroidView factory both use this one instance.
    val previewView = remember {
        PreviewView(context).apply { scaleType = PreviewView.ScaleType.FILL_CENTER }
    }

    // A change to the view, lifecycle owner or continuous builds a new reader; onResult and
    // onError are captured at creation and are not refreshed otherwise.
    val reader = remember(previewView, lifecycleOwner, continuous) {
        QrCodeReader(
            context = context,
            lifecycleOwner = lifecycleOwner,
            previewView = previewView,
            onQrDecoded = onResult,
            onError = onError,
            continuous = continuous
        )
    }

    // start runs when hasPermission turns true; onDispose is empty, so this effect does no
    // teardown.
    DisposableEffect(hasPermission) {
        if (hasPermission) reader.start()
        onDispose { }
    }

    Box(modifier.fillMaxSize()) {
        if (hasPermission) {
            AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
        } else {
            // Shown while permission is missing; tapping re-launches the same camera request.
            Button(
                onClick = { requestPermissionLauncher.launch(Manifest.permission.CAMERA) },
                modifier = Modifier.align(Alignment.BottomCenter)
            ) { Text("Kamera iznosi gereklidir") }
        }
    }
}
