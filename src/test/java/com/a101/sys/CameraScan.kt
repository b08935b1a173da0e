package com.a101.sys

import android.graphics.Rect
import android.util.Size
import com.a101.sys.domain.usecase.label.QRCodeAnalyzer
import com.a101.sys.features.screen.showprice.BarCodeAnalyser
import com.a101.sys.features.screen.showprice.BarcodeAnalyserShowPrice
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * The camera's side of the scanning screens under Robolectric, where no frame arrives: shadows of the app's barcode, price and
 * QR analysers (`robolectric.properties` names them for every test). Each analyser a screen makes keeps the callback
 * the screen hands it; [AppRun.scan] calls the newest one made on the screen shown with a decoded code, as the analyser
 * does once ML Kit has read a frame, and the screen's own code runs from there on. [AppRun.allowCamera] gives the
 * device the back camera that CameraX binds.
 */
@Implements(BarCodeAnalyser::class)
class CameraScan {
    @Implementation
    fun __constructor__(onBarcodes: (List<Barcode>) -> Unit) = made { onBarcodes(listOf(barcode(it))) }

    @Implements(QRCodeAnalyzer::class)
    class Qr {
        @Implementation
        fun __constructor__(targetRect: Rect, previewSize: Size, requireTargetRect: Boolean, onQrCodeScanned: (String) -> Unit) = made(onQrCodeScanned)
    }

    @Implements(BarcodeAnalyserShowPrice::class)
    class Price {
        @Implementation
        fun __constructor__(onDetection: (List<Barcode>) -> Unit) = made { onDetection(listOf(barcode(it))) }
    }

    companion object {
        private var screen: () -> String? = { null }
        private var newest: Pair<String?, (String) -> Unit>? = null

        private fun made(onCode: (String) -> Unit) { newest = screen() to onCode }

        /** Forgets the analysers; those made from now on belong to the screen [screen] tells (a route). */
        fun reset(screen: () -> String?) { this.screen = screen; newest = null }

        /** The callback of the newest analyser, if it was made on [screen]. */
        fun on(screen: String?): ((String) -> Unit)? = newest?.takeIf { it.first == screen }?.second

        /** A barcode ML Kit read as [code]. */
        private fun barcode(code: String) = Barcode(Proxy.newProxyInstance(BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
            when (m.name) {
                "getRawValue", "getDisplayValue" -> code
                "getRawBytes" -> code.toByteArray()
                "getFormat" -> Barcode.FORMAT_EAN_13
                "getValueType" -> Barcode.TYPE_PRODUCT
                else -> null
            }
        } as BarcodeSource)
    }
}
