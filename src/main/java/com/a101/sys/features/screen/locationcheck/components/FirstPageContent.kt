/*
 * Builds the opening screen of the location check: a centred icon, title and explanatory text,
 * with a full-width blue button laid over the bottom of the same area. The only interaction is a
 * tap on that button, which calls onPlayButtonClicked. The composable holds no state of its own.
 * All text and images come from resources, except the button label, which is a literal string.
 */
package com.a101.sys.features.screen.locationcheck.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionNormal
import com.a101.sys.utils.extensions.subtitle2SemiBold

/**
 * Stateless, so the same callback always produces the same layout; what happens after the tap is
 * left entirely to the caller.
 */
@Composable
fun FirstPageContent(
    onPlayButtonClicked: () -> Unit,
) {
    // The Box lets the button share space with the Column: both fill the Box, and the button,
    // declared later, is drawn on top of the centred content rather than pushing it upward.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Fills the whole Box and centres its children vertically, so the icon and texts stay in
        // the middle no matter where the button sits.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = androidx.compose.ui.graphics.Color.Transparent)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 4.dp end padding widens the image's box on the right only, so under centred
            // alignment the icon appears shifted 2.dp to the left.
            Image(
                modifier = Modifier.padding(end = 4.dp),
                painter = painterResource(id = R.drawable.ic_location_check_mid),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The style copy keeps the theme's semi-bold subtitle but replaces its colour and sets
            // a 20.sp size.
            SosText(
                text = stringResource(id = R.string.location_check),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.subtitle2SemiBold().copy(
                    color = SosColors.locationBlack,
                    fontSize = 20.sp,
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            SosText(
                text = stringResource(id = R.string.location_check_text),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.captionNormal().copy(
                    color = SosColors.locationBlack,
                    fontSize = 14.sp,
                ),
                textAlign = TextAlign.Center
            )
        }

        // Padding appears on both sides of the background: the first 16.dp is an outer margin from
        // the screen edges, and the second 16.dp is the inner space between the rounded blue shape
        // and the label.
        SosText(
            text = "Haritayı Aç",
            color = SosColors.ultraLightGray,
            style = MaterialTheme.typography.subtitle2SemiBold().copy(
                color = SosColors.locationBlack,
                fontSize = 16.sp,
            ),
            modifier = Modifier.fillMaxWidth()
                .padding(16.dp)
                .background(
                    color = SosColors.pureBlue,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp)
                .align(Alignment.BottomCenter)
                .clickable { onPlayButtonClicked() },
            textAlign = TextAlign.Center
        )
    }
}
