/*
 * Renders a report of materials that cannot be sold, driven by the view model's uiState flow and
 * uiEvent stream. MaterialsNotForSaleReportScreen collects the state and passes it to Content
 * inside a scaffold, which sits inside a modal bottom sheet used for error messages. Events from
 * the view model show or hide that sheet, or call the unauthorized and forbidden callbacks.
 * Content chooses between the report (header, column labels and a lazy list of rows) and an
 * empty-screen body. The isHeaderHidden flag moves the report title between the top app bar and
 * the body, so the title appears in one place or the other.
 */
package com.a101.sys.features.screen.reports.materialsnotforsale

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.addTlSymbol
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * Lays out the report body from the view state. Whether the report or the empty body is drawn
 * depends only on the data list, not on isLoading.
 */
@Composable
private fun Content(
    state: MaterialsNotForSaleViewState,
    isHeaderHidden: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Placed before the data check, so the loading bar can appear above either the list or the
        // empty body.
        SosLoadingBar(isDisplayed = state.isLoading)

        val materialsNotForSaleData = state.materialsNotForSaleData
        // A null list and an empty list both lead to the empty body, so while loading with no data
        // yet, the empty body shows under the loading bar.
        if (!materialsNotForSaleData.isNullOrEmpty()) {
            // With the header hidden there is no top app bar, so the title is drawn here instead.
            // Otherwise the top bar already shows the title, and this slot shows the store code.
            if (isHeaderHidden) {
                Spacer(modifier = Modifier.height(20.dp))
                SosText(
                    text = stringResource(R.string.report_unsellable_materials_title),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.reportHeader()
                )
                Spacer(modifier = Modifier.height(20.dp))
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SosText(
                        text = "${stringResource(R.string.store_code)}: ${state.storeCode}",
                        modifier = Modifier,
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.captionMedium()
                    )
                }
            }

            Spacer(modifier = Modifier.height(23.dp))

            // SpaceBetween puts the product label at the start and the piece/TL label at the end,
            // matching the title and value positions in each item row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = stringResource(R.string.stock_day_product_title),
                    modifier = Modifier,
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.captionMedium()
                )

                // The 6 dp end padding applies only to this label. Item rows set start padding but
                // no end padding.
                SosText(
                    text = stringResource(R.string.stock_day_piece_tl),
                    modifier = Modifier
                        .padding(end = 6.dp),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.captionMedium()
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            LazyColumn {
                // The index is passed through so each row can pick its stripe colour.
                itemsIndexed(items = state.materialsNotForSaleData ?: emptyList()) { index, item ->
                    MaterialsNotForSaleItemRow(
                        index = index,
                        title = item.title,
                        value = item.value
                    )
                }
            }
        } else {
            // Shown whenever the data list is null or empty, whatever the loading state.
            SosEmptyScreenBody(
                imageRes = R.drawable.audit,
                title = stringResource(R.string.energy_monitoring_nodata_header),
                descText = stringResource(R.string.energy_monitoring_nodata_text))
        }
    }
}

/**
 * Draws one report line, with the title at the start and the value at the end. The background
 * alternates by index: 0 gets lightBackground, 1 gets white, 2 gets lightBackground again, and so
 * on.
 */
@Composable
private fun MaterialsNotForSaleItemRow(
    index: Int,
    title: String,
    value: String
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color =
                    if (index % 2 == 1)
                        Color.White
                    else
                        MaterialTheme.colors.lightBackground()
                )
                .padding(
                    start = 12.dp, top = 4.dp, bottom = 10.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kept to one line, with maxLength 35 passed to SosText, so that a long title does not
            // push the value out of the row.
            SosText(text = title,
                modifier = Modifier,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.caption,
                maxLines = 1,
                maxLength = 35)
            // The raw value string goes through addTlSymbol before display. The value is not
            // parsed or formatted here.
            SosText(text = value.addTlSymbol(),
                modifier = Modifier,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.captionMedium())
        }
    }
}

/**
 * Entry point for the report. isHeaderHidden defaults to false, which gives the normal top app bar
 * with a back button.
 */
@ExperimentalMaterialApi
@Composable
fun MaterialsNotForSaleReportScreen(
    viewModel: MaterialsNotForSaleReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet move only between Hidden and Expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Keyed on the uiEvent object, so collection starts once and restarts only if the view model
    // exposes a different flow instance. The collect call suspends for as long as the effect
    // lives.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                when (it) {
                    is MaterialsNotForSaleViewEvent.ShowMessage -> {
                        // show() suspends until the sheet animation ends. Launching it in the
                        // remembered scope lets the collector move on to the next event straight
                        // away instead of waiting.
                        scope.launch {
                            modalState.show()
                        }
                    }
                    is MaterialsNotForSaleViewEvent.HideMessage -> {
                        // hide() is launched separately for the same reason as show(), so a later
                        // event is not held up by the animation.
                        scope.launch {
                            modalState.hide()
                        }
                    }
                    is MaterialsNotForSaleViewEvent.Unauthorized -> {
                        // Navigation callbacks run directly inside the collector. The bottom sheet
                        // is not involved.
                        unauthorized.invoke()
                    }
                    is MaterialsNotForSaleViewEvent.Forbidden -> {
                        forbidden.invoke()
                    }
                }
            }
        }
    }

    // The sheet text falls back to generic error strings whenever errorMessage, or its title or
    // message, is null. The OK button only calls onClearErrorMessage. This composable hides the
    // sheet only when a HideMessage event arrives.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(R.string.error_message_text_title),
                message = viewState.errorMessage?.message ?: stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = { viewModel.onClearErrorMessage() }
            )
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The topBar lambda draws nothing when isHeaderHidden is true. In that case Content
        // renders the report title itself.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden) {
                    SosTopAppBar(
                        title = stringResource(R.string.report_unsellable_materials_title),
                        centerTitle = false,
                        navigationIcon = { SosNavigateBack { navigateToBack() } },
                        actions = {})
                }
            },
            content = {
                Content(state = viewState, isHeaderHidden = isHeaderHidden)
            }
        )
    }
}
