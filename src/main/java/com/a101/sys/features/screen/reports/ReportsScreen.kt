/*
 * Builds the reports screen in Jetpack Compose: a horizontal strip of header cards above a
 * vertical list of report rows, wrapped in a modal bottom sheet that can host a help web view.
 * ReportsScreen reads the view model's uiState to fill both lists and to show or hide the help
 * action, and it collects the uiEvent flow to navigate or to open and close the sheet. Clicks
 * travel upward as callbacks: a header card's string id goes straight to navigateToWebView, while
 * a row's Int? id goes to the view model's onNavigateReportDetail. AutoSizeText is a separate
 * helper that shrinks text until it fits its width.
 */
package com.a101.sys.features.screen.reports

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.functions.ReportsHeaderPageData
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosReportRowItem
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosWebViewBottomDialog
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

// Shrinks the font by 10% on each layout pass while the text overflows its width;
// drawing is held back until the text fits.
@Composable
fun AutoSizeText(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // Starts as the caller's style; each overflowing layout replaces it with a smaller copy, which
    // triggers recomposition and a new layout pass.
    var scaledTextStyle by remember { mutableStateOf(textStyle) }
    // Stays false until the first layout that does not overflow, so the oversized in-between
    // frames are never painted.
    var readyToDraw by remember { mutableStateOf(false) }
    var displayText by remember { mutableStateOf(text) }

    // The text colour comes from the theme's onSurface rather than from the passed style.
    val color = MaterialTheme.colors.onSurface

    Text(
        text = text,
        modifier = modifier
            .fillMaxSize()
            .drawWithContent {
                // Only the drawing is skipped: the text is still measured and laid out, so
                // onTextLayout keeps running while the font shrinks.
                if (readyToDraw) {
                    drawContent()
                }
            },
        color = color,
        textAlign = TextAlign.Center,
        softWrap = false,
        maxLines = 2,
        onTextLayout = { textLayoutResult ->

            if (textLayoutResult.didOverflowWidth) {
                // Each pass multiplies the current size by 0.9, so 16sp becomes 14.4sp and then
                // 12.96sp, continuing until didOverflowWidth turns false.
                scaledTextStyle = scaledTextStyle.copy(
                    fontSize = scaledTextStyle.fontSize * 0.9f
                )

            } else {
                // Once set, this flag is never cleared, so later layouts draw at whatever size was
                // reached.
                readyToDraw = true
            }


        },
        style = scaledTextStyle
    )
}

/**
 * Lays out the header strip above the report list and passes each click straight to the given
 * callbacks without handling it here.
 */
@Composable
private fun Content(
    headerItemList: List<ReportsHeaderPageData>?,
    pageData: List<ReportsPageData>?,
    onHeaderItemOnClick: (String) -> Unit,
    onRowItemClick: (Int?) -> Unit
) {

    Box {
        Column {
            Box(modifier = Modifier.fillMaxWidth()) {
                LazyRow(
                    modifier = Modifier,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A null header list is treated as empty, which leaves the row blank instead
                    // of failing.
                    items(headerItemList ?: emptyList()) { item ->
                        HeaderReportsRowItem(item = item, onClicked = onHeaderItemOnClick)
                    }
                }
            }
            // The report list takes the full width below the header strip; 8dp spacing separates
            // its rows.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ){
                // A null page list is treated as empty in the same way as the header list.
                items(pageData ?: emptyList()) { item ->
                    ReportsRowItem(reportsPageData = item, onClicked = onRowItemClick)
                }
            }
        }
    }

}

/**
 * A fixed 100×70dp card whose click reports the item's string id. Its title is a string resource
 * id, resolved here with stringResource.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HeaderReportsRowItem(
    item: ReportsHeaderPageData,
    onClicked : (String) -> Unit
) {
    Card(
        onClick = { onClicked(item.id) },
        modifier = Modifier
            .width(100.dp)
            .height(70.dp)
            .background(Color.White, MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Visible overflow lets a long title draw beyond its two lines instead of being cut
            // with an ellipsis.
            SosText(
                text = stringResource(id = item.title),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
                overflow = TextOverflow.Visible,
                maxLines = 2
            )
        }
    }

}

/**
 * Renders the card in light and dark themes with an empty id and a no-op click.
 */
@Preview(showBackground = true, name = "HeaderReportsRowItem", group = "light_theme")
@Preview(showBackground = true, name = "HeaderReportsRowItem", group = "dark_theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun HeaderReportsRowItemPreview() {
    A101SOSTheme {
        HeaderReportsRowItem(
            item = ReportsHeaderPageData(id = "", title = R.string.reports),
            onClicked = {}
        )
    }
}

/**
 * Passes the row's title, icon and id to SosReportRowItem; the nullable Int id is handed to
 * onClicked unchanged.
 */
@Composable
fun ReportsRowItem(
    reportsPageData: ReportsPageData,
    onClicked: (Int?) -> Unit
) {
    SosReportRowItem(
        title = reportsPageData.title,
        icon = reportsPageData.icon,
        id = reportsPageData.id,
        onClick = onClicked
    )
}

@Preview(showBackground = true, name = "ReportsRowItem", group = "light_theme")
@Preview(showBackground = true, name = "ReportsRowItem", group = "dark_theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ReportsRowItemPreview() {
    A101SOSTheme {
        // Uses id 0 and the help icon as sample data; the click does nothing.
        ReportsRowItem(
            reportsPageData = ReportsPageData(id = 0, title = R.string.reports, icon = R.drawable.ic_help),
            onClicked = {}
        )
    }
}

/**
 * Connects the view model to navigation. State drives what is drawn, and one-shot events drive
 * navigation and the bottom sheet. Showing the help sheet is a round trip: the help icon calls
 * showHelpDialog, and the sheet opens only when a ShowModal event arrives.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportsScreen(
    viewModel: ReportsViewModel,
    navigateToBack: () -> Unit,
    navigateToWebView: (url: String) -> Unit,
    navigateToSelectedScreen: (screenName: String) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()

    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()

    // The sheet starts hidden. Because skipHalfExpanded is set, it opens fully expanded, and
    // confirmValueChange accepts every state change, including swipes or taps that dismiss it.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            true
        },
        skipHalfExpanded = true
    )

    // Keyed on the event flow, so collection starts once and restarts only if the view model
    // exposes a different flow instance. collect suspends for as long as the screen is composed.
    LaunchedEffect(viewModel.uiEvent) {
        // show() and hide() are suspend functions, so each is launched in the remembered
        // composition scope. This lets the event loop keep collecting while the sheet animates.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is ReportsViewEvent.NavigateToReportDetail -> navigateToSelectedScreen(event.pageName)
                is ReportsViewEvent.ShowModal -> scope.launch { modalState.show() }
                is ReportsViewEvent.HideModal -> scope.launch { modalState.hide() }

            }
        }
    }

    // The web view is composed only while modalState is HELP. In any other state the sheet has no
    // content, even when it is open.
    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
        sheetContent = {
           if (viewState.modalState == ReportsModalState.HELP)
            SosWebViewBottomDialog(token = viewModel.getBearerToken(), url = "RaporListesi")
        },
        content = {
            A101SosScaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = {
                    SosTopAppBar(
                        title = stringResource(id = R.string.reports),
                        navigationIcon = {
                            SosNavigateBack(onClick = { navigateToBack() })
                        },
                        actions = {
                        if (viewState.isVisibleHelpAction)
                            Box(
                                modifier = Modifier
                                    .width(40.dp)
                                    .height(40.dp)
                                    .clickable { viewModel.showHelpDialog() }
                            ) {
                                // The icon sits inside a 40dp clickable box, and 8dp of padding on
                                // each side leaves the drawable a 24dp area.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_help),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp, vertical = 8.dp),
                                    tint = colorResource(id = R.color.colorWorkOrderFilterTiltSelected)
                                )
                            }
                        },
                        elevation = 0.dp
                    )
                }
            ) {
                // Header clicks skip the view model and go directly to the web view route. Row
                // clicks go through the view model, whose NavigateToReportDetail event is what
                // actually calls navigateToSelectedScreen.
                Content(
                    headerItemList = viewState.headerItemList,
                    pageData = viewState.reportsPageData,
                    onHeaderItemOnClick = { navigateToWebView(it) },
                    onRowItemClick = { viewModel.onNavigateReportDetail(it) }
                )
            }
        })
}
