/*
 * Shows a full-screen viewer for chat images, with a large preview of the selected image, a close
 * button in the top end corner and a horizontal strip of thumbnails along the bottom. All three
 * layers are stacked in one full-size Box, and later children draw over earlier ones. Everything
 * shown comes from the view model's uiState. A thumbnail tap is passed back to the view model, so
 * selection changes reach the screen only through the state it emits next.
 */
package com.a101.sys.features.screen.casereport.chatimagedetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import coil.compose.rememberAsyncImagePainter

@Composable
fun CaseReportChatImageDetailScreen(
    viewModel: CaseReportChatImageDetailViewModel,
    navigateToBack: () -> Unit
) {
    // collectAsState reads the current state and recomposes the screen on every new emission, so
    // the preview and the thumbnail borders always follow the latest selection.
    val viewState by viewModel.uiState.collectAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            // Coil loads selectedImage asynchronously, and Crop fills the width and trims any
            // overflow instead of letterboxing.
            Image(
                painter = rememberAsyncImagePainter(viewState.selectedImage),
                modifier = Modifier
                    .fillMaxWidth(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            // This comes after the preview, so the close icon draws on top of it. Tapping it only
            // calls navigateToBack and does not touch the view model.
            Image(
                painter = painterResource(id = R.drawable.ic_close_bg),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 10.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
                    .clickable(
                        onClick = {
                            navigateToBack()
                        }
                    )
            )
        }

        // The 40dp bottom padding keeps the thumbnail strip clear of the screen's bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 40.dp
                ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // When imagesPageData is null, the row has no items. Each thumbnail is a 100dp
                // square; a selected one gets a 2dp accent border, and every other one gets a 1dp
                // grey border.
                viewState.imagesPageData?.let { images ->
                    itemsIndexed(images) { _, item ->
                        Box(
                            modifier = Modifier
                                .size(100.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .border(
                                    2.dp.takeIf { item.isSelected } ?: 1.dp,
                                    color = Color(if (item.isSelected) 0xFF00BAD3 else 0xFFE5E7E9),
                                    shape = MaterialTheme.shapes.medium
                                )
                                .clickable {
                                    // Only the item id is sent, and the view model decides which
                                    // image becomes selected.
                                    viewModel.onSelectItemChange(item.id)
                                }
                        ) {
                            Image(
                                painter = rememberAsyncImagePainter(item.image),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
        }
    }
}
