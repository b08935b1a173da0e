/*
 * Draws one full-width, centred row with a white plus icon on a blue circle and the label "Yeni
 * Masraf Ekle". A tap anywhere on the row runs an AddExpenseItemClick, which sends
 * OnAddItemClicked into eventChannel with trySend. The composable keeps no state of its own and
 * never suspends.
 */
package com.a101.sys.features.screen.additionalactions.screens

import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors

@Composable
internal fun LazyItemScope.AddExpenseItemButton(eventChannel: Channel<ExpenseTrackingUIEvent>) {
    run {
        // clickable comes before padding in the chain, so the 16.dp vertical padding lies inside
        // the tap target and the whole row height reacts to touches.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = AddExpenseItemClick(eventChannel))
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 24.dp icon gets its blue circle from background, and the tint draws the drawable
            // in white whatever its own colours are.
            Image(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = "Yeni Masraf Ekle",
                modifier = Modifier
                    .size(24.dp)
                    .background(SosColors.blue, CircleShape)
                    .clip(CircleShape),
                colorFilter = ColorFilter.tint(Color.White)
            )
            // The fixed 8.dp gap keeps the label next to the icon, and Arrangement.Center centres
            // the pair as one unit.
            Spacer(Modifier.width(8.dp))
            Text(text = "Yeni Masraf Ekle", style = MaterialTheme.typography.subtitle2)
        }

    }
}
