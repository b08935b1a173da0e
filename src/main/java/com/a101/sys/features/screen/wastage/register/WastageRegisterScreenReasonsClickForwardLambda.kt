/*
 * Function object that passes each no-argument call on to the onWastageReasonsClick callback it
 * was built with.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenReasonsClickForwardLambda(
    private val onWastageReasonsClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onWastageReasonsClick.invoke()
    }
}
