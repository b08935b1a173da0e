/*
 * Wraps the barcode navigation callback as a function object that forwards each call.
 */
package com.a101.sys.features.screen.wastage.register

internal class ContentNavigateBarcodeAction(
    private val navigateBarcodeScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateBarcodeScreen()
    }
}
