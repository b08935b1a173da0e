/*
 * Shows a cashier code as a QR image and as large text, along with a time value from the view
 * model, and keeps the window secure while the screen is started. CashierTransactionScreen
 * collects the view model's uiState and uses ComposableLifeCycle to toggle FLAG_SECURE on
 * lifecycle events. It passes the state and its cashierCode to Content. During composition,
 * Content turns the code into a 1024-pixel bitmap through getQrCodeBitmap and draws it with
 * BitmapImage.
 */
package com.a101.sys.features.screen.cashiertransaction

import android.graphics.Bitmap
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.order.camera.components.findActivity
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import java.util.HashMap
import androidx.compose.material.rememberScaffoldState
import com.google.zxing.qrcode.QRCodeWriter

@Composable
fun CashierTransactionScreen(
    viewModel: CashierTransactionViewModel,
    navigateToBack: () -> Unit
) {
    val context = LocalContext.current
    // The activity is reached only through safe calls below, so when it is null both flag changes
    // are skipped and the screen stays unsecured.
    val activity = context.findActivity()
    // Despite the name, this is the ScaffoldState handed to the scaffold, remembered across
    // recompositions.
    val scaffoldPadding = rememberScaffoldState()
    // Delegating to collectAsState recomposes the screen each time uiState emits a new state.
    val viewState by viewModel.uiState.collectAsState()
    val lifeCycleOwner = LocalLifecycleOwner.current
    // Blocks screenshots and screen recording while the screen is started
    ComposableLifeCycle(lifeCycleOwner) { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                // FLAG_SECURE is passed as both value and mask, so only that bit is turned on and
                // the window's other flags are kept.
                activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }

            // Only this event clears the flag; every event other than start and stop leaves it as
            // it is.
            Lifecycle.Event.ON_STOP -> {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }

            else -> {}
        }
    }
    // The back icon in the top bar calls navigateToBack. The content receives the whole state plus
    // its cashierCode as the QR payload.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldPadding,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.dashboard_cashier_transaction),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack { navigateToBack() }
                },
                actions = {},
                elevation = 0.dp
            )
        },
        content = { Content(viewState, viewState.cashierCode) }
    )
}

@Composable
fun ComposableLifeCycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (source: LifecycleOwner, event: Lifecycle.Event) -> Unit
) {
    // Keyed on lifecycleOwner: if the owner changes, the old observer is removed before a new one
    // is added. The observer is also removed when this leaves composition.
    DisposableEffect(lifecycleOwner) {
        // The observer captures the onEvent passed when this effect started, and later lambdas are
        // not used until the owner key changes.
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        // Adding an observer replays events up to the current state, so a screen that is already
        // started gets ON_START at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
internal fun Content(
    viewState: CashierTransactionViewState,
    qrCodeData: String?
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SosLoadingBar(viewState.isLoading)
        SosText(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
            text = "Kasadaki i\u015flemlerini tamamlamak i\u00e7in a\u015fa\u011f\u0131daki QR kod veya h\u0131zl\u0131 kod bilgisini kasaya gir.",
            color = SosColors.darkGrayishBlue,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 36.sp
            ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
        SosText(
            text = viewState.time,
            color = SosColors.pureBlue,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
            style = TextStyle(
                fontSize = 18.sp,
                lineHeight = 36.sp
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        SosText(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
            text = "\u0130\u00e7inde qr kod yenilenecek!",
            color = SosColors.darkGrayishBlue,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 36.sp
            ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        // A null code skips both encoding and the image. The code text below is still laid out,
        // with orEmpty showing nothing. The bitmap is rebuilt on every recomposition of Content.
        val qrBitmap = qrCodeData?.let { getQrCodeBitmap(it) }
        if (qrBitmap != null) {
            BitmapImage(qrBitmap)
        }
        // qrCodeData and viewState.cashierCode are the same value when called from the screen, but
        // they are read separately here.
        SosText(
            text = viewState.cashierCode.orEmpty(),
            color = SosColors.BLACK,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
            style = TextStyle(
                fontSize = 36.sp
            )
        )
    }
}

/**
 * The QR matrix is requested at size by size, and each matrix cell maps to one bitmap pixel: dark
 * cells become black and light cells white.
 */
fun getQrCodeBitmap(text: String): Bitmap {
    val hintMap = HashMap<EncodeHintType, Any>()
    // MARGIN 1 keeps the quiet zone around the code at one module wide.
    hintMap.put(EncodeHintType.MARGIN, 1)
    val size = 1024 // pixels
    val qrCodeWriter = QRCodeWriter()
    val bitMatrix =
        qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, size, size, hintMap)
    // RGB_565 has no alpha and uses 2 bytes per pixel, so 1024 × 1024 × 2 = 2,097,152 bytes per
    // bitmap.
    val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
    for (x in 0 until size) {
        for (y in 0 until size) {
            // x is the column and y the row in both the matrix and the bitmap. The Compose Color
            // is converted to an ARGB int for setPixel. This runs 1,048,576 times per call.
            bmp.setPixel(x, y, (if (bitMatrix.get(x, y)) Color.Black else Color.White).toArgb())
        }
    }
    return bmp
}

@Composable
fun BitmapImage(bitmap: Bitmap) {
    // The 1024-pixel square is scaled down with the default Fit scaling to fit a full-width,
    // 300dp-high box, centered.
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = "some useful description",
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp)
    )
}

@Preview
@Composable
fun ContentPreview() {
    A101SOSTheme {
        // A default state and a null payload preview the texts without a QR image.
        Content(CashierTransactionViewState(), null)
    }
}
