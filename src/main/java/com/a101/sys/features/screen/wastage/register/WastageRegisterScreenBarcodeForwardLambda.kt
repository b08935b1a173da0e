/*
 * Function object that passes each no-argument call on to the navigateBarcodeScreen callback it
 * was built with.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenBarcodeForwardLambda(
    private val navigateBarcodeScreen: () -> Unit
) : () -> Unit {

    override fun invoke() {
        navigateBarcodeScreen.invoke()
    }
}
