/*
 * Lays out a full-size white panel with rounded top corners that stacks SosModalHandle above a
 * SosWebView, passing every argument through to the web view unchanged.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.A101SOSTheme

@Preview(showBackground = true)
@Composable
private fun Preview(){
    A101SOSTheme{

    }
}
/**
 * All parameters default to null or false and reach SosWebView as given, so which content loads is
 * decided there.
 */
@Composable
fun SosWebViewBottomDialog(
    data: String? = null,
    token: String? = null,
    url: String? = null,
    screenName: String? = null,
    isZoom: Boolean =false,
) {
    // Order matters: clip precedes background so the white fill takes the 16 dp rounded top
    // corners, and both paddings follow it so the padded margins and navigation-bar inset stay
    // white while children clear the bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = Color.White)
            .padding(horizontal = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centred by the Column's horizontal alignment, 10 dp below the top edge, with the web
        // view directly beneath.
        SosModalHandle(Modifier.padding(top = 10.dp))
        SosWebView(
            data = data,
            token = token,
            url = url,
            screenName = screenName,
            isZoom = isZoom
        )
    }
}
