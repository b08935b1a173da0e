/*
 * Builds a clickable card that shows a 28 dp icon next to a title and a smaller subtitle, all
 * inside BorderBox. On click, the card passes its own title back to the caller. One onClick lambda
 * can therefore serve several cards and tell them apart by title. The layout is a Row holding the
 * icon, an 8 dp gap and a Column with the two texts, each aligned to the start.
 */
package com.a101.sys.features.screen.skt.sktproductcheck.components

import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun RectangleBorderBox(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int,
    title: String,
    subText: String,
    onClick: (String) -> Unit
) {
    // BorderBox gets the caller's modifier unchanged. The onClick lambda is wrapped so that the
    // caller receives the title string rather than a bare click.
    BorderBox(
        modifier = modifier,
        onClick = { onClick(title) },
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // image must be a drawable resource id, as @DrawableRes marks. The
                // contentDescription is the same fixed text for every card, whatever the title.
                Icon(
                    painter = painterResource(image),
                    contentDescription = "Icon",
                    modifier = Modifier.size(28.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is black medium14 text. Below it, after a 2 dp spacer, the
                    // subtitle is primaryBlue normal12 text.
                    SosText(
                        text = title,
                        color = SosColors.BLACK,
                        style = SosTypography.medium14
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    SosText(
                        text = subText,
                        color = SosColors.primaryBlue,
                        style = SosTypography.normal12
                    )
                }
            }
        }
    )
}
