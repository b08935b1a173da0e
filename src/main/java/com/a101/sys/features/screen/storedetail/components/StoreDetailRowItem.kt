/*
 * Two overloads of one composable draw a detail row: a small grey title over larger, darker body
 * text, padded 16dp inside a full-width column. The string overload shows the given text as the
 * body. The Address overload shows the address description and adds a tappable row. Tapping it
 * starts an ACTION_VIEW intent built from the address coordinates. The context is read during
 * composition and captured by the click lambda, so an activity starts only on tap.
 */
package com.a101.sys.features.screen.storedetail.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storedetail.Address
import androidx.compose.material.MaterialTheme

@Composable
fun StoreDetailRowItem(
    title: String,
    description: String,
    isLastSection: Boolean = false,
) {
    // Padding sits inside the full-width column, so both texts start 16dp from each edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        SosText(
            text = title,
            color = Color(0xFF8D939C),
            fontSize = 12.sp
        )
        // This 2dp spacer is the only gap between title and description.
        Spacer(modifier = Modifier.height(2.dp))
        SosText(
            text = description,
            color = Color(0xFF333333),
            fontSize = 14.sp
        )
    }
}

@Composable
fun StoreDetailRowItem(
    title: String,
    address: Address
) {
    // Must be read here, because a CompositionLocal cannot be read inside the non-composable click
    // callback.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        SosText(
            text = title,
            color = Color(0xFF8D939C),
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(2.dp))
        SosText(
            text = address.description,
            color = Color(0xFF333333),
            fontSize = 14.sp
        )
        // Clickable comes before padding, so the 4dp top gap is part of the tap area too.
        Row(
            modifier = Modifier
                .clickable {
                    // Opens turn-by-turn navigation to the store's coordinates
                    try {
                        // The URI takes the form q=latitude,longitude; for example, 41.0 and 29.0
                        // give q=41.0,29.0. Passing null options starts the activity with default
                        // launch settings.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("google.navigation:q=${address.latLng.latitude},${address.latLng.longitude}")
                            ),
                            null
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles navigation; nothing to open.
                    }
                }
                .padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(
                text = stringResource(id = R.string.navigate_to_location),
                modifier = Modifier,
                color = Color(0xFF00BAD3),
                style = MaterialTheme.typography.subtitle2
            )
            // Inside a Row, the start padding gives this spacer its width: a 4dp gap between the
            // label and the icon.
            Spacer(modifier = Modifier.padding(start = 4.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_corner_up_right_blue),
                contentDescription = "",
                modifier = Modifier.size(18.dp)
            )
        }
    }
}
