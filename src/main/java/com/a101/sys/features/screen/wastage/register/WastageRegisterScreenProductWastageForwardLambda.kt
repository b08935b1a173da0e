/*
 * Function object that passes each no-argument call on to the navigateToProductWastage callback it
 * was built with.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenProductWastageForwardLambda(
    private val navigateToProductWastage: () -> Unit
) : () -> Unit {

    override fun invoke() {
        navigateToProductWastage.invoke()
    }
}
