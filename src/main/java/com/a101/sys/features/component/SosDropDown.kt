/*
 * Renders a form-style drop-down field: an optional caption above a rounded, bordered box that
 * shows the chosen value or a hint, with a Material DropdownMenu anchored to that box. The
 * component keeps no state of its own. The caller owns the open flag and the shown text, opens the
 * menu through the box's click callback, and gets taps back as item indices and dismissals through
 * a separate callback.
 */
package com.a101.sys.features.component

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium

@Composable
private fun BodyPreview() {
    A101SOSTheme {
    }
}

/**
 * The caller must flip expanded itself from menuOnClick and onDismissRequest. Picking an item only
 * calls onItemSelected, so the caller also has to close the menu and update selectedText there.
 */
@Composable
fun SosDropDown(
    modifier: Modifier = Modifier,
    modifierDropdownMenu: Modifier = Modifier.fillMaxWidth(1F),
    title: String? = null,
    items: List<String> = emptyList(),
    expanded: Boolean = false,
    selectedText: String = "",
    hintText: String = "Seçim Yapınız",
    enabled: Boolean = true,
    onDismissRequest: () -> Unit = {},
    onItemSelected: (Int) -> Unit = {},
    menuOnClick: () -> Unit
) {


    // The caller's modifier is applied before the white background, so any padding it carries sits
    // outside the painted area.
    Column(
        modifier = modifier
            .background(Color.White)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null title, no caption or its 4dp gap is drawn, and the box starts at the top.
        if (title != null) {
            SosText(
                text = title,
                modifier = Modifier.padding(bottom = 4.dp),
                color = MaterialTheme.colors.secondaryVariant,
                style = MaterialTheme.typography.captionMedium()
            )
        }
        // Border, fill and clip share the 14dp shape, and the clip comes before clickable, so the
        // click ripple stays inside the rounded corners. When disabled, the fill switches to
        // unRead and clicks are ignored, but an expanded value of true from the caller still shows
        // the menu.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(
                    1.dp,
                    SosColors.lightGrayishBlue,
                    RoundedCornerShape(14.dp)
                )
                .background(
                    if (enabled) SosColors.white else SosColors.unRead,
                    RoundedCornerShape(14.dp)
                )
                .clip(RoundedCornerShape(14.dp))
                .clickable(enabled = enabled, onClick = menuOnClick)
        ) {
            // The arrow is decorative, so it has no content description; the text's 30dp end
            // padding keeps it clear.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down_black),
                contentDescription = null, modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 15.dp)
            )

            // An empty selectedText falls back to hintText, so "" shows the hint rather than a
            // blank box.
            SosText(
                text = if (selectedText.isEmpty()) hintText else selectedText,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 30.dp) // Keep the text clear of the arrow icon
                ,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body2,
                maxLines = 1, // Ensure only one line
                overflow = TextOverflow.Ellipsis // Apply ellipsis if necessary
            )


            // Placing the menu inside the Box anchors it to the field; its height wraps the items.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismissRequest,
                modifier = modifierDropdownMenu.wrapContentHeight()
            ) {
                // Indices, not strings, are reported, so duplicate labels stay distinguishable. An
                // empty list still opens an empty menu.
                items.forEachIndexed { index, s ->
                    DropdownMenuItem(onClick = { onItemSelected(index) }) {
                        SosText(text = s)
                    }
                }
            }
        }
    }
}
