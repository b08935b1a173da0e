/*
 * Wraps Material TopAppBar and hands each argument straight through. Its own addition is a default
 * title slot that draws the title string with the onBackground color and subtitle1 style. Defaults
 * give a white background, white content color, zero elevation, no navigation icon and no actions.
 * Callers that need other text styling replace titleContent entirely.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.A101SOSTheme

/**
 * The preview wraps the bar in A101SOSTheme, so the MaterialTheme colors and typography read by
 * the default title come from that theme.
 */
@Preview(showBackground = true, name = "SosTopAppBar")
@Composable
private fun PreviewTopAppBar() {
    A101SOSTheme {
        SosTopAppBar(title = "Welcome")
    }
}

/**
 * Only the default titleContent reads title, centerTitle and maxLines. A custom titleContent makes those three
 * have no effect, though title must still be passed. With the default maxLines the title never
 * ellipsizes.
 */
@Composable
fun SosTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    centerTitle: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    titleContent: @Composable () -> Unit = {
        SosText(
            modifier = if (centerTitle) {
                // Centering needs the full width. Without fillMaxWidth the text is only as wide as
                // its string, so TextAlign.Center would have nothing to center within.
                Modifier.fillMaxWidth()
            } else {
                // Without centering, the text wraps its content and sits where TopAppBar places
                // its title slot.
                Modifier
            },
            text = title,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle1,
            textAlign = if (centerTitle) {
                TextAlign.Center
            } else {
                TextAlign.Start
            },
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    },
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.White,
    elevation: Dp = 0.dp,
) {
    // navigationIcon is passed through even when null, so TopAppBar decides the layout when there
    // is no icon.
    TopAppBar(
        title = titleContent,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    )
}
