/*
 * Function object that passes each product code string, unchanged, to the onProductCodeChange
 * callback it was built with.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenProductCodeChangeForwardLambda(
    private val onProductCodeChange: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        onProductCodeChange.invoke(it)
    }
}
