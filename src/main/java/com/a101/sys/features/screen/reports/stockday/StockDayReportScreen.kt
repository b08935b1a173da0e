package com.a101.sys.features.screen.reports.stockday

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.StoreStockDayReportDTO
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * Hosts the stock-day report inside a modal bottom sheet used for errors, wiring one-off
 * view-model events to sheet visibility and to the unauthorized and forbidden callbacks. When
 * isHeaderHidden is true, the top app bar is left out and Content draws the report title itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StockDayReportScreen(
    viewModel: StockDayReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // The view state is read from the view model's uiState flow, so every new state recomposes the
    // sheet text and the list below.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()

    // The sheet starts hidden. It opens only when a ShowMessage event arrives.
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // Keying on the uiEvent flow restarts collection only if the view model hands out a different
    // flow instance. Leaving composition cancels the collector.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is StockDayViewEvent.ShowMessage -> {
                        // show() suspends until the sheet animation ends, so it runs in the
                        // remembered scope. That way the event collector is not held up and can
                        // take the next event at once.
                        scope.launch { state.show() }
                    }

                    is StockDayViewEvent.Unauthorized -> {
                        unauthorized.invoke()
                    }

                    is StockDayViewEvent.HideMessage -> {
                        // Within this screen, the sheet is closed from code only here. The OK
                        // button below just calls onClearErrorMessage, so closing it depends on
                        // the view model sending HideMessage.
                        scope.launch { state.hide() }
                    }

                    is StockDayViewEvent.Forbidden -> {
                        forbidden.invoke()
                    }
                }
            }
        }
    }

    // The sheet's title and message come from viewState.errorMessage. When errorMessage is null,
    // or its title or message is null, the generic error string resources are used instead.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(R.string.error_message_text_title),
                message = viewState.errorMessage?.message ?: stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = viewModel::onClearErrorMessage
            )
        },
        sheetState = state,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The content receives isHeaderHidden too, so it can replace the missing top bar with an
        // inline title.
        A101SosScaffold(
            modifier = Modifier
                .fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if(!isHeaderHidden) {
                    SosTopAppBar(
                        title = stringResource(R.string.report_stock_day_title),
                        navigationIcon = {
                            SosNavigateBack(
                                onClick = navigateToBack
                            )
                        },
                    )
                }
            },
            content = {
                Content(
                    viewState = viewState,
                    isHeaderHidden =  isHeaderHidden
                )
            }
        )
    }
}

/**
 * Lays out the loading bar, either the inline title or the store code line, then either the
 * empty-state body or a header row above the item list. Which layout appears depends only on
 * isLoading, stockDayListData and isHeaderHidden.
 */
@Composable
@OptIn(ExperimentalAnimationApi::class)
private fun Content(
    viewState: StockDayViewState,
    isHeaderHidden: Boolean
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The loading bar is always composed and toggled by isLoading, so the list section below
        // can appear under it while loading. For example, isLoading true with a null list shows
        // the column headers over an empty list. isLoading false with an empty list shows the
        // empty body instead.
        SosLoadingBar(isDisplayed = viewState.isLoading)

        // This branch runs when the screen is embedded without its top bar. The title is drawn
        // here with 20dp above and below, and the store code line is not shown.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))

            SosText(
                text = stringResource(R.string.report_stock_day_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader(),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(20.dp))

        } else {
            // The store code line appears only when the top bar is visible. It joins the
            // store_code label, ": " and viewState.storeCode.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = stringResource(R.string.store_code) + ": " + viewState.storeCode,
                    style = MaterialTheme.typography.captionMedium(),
                    color = MaterialTheme.colors.onBackground
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
        }

        // The empty body is shown only once loading has finished without data
        if (!viewState.isLoading && viewState.stockDayListData.isNullOrEmpty()) {
            SosEmptyScreenBody(
                imageRes = R.drawable.audit,
                title = stringResource(R.string.stock_day_nodata_header_fixed),
                descText = stringResource(R.string.energy_monitoring_nodata_text),
            )
        } else {

            // The header columns use the same 0.6 and 0.4 weights and the same nested row as
            // MaterialsNotForSaleItemRow, so the headers line up over each item's name, stock-day
            // and piece values.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = stringResource(R.string.stock_day_product_title),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.captionMedium(),
                    modifier = Modifier.weight(.6f)
                )

                Row(
                    modifier = Modifier.weight(.4f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    SosText(
                        text = stringResource(R.string.stock_day_title),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.captionMedium(),
                        modifier = Modifier.weight(.2f),
                        textAlign = TextAlign.End
                    )

                    // An empty spacer with 8dp padding on every side takes 16dp of width, which
                    // separates the stock-day column from the piece column.
                    Spacer(modifier = Modifier.padding(8.dp))

                    // The piece header and each row's piece value both depend on
                    // isQuantityVisible, so they appear and disappear together.
                    AnimatedVisibility(visible = viewState.isQuantityVisible) {
                        SosText(
                            text = stringResource(R.string.stock_day_piece_title),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.captionMedium(),
                            modifier = Modifier.weight(.2f),
                            textAlign = TextAlign.End
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            LazyColumn {
                // The list can still be null here, because this branch also runs while loading.
                // Falling back to an empty list makes the LazyColumn render no rows in that case.
                itemsIndexed(
                    items = viewState.stockDayListData ?: listOf(),
                ) { index, item ->
                    MaterialsNotForSaleItemRow(index, item, viewState.isQuantityVisible)
                }
            }
        }
    }
}

/**
 * Draws one report line for a StoreStockDayReportDTO: the material name on the left, and the
 * stock-day value plus an optional piece value on the right. The index is the item's position from
 * itemsIndexed and is used only for the row striping.
 */
@Composable
internal fun MaterialsNotForSaleItemRow(
    index: Int,
    data: StoreStockDayReportDTO,
    pieceIsVisible: Boolean
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rows are striped by index parity. Index 0 uses lightBackground, index 1 uses Color.White,
        // index 2 uses lightBackground again.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = if (index % 2 == 1) Color.White else MaterialTheme.colors.lightBackground())
                .padding(start = 12.dp, end = 12.dp, top = 4.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Limiting the name to two lines keeps a long material name from stretching the row.
            // The name takes 60% of the width.
            SosText(
                text = data.materialName,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.weight(.6f),
                maxLines = 2
            )

            Row(
                modifier = Modifier.weight(.4f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // stockDay is shown as given in the DTO, right-aligned so that values line up
                // under the stock-day header.
                SosText(
                    text = data.stockDay,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.captionMedium(),
                    modifier = Modifier.weight(.2f),
                    textAlign = TextAlign.End
                )

                // This matches the 16dp gap in the header row, so the piece values sit under the
                // piece header.
                Spacer(modifier = Modifier.padding(8.dp))

                // pieceIsVisible comes from viewState.isQuantityVisible. A false value hides only
                // the piece text, and the stock-day column stays where it is.
                AnimatedVisibility(visible = pieceIsVisible) {
                    SosText(
                        text =data.piece,
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.captionMedium(),
                        modifier = Modifier.weight(.2f),
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}

/**
 * Each Preview annotation adds a preview entry. There is one for each of the tr, en, ru and ro
 * locales, plus one with the default locale, so the string resources can be compared.
 */
@Preview(locale = "tr")
@Preview(locale = "en")
@Preview(locale = "ru")
@Preview(locale = "ro")
@Preview
@Composable
fun StockDayReportScreenPreview() {
    A101SOSTheme() {

    }
}
