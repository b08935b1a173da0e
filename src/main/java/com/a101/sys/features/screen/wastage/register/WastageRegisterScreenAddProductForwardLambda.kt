/*
 * Function object that, on each no-argument call, runs the onAddProductReadyWastageList callback
 * it was built with.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenAddProductForwardLambda(
    private val onAddProductReadyWastageList: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onAddProductReadyWastageList.invoke()
    }
}
