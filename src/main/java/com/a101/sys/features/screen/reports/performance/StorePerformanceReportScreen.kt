/*
 * Shows a store performance report whose layout follows the view model's state and whose one-off
 * events drive an error bottom sheet and the unauthorized and forbidden callbacks. The screen
 * collects the state into Compose state and wraps a scaffold in a modal bottom sheet layout; a
 * launched effect collects events in parallel and shows or hides the sheet. Content draws the
 * loading bar, then either a centred title or a store code caption, then a performance card only
 * when data is present. The sheet's OK button calls onClearErrorMessage on the view model.
 */
package com.a101.sys.features.screen.reports.performance

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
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
import com.a101.sys.domain.datastate.reports.storeperformance.StorePerformanceReportViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.storedetail.components.StorePerformanceContent
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * When isHeaderHidden is true, the top app bar and its back button are omitted and the title is
 * drawn inside the content instead.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StorePerformanceReportScreen(
    viewModel: StorePerformanceViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // Each new value from uiState triggers a recomposition, so both the sheet text and the content
    // read the latest state.
    val viewState by viewModel.uiState.collectAsState()

    val scope = rememberCoroutineScope()
    // The sheet starts hidden, so the error sheet appears only after a ShowMessage event.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )

    // Keyed on the event flow, this effect restarts only if uiEvent returns a different flow
    // instance, and its collection is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            // show and hide are suspending sheet animations, so they run in the remembered scope
            // and collection can go on to the next event without waiting for them.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is StorePerformanceReportViewEvent.ShowMessage -> scope.launch { sheetState.show() }
                    is StorePerformanceReportViewEvent.Unauthorized -> unauthorized()
                    is StorePerformanceReportViewEvent.Forbidden -> forbidden()
                    is StorePerformanceReportViewEvent.HideMessage -> scope.launch { sheetState.hide() }
                }

            }
        }
    }

    // If errorMessage, or its title or message, is null, the sheet falls back to the generic error
    // strings from resources.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(id = R.string.error_message_text_title),
                message = viewState.errorMessage?.message ?: stringResource(id = R.string.error_message_text),
                icon = R.drawable.ic_rectangle_error,
                buttonText = stringResource(R.string.button_ok),
                onClick = viewModel::onClearErrorMessage)
        },
        sheetState = sheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden) {
                    // The back navigation icon exists only in this bar, so a screen with a hidden
                    // header offers no back button here.
                    SosTopAppBar(
                        title = stringResource(R.string.report_performance_title),
                        navigationIcon = { SosNavigateBack { navigateToBack() } }
                    )
                }
            },
            content = {
                Content(viewState, isHeaderHidden)
            })
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Content(
    state: StorePerformanceReportViewState,
    isHeaderHidden: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The loading bar comes before the header and is shown whenever isLoading is true,
        // independent of whether data is already present.
        SosLoadingBar(isDisplayed = state.isLoading)

        // With a hidden header, the report title is repeated here, centred and with 20dp of space
        // above and below; otherwise, the store code caption is shown with 20dp of space below it.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(text = stringResource(id = R.string.report_performance_title),
                style = MaterialTheme.typography.reportHeader(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth())
            Spacer(modifier = Modifier.height(20.dp))
        } else {
            // With a store code of 1234, this renders the store_code string followed by ": 1234".
            SosText(text = "${stringResource(R.string.store_code)}: ${state.storeCode}",
                modifier = Modifier,
                style = MaterialTheme.typography.captionMedium(),
                color = MaterialTheme.colors.onBackground)

            Spacer(modifier = Modifier.height(20.dp))
        }
        // While data is null, only the loading bar and the header part are drawn.
        state.data?.let { data ->
            val shape = MaterialTheme.shapes.medium

            // The card keeps a fixed height of 250dp whatever the size of the performance content.
            Card(
                onClick = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .background(Color.White, shape),
                shape = shape,
                border = BorderStroke(1.dp, SosColors.lightGrayishBlue)
            ) {
                // The content wraps its own height, so the box centres it vertically within the
                // card's 250dp.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The performance content receives the non-null data captured by the let block
                    // above.
                    StorePerformanceContent(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(), data)
                }
            }
        }
    }
}
