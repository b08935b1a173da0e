package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenLambda8_11_1(
    private val navigateToBack: () -> Unit
) : () -> Unit {

    /**
     * Navigates back unconditionally, unlike WastageRegisterScreenLambda5_9, which first checks
     * showDialogNavigateToBack.
     */
    override fun invoke() {
        navigateToBack.invoke()
    }
}
