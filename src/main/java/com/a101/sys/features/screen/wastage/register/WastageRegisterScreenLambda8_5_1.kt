package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenLambda8_5_1(
    private val navigateToCameraScreen: () -> Unit
) : () -> Unit {

    /**
     * Forwards the camera navigation request with no arguments.
     */
    override fun invoke() {
        navigateToCameraScreen.invoke()
    }
}
