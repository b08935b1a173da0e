/*
 * Adapts the view model's image callback to a suspend function value, so a flow can pass each URI
 * straight to it.
 */
package com.a101.sys.features.navigation

import android.net.Uri
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel

class ImageCaptureHandler(
    private val viewModel: ExpenseTrackingViewModel,
) : (suspend (Uri) -> Unit) {
    override suspend operator fun invoke(uri: Uri) {
        viewModel.onImageCaptured(uri)
    }
}
