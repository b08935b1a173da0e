/*
 * Function object that passes each no-argument call on to the onClearErrorMessage callback it was
 * built with.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenClearErrorForwardLambda(
    private val onClearErrorMessage: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClearErrorMessage.invoke()
    }
}
