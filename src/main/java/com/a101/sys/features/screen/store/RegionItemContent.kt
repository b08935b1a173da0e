/*
 * Composable content for one region entry that shows the region's code and name, and adds a blue
 * check icon when this entry equals the currently selected region.
 */
package com.a101.sys.features.screen.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.a101.sys.R
import com.a101.sys.data.model.store.Region
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

@Composable
private fun RowScope.RegionItemContent(
    region: Region,
    selectedRegion: Region?
) {
        // A full-width inner Row with SpaceBetween keeps the label at the start and pushes the
        // check icon to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label joins code and name with a dash, so code 7 and name North give "7 -
            // North".
            SosText(
                text = "${region.code} - ${region.name}",
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bodyLarge
            )

            // Compared with ==, that is equals; a null selectedRegion never matches, so no entry
            // shows the icon.
            if (region == selectedRegion) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_blue),
                    contentDescription = "selected",
                    tint = SosColors.blue
                )
            }
        }
    }
