/*
 * Passes each index it receives, unchanged and unchecked, to the onClearPhoto callback it was
 * built with.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenClearPhotoForwardLambda(
    private val onClearPhoto: (Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        onClearPhoto.invoke(index)
    }
}
