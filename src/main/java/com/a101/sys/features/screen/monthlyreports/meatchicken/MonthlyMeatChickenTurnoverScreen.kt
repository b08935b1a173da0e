/*
 * Shows a store's daily turnover list, driven by the view model's uiState and uiEvent streams. The
 * top composable collects uiState for rendering and, in a LaunchedEffect, maps each event either
 * to showing or hiding an error bottom sheet or to the caller's unauthorized and forbidden
 * callbacks. The sheet wraps a scaffold whose top bar is optional, and whose body, Content, shows
 * a loading bar, the store code, a fixed caption, and then either an empty state or a header row
 * over a striped LazyColumn built row by row by UserColumnInfo.
 */
package com.a101.sys.features.screen.monthlyreports.meatchicken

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
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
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

@Composable
fun MonthlyMeatChickenTurnoverScreen(
    viewModel: MonthlyMeatChickenTurnoverViewModel,
    navigateToBack: () -> Unit,
    unauthorized:()->Unit,
    forbidden:()->Unit,
    isHeaderHidden:Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // Reading through the delegate makes each new state emitted by uiState trigger recomposition
    // of the parts that read viewState.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, so nothing shows until a ShowMessage event arrives;
    // skipHalfExpanded makes show() open it fully instead of stopping halfway.
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Collection runs for as long as this composable stays in composition and is restarted only if
    // the key object changes.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            // show() and hide() suspend while the sheet animates, so they are launched in the
            // remembered scope and the collect loop moves on to the next event without waiting.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is MonthlyMeatChickenTurnoverEvent.ShowMessage -> scope.launch { modalState.show() }
                    is MonthlyMeatChickenTurnoverEvent.HideMessage -> scope.launch { modalState.hide() }
                    is MonthlyMeatChickenTurnoverEvent.Unauthorized -> unauthorized()
                    is MonthlyMeatChickenTurnoverEvent.Forbidden -> forbidden()
                }
            }
        }
    }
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
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden){
                    SosTopAppBar(
                        title = stringResource(R.string.store_chicken_turnover),
                        navigationIcon = { SosNavigateBack(navigateToBack) }
                    )
                }

            },
            content = {
                Content(viewState)
            })
    }
}

@Composable
private fun Content(state: MonthlyMeatChickenTurnoverViewState) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        SosLoadingBar(isDisplayed = state.isLoading)
        Spacer(modifier = Modifier.height(20.dp))
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start

        ) {
            SosText(
                text = stringResource(R.string.store_code) + ": ${state.storeCode}",
                modifier = Modifier,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.captionMedium(),
            )
            Spacer(modifier = Modifier.height(4.dp))
            SosText(
                text = "Son 30 günlük ciro verisi gösterilmektedir.",
                modifier = Modifier,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.captionMedium(),
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        // With data null, nothing renders below the caption, neither the empty state nor the list.
        // The empty state needs both an empty list and loading finished; an empty list while
        // loading shows the header row over an empty list.
        state.data?.let {
            if (it.isEmpty() && state.isLoading.not()) {
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_energy_no_data,
                    title = stringResource(R.string.energy_monitoring_nodata_header),
                    descText = stringResource(R.string.energy_monitoring_nodata_text)
                )
            } else {
                // The 24dp horizontal padding matches the list rows, which get 16dp from the
                // LazyColumn plus 8dp from each row, so the header labels line up with the values
                // below them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) stretches this inner row to the full width, so SpaceBetween
                    // pushes the two labels to opposite edges, as in each data row.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        SosText(
                            text = "Tarih",
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.captionMedium(),
                        )

                        SosText(
                            text = "Ciro",
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.captionMedium(),
                        )
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    // The index is passed along only to choose each row's stripe color.
                    itemsIndexed(items = it) { index, user ->
                        UserColumnInfo(user, index)
                    }
                }
            }
        }
    }

}

@Composable
private fun UserColumnInfo(payload: MonthlyReportsPayload, index: Int) {
    // Even indexes are white and odd ones light gray, e.g. index 0 white, 1 gray, 2 white, giving
    // alternating stripes.
    val bgColor = if (index % 2 == 0) SosColors.white else SosColors.ultraLightGray

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = bgColor)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Null date or turnover values become empty strings, so the row still renders with a blank
        // cell rather than failing.
        SosText(
            text = payload.date.orEmpty(),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.captionMedium(),
        )
        SosText(
            text = payload.turnover.orEmpty(),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.captionMedium(),
        )
    }
}
