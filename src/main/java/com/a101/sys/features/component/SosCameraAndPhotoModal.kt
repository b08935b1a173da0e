/*
 * Shows a white panel, rounded only at its top corners, that offers two choices: take a photo with
 * the camera or pick one from the gallery. It holds no state. Each choice is a row that calls back
 * to the caller's lambda when tapped, so opening the camera or gallery is left to the caller. The
 * previews render it inside the app theme across several devices, API levels and locales.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.subtitle1Medium

@Composable
fun SosCameraAndPhotoModal(
    onPickedCamera: () -> Unit,
    openGallery: () -> Unit
) {
    // Modifier order matters here: clip comes before background so the white fill follows the
    // top-rounded shape, and padding comes after background so the 20dp side inset falls inside
    // the white area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapesOnlyTopRightAndTopLeft)
            .background(Color.White)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns children to the start, so this gray divider image is centred on its
        // own with align(CenterHorizontally).
        Image(
            painter = painterResource(id = R.drawable.ic_divider_gray),
            contentDescription = "",
            modifier = Modifier.padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
        )
        SosText(
            text = stringResource(id = R.string.select_photo_modal_title),
            modifier = Modifier.padding(top = 24.dp),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1Medium()
        )
        // Padding is applied before clickable, so the 30dp gap above the camera row is not part of
        // its tap area. Only the icon and the text respond to taps.
        Row(
            modifier = Modifier.padding(top = 30.dp)
                .clickable(onClick = onPickedCamera),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_camera_small),
                contentDescription = "",
                modifier = Modifier
            )
            Spacer(modifier = Modifier.width(12.dp))
            SosText(
                text = stringResource(id = R.string.select_photo_modal_camera_text),
                modifier = Modifier,
                color = SosColors.veryDarkGray,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
        }
        // Together with the gallery row's 12dp top padding, this puts 12dp of space on each side
        // of the divider line between the two options.
        SosDivider(modifier = Modifier.padding(top = 12.dp))
        // The 37dp bottom padding also sits outside the clickable area. It leaves space below the
        // gallery option without widening its touch target.
        Row(
            modifier = Modifier.padding(top = 12.dp, bottom = 37.dp)
                .clickable(onClick = openGallery),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_folder_open),
                contentDescription = "",
                modifier = Modifier
            )
            Spacer(modifier = Modifier.width(12.dp))
            SosText(
                text = stringResource(id = R.string.select_photo_modal_gallery_text),
                modifier = Modifier,
                color = SosColors.veryDarkGray,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * The stacked previews cover phone and tablet sizes, API levels 28 to 31, and the tr and en
 * locales, so the string resources and layout can be checked side by side.
 */
@Preview
@Preview(device = "id:pixel_4a", name = "Ph4a", locale = "tr")
@Preview(device = Devices.NEXUS_10, apiLevel = 31, name = "nexus10_31", locale = "en")
@Preview(device = Devices.PIXEL_4, apiLevel = 31, name = "Px4_31")
@Preview(device = Devices.NEXUS_10, apiLevel = 30, name = "nexus10_30")
@Preview(device = Devices.PIXEL_4, apiLevel = 30, name = "Px4_30", locale = "tr")
@Preview(device = Devices.PIXEL_4, apiLevel = 28, name = "Px4_28",locale = "tr")
@Composable
private fun Preview() {
    // The theme wrapper makes MaterialTheme.colors and typography resolve to the app's values. The
    // callbacks are no-ops.
    A101SOSTheme {
        SosCameraAndPhotoModal(
            onPickedCamera = {},
            openGallery = {}
        )
    }
}
