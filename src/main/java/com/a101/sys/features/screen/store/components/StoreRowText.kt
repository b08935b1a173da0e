/*
 * Draws one tappable store row. The row has an optional favorite toggle, the store code and name,
 * and a right-aligned block with the region code and an arrow. Tapping anywhere on the row opens
 * the store detail using storeCode. When isChangeable is true, the favorite icon has its own click
 * handler, which passes the whole StoreData to changeFavorite.
 */
package com.a101.sys.features.screen.store.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.SosText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.material.MaterialTheme

@Composable
fun StoreRowText(
    store: StoreData,
    navigateToStoreDetail: (String) -> Unit,
    changeFavorite: (StoreData) -> Unit,
    isChangeable:Boolean = true
) {
    Row(
        modifier =
            Modifier.fillMaxWidth(1F)
                .clickable { navigateToStoreDetail(store.storeCode) }
                .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The default is true, so the favorite icon appears unless the caller turns it off. The
        // spacer below is still added, which leaves an 8dp gap at the start of the row.
        if (isChangeable) {
            Image(
                painter =
                    painterResource(
                        if (store.isFavorite == true) {
                            R.drawable.ic_favorite
                        } else {
                            R.drawable.ic_unfavorite
                        }
                    ),
                contentDescription = null,
                modifier = Modifier.clickable { changeFavorite(store) },
            )
        }
        Spacer(modifier = Modifier.width(8.dp))

        // The weights 9 and 3 split the width left after the unweighted icon and spacer. For
        // example, 240dp remaining gives 180dp to the text and 60dp to the region block. Text
        // longer than two lines is clipped without an ellipsis.
        SosText(
            text = "${store.storeCode} - ${store.name}",
            modifier = Modifier.weight(9f, true),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body2,
            overflow = TextOverflow.Clip,
            maxLines = 2,
        )
        // End arrangement keeps the region code and arrow against the right edge of this block,
        // whatever its width.
        Row(
            modifier = Modifier.weight(3f, true).padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = store.regionCode,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2,
            )

            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.onSurface,
            )
        }
    }
}
