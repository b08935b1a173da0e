/*
 * Renders a turnover report screen from a view model: the uiState flow is collected into view
 * state, and the uiEvent flow is collected separately for one-off events. Unauthorized and
 * Forbidden events go to the caller's callbacks, while ShowMessage and HideMessage open and close
 * a modal error sheet. The view state flows from MonthlyTurnoverScreen into Content, which draws
 * the loading bar, the store code header and either an empty-data body or a list. Each list entry
 * is drawn by UserColumnInfo as one striped row.
 */
package com.a101.sys.features.screen.monthlyreports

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.MonthlyReportsPayload
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wires the view model's state and events to the sheet and scaffold. The caller supplies
 * navigation and auth-failure callbacks, and isHeaderHidden drops the top bar.
 */
@Composable
fun MonthlyTurnoverScreen(
    viewModel: MonthlyTurnoverViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {

    val scaffoldState = rememberScaffoldState()
    // Delegated with by, so every new uiState emission recomposes this function and passes fresh
    // state to Content.
    val viewState by viewModel.uiState.collectAsState()
    val scope: CoroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight to fully expanded, with no half-open step.
    val modalState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val event = viewModel.uiEvent
    // Keyed on the uiEvent instance, so collection restarts only if the view model exposes a
    // different flow object, not on every recomposition.
    LaunchedEffect(key1 = event, block = {
        launch {
            viewModel.uiEvent.collect {
                when (it) {
                    is MonthlyTurnoverViewEvent.Unauthorized -> {
                        unauthorized()
                    }
                    is MonthlyTurnoverViewEvent.Forbidden -> {
                        forbidden()
                    }
                    is MonthlyTurnoverViewEvent.ShowMessage -> {
                        // show() and hide() suspend until the sheet animation ends; launching them
                        // in the remembered scope lets the collector move on to the next event
                        // without waiting.
                        scope.launch {
                            modalState.show()
                        }
                    }
                    is MonthlyTurnoverViewEvent.HideMessage -> {
                        scope.launch {
                            modalState.hide()
                        }
                    }
                }
            }
        }
    })

    // The whole scaffold sits inside the sheet layout, so the error sheet slides over the top bar
    // and the content alike.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = stringResource(R.string.error_message_text),
                message = stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.modal_button_text),
                icon = R.drawable.ic_rectangle_error,
                onClick = { scope.launch { modalState.hide() } }
            )
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier
                .fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden) {
                    SosTopAppBar(
                        title = stringResource(R.string.store_turnover),
                        navigationIcon = { SosNavigateBack(onClick = { navigateToBack() }) }
                    )
                }
            }
        ) {
            Content(viewState)
        }
    }
}

/**
 * Lays out the state top to bottom: loading bar, store code, fixed caption, then the data area.
 */
@Composable
private fun Content(viewState: MonthlyTurnoverViewState) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
    ) {
        // The loading bar is controlled only through its isDisplayed flag, so it keeps its place
        // in the column whether it is showing or not.
        SosLoadingBar(isDisplayed = viewState.isLoading)

        Spacer(modifier = Modifier.height(20.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f)
        ) {
            SosText(
                text = stringResource(R.string.store_code) + ": " + viewState.storeCode,
                modifier = Modifier,
                style = MaterialTheme.typography.captionMedium(),
                color = MaterialTheme.colors.onBackground
            )

            Spacer(modifier = Modifier.height(4.dp))

            SosText(
                text = "Son 30 günlük ciro verisi gösterilmektedir.",
                modifier = Modifier,
                style = MaterialTheme.typography.captionMedium(),
                color = MaterialTheme.colors.onBackground
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        val listData = viewState.breadListData

        // A null breadListData renders nothing below the header; only a non-null list reaches the
        // empty-or-list branch.
        listData?.let {
            // The empty body appears only for an empty list once loading has finished. An empty
            // list while still loading falls to the LazyColumn, which then has no rows.
            if (it.isEmpty() && viewState.isLoading.not()) {
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_energy_no_data,
                    title = stringResource(R.string.energy_monitoring_nodata_header),
                    descText = stringResource(R.string.energy_monitoring_nodata_text)
                )
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 16.dp)
                ) {
                    // The index is passed down only so each row can pick its stripe colour.
                    itemsIndexed(listData) { index, item ->
                        UserColumnInfo(data = item, index = index)
                    }
                }
            }
        }

    }
}


/**
 * Draws one report entry as a row of four text cells: date, day, turnover and customer count.
 */
@Composable
fun UserColumnInfo(data: MonthlyReportsPayload, index: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(color = if (index % 2 == 0) SosColors.white else SosColors.ultraLightGray, shape = RectangleShape)
            .padding(vertical = 12.dp, horizontal = 8.dp)
    ) {
        // Null fields fall back to an empty string, so the cell still takes its share of width and
        // the columns stay aligned.
        SosText(
            text = data.date ?: "",
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier.weight(1.5f)
        )

        SosText(
            text = data.day ?: "",
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier.weight(1.5f)
        )

        SosText(
            text = data.turnover ?: "",
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier.weight(1.5f)
        )

        // The weights sum to 5.3, so this cell gets 0.8/5.3, about 15% of the row, while each of
        // the other three gets 1.5/5.3, about 28%.
        SosText(
            text = data.customerCount ?: "",
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier.weight(0.8f)
        )

    }
}
