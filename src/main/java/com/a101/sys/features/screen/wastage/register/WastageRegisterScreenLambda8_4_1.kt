package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenLambda8_4_1(
    private val onWastageReasonsClick: () -> Unit
) : () -> Unit {

    /**
     * Forwards the reasons click unchanged and holds no state of its own.
     */
    override fun invoke() {
        onWastageReasonsClick.invoke()
    }
}
