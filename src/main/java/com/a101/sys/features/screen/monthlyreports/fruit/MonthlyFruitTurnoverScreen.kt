/*
 * Renders a turnover report screen: MonthlyFruitTurnoverScreen collects view state and one-shot
 * events from MonthlyFruitTurnoverViewModel, wraps a scaffold in a modal bottom sheet used for
 * error messages, and hands the state to Content. Content shows a loading bar, the store code and
 * a caption, then either an empty-state body or a header row followed by a lazy list of rows drawn
 * by UserColumnInfo. The pieces share only the view state flow and the bottom-sheet state, which
 * both incoming events and the sheet's own button drive.
 */
package com.a101.sys.features.screen.monthlyreports.fruit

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
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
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
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for the Material modal bottom sheet APIs used below. ShowMessage and
 * HideMessage events animate the sheet, while Unauthorized and Forbidden call the matching
 * callbacks. Passing isHeaderHidden as true drops the top app bar entirely but leaves the content
 * unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MonthlyFruitTurnoverScreen(
    viewModel: MonthlyFruitTurnoverViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    // Named for snackbars but passed as the scaffold state; it is created once and kept across
    // recompositions.
    val snackbarHostState = rememberScaffoldState()
    // Any new MonthlyFruitTurnoverViewState published by the view model recomposes the screen.
    val viewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight to fully expanded, so the sheet is only ever
    // Hidden or Expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Keyed on the event flow, so collection starts once and restarts only if the view model
    // exposes a different flow object; it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                // show() and hide() suspend until their animation ends, so they run in the
                // remembered scope rather than inside collect, which keeps the collector free to
                // receive further events meanwhile.
                when (it) {
                    is MonthlyFruitTurnoverViewEvent.ShowMessage -> coroutineScope.launch { bottomSheetState.show() }
                    is MonthlyFruitTurnoverViewEvent.HideMessage -> coroutineScope.launch { bottomSheetState.hide() }
                    is MonthlyFruitTurnoverViewEvent.Unauthorized -> unauthorized()
                    is MonthlyFruitTurnoverViewEvent.Forbidden -> forbidden()
                }
            }
        }
    }

    // The sheet content is always composed but only visible while bottomSheetState is expanded;
    // its button hides the sheet the same way a HideMessage event does.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = stringResource(R.string.error_message_text),
                message = stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.modal_button_text),
                icon = R.drawable.ic_rectangle_error,
                onClick = { coroutineScope.launch { bottomSheetState.hide() } }
            )
        },
        sheetState = bottomSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = snackbarHostState,
            topBar = {
                if (!isHeaderHidden) {
                    SosTopAppBar(
                        title = stringResource(R.string.store_fruit_and_vegetable_turnover),
                        centerTitle = false,
                        navigationIcon = {
                            SosNavigateBack { navigateToBack() }
                        },
                        actions = {},
                        elevation = 0.dp
                    )
                }
            }
        ) {
            Content(viewState)
        }
    }
}

@Composable
private fun Content(
    state: MonthlyFruitTurnoverViewState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        SosLoadingBar(
            isDisplayed = state.isLoading
        )
        Spacer(modifier = Modifier.height(20.dp))
        Column(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
        ) {
            SosText(
                text = "${stringResource(R.string.store_code)}: ${state.storeCode}",
                modifier = Modifier,
                style = MaterialTheme.typography.captionMedium(),
                color = MaterialTheme.colors.onSurface
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Literal text, unlike the resource strings used for the other labels in this file.
            SosText(
                text = "Son 30 günlük ciro verisi gösterilmektedir.",
                modifier = Modifier,
                style = MaterialTheme.typography.captionMedium(),
                color = MaterialTheme.colors.onSurface
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // A null list renders nothing below the caption, even while loading. An empty list shows
        // the empty-state body only once loading has finished. In every other case the header and
        // the list are shown, and the list may still be empty while loading.
        state.breadListData?.run {
            if (isEmpty() && !state.isLoading) {
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_energy_no_data,
                    title = stringResource(R.string.energy_monitoring_nodata_header),
                    descText = stringResource(R.string.energy_monitoring_nodata_text),
                    isVisibleButton = false
                )
            } else {
                // The header uses the same SpaceBetween layout as each data row so the two labels
                // sit above the date and turnover columns; its 24dp padding equals the list's 16dp
                // plus each row's 8dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ){
                        // These header labels are literal text rather than string resources.
                        SosText(
                            text = "Tarih",
                            style = MaterialTheme.typography.captionMedium(),
                            color = MaterialTheme.colors.onSurface
                        )
                        SosText(
                            text = "Ciro",
                            style = MaterialTheme.typography.captionMedium(),
                            color = MaterialTheme.colors.onSurface
                        )
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    // this@run is the list itself; the index is passed on only to alternate the
                    // row colours.
                    itemsIndexed(items = this@run) { index, data ->
                        UserColumnInfo(data = data, index = index)
                    }
                }
            }
        }
    }
}

@Composable
private fun UserColumnInfo(data: MonthlyReportsPayload, index: Int) {
    // Even indices get white and odd ones ultra-light gray, so rows 0, 1, 2 come out white, gray,
    // white.
    val backgroundColor = if (index % 2 == 0) SosColors.white else SosColors.ultraLightGray
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(vertical = 12.dp, horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A null date or turnover is shown as empty text instead of failing.
        SosText(
            text = data.date.orEmpty(),
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colors.onSurface
        )
        SosText(
            text = data.turnover.orEmpty(),
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colors.onSurface
        )
    }
}
