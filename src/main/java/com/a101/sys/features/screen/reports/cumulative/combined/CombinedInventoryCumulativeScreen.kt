/*
 * Renders a combined inventory cumulative report screen from a view model's UI state, with an
 * error bottom sheet wrapped around a scaffold. The screen passes the header flag to the view
 * model and starts event collection, which receives the sheet state and the back callback. Content
 * then picks one of two paths: an inline error view when the header is hidden, or the optional
 * inline title followed by the report body. The body shows a legend row and a card whose lazy list
 * is built from the report data.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.domain.datastate.reports.cumulative.CombinedInventoryCumulativeViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopBar
import com.a101.sys.features.screen.reports.cumulative.components.LegendItem
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource

/**
 * The isHeaderHidden flag decides where the title appears: in the scaffold's top bar when false,
 * or inside Content when true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CombinedInventoryCumulativeScreen(
    viewModel: CombinedInventoryCumulativeViewModel,
    navigateToBack: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // Each new state emitted by the view model recomposes the whole screen, including the sheet's
    // error text.
    val viewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, the sheet moves only between Hidden and Expanded, so the error
    // message never shows half-open.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Keyed on the flag, so the view model is told again only when the caller passes a different
    // value.
    LaunchedEffect(isHeaderHidden) {
        viewModel.setHeaderHidden(isHeaderHidden)
    }

    // Keyed on the uiEvent reference, so collection restarts only if the view model exposes a
    // different event source, not on every recomposition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            collectUiEvents(viewModel, coroutineScope, navigateToBack, sheetState)
        }
    }

    // The sheet content reads the same errorMessage as Content, using the generic error strings
    // when the title or message is null.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(R.string.error_message_text_title),
                message = viewState.errorMessage?.message ?: stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = { viewModel.onClearErrorMessage() }
            )
        }
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                // Sadece başlık gizlenmemişse TopBar göster
                if (!isHeaderHidden) {
                    // This is drawn only when the header is visible; the hidden case draws the
                    // same title text inside Content instead.
                    SosTopBar(
                        title = "Birleşik Envanter Kümüle",
                        onBackClick = navigateToBack
                    )
                }
            }
        ) {
            // Both the state and the header flag are passed so Content can choose between the
            // inline error view and the report.
            Content(viewState, isHeaderHidden)
        }
    }
}

/**
 * Expects non-null report data; Content calls it only inside the reportData let.
 */
@Composable
private fun CombinedInventoryTabContent(data: CombinedInventoryCumulativeDTO) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            LegendItem("T", "Toplam")
            LegendItem("P", "Parçalı")
            LegendItem("S", "Sürekli")
        }

        // fillMaxSize lets the card take the space left under the legend, so the lazy list scrolls
        // inside it.
        Card(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxSize(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, SosColors.lightGray),
            elevation = 0.dp
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The content parameter takes a LazyListScope lambda, so
                // CombinedInventoryTabLazyColumnContent must return the item-building block rather
                // than emit composables itself.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = CombinedInventoryTabLazyColumnContent(data)
                )
            }
        }
    }
}

@Composable
internal fun Content(
    state: CombinedInventoryCumulativeViewState,
    isHeaderHidden: Boolean
) {
    // The loading bar is always composed and toggles by isDisplayed, so it sits above whichever
    // branch follows.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading bar
        SosLoadingBar(isDisplayed = state.isLoading)

        // Başlık gizliyse ve hata varsa başlık ile birlikte empty screen body göster
        state.errorMessage?.let { error ->
            if (isHeaderHidden && !state.isLoading) {
                // This branch runs only when there is an error, the header is hidden and nothing
                // is loading. With the header visible, an error leaves this column unchanged, and
                // only the sheet content reflects it.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    SosText(
                        text = "Birleşik Envanter Kümüle",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.reportHeader()
                    )
                    Spacer(modifier = Modifier.height(20.dp))

                    SosEmptyScreenBody(
                        imageRes = R.drawable.ic_rectangle_error,
                        title = error.title ?: stringResource(R.string.error_message_text_title),
                        descText = error.message ?: stringResource(R.string.error_message_text),
                        isVisibleButton = false
                    )
                }
                // Because let is inline, this return exits Content itself, so neither the inline
                // title below nor the report data is composed.
                return
            }
        }

        // When reportData is null and there is no early return, only this title (if any) and the
        // loading bar remain on screen.
        if (isHeaderHidden) {
            // Üst bar gizliyse başlığı içerikte göster
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = "Birleşik Envanter Kümüle",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Normal içerik
        state.reportData?.let { data ->
            CombinedInventoryTabContent(data)
        }
    }
}
