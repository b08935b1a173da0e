/*
 * Function object that passes each no-argument call on to the navigateToCameraScreen callback it
 * was built with.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenCameraForwardLambda(
    private val navigateToCameraScreen: () -> Unit
) : () -> Unit {

    override fun invoke() {
        navigateToCameraScreen.invoke()
    }
}
