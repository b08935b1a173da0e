/*
 * Shows one store's audit answers as a Compose screen backed by AuditAnswersViewModel.
 * AuditAnswersRoute collects the view model's state and one-off events. It forwards the two access
 * events to the caller's callbacks and passes the state to AuditAnswersScreen, inside a theme
 * chosen by the state's brand. The screen shows a loading animation while isLoading is true. After
 * that, Content shows a tab row kept in step with a horizontal pager, where page 0 lists the
 * answers and page 1 shows the audit detail. Tapping a map location in an answer opens a geo URI
 * in the maps app.
 */
package com.a101.sys.features.screen.audit.answer

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.domain.datastate.audit.AuditAnswersViewState
import com.a101.sys.domain.usecase.audit.AuditAnswer
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAuditAnswer
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.audit.AuditDetail
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.lightBackground
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.launch

@Composable
fun AuditAnswersRoute(
    viewModel: AuditAnswersViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit
) {
    val viewState by viewModel.uiState.collectAsState()
    // Keyed on the uiEvent instance, so collection starts once and only restarts if the view model
    // exposes a different flow; it is cancelled when the route leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent
                .collect { event ->
                    when (event) {
                        // Events are matched by identity against the singleton INSTANCE values, so
                        // each one simply invokes its matching callback.
                        AuditAnswersViewEvent.ForbiddenAccess.INSTANCE -> onForbiddenAccess.invoke()
                        AuditAnswersViewEvent.UnauthorizedAccess.INSTANCE -> onUnauthorizedAccess.invoke()
                    }
                }
        }
    }
    A101SOSTheme(
        brand = viewState.brand
    ) {
        AuditAnswersScreen(
            viewState = viewState,
            navigateBack = navigateBack
        )
    }
}

@Composable
fun AuditAnswersScreen(viewState: AuditAnswersViewState, navigateBack: () -> Unit) {
    // Captured during composition so the map click lambda below can start an activity without
    // reading the composition local itself.
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = viewState.storeCode + " - " + viewState.storeName,
                navigationIcon = {
                    SosNavigateBack(navigateBack)
                },
                backgroundColor = MaterialTheme.colors.lightBackground()
            )
        }
    ) {
        // Animates the swap between the loading column and the content each time isLoading flips.
        AnimatedContent(targetState = viewState.isLoading, label = "") { isLoading ->
            if (isLoading) {
                Column(modifier = Modifier.fillMaxSize()) {
                    SosLoadingAnimation()
                }
            } else {
                // For latitude 41.0 and longitude 29.0 the URI becomes
                // "geo:41.0,29.0?q=41.0,29.0"; the query repeats the point so a pin is placed
                // there, and setPackage limits the intent to the Google Maps package.
                Content(
                    viewState = viewState,
                    onMapOpenClicked = { latitude, longitude ->
                        val uri =
                            Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setPackage("com.google.android.apps.maps")
                        context.startActivity(intent)
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(viewState: AuditAnswersViewState, onMapOpenClicked: (Double, Double) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Remembered pager state starts on page 0 and is shared by the tab row and the pager,
        // which keeps the two in sync.
        val pagerState = rememberPagerState()
        val pages = viewState.tabNames
        val scope = rememberCoroutineScope()
        // With fewer than two tab names, Content returns early, so neither the tabs nor the answer
        // list are drawn and only the empty column remains.
        if (pages.size < 2) {
            return
        }
        // selectedTabIndex reads pagerState.currentPage, so swiping the pager also moves the
        // selected tab, and pagerTabIndicatorOffset slides the indicator along with the scroll.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .padding()
                .background(Color.White),
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                    color = MaterialTheme.colors.primary
                )
            }
        ) {
            pages.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch {
                            // animateScrollToPage suspends, so the click handler launches it in
                            // the composition-bound scope rather than calling it directly.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    modifier = Modifier,
                    text = {
                        Text(text = title)
                    },
                    selectedContentColor = MaterialTheme.colors.onSurface,
                    unselectedContentColor = MaterialTheme.colors.onBackground
                )
            }
        }
        // The page count follows the number of tab names, but only indexes 0 and 1 have content;
        // any higher page renders nothing.
        HorizontalPager(
            count = pages.size,
            modifier = Modifier.fillMaxSize(),
            state = pagerState
        ) { index ->
            when (index) {
                0 -> {
                    AuditAnswers(
                        answerList = viewState.answerList,
                        onMapOpenClicked = onMapOpenClicked
                    )
                }
                1 -> {
                    AuditDetail(
                        viewState.detailList,
                        viewState.isErrorVisitTab
                    )
                }
            }
        }
    }
}

@Composable
private fun AuditAnswers(
    answerList: List<AuditAnswer>,
    onMapOpenClicked: (Double, Double) -> Unit = { _, _ -> }
) {
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            state = rememberLazyListState()
        ) {
            // Answers are numbered from one, so the answer at index 0 is labelled "1".
            itemsIndexed(answerList) { index, answer ->
                Spacer(modifier = Modifier.height(16.dp))
                // Missing text falls back to an empty string and missing lists to empty lists.
                // answerImagesUrl and mapLocation pass through as they are, and a null isOptional
                // counts as false.
                SosAuditAnswer(
                    Modifier,
                    (index + 1).toString(),
                    answer?.title ?: "",
                    answer?.values ?: emptyList(),
                    answer?.description ?: "",
                    answer?.questionImageUrl ?: "",
                    answer?.answerImagesUrl,
                    answer?.mapLocation,
                    answer?.subAnswers ?: emptyList(),
                    answer?.groupQuestions ?: emptyList(),
                    onMapOpenClicked,
                    answer?.isOptional == true
                )
                // Dividers go only between items: with three answers they follow the first and
                // second answers, and none follows the last.
                if (index + 1 < answerList.size) {
                    SosDivider(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            end = 16.dp
                        )
                    )
                }
            }
            // Trailing spacer adds bottom padding after the last answer, and it is still emitted
            // when answerList is empty.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}


@Composable
@Preview(showBackground = true)
private fun PreviewAuditAnswersScreen() {
    // Uses a default-constructed view state and the theme's default brand, so what the preview
    // shows depends on those defaults.
    A101SOSTheme {
        AuditAnswersScreen(
            viewState = AuditAnswersViewState(),
            navigateBack = { }
        )
    }
}
