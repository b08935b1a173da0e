/*
 * Composable content for one county entry that shows the county's name as black body-large text;
 * as a RowScope extension it can only be called inside a Row.
 */
package com.a101.sys.features.screen.store

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.store.County
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

@Composable
private fun RowScope.CountyItemContent(county: County) {
        SosText(
            text = county.name,
            color = SosColors.BLACK,
            style = MaterialTheme.typography.bodyLarge
        )
    }
