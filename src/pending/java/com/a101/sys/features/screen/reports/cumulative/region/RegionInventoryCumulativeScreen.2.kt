/*
 * Renders a regional inventory cumulative report in Compose, driven by the view model's `uiState`
 * flow and its one-shot `uiEvent` flow. The screen passes the header-hidden flag to the view model
 * and turns events into showing or hiding an error bottom sheet, or navigating back. `Content`
 * shows either an inline error body or the report, which lists each region of the DTO in a
 * bordered card under a T/P/S legend. Dismissing the sheet goes back to the view model through
 * `onErrorDismissed`, so the view model decides what happens next.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.domain.datastate.reports.cumulative.RegionInventoryCumulativeViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.reports.cumulative.components.LegendItem
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * When `isHeaderHidden` is true, the top app bar is left out and `Content` draws the report title
 * itself. It defaults to false, which shows the usual top bar.
 */
@Composable
fun RegionInventoryCumulativeScreen(
    viewModel: RegionInventoryCumulativeViewModel,
    navigateToBack: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // Any new `uiState` emission triggers a recomposition of the sheet and the content, so both
    // always read the same snapshot.
    val viewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // `skipHalfExpanded` makes the error sheet move only between hidden and fully expanded, with
    // no half-open stop.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // This is keyed on the flag, so the view model hears it once on first composition and again
    // each time the caller changes it.
    LaunchedEffect(isHeaderHidden) {
        viewModel.setHeaderHidden(isHeaderHidden)
    }

    // This is keyed on the flow instance, so collection keeps running across recompositions and
    // restarts only if `uiEvent` returns a different flow object.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    // `show` and `hide` suspend while the sheet animates. Launching them on the
                    // remembered scope lets the collector move on to the next event right away.
                    RegionInventoryCumulativeUiEvent.ShowErrorSheet ->
                        coroutineScope.launch { modalBottomSheetState.show() }
                    RegionInventoryCumulativeUiEvent.HideErrorSheet ->
                        coroutineScope.launch { modalBottomSheetState.hide() }
                    // Navigation runs inside the collector, so it happens once per emitted event
                    // rather than once per recomposition.
                    RegionInventoryCumulativeUiEvent.NavigateBack -> navigateToBack()
                }
            }
        }
    }

    // The sheet content falls back to string resources when `errorMessage` is null or lacks a
    // title or message. A `ShowErrorSheet` event with no error state therefore still shows generic
    // text.
    ModalBottomSheetLayout(
        sheetContent = {
            val title = viewState.errorMessage?.title
                ?: stringResource(id = R.string.error_message_text_title)
            val text = viewState.errorMessage?.message
                ?: stringResource(id = R.string.error_message_text)
            SosModalBottomSheet(
                title = title,
                text = text,
                buttonText = stringResource(id = R.string.button_ok),
                image = R.drawable.ic_rectangle_error
            ) {
                // This callback does not hide the sheet itself. Closing it in code happens only
                // when a `HideErrorSheet` event arrives on `uiEvent`.
                viewModel.onErrorDismissed()
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The same screen title appears here only when the header is visible. Otherwise `Content`
        // renders it.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden) {
                    SosTopAppBar(
                        title = "BS Bölge Envanter Kümüle",
                        onBackClick = navigateToBack
                    )
                }
            },
            content = { Content(state = viewState, isHeaderHidden = isHeaderHidden) }
        )
    }
}

/**
 * Lays out a legend row above a bordered card holding the region list. The list is lazy, so only
 * visible region rows are composed.
 */
@Composable
private fun RegionInventoryTabContent(dto: RegionInventoryCumulativeDTO) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These legend letters label the total, partial and continuous figures used in each
            // region row.
            LegendItem("T", "Toplam")
            LegendItem("P", "Parçalı")
            LegendItem("S", "Sürekli")
        }
        Card(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxSize(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, SosColors.lightGray),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The list fills the card and puts 16dp between rows. Scrolling happens inside the
                // card, not the whole screen.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // There is one item per entry in `dto.regions`, with no explicit key, so rows
                    // are identified by position. An empty list draws an empty card.
                    items(dto.regions) { region ->
                        RegionInventoryCumulativeItem(item = region)
                    }
                }
            }
        }
    }
}

/**
 * Chooses between an inline error body and the report for the current state. The loading bar sits
 * above both branches.
 */
@Composable
private fun Content(
    state: RegionInventoryCumulativeViewState,
    isHeaderHidden: Boolean
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SosLoadingBar(
            visible = state.isLoading
        )

        // All three conditions are needed for the inline error. Example: header hidden, error set,
        // `isLoading` true falls to the else branch, showing the title and any `reportData` until
        // loading ends. With the header visible, errors appear only through the bottom sheet.
        if (isHeaderHidden && state.errorMessage != null && !state.isLoading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(20.dp))
                SosText(
                    text = "BS Bölge Envanter Kümüle",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.reportHeader
                )
                Spacer(Modifier.height(20.dp))
                SosEmptyScreenBody(
                    image = R.drawable.ic_rectangle_error,
                    title = state.errorMessage.title
                        ?: stringResource(id = R.string.error_message_text_title),
                    text = state.errorMessage.message
                        ?: stringResource(id = R.string.error_message_text),
                    isButtonVisible = false,
                )
            }

        } else {

            // The title is repeated here because the hidden header means no top app bar carries
            // it.
            if (isHeaderHidden) {

                Spacer(Modifier.height(20.dp))

                SosText(
                    text = "BS Bölge Envanter Kümüle",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.reportHeader
                )

                Spacer(Modifier.height(20.dp))
            }

            val dataToRender =
                state.reportData

            // When `reportData` is null, nothing is drawn below the loading bar and optional
            // title.
            dataToRender?.let {

                RegionInventoryTabContent(
                    dto = it
                )
            }
        }
    }
}
