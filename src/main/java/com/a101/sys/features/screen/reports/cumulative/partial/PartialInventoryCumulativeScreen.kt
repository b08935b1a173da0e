/*
 * Renders the partial-inventory cumulative report screen in Compose from a view model's state
 * flow. The top-level composable collects the view state, passes the header-hidden flag to the
 * view model and starts event collection. It wraps the scaffold in a modal bottom sheet that shows
 * the current error message. Content picks between an inline error body, a centered title or a
 * store-code row, then draws the report data when present. The report shows a lettered legend
 * above a bordered lazy list, and PartialInventoryContentRow lays out four lettered values as two
 * rows of two equal-width cells.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.domain.datastate.reports.cumulative.PartialInventoryCumulativeViewState
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.reports.cumulative.components.LegendItem
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * Hosts the screen; isHeaderHidden both removes the top app bar and switches Content to its
 * inline-title layout, so one flag controls two places.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PartialInventoryCumulativeScreen(
    viewModel: PartialInventoryCumulativeViewModel,
    navigateToBack: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState recomposes this screen on every new state emission, so all branches below
    // read the latest snapshot.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // skipHalfExpanded = true makes the sheet move only between hidden and fully expanded, with no
    // half-open stop.
    val modalState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Keyed on the flag, so the effect runs on first composition and again whenever the caller
    // passes a different value, keeping the view model's copy in step.
    LaunchedEffect(isHeaderHidden) {
        viewModel.setHeaderHidden(isHeaderHidden)
    }

    // Keyed on the uiEvent object, so collection restarts only if the view model exposes a
    // different instance; the coroutine is cancelled when the screen leaves composition. The sheet
    // state and scope are handed to CollectUiEvents, so it can act on the sheet from outside the
    // sheet's own content.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            CollectUiEvents(viewModel, scope, navigateToBack, modalState)
        }
    }

    // The sheet content is built from viewState even while hidden; a null errorMessage, or a null
    // title or message inside it, falls back to string resources. The OK button only calls
    // onClearErrorMessage and does not hide the sheet here.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(R.string.error_message_text_title),
                message = viewState.errorMessage?.message ?: stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = {
                    viewModel.onClearErrorMessage()
                }
            )
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(1f),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden) {
                    // The title is the same hard-coded literal Content draws when the bar is
                    // hidden; the back arrow calls navigateToBack directly.
                    TopAppBar(
                        title = { Text(text = "Parçalı Envanter Kümüle") },
                        navigationIcon = {
                            IconButton(onClick = navigateToBack) {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                }
            }
        ) {
            // The flag is passed on again because Content's layout differs from the bar's presence
            // alone.
            Content(viewState, isHeaderHidden)
        }
    }
}

/**
 * Draws the body below the bar: a loading bar first, then exactly one header variant or the inline
 * error, then the report when reportData is non-null.
 */
@Composable
internal fun Content(
    state: PartialInventoryCumulativeViewState,
    isHeaderHidden: Boolean
) {
    Column(
        modifier =
        Modifier
            .fillMaxSize(1f)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placed before every branch, so the loading bar shows above the error body as well as
        // above the report.
        SosLoadingBar(
            isDisplayed = state.isLoading
        )

        // All three must hold: for example isHeaderHidden = true, errorMessage set, isLoading =
        // false shows the title plus error body. With isLoading = true the code falls through to
        // the normal layout. With the header shown, errors appear only through the bottom sheet.
        if (isHeaderHidden && state.errorMessage != null && !state.isLoading) {
            Column(
                modifier = Modifier.fillMaxSize(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(20.dp))
                SosText(
                    modifier =
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .fillMaxWidth(1f),
                    text = "Parçalı Envanter Kümüle",
                    style = MaterialTheme.typography.reportHeader(),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(20.dp))
                // errorMessage was checked non-null in the condition above, so its title and
                // message are read without a safe call, each falling back to a string resource.
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_rectangle_error,
                    title = state.errorMessage.title ?: stringResource(R.string.error_message_text_title),
                    descText = state.errorMessage.message ?: stringResource(R.string.error_message_text)
                )
            }
            // Leaves Content early, so reportData is not drawn in the error case even if it is
            // present.
            return
        }

        // Without the top bar the screen title is drawn inline and centered; with the bar shown, a
        // store-code line takes its place.
        if (isHeaderHidden) {
            Spacer(Modifier.height(20.dp))
            SosText(
                modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .fillMaxWidth(1f),
                text = "Parçalı Envanter Kümüle",
                style = MaterialTheme.typography.reportHeader(),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(20.dp))
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = stringResource(R.string.store_code) + ": " +
                        state.storeCode,
                    style = MaterialTheme.typography.captionMedium(),
                    modifier = Modifier,
                    color = MaterialTheme.colors.onBackground
                )
                // A height-only spacer in a Row adds no horizontal gap; it only makes the row at
                // least 20dp tall.
                Spacer(Modifier.height(20.dp))
            }
        }
        // A null reportData draws nothing below the header.
        state.reportData?.let { reportData ->
            PartialInventoryTabContent(dto = reportData)
        }
    }
}

/**
 * Draws the legend row above a bordered, rounded surface holding the scrolling list for one DTO.
 */
@Composable
private fun PartialInventoryTabContent(dto: PartialInventoryCumulativeDTO) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Legend
        Row(
            modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // These letters match the default letter parameters of PartialInventoryContentRow, so
            // the legend labels every list cell.
            LegendItem("T", "Toplam")
            LegendItem("G", "Gıda")
            LegendItem("GD", "Gıda Dışı")
            LegendItem("S", "Soğuk")
        }

        // Lazy List
        Surface(
            modifier =
            Modifier
                .padding(vertical = 12.dp)
                .fillMaxSize(1f),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, SosColors.lightGray),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.fillMaxSize(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // PartialInventoryTabContentLazyColumn(dto) is called during composition, and the
                // builder it returns fills the list; items are spaced 16dp apart.
                LazyColumn(
                    modifier =
                    Modifier
                        .fillMaxSize(1f)
                        .padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = PartialInventoryTabContentLazyColumn(dto)
                )
            }
        }
    }
}

/**
 * Values are shown exactly as passed, with no formatting. The top row holds total then food, while
 * the bottom row holds cold then non-food. That is not the parameter order, so the placement is
 * fixed here and not by argument position.
 */
@Composable
fun PartialInventoryContentRow(
    totalValue: String,
    foodValue: String,
    nonFoodValue: String,
    coldValue: String,
    firstLetter: String = "T",
    secondLetter: String = "G",
    thirdLetter: String = "GD",
    fourthLetter: String = "S"
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each call pairs a letter with its value plus a background color and a text color;
            // every call here passes a 12sp value font.
            PartialInventoryRateItem(
                firstLetter,
                totalValue,
                Color(0xFFF5F5F5),
                Color.Black,
                12.sp
            )
            PartialInventoryRateItem(
                secondLetter,
                foodValue,
                Color(0xFFE0F7FA),
                Color(0xFF00BCD4),
                12.sp
            )
        }

        Row(
            modifier =
            Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            PartialInventoryRateItem(
                fourthLetter,
                coldValue,
                Color(0xFFE8F5E9),
                Color(0xFF4CAF50),
                12.sp
            )
            PartialInventoryRateItem(
                thirdLetter,
                nonFoodValue,
                Color(0xFFFFF9E6),
                Color(0xFFFFA726),
                12.sp
            )
        }
    }
}

/**
 * The RowScope receiver is required for weight; weight 1 with fill = true makes both cells in a
 * row split the width left after the 8dp spacing equally.
 */
@Composable
private fun RowScope.PartialInventoryRateItem(
    letter: String,
    value: String,
    backgroundColor: Color,
    textColor: Color,
    fontSize: TextUnit
) {
    Row(
        modifier =
        Modifier
            .weight(1f, true),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The letter sits in a 30dp rounded square filled with the background color, always at
        // 14sp bold regardless of fontSize.
        Box(
            modifier =
            Modifier
                .size(30.dp)
                .background(backgroundColor, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = letter,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The value uses the same text color as its letter, so each category's letter and number
        // read as one colored pair.
        Text(
            text = value,
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
    }
}
