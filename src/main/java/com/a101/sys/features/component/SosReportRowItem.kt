/*
 * Draws a flat, outlined card row from resource ids. When any part of the card is tapped, the
 * row's id goes to onClick as it is, null included. The title and icon are looked up from
 * resources while composing.
 */
package com.a101.sys.features.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.body1Medium

/**
 * One row of a report or menu list: icon, title and an arrow. A tap reports the row's id.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SosReportRowItem(
    @StringRes title: Int,
    @DrawableRes icon: Int,
    id: Int?,
    onClick: (Int?) -> Unit
) {
    // With zero elevation, the 1 dp lightGrayishBlue border alone outlines the card. The 16 dp
    // side padding sets it in from the screen edges.
    Card(
        onClick = { onClick(id) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both images are decorative and have a null contentDescription, so accessibility
            // services read only the title.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            // weight(1f) gives the title all the leftover width, which keeps the arrow pinned to
            // the end however short the title is.
            SosText(
                text = stringResource(title),
                modifier = Modifier.weight(1f),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.body1Medium()
            )
            // The arrow keeps its drawable's own size, unlike the icon, which is forced to 32 dp.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right_gray),
                contentDescription = null
            )
        }
    }
}
