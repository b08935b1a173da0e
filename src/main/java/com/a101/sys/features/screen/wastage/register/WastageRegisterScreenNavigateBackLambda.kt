package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenNavigateBackLambda(
    private val navigateToBack: () -> Unit
) : () -> Unit {

    /**
     * Navigates back unconditionally, unlike WastageRegisterScreenBackPressLambda, which first checks
     * showDialogNavigateToBack.
     */
    override fun invoke() {
        navigateToBack.invoke()
    }
}
