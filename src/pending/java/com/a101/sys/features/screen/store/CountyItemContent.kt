package com.a101.sys.features.screen.store

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.store.County
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

/**
 * Row content for one county entry; shows only the county's name.
 */
private class CountyItemContent(private val county: County) : @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        SosText(
            text = county.name,
            color = SosColors.BLACK,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
