/*
 * Draws a horizontal strip of fixed-size photo frames for choosing pictures, where the first frame
 * is a camera button and the others show the given image paths by position.
 * SosSelectPictureAndTakePhotoContainer walks the frame list and gives each position to AddPhoto
 * or PhotoContainer, passing down only callbacks and indices. The caller owns the image list and
 * must update it when add or clear events arrive, since frames report positions, not paths.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.utils.extensions.dashedBorder

/**
 * Camera tile that only reports a tap; imageCount decides whether the hint text appears under the
 * icon.
 */
@Composable
private fun AddPhoto(
    onClick: () -> Unit,
    imageCount: Int,
) {
    // Clipping comes before background and clickable, so both the fill and the touch ripple stay
    // inside the 12dp rounded corners.
    Box(
        Modifier.height(88.dp).width(130.dp).clip(
            RoundedCornerShape(
                12.dp
            )
        ).background(
            MaterialTheme.colorScheme.lightBackground()
        )
            .clickable { onClick() }
    ) {
        Column(
            Modifier.fillMaxSize().dashedBorder(
                1.dp,
                12.dp,
                SosColors.lightGrayishBlue
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(
                    id = R.drawable.ic_camera
                ), null
            )
            // The hint is hidden once all photo slots are filled
            AnimatedVisibility(visible = imageCount != 6) {
                sosSelectPictureAndTakePhotoContainerTitle()
            }
        }
    }
}

/**
 * Renders the tile with a count of 5, so the hint is still shown.
 */
@Preview
@Composable
fun AddPhotoPreview() {
    AddPhoto({}, 5)
}

/**
 * Frame for one position: with a path it shows the cropped image and a close badge, and with null
 * it stays an empty white outlined box.
 */
@Composable
private fun PhotoContainer(
    index: Int = 0,
    image: String?,
    onClick: (Int) -> Unit,
    onClearPhoto: (Int) -> Unit
) {
    // Because the tap goes through image?.run, it reaches onClick only when a path is present, so
    // empty frames ignore taps.
    Box(
        Modifier.height(88.dp).width(130.dp).clip(
            RoundedCornerShape(
                12.dp
            )
        ).border(
            1.dp,
            SosColors.lightGrayishBlue,
            RoundedCornerShape(
                12.dp
            )
        ).background(Color.White)
            .clickable { image?.run { onClick(index) } }
    ) {
        if (image != null) {
            SosLocalImage(
                Modifier.fillMaxSize(),
                image,
                "Image",
                contentScale = ContentScale.Crop
            )
            // The close badge has its own clickable in the top-right corner, so a tap there clears
            // this index rather than opening the detail view.
            Column(
                Modifier.align(Alignment.TopEnd).padding(
                    top = 8.dp, end = 8.dp
                ).clickable {
                    onClearPhoto(index)
                }
            ) {
                Image(
                    painterResource(
                        id = R.drawable.ic_close_bg
                    ),
                    null,
                    Modifier.size(14.dp)
                )
            }
        }
    }
}

/**
 * Only the size of photoFrameSize matters, not its values; the default six entries give one add
 * tile and five photo frames.
 */
@Composable
fun SosSelectPictureAndTakePhotoContainer(
    modifier: Modifier,
    imageList: List<String>?,
    addPhotoOnClick: () -> Unit,
    onPhotoDetailClick: (Int) -> Unit,
    onClearPhoto: (Int) -> Unit,
    photoFrameSize: List<Int> = listOf(1, 2, 3, 4, 5, 6),
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(1.0f),
        contentPadding = PaddingValues(
            horizontal = 16.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(
            8.dp
        )
    ) {
        itemsIndexed(photoFrameSize) { index, _ ->
            // The first slot is the add button, the rest show the selected photos
            if (index == 0) {
                AddPhoto(addPhotoOnClick, imageList?.size ?: 0)
            } else {
                // The frame at index i reads element i through getOrNull, so a shorter or null
                // list leaves later frames empty; with three paths, frames 1 and 2 show the second
                // and third paths and frames 3 to 5 stay empty.
                PhotoContainer(index, imageList?.getOrNull(index), onPhotoDetailClick, onClearPhoto)
            }
        }
    }
}

@Preview
@Composable
fun SosSelectPictureAndTakePhotoContainerPreview() {
    // With an empty list, the hint shows and all five photo frames are empty.
    SosSelectPictureAndTakePhotoContainer(Modifier, ArrayList(), {},
        {},
        {}
    )
}
