/*
 * Shows a question's image as a 160dp tall, cropped, rounded banner that opens a preview dialog
 * when tapped. When the question or its image is null, nothing is drawn. The dialog's visibility
 * flag is remembered state, so it persists across recomposition and is cleared by the dialog's
 * onDismiss. Both the banner and the dialog use the image's optimise URL.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog

@Composable
fun QuestionImageSection(question: BSTrackingQuestionsResponse.Payload?) {
    val image = question?.image
    if (image != null) {
        // The flag starts false when this branch first enters composition, so the dialog opens
        // only after a tap.
        var imagePreviewShow by remember { mutableStateOf(false) }
        SosNetworkImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable { imagePreviewShow = true },
            url = image.optimise,
            contentScale = ContentScale.Crop
        )
        // The 8dp gap sits inside the null check, so it appears only when an image is shown.
        Spacer(modifier = Modifier.height(8.dp))
        if (imagePreviewShow){
            // A null optimise URL becomes an empty string, so the dialog still receives a
            // one-element list.
            ImagePreviewDialog(
                imageList = listOf(image.optimise?: ""),
                onDismiss = {
                    imagePreviewShow = false
                }
            )
        }
    }
}
