/*
 * Draws a selection field: an optional caption above a 50dp bordered, rounded box that shows
 * either the selected text or a hint, with a down arrow at its right end. It holds no state and
 * opens no menu itself. A tap calls menuOnClick, and the caller must pass the chosen value back in
 * as selectedText to change what is shown.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color

@Composable
fun SosSelectableContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    selectedText: String? = null,
    hintText: String = "Seçim Yapınız",
    menuOnClick: () -> Unit
) {
    Column(
        modifier = modifier.background(Color.White, RectangleShape),
    ) {
        // When title is null, both the caption and its 10dp bottom gap are left out, so the box
        // starts at the top of the Column.
        title?.let {
            SosText(
                text = it,
                modifier = Modifier.padding(bottom = 10.dp),
                color = MaterialTheme.colors.secondaryVariant,
                style = MaterialTheme.typography.captionMedium()
            )
        }
        // The border and the background use the same 14dp corner shape so their edges match. The
        // clickable covers the whole 50dp box, so a tap on the text or on the arrow calls
        // menuOnClick.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(
                    width = 1.dp,
                    color = SosColors.lightGrayishBlue,
                    shape = RoundedCornerShape(14.dp)
                )
                .background(Color.White, RoundedCornerShape(14.dp))
                .clickable(onClick = menuOnClick),
            contentAlignment = Alignment.Center
        ) {
            // The arrow is drawn first. The text is added after it and fills the width, so it is
            // drawn on top of the arrow. The arrow has no content description.
            Image(
                painter = painterResource(R.drawable.ic_arrow_down_black),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 15.dp),
                contentDescription = null
            )
            // Null and empty values are treated the same way: for example, selectedText "" shows
            // hintText ("Seçim Yapınız" by default) in secondaryVariant, while any non-empty value
            // is shown in onSurface.
            SosText(
                text = if (selectedText.isNullOrEmpty()) hintText else selectedText,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(start = 12.dp)
                    .fillMaxWidth(),
                color = if (selectedText.isNullOrEmpty()) MaterialTheme.colors.secondaryVariant else MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
