/*
 * Shows a horizontal row of photo tiles for a question: a fixed add-photo tile first, then one
 * thumbnail per file path. MultiImageContainer builds the LazyRow. FirstItem reports its click as
 * index 0. MultiImageItem turns each path into a content URI through FileProvider, draws it with
 * SosNetworkImage and overlays a delete button. Indices sent to onImageDelete are positions in the
 * images list, not in the row, because the add tile is emitted as a separate item.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.a101.sys.R
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero
import java.io.File

/**
 * Multi select image container component
 *
 * @param images List<String> provides uri path of select images
 * @param onImageClick Function1<Int, Unit> provides clicked image index
 * @param onImageDelete onImageDelete Function1<Int, Unit> provides deleted image index
 */
@Composable
fun MultiImageContainer(
    images: List<String>? = null,
    onImageClick:(Int) -> Unit,
    onImageDelete:(Int) -> Unit
){
    //Generate dynamic content

    LazyRow(
        modifier = Modifier.fillMaxWidth()
    ){
        //Initial select item.
        item {
            // The add tile is always the first slot of the row, even when images is null or empty.
            FirstItem(onImageClick)
        }
        // The count comes from images' size through orZero when the list may be null. Item indices
        // start at 0 for the first image, so the fourth tile in the row reports index 2.
        items(count = images?.size.orZero()){ index ->
            MultiImageItem(images = images?.get(index) ?: "", index = index,onDeleteClick = onImageDelete)
        }
    }
}

@Composable
fun FirstItem(onImageClick: (Int) -> Unit){
    // The 88x132 dp size and 12 dp corners match the thumbnails in MultiImageItem, so every tile
    // in the row lines up.
    Column(
        modifier = Modifier
            .padding(end = 8.dp)
            .width(88.dp)
            .height(132.dp)
            .background(color = SosColors.ultraLightGray, shape = RoundedCornerShape(12.dp))
            .border(width = 1.dp, color = SosColors.descreaseGray, shape = RoundedCornerShape(12.dp))
            .clickable(enabled = true,
                onClick = {
                    onImageClick.invoke(0)
                }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Image(painter = painterResource(R.drawable.ic_camera), contentDescription = "")
        SosText(
            "Fotoğraf Ekle",
            fontSize = 14.sp,
        )
    }
}

@Composable
fun MultiImageItem(images:String,index:Int = 0, onDeleteClick: (Int) -> Unit){
    // The context supplies both the package name used to build the FileProvider authority and the
    // provider lookup itself.
    val context = LocalContext.current

    val newPhotoPathFile = File(images)
    // FileProvider throws IllegalArgumentException unless the path lies under a directory shared
    // by the "<packageName>.provider" authority. The URI is rebuilt on each recomposition.
    val uri = FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        newPhotoPathFile
    )

    // The Box stacks the delete button on top of the thumbnail.
    Box {
        // The end padding comes before the width, so each tile takes 96 dp of row width: 88 dp of
        // image plus an 8 dp gap.
        SosNetworkImage(
            url = uri, modifier = Modifier
                .padding(end = 8.dp)
                .width(88.dp)
                .height(132.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = SosColors.ultraLightGray, shape = RoundedCornerShape(12.dp))
                .border(width = 1.dp, color = SosColors.regularGray, shape = RoundedCornerShape(12.dp))
        )
        // Delete button on the top end corner of the image
        Box(
            modifier = Modifier
                .padding(top = 4.dp, end = 12.dp)
                .size(24.dp)
                .background(color = SosColors.white, shape = CircleShape)
                .align(Alignment.TopEnd)
                .clickable {
                    // Only the position is passed, so the caller must remove that entry from the
                    // same list it passed in as images.
                    onDeleteClick(index)
                },
            contentAlignment = Alignment.Center
        ){
            // The icon is 16 dp inside a 24 dp white circle. The button's 12 dp end padding is 8
            // dp of gap plus 4 dp, placing it 4 dp inside the image's top and end edges.
            Icon(
                painter = painterResource(R.drawable.ic_close_black),
                contentDescription = "Resmi sil",
                modifier = Modifier.size(16.dp),
                tint = SosColors.BLACK
            )
        }
    }
}


/**
 * Renders the add tile alone with a click handler that does nothing.
 */
@Composable
@Preview
fun FirstItemPreview(){
    FirstItem {}
}
