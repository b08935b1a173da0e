/*
 * Draws a full-width section block: a rounded, shaded header row with an icon and a bold title,
 * followed by whatever composable the caller passes in. The header and the caller's content are
 * stacked vertically in one Column, so the content always appears directly under the header.
 */
package com.a101.sys.features.screen.reports.cumulative.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun SimpleInventoryCard(
    title: String,
    icon: Int,
    content: @Composable () -> Unit = {},
    filterImage: Boolean = true,
) {
    Column(
        Modifier.fillMaxWidth()
    ) {
        // Padding is applied both before and after the background. The first 8dp bottom padding
        // leaves a gap outside the shaded area, and the final 6dp padding insets the icon and
        // title inside it.
        Row(
            Modifier
                .padding(bottom = 8.dp)
                .background(
                    color = SosColors.unRead,
                    shape = RoundedCornerShape(6.dp)
                )
                .fillMaxWidth()
                .padding(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because padding comes after size, the 8dp end padding is taken out of the 25dp box.
            // That leaves about 17dp of width for the icon itself. The icon is tinted black only
            // when filterImage is true; otherwise its own colours are kept.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "", modifier = Modifier.size(size = 25.dp).padding(end = 8.dp),
                colorFilter = if (filterImage) ColorFilter.tint(Color.Black) else null
            )

            Text(
                title,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // With the default empty lambda, the card shows only the header.
        content()
    }
}
