package com.a101.sys

import com.a101.sys.features.screen.showprice.BarCodeAnalyser
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * The camera's side of a scanning screen under Robolectric, where no frame arrives (a shadow: name it in the test
 * class's `@Config(shadows = [CameraScan::class])`). Each [BarCodeAnalyser] a screen makes keeps the callback the
 * screen hands it; [scan] calls the newest with a barcode of the decoded [code], as the analyser does once ML Kit has
 * read a frame, and the screen's own code runs from there on.
 */
@Implements(BarCodeAnalyser::class)
class CameraScan {
    @Implementation
    fun __constructor__(onBarcodes: (List<Barcode>) -> Unit) {
        callback = onBarcodes
    }

    companion object {
        private var callback: ((List<Barcode>) -> Unit)? = null

        fun reset() { callback = null }

        fun ready() = callback != null

        fun scan(code: String) {
            val source = Proxy.newProxyInstance(BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
                when (m.name) {
                    "getRawValue", "getDisplayValue" -> code
                    "getRawBytes" -> code.toByteArray()
                    "getFormat" -> Barcode.FORMAT_EAN_13
                    "getValueType" -> Barcode.TYPE_PRODUCT
                    else -> null
                }
            } as BarcodeSource
            checkNotNull(callback) { "no camera screen made a barcode analyser" }(listOf(Barcode(source)))
        }
    }
}
