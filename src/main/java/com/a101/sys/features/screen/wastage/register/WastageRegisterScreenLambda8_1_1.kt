package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenLambda8_1_1(
    private val onProductCodeChange: (String) -> Unit
) : (String) -> Unit {

    /**
     * Passes the product code on without trimming or validation.
     */
    override fun invoke(it: String) {
        onProductCodeChange.invoke(it)
    }
}
