package com.a101.sys.cash

import android.graphics.Rect
import android.util.Size
import com.a101.sys.domain.usecase.label.QRCodeAnalyzer
import com.a101.sys.features.screen.showprice.BarCodeAnalyser
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * The camera's side of the scanning screens under Robolectric, where no frame arrives (shadows: name them in the test
 * class's `@Config(shadows = ...)`). Each analyser a screen makes keeps the callback the screen hands it; [barcode] and
 * [qr] call the newest with a decoded code, as the analyser does once ML Kit has read a frame, and the screen's own code
 * runs from there on.
 */
object Scans {
    internal var onBarcodes: ((List<Barcode>) -> Unit)? = null
    internal var onQr: ((String) -> Unit)? = null

    fun reset() { onBarcodes = null; onQr = null }

    fun barcodeReady() = onBarcodes != null
    fun qrReady() = onQr != null

    /** A product barcode read by the barcode analyser (BarCodeAnalyser). */
    fun barcode(code: String) {
        val source = Proxy.newProxyInstance(BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
            when (m.name) {
                "getRawValue", "getDisplayValue" -> code
                "getRawBytes" -> code.toByteArray()
                "getFormat" -> Barcode.FORMAT_EAN_13
                "getValueType" -> Barcode.TYPE_PRODUCT
                else -> null
            }
        } as BarcodeSource
        checkNotNull(onBarcodes) { "no camera screen made a barcode analyser" }(listOf(Barcode(source)))
    }

    /** A QR code read by the QR analyser (QRCodeAnalyzer). */
    fun qr(code: String) = checkNotNull(onQr) { "no camera screen made a QR analyser" }(code)

    @Implements(BarCodeAnalyser::class)
    class BarcodeShadow {
        @Implementation
        fun __constructor__(onBarcodes: (List<Barcode>) -> Unit) {
            Scans.onBarcodes = onBarcodes
        }
    }

    @Implements(QRCodeAnalyzer::class)
    class QrShadow {
        @Implementation
        fun __constructor__(targetRect: Rect, previewSize: Size, requireTargetRect: Boolean, onQrCodeScanned: (String) -> Unit) {
            Scans.onQr = onQrCodeScanned
        }
    }
}
