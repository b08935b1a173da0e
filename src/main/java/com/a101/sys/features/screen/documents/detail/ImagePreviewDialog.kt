/*
 * Shows a zoomable network image from a URL in a dialog, centred in a box sized to its content.
 * Dismissing the dialog calls onDismiss, and the caller must stop showing it.
 */
package com.a101.sys.features.screen.documents.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.a101.sys.features.component.SosZoomableNetworkImage

@Composable
fun ImagePreviewDialog(
    modifier: Modifier,
    imageUrl: String,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Box(modifier = modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            SosZoomableNetworkImage(Modifier.align(Alignment.Center), imageUrl)
        }
    }
}
