/*
 * Renders the continuous inventory cumulative report with Compose, driven by the view model's
 * uiState flow and its uiEvent stream. The screen passes the header flag to the view model and
 * starts an event collector that gets the navigation callback and the bottom sheet state. It wraps
 * a scaffold in a modal bottom sheet that shows the current error, and dismissing that sheet calls
 * onClearErrorMessage. Content picks one of three layouts (full-body error, centred title, or
 * store code row), then passes any non-null report data to a legend plus a bordered lazy list.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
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
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.domain.datastate.reports.cumulative.ContinuousInventoryCumulativeViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.reports.cumulative.components.LegendItem
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * isHeaderHidden defaults to false, which gives the store code layout. Passing true switches
 * Content to the centred title, and then an error replaces the whole body.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContinuousInventoryCumulativeScreen(
    viewModel: ContinuousInventoryCumulativeViewModel,
    navigateToBack: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, the sheet moves only between hidden and fully expanded, so an
    // error sheet never opens halfway.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // The effect is keyed on the flag, so it runs again on every change and the view model always
    // holds the value currently shown.
    LaunchedEffect(isHeaderHidden) {
        viewModel.setHeaderHidden(isHeaderHidden)
    }

    // The effect restarts only if uiEvent becomes a different object. The collector also gets the
    // remembered composition scope, which is separate from this effect's own scope.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            collectUiEvents(viewModel, coroutineScope, navigateToBack, modalSheetState)
        }
    }

    // The sheet content is composed even while hidden. A null errorMessage, or a null title or
    // message, falls back to the generic string resources, so the sheet never has empty text.
    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
        sheetContent = {
            val error = viewState.errorMessage
            SosModalBottomSheet(
                title = error?.title ?: stringResource(R.string.error_message_text_title),
                message = error?.message ?: stringResource(R.string.error_message_text),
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
                if (!isHeaderHidden) {
                    Row { }
                }
            },
            content = {
                Content(viewState, isHeaderHidden)
            }
        )
    }
}

/**
 * The loading bar comes first so it shows in every branch, the early-return error branch included.
 */
@Composable
internal fun Content(
    viewState: ContinuousInventoryCumulativeViewState,
    isHeaderHidden: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SosLoadingBar(isDisplayed = viewState.isLoading)

        // With the header hidden, an error replaces the whole report body.
        if (isHeaderHidden && viewState.errorMessage != null && !viewState.isLoading) {
            // The branch also requires that loading has finished, so a reload with a stale error
            // still shows the loading bar and the normal layout until loading ends.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                SosText(
                    text = "Sürekli Envanter Kümüle",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.reportHeader()
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The null check in the enclosing condition allows errorMessage to be read here
                // without a safe call, but its title and message can still be null and fall back
                // to resources.
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_rectangle_error,
                    title = viewState.errorMessage.title ?: stringResource(R.string.error_message_text_title),
                    descText = viewState.errorMessage.message ?: stringResource(R.string.error_message_text),
                    isVisibleButton = false
                )
            }
            // Returning early from the composable skips the header and report below, so this error
            // view and the report never appear together.
            return
        }

        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = "Sürekli Envanter Kümüle",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        } else {
            // When the header is visible, this compact store code row takes the place of the
            // centred title.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = "${stringResource(R.string.store_code)}: ${viewState.storeCode}",
                    modifier = Modifier,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.captionMedium(),
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        val reportData = viewState.reportData
        // With no report data yet, for example before the first load completes, only the header or
        // store code row appears under the loading bar.
        if (reportData != null) {
            ContinuousInventoryTabContent(reportData)
        }
    }
}

/**
 * Draws a four-item legend for the short column prefixes, with the report list below it.
 */
@Composable
private fun ContinuousInventoryTabContent(
    data: ContinuousInventoryCumulativeDTO
) {
    Column {

        // SpaceBetween spreads the four legend items across the full width, with the first and
        // last at the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            LegendItem(
                prefix = "T",
                label = "Toplam"
            )
            LegendItem(
                prefix = "ET",
                label = "Et-Tavuk"
            )
            LegendItem(
                prefix = "MS",
                label = "Meyve-Sebze"
            )
            LegendItem(
                prefix = "E",
                label = "Ekmek"
            )
        }

        // The Surface fills the rest of the height and has zero elevation, so only its 1dp light
        // gray border and 8dp corners outline the list.
        Surface(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxSize(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, SosColors.lightGray),
            elevation = 0.dp
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The LazyColumn composes only the rows on screen and leaves 16dp between items.
                // Its rows come from the content lambda that ContinuousInventoryLazyColumnContent
                // builds from data.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = ContinuousInventoryLazyColumnContent(data)
                )
            }
        }
    }
}
