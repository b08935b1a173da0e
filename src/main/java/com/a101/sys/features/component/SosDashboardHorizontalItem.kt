/*
 * Shows one banner as a full-width, 170 dp tall box with medium-shape corners, whose image is
 * loaded from the banner's mediaPath by SosNetworkImage. A tap hands the same BannerDTO back
 * through onClickDetail, so the caller decides what detail to open.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.features.ui.theme.A101SOSTheme

@Composable
fun SosDashboardHorizontalItem(
    data: BannerDTO,
    onClickDetail: (BannerDTO) -> Unit
) {
    // Because clip comes before clickable, the press ripple is drawn inside the rounded shape
    // rather than the plain rectangle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(170.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                onClickDetail(data)
            },
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxHeight makes the image span the full 170 dp, and contentAlignment centres it
        // horizontally when it is narrower than the box.
        SosNetworkImage(
            modifier = Modifier.fillMaxHeight(), url = data.mediaPath
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SosDashboardHorizontalItemPreview() {
    A101SOSTheme {

    }
}
