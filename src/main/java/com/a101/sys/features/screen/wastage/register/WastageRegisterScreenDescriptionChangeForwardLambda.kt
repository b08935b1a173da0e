/*
 * Function object that passes each description string, unchanged, to the onChangeDescription
 * callback it was built with.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenDescriptionChangeForwardLambda(
    private val onChangeDescription: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        onChangeDescription.invoke(it)
    }
}
