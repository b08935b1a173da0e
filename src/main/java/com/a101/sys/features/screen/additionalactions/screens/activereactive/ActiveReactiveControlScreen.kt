/*
 * Renders a list of labelled status rows for an active/reactive control screen. The screen
 * composable collects the view model's UI state to drive a loading indicator, then hands the view
 * model's current page data to a private content function that lays the entries out in a lazy
 * list. Each entry passes through a row wrapper that unpacks a UnPrintedPageData into title, icon,
 * status and id for the item composable. The item composable draws the icon, two text lines and an
 * optional divider, and it reports clicks back with the entry's id.
 */
package com.a101.sys.features.screen.additionalactions.screens.activereactive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.functions.UnPrintedPageData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.overlineRegular

/**
 * Draws one row: the icon on the left, then a column holding the title, the status and, unless
 * lastItem is true, a thin divider. A null title or status is shown as empty text rather than
 * removing its line. The whole row is clickable, but when no onClicked is supplied the safe call
 * makes a click do nothing.
 */
@Composable
fun ActiveReactiveControlItem(
    title: String?,
    icon: Int,
    status: String?,
    id: Int,
    lastItem: Boolean,
    onClicked: ((id: Int) -> Unit)? = null,
) {
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Passes the id this row was built with, not its list position, so the
                    // receiver gets whatever id the data carries.
                    onClicked?.invoke(id)
                }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
            )
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SosText(
                        text = title ?: "",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SosText(
                        text = status ?: "",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        color = colorResource(id = R.color.subTextColor),
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.overlineRegular()
                    )
                }

                // Divider line, not drawn under the last item
                if (!lastItem) {
                    // This empty Row exists only for its 1dp background. Its start padding is
                    // applied before fillMaxWidth, so the line is indented 12dp from the text
                    // column's edge.
                    Row(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 9.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(id = R.color.unprintedLine)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {}
                }
            }
        }
    }
}

/**
 * Maps one UnPrintedPageData onto the item's parameters. Because onClicked is non-null here, every
 * row built through this wrapper is clickable.
 */
@Composable
fun ActiveReactiveControlRowItem(
    reportsPageData: UnPrintedPageData,
    onClicked: (id: Int) -> Unit,
    lastItem: Boolean,
) {
    ActiveReactiveControlItem(
        title = reportsPageData.title,
        icon = reportsPageData.icon,
        status = reportsPageData.status,
        id = reportsPageData.id,
        lastItem = lastItem,
        onClicked = onClicked,
    )
}

/**
 * Serves as the screen's entry point: the top bar's back icon calls navigateToBack, and the body
 * shows the list with a loading overlay. The list entries come from
 * viewModel.currentState.reportsPageData, read when this function composes.
 */
@Composable
fun ActiveReactiveControlScreen(
    viewModel: ActiveReactiveViewModel,
    navigateToBack: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()
    // Derives loading from viewState so that code reading loading recomposes only when isLoading
    // changes, not on every other change to the UI state.
    val loading by remember { derivedStateOf { viewState.isLoading } }

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.active_reactive_control_header),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack(
                        onClick = { navigateToBack() },
                    )
                },
                elevation = 0.dp,
            )
        },
    ) {
        Content(
            viewModel.currentState.reportsPageData,
            {},
            loading,
        )
    }
}

/**
 * Shows the loading bar and, below it, the list. Entries are spaced 8dp apart, with 16dp of
 * padding above and below the list and 8dp at its sides.
 */
@Composable
private fun Content(
    pageData: List<UnPrintedPageData>?,
    onRowItemClick: (id: Int) -> Unit,
    isLoading: Boolean,
) {
    SosLoadingBar(isDisplayed = isLoading)

    Box {
        Column {
            Box(modifier = Modifier.fillMaxWidth())
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(
                    top = 16.dp,
                    bottom = 16.dp,
                    start = 8.dp,
                    end = 8.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A null list becomes empty, so the item count is zero and only the loading bar
                // can appear.
                val rocoSedItems = pageData ?: emptyList()
                // lastItem is true when an item's id equals the list size, not when its index is
                // last. For three entries with ids 1, 2 and 3, the divider is hidden only under id
                // 3. With ids 0, 1 and 2, no id equals 3, so every row gets a divider.
                items(
                    count = rocoSedItems.size,
                    contentType = { null },
                    itemContent = { index ->
                        val currentItem = rocoSedItems[index]
                        ActiveReactiveControlRowItem(
                            reportsPageData = currentItem,
                            onClicked = onRowItemClick,
                            lastItem = pageData?.size == currentItem.id,
                        )
                    },
                )
            }
        }
    }
}

/**
 * Previews a single row with lastItem set to true, so no divider is drawn, and with a click
 * handler that does nothing.
 */
@Preview
@Composable
private fun ReportsRowItemPreview() {
    A101SOSTheme {
        ActiveReactiveControlRowItem(
            reportsPageData = UnPrintedPageData(
                title = "Aktif Reaktif Kontrol",
                id = 0,
                status = "Tam",
                icon = R.drawable.ic_checked,
            ),
            onClicked = {},
            lastItem = true,
        )
    }
}
