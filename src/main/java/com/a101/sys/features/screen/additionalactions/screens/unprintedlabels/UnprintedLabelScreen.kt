/*
 * Shows a screen with a top bar, a back button, a loading bar and a scrolling list of entries,
 * each drawn with an icon, a title, a status line and a thin separator. UnprintedLabelScreen
 * builds the scaffold and passes the page list, a click handler and the loading flag down to
 * Content. Content turns each list entry into a LabelRowItem, which passes its fields on to
 * UnprintedLabelItem. Tapping a row sends that entry's id back up to
 * viewModel.onNavigateReportDetail. The loading flag is collected from viewModel.uiState.
 */
package com.a101.sys.features.screen.additionalactions.screens.unprintedlabels

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
 * Draws the loading bar and the list as siblings. The list stays on screen while loading is shown.
 */
@Composable
private fun Content(
    pageData: List<UnPrintedPageData>?,
    onRowItemClick: (Int) -> Unit,
    isLoading: Boolean,
) {
    // Placed before the Box, so its visibility depends only on isLoading and not on whether any
    // rows exist.
    SosLoadingBar(isDisplayed = isLoading)
    Box {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.fillMaxWidth())
            LazyColumn(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = 8.dp,
                    top = 16.dp,
                    end = 8.dp,
                    bottom = 16.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null list is treated as empty, so the LazyColumn renders no rows instead of
                // failing.
                items(pageData ?: listOf()) {
                    LabelRowItem(reportsPageData = it, onClicked = onRowItemClick)
                }
            }
        }
    }
}

/**
 * Maps one UnPrintedPageData onto the separate parameters of UnprintedLabelItem, passing the same
 * click callback to every row.
 */
@Composable
fun LabelRowItem(reportsPageData: UnPrintedPageData, onClicked: (Int) -> Unit) {
    UnprintedLabelItem(
        title = reportsPageData.title,
        icon = reportsPageData.icon,
        status = reportsPageData.status,
        id = reportsPageData.id,
        onClicked = onClicked
    )
}

/**
 * Calls UnprintedLabelItem with all its defaults, so the preview shows empty title and status
 * text.
 */
@Composable
@Preview
private fun ReportsRowItemPreview() {
    A101SOSTheme {
        UnprintedLabelItem()
    }

}

/**
 * Every parameter has a default so the function can also be used as a preview on its own. With the
 * defaults, the texts are empty and tapping does nothing.
 */
@Composable
@Preview
fun UnprintedLabelItem(
    title: String? = null,
    icon: Int = 0,
    status: String? = null,
    id: Int = 0,
    onClicked: ((Int) -> Unit)? = null
) {
    Box {
        // The whole row is the click target. The horizontal padding comes after clickable, so the
        // padded area also responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClicked?.let { it(id) } }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses contentDescription = null, so accessibility services skip the icon.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null
            )
            Column {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title falls back to an empty string, which keeps the row height
                    // stable.
                    SosText(
                        text = title ?: "",
                        modifier = Modifier.padding(
                            horizontal = 12.dp,
                            vertical = 4.dp
                        ),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp
                    )
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null status also becomes an empty string. The status uses a smaller size
                    // and a secondary colour so it reads below the title.
                    SosText(

                        text = status ?: "",
                        modifier = Modifier.padding(
                            horizontal = 12.dp,
                            vertical = 4.dp
                        ),
                        color = colorResource(id = R.color.subTextColor),
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.overlineRegular()
                    )

                }
                // Thin separator line under the texts
                Row(
                    Modifier
                        .padding(start = 12.dp, top = 9.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.LightGray, RectangleShape),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                }
            }
        }
    }
}

@Composable
fun UnprintedLabelScreen(
    viewModel: UnprintedLabelViewModel,
    navigateToBack: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Recomposes this function on each new uiState emission.
    val viewState = viewModel.uiState.collectAsState()
    // Wrapped in remember so the derived state lives across recompositions. For example, an
    // emission that changes only the page data leaves loading.value unchanged and does not
    // invalidate readers of loading.
    val loading = remember {
        derivedStateOf {
            viewState.value.isLoading
        }
    }
    // Content reads its list from viewModel.currentState rather than from viewState. Only the
    // loading flag comes from the collected state.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.unprinted_label_check_header),
                navigationIcon = {
                    SosNavigateBack { navigateToBack() }
                },
                elevation = 0.dp
            )
        },
        content = {
            Content(
                viewModel.currentState.reportsPageData,
                { viewModel.onNavigateReportDetail(it) },
                loading.value
            )

        })
}
