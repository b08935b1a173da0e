/*
 * Shows a list of image URLs one at a time inside a dialog, with a close icon on top and left and
 * right arrows beside the image. The selected position is remembered local state that starts at 0
 * and changes only through the arrow taps, which keep it within the list. Both the close icon and
 * a dismiss request from the dialog call the same onDismiss callback.
 */
package com.a101.sys.features.screen.wastage.approve.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.a101.sys.R
import com.a101.sys.features.component.SosZoomableNetworkImage

@Composable
fun ImagePreviewDialog(
    modifier: Modifier = Modifier,
    imageList: List<String> = listOf(),
    onDismiss: () -> Unit = {}
) {
    // Held with remember, so the index survives recomposition but restarts at 0 whenever the
    // dialog leaves composition and is shown again.
    val selectedImageIndex = remember { mutableStateOf(0) }

    // The dialog's own dismiss request and the close icon below both go through onDismiss, so the
    // caller decides whether the dialog actually disappears.
    Dialog(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(id = R.drawable.ic_wastage_cancel),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.End)
                    .clickable {
                        onDismiss.invoke()
                    }
            )
            Box(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_wastage_left_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .alignByBaseline()
                            .weight(0.1f)
                            .clickable {
                                // Stops at the first image: at index 0 a tap on the left arrow
                                // changes nothing.
                                if (selectedImageIndex.value > 0) {
                                    selectedImageIndex.value--
                                }
                            }
                    )
                    // The caller's modifier is applied here rather than to the dialog, and the
                    // 0.1/0.8/0.1 weights give this box most of the row's width.
                    Box(
                        modifier = modifier.wrapContentSize().weight(0.8f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Reads the list at the current index; nothing is shown in this slot when
                        // imageList has no entry there.
                        imageList.getOrNull(selectedImageIndex.value)?.let {
                            SosZoomableNetworkImage(imageURL = it)
                        }
                    }
                    Image(
                        painter = painterResource(id = R.drawable.ic_wastage_right_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .alignByBaseline()
                            .weight(0.1f)
                            .clickable {
                                // For three images the index stops at 2; with an empty list the
                                // bound is -1, so the index never moves.
                                if (selectedImageIndex.value < imageList.size - 1) {
                                    selectedImageIndex.value++
                                }
                            }
                    )
                }
            }
        }
    }
}

/**
 * Uses the defaults, so the preview has an empty list and shows only the icons.
 */
@Preview
@Composable
fun PreviewWastageImagePreview() {
    ImagePreviewDialog()
}
