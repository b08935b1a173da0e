/*
 * Shows one store's bread turnover as a scrollable list of date and turnover rows, plus a bottom
 * sheet for error messages. The screen composable collects the view model's uiState for rendering
 * and its uiEvent stream for one-off actions: showing or hiding the sheet, or calling the
 * unauthorized and forbidden callbacks. Content draws everything from the current state, showing a
 * loading bar, the store code and a fixed caption, and then either an empty-state body or a header
 * row above a lazy list. UserColumnInfo draws one list row and picks a striped background from the
 * row index.
 */
package com.a101.sys.features.screen.monthlyreports.bread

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
import kotlinx.coroutines.launch

/**
 * Links the view model to the UI; when isHeaderHidden is true the top app bar, including its back
 * button, is not drawn at all.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MonthlyBreadTurnoverScreen(
    viewModel: MonthlyBreadTurnoverViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false,
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState recomposes the screen on every uiState emission, so Content always draws the
    // latest state.
    val viewState by viewModel.uiState.collectAsState()
    // Scope bound to this composition, used to run the suspending sheet animations from the event
    // collector and from the sheet button.
    val coroutineScope = rememberCoroutineScope()

    // With skipHalfExpanded set, show() goes straight to fully expanded instead of stopping
    // halfway.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Keyed on the uiEvent instance, so collection restarts only if the view model exposes a new
    // stream, and it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                when (it) {
                    is MonthlyBreadTurnoverViewEvent.ShowMessage -> {
                        // show() and hide() suspend while they animate; launching them separately
                        // keeps the collector free to take the next event at once.
                        coroutineScope.launch { modalState.show() }
                    }
                    is MonthlyBreadTurnoverViewEvent.HideMessage -> {
                        coroutineScope.launch { modalState.hide() }
                    }
                    is MonthlyBreadTurnoverViewEvent.Unauthorized -> {
                        // Navigation callbacks run directly in the collector, so they are invoked
                        // once per event, not on recomposition.
                        unauthorized()
                    }
                    is MonthlyBreadTurnoverViewEvent.Forbidden -> {
                        forbidden.invoke()
                    }
                }
            }
        }
    }

    // Swiping is disabled, so the sheet's button or a HideMessage event closes it; title and
    // message both read the same string resource.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = stringResource(R.string.error_message_text),
                message = stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.modal_button_text),
                icon = R.drawable.ic_rectangle_error,
                onClick = { coroutineScope.launch { modalState.hide() } }
            )
        },
        sheetState = modalState,
        sheetGesturesEnabled = false,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden) {
                    SosTopAppBar(
                        title = stringResource(id = R.string.store_bread_turnover),
                        navigationIcon = {
                            SosNavigateBack { navigateToBack.invoke() }
                        },
                        actions = {}
                    )
                }
            },
            content = {
                Content(viewState)
            }
        )
    }
}

@Composable
private fun Content(viewState: MonthlyBreadTurnoverViewState) {
    // Stateless: everything below is derived from viewState alone.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // The loading bar sits above the rest, which stays rendered while loading.
        SosLoadingBar(isDisplayed = viewState.isLoading)
        Spacer(modifier = Modifier.height(20.dp))
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            SosText(
                text = stringResource(id = R.string.store_code) + ": " + viewState.storeCode,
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
        // A null list draws nothing below the captions; an empty list after loading shows the
        // empty-state body; an empty list while still loading falls to the else branch and shows
        // only the headers.
        viewState.breadListData?.let { data ->
            if (data.isEmpty() && viewState.isLoading.not()) {
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_energy_no_data,
                    title = stringResource(id = R.string.energy_monitoring_nodata_header),
                    descText = stringResource(id = R.string.energy_monitoring_nodata_text)
                )
            } else {
                // The 24dp side padding matches the list's 16dp padding plus each row's 8dp (16 +
                // 8 = 24), so the header labels line up with the row text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                ) {
                    // SpaceBetween pushes the date label to the left edge and the turnover label
                    // to the right, as in the rows.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.SpaceBetween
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
                        .padding(16.dp)
                ) {
                    // The index is passed through only for the striping in UserColumnInfo.
                    itemsIndexed(data) { index, item ->
                        UserColumnInfo(item, index)
                    }
                }
            }
        }
    }
}

@Composable
private fun UserColumnInfo(data: MonthlyReportsPayload, index: Int) {
    // Alternate row background colors
    val backGroundColor = if (index % 2 == 0) SosColors.white else SosColors.ultraLightGray
    // Index 0 is white, 1 is ultraLightGray, 2 is white again, and so on; the background is
    // applied before the padding, so the stripe covers the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backGroundColor, RectangleShape)
            .padding(vertical = 12.dp, horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A null date or turnover renders as empty text, so the row keeps its height and layout.
        SosText(
            text = data.date.orEmpty(),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.captionMedium(),
        )
        SosText(
            text = data.turnover.orEmpty(),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.captionMedium(),
        )
    }
}
