/*
 * Builds the top bar for the wastage approve screen. Its title depends on isListPage. On the list
 * page it also holds a filter toggle that reflects viewState.isFilterContentEnabled. Tapping the
 * toggle calls onFilterEnableChange on the view model, and the screen body reads the same flag to
 * swap between the filter panel and the content.
 */
package com.a101.sys.features.screen.wastage.approve

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosTopAppBar

@Composable
fun WastageApproveScreenTopBar(
    isListPage: Boolean,
    navigateToBack: () -> Unit,
    viewModel: WastageApproveViewModel,
    viewState: WastageApproveViewState,
) {
    // The title is the list label when isListPage is true, otherwise the approve label; the title
    // is not centred and the bar has no elevation.
    SosTopAppBar(
        title = if (isListPage) "Fire Listeleme" else "Fire Onaylama",
        centerTitle = false,
        navigationIcon = {
            WastageApproveNavigateBack(
                navigateToBack = navigateToBack
            )
        },
        actions = {
            // The filter toggle is only offered on the list page
            if (isListPage) {
                IconButton(
                    onClick = { viewModel.onFilterEnableChange() }
                ) {
                    // The drawable switches to the selected filter icon while the filter panel is
                    // enabled, so the button always reflects the current flag.
                    Image(
                        painter = painterResource(
                            id = if (viewState.isFilterContentEnabled) R.drawable.ic_wastage_filter_selected else
                                R.drawable.ic_wastage_filter_unselected
                        ), contentDescription = null, modifier = Modifier.size(40.dp)
                    )
                }
            }
        },
        elevation = 0.dp
    )
}
