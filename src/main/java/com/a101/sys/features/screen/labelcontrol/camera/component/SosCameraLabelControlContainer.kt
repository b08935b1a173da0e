/*
 * Draws the white bottom panel of the camera label-control screen: a header with store code, user
 * name, an optional last-update date and a debug-only location line, a total badge, two
 * side-by-side counters for correct and incorrect labels, and a button that hands taps to the
 * caller's onClick. SosCameraLabelControlContainer lays out the panel and passes its values down
 * to Header, which in turn draws TotalTicketCount. No state is kept here; every shown value comes
 * from the parameters on each recomposition.
 */
package com.a101.sys.features.screen.labelcontrol.camera.component

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLabelContainer
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.millisToDateString

/**
 * Stateless; the counters are shown exactly as passed, so totalTicketCount is not computed from
 * correctValue and inCorrectValue here and the caller must keep them consistent.
 */
@Composable
fun SosCameraLabelControlContainer(
    totalTicketCount: Int,
    correctValue: Int,
    inCorrectValue: Int,
    onClick: () -> Unit,
    isVisibleProductList: Boolean,
    userName: String?,
    storeCode: String,
    questionSize: Int,
    labelDate: String? = null,
    coordinates: String? = null,
    currentAccuracy: Int? = null,
    isDebugBuild: Boolean = false,
) {
    // clip comes before background so the white fill is cut to the top-rounded shape; with the
    // order swapped the fill would be painted square behind the clipped area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = shapesOnlyTopRightAndTopLeft)
            .background(color = Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 26.dp,
                        end = 20.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Header emits two children straight into this Row, its text Column and the total
                // badge, so SpaceBetween places the text at the start and the badge at the end.
                Header(
                    totalTicketCount = totalTicketCount,
                    userName = userName,
                    storeCode = storeCode,
                    labelDate = labelDate,
                    coordinates = coordinates,
                    currentAccuracy = currentAccuracy,
                    isDebugBuild = isDebugBuild
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 22.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both counters take weight 0.5 with fill, splitting the width left over after the
                // 15dp spacer: with 328dp inside the padding, each gets (328 − 15) / 2 = 156.5dp.
                SosLabelContainer(
                    modifier = Modifier.weight(0.5f, true),
                    isLabelCorrect = true,
                    value = correctValue.toString()
                )
                Spacer(Modifier.width(15.dp))
                SosLabelContainer(
                    modifier = Modifier.weight(0.5f, true),
                    isLabelCorrect = false,
                    value = inCorrectValue.toString()
                )
            }
            // Button colors come from the material3 ButtonDefaults while the color and text style
            // are read from the material MaterialTheme; the theme's secondary color becomes the
            // container color.
            SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 30.dp
                    ),
                text = stringResource(R.string.btn_view_incorrect_labels),
                onClick = onClick,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.secondary),
                textStyle = MaterialTheme.typography.button,
                shape = RoundedCornerShape(16.dp)
            )
        }
    }
}

/**
 * Has no RowScope receiver but is called inside a Row, so its top-level Column and the
 * TotalTicketCount call both become children of that caller's Row rather than being stacked.
 */
@Composable
private fun Header(
    totalTicketCount: Int,
    userName: String?,
    storeCode: String,
    labelDate: String?,
    coordinates: String? = null,
    currentAccuracy: Int? = null,
    isDebugBuild: Boolean = false
) {
    Column {
        SosText(
            text = "Mağaza Kodu: $storeCode",
            modifier = Modifier,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle2,
        )
        
        Row(
            modifier = Modifier.padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(12.dp),
                painter = painterResource(R.drawable.ic_people),
                contentDescription = ""
            )
            // A null userName renders an empty text beside the icon, so the icon row stays visible
            // even without a name.
            SosText(
                text = userName ?: "",
                modifier = Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.caption.copy(fontSize = 14.sp)
            )
        }
        
        // The date line appears only when labelDate is non-null and not blank; the string is
        // passed through millisToDateString before it is shown.
        labelDate?.let { date ->
            if (date.isNotBlank()) {
                SosText(
                    text = "Son güncellenme Tarihi: ${date.millisToDateString()}",
                    modifier = Modifier,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.caption.copy(fontSize = 12.sp, fontStyle = FontStyle.Italic)
                )
            }
        }

        // Location details are only shown in debug builds
        if (isDebugBuild && coordinates != null) {
            SosText(
                text = "Konum: $coordinates (±${currentAccuracy}m)",
                modifier = Modifier.padding(top = 4.dp),
                color = Color.Gray,
                style = MaterialTheme.typography.caption.copy(fontSize = 11.sp, fontStyle = FontStyle.Italic)
            )
        }
    }
    TotalTicketCount(value = totalTicketCount)
}

@Composable
private fun TotalTicketCount(
    value: Int,
) {
    // The background uses the theme's small shape, so the badge corners follow that shape, while
    // the 8dp padding is applied to the text inside it.
    Box(
        modifier = Modifier.background(
            color = MaterialTheme.colors.primary,
            shape = MaterialTheme.shapes.small
        )
    ) {
        SosText(
            text = "Toplam: $value",
            modifier = Modifier.padding(8.dp),
            color = Color.White,
            style = MaterialTheme.typography.body2,
        )
    }
}


@Preview
@Composable
private fun PreviewLabelCheckContainer() {
    // The total is built as correct plus incorrect, 12 + 5 = 17, so the preview's badge agrees
    // with its two counters.
    val questionSize = 3
    val correctValue = 12
    val inCorrectValue = 5

    A101SOSTheme {
        SosCameraLabelControlContainer(
            totalTicketCount = correctValue + inCorrectValue,
            correctValue = correctValue,
            inCorrectValue = inCorrectValue,
            onClick = {},
            isVisibleProductList = false,
            userName = null,
            storeCode = "",
            questionSize = questionSize,
            labelDate = "29.06.2025"
        )
    }
}
