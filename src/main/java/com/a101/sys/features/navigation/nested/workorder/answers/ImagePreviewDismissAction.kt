/*
 * Forwards each call to onDismiss; equality follows the wrapped callback.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

internal data class ImagePreviewDismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
