/*
 * Shows a store tab's title as text taken from the tab's string resource.
 */
package com.a101.sys.features.screen.store

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.domain.datastate.store.StoreTab

@Composable
fun StoreTabTitle(title: StoreTab) {
    Text(
        text = stringResource(id = title.stringRes)
    )
}
