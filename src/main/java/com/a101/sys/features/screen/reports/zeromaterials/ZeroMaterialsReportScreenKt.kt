/*
 * Shows a store's materials report as a list of material names, each with a day count, inside a
 * modal bottom sheet layout that displays error messages. ZeroMaterialsReportScreen collects the
 * view model's state flow and its one-off event flow. Events open or close the sheet, or call the
 * unauthorized and forbidden callbacks. The current state is handed to Content, which lays out the
 * headings and a lazy list whose rows are drawn by MaterialsNotForSaleItemRow. The isHeaderHidden
 * flag chooses between a top app bar and a centered in-body title.
 */
package com.a101.sys.features.screen.reports.zeromaterials

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Wires the view model to the sheet and scaffold. navigateToBack is reachable only through the top
 * bar's back icon, so when isHeaderHidden is true this screen offers no back button of its own.
 */
@ExperimentalMaterialApi
@Composable
fun ZeroMaterialsReportScreen(
    viewModel: ZeroMaterialsReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState recomposes the screen on every uiState emission, and both the sheet texts and
    // the list read from this value.
    val viewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and becomes visible only through a ShowMessage event.
    val modalBottomSheetState =
        androidx.compose.material.rememberModalBottomSheetState(
            androidx.compose.material.ModalBottomSheetValue.Hidden
        )
    val event: Flow<ZeroMaterialsViewEvent> = viewModel.uiEvent

    // Keyed on the event flow, so collection starts when the screen enters composition, is
    // cancelled when it leaves, and restarts only if a different flow instance is passed as the
    // key.
    androidx.compose.runtime.LaunchedEffect(event) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is ZeroMaterialsViewEvent.ShowMessage -> coroutineScope.launch {
                        // show() and hide() suspend while the sheet animates. Launching them in
                        // the remembered scope lets the collector move on to the next event
                        // without waiting for the animation.
                        modalBottomSheetState.show()
                    }

                    is ZeroMaterialsViewEvent.Unauthorized -> {
                        // The navigation callbacks run directly inside the collector, not in a
                        // separate coroutine.
                        unauthorized()
                    }

                    is ZeroMaterialsViewEvent.Forbidden -> {
                        forbidden()
                    }

                    is ZeroMaterialsViewEvent.HideMessage -> coroutineScope.launch {
                        modalBottomSheetState.hide()
                    }
                    else -> {}
                }
            }
        }
    }
    val roundedCorners = shapesOnlyTopRightAndTopLeft

    // When errorMessage, or its title or message, is null, the sheet falls back to the generic
    // error strings.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title
                    ?: stringResource(R.string.error_message_text_title),
                message = viewState.errorMessage?.message
                    ?: stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = {
                    viewModel.onClearErrorMessage()
                    coroutineScope.launch {
                        // The error is cleared in the view model first, then the sheet is hidden.
                        // hide() is launched in its own coroutine because it suspends.
                        modalBottomSheetState.hide()
                    }
                }
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = roundedCorners,
        content = {
            A101SosScaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = {
                    if (!isHeaderHidden) {
                        // Drawn only when the header is not hidden. In that case Content shows the
                        // store code line instead of the centered title.
                        SosTopAppBar(
                            title = stringResource(R.string.report_zero_materials_title),
                            centerTitle = false,
                            navigationIcon = {
                                SosNavigateBack { navigateToBack() }
                            },
                            actions = {},
                            elevation = 0.dp
                        )
                    }
                },
                content = {
                    Content(viewState, isHeaderHidden)
                },
            )
        }
    )
}

/**
 * Stacks the loading bar, then either the centered report title or the store code line, then two
 * column headings and the material list, all inside 16dp horizontal padding.
 */
@Composable
internal fun Content(
    state: ZeroMaterialsViewState,
    isHeaderHidden: Boolean,
) {
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The loading bar sits above the rest and is toggled only by isLoading, so any list
        // already loaded stays visible beneath it.
        SosLoadingBar(isDisplayed = state.isLoading)
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(R.string.report_zero_materials_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        } else {
            // Builds the text as the localized label, a colon and the store code, for example
            // "label: 1234".
            SosText(
                text = stringResource(R.string.store_code) + ": ${state.storeCode}",
                modifier = Modifier,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.captionMedium()
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        // SpaceBetween pushes the product heading to the left edge and the day heading to the
        // right edge. The day heading keeps 6dp of end padding.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(
                text = stringResource(R.string.stock_day_product_title),
                modifier = Modifier,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.captionMedium()
            )
            SosText(
                text = stringResource(R.string.zero_materials_day_title),
                modifier = Modifier
                    .padding(end = 6.dp),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.captionMedium()
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        LazyColumn {
            // A null list is treated as empty, so the lazy column draws no rows. The item index is
            // passed on so rows can alternate their background.
            itemsIndexed(state.materialsNotForSaleData ?: emptyList()) { index, item ->
                MaterialsNotForSaleItemRow(
                    index,
                    item.materialName,
                    item.materialDayCount
                )
            }
        }
    }
}

/**
 * Draws one list row, with the material name on the left and its day count, already a String,
 * right-aligned on the right.
 */
@Composable
internal fun MaterialsNotForSaleItemRow(
    index: Int,
    title: String,
    value: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Alternate the background of odd and even rows
        val backgroundColor = if (index % 2 == 1) {
            // Index 0 gets the light theme background, index 1 white, index 2 light again, so the
            // first row is shaded.
            Color.White
        } else {
            MaterialTheme.colors.lightBackground()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, shape = RectangleShape)
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weights 8 and 1, the name takes eight ninths of the width left after the 12dp
            // side padding and the count takes one ninth. A long name therefore stays within its
            // share and does not crowd out the count.
            SosText(
                text = title,
                modifier = Modifier.weight(8f),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1
            )
            SosText(
                text = value,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.captionMedium()
            )
        }
    }
}
