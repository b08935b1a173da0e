package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.domain.datastate.reports.cumulative.RegionInventoryCumulativeViewEvent
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard
import com.a101.sys.utils.extensions.captionMedium
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState

// Reacts to one-off view events: toggles the message sheet or leaves the screen.
private suspend fun collectUiEvents(
    viewModel: RegionInventoryCumulativeViewModel,
    scope: CoroutineScope,
    navigateToBack: () -> Unit,
    modalState: ModalBottomSheetState,
) {
    // Collecting suspends for as long as uiEvent keeps emitting. Sheet changes are launched in
    // scope, so the collector moves on to the next event without waiting for them.
    viewModel.uiEvent.collect { event ->
        when (event) {
            is RegionInventoryCumulativeViewEvent.ShowMessage -> scope.launch { modalState.show() }
            is RegionInventoryCumulativeViewEvent.HideMessage -> scope.launch { modalState.hide() }
            is RegionInventoryCumulativeViewEvent.NavigateBack -> navigateToBack()
        }
    }
}

@Composable
private fun RegionInventoryTopBar(
    isHeaderHidden: Boolean,
    navigateToBack: () -> Unit,
) {
    // With the header hidden no bar is drawn, so this back button is gone too.
    if (!isHeaderHidden) {
        SosTopAppBar(
            title = "BS Bölge Envanter Kümüle",
            navigationIcon = {
                SosNavigateBack {
                    navigateToBack()
                }
            }
        )
    }
}

@Composable
private fun RegionInventoryBody(
    paddingValues: PaddingValues,
    isHeaderHidden: Boolean,
    viewState: RegionInventoryCumulativeViewState,
) {
    // Only the view state and header flag reach Content.
    Content(viewState = viewState, isHeaderHidden = isHeaderHidden)
}

@Composable
private fun LazyItemScope.RegionInventoryCardItem(data: RegionInventoryCumulativeDTO) {
    // InventoryContent takes the rates by position, so total, partial, continuous must stay in
    // this order.
    SimpleInventoryCard(
        cardTitle = "Envanter Oranı",
        imageResource = R.drawable.ic_pie_chart,
        content = {
            InventoryContent(
                data.totalInventoryRate,
                data.partialInventoryRate,
                data.continuousInventoryRate
            )
        }
    )
}

@Composable
private fun RegionInventoryDateColumn(data: RegionInventoryCumulativeDTO) {
    // SpaceBetween pins the label to the start and the date range to the end of the full width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        SosText(
            text = "Kümüle",
            style = MaterialTheme.typography.captionMedium().copy(fontSize = 16.sp)
        )
        SosText(
            text = data.cumulativeDateRange,
            style = MaterialTheme.typography.captionMedium().copy(fontSize = 16.sp)
        )
    }
}
