/*
 * Shows announcements in a searchable list split into tabs, each tab backed by its own paged list.
 * AnnouncementListScreen reads view state and one-off events from the view model, turns each
 * optional paging flow into LazyPagingItems and passes both to Content. Content builds the tab
 * list from isCreateAnnouncementVisible and drives the TabRow and HorizontalPager from one pager
 * state. Each page then shows an empty body, a loading animation or the rows. Row clicks and
 * search edits go back to the view model, and opening an announcement, unauthorized and forbidden
 * only happen when the view model emits the matching event.
 */
package com.a101.sys.features.screen.announcement

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.a101.sys.R
import com.a101.sys.domain.usecase.announcement.Announcement
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Back and create call their callbacks directly, but opening an announcement goes through
 * viewModel.onAnnouncementClick, and the screen navigates only when the matching event arrives.
 */
@Composable
fun AnnouncementListScreen(
    viewModel: AnnouncementListViewModel,
    navigateToBack: () -> Unit,
    navigateToCreateAnnouncement: () -> Unit,
    navigateToAnnouncement: (String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    preSelectionId: String?,
) {
    // Remembered so the same host survives recomposition. It is only handed to the scaffold here.
    val snackbarHostState = remember { SnackbarHostState() }
    val viewState by viewModel.uiState.collectAsState()
    // Keyed on the event flow object, so collection restarts only if the view model exposes a
    // different flow, and it is cancelled when the screen leaves composition. Each of the three
    // event kinds maps to exactly one callback.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AnnouncementListViewEvent.NavigateToAnnouncement -> navigateToAnnouncement(event.id)
                is AnnouncementListViewEvent.Unauthorized -> unauthorized()
                is AnnouncementListViewEvent.Forbidden -> forbidden()
            }
        }
    }

    // Keyed on Unit, so the refresh runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.refreshPages()
    }

    // The pre-selected announcement is opened once for this screen, not again on re-entry. An empty id
    // is skipped, and if the id later becomes null or empty this effect leaves composition.
    var preSelectionHandled by rememberSaveable { mutableStateOf(false) }
    // Inside run the id is already known to be non-null, so the emptiness check can be made on
    // preSelectionId directly.
    preSelectionId?.run {
        if (preSelectionId.isNotEmpty() && !preSelectionHandled) {
            // The flag is set after the click is handed to the view model. The next recomposition
            // then drops this branch, and the effect with it.
            LaunchedEffect(key1 = Unit) {
                viewModel.onAnnouncementClick(preSelectionId)
                preSelectionHandled = true
            }
        }
    }

    // The flows stay null until the view model sets them, and a null flow yields a null list here.
    // The page composables below accept null and render nothing for it.
    val assignedByMeLazyPagingItems = viewState.assignedByMeFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }
    val assignedToMeLazyPagingItems = viewState.assignedToMeFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }
    // Runs on every recomposition, so it gets a fresh invalid-token result whenever either
    // paging load state changes. It reads both lists, and gets whatever
    // loadStateInvalidTokenError returns for a null list while that flow is still unset.
    viewModel.checkErrorState(assignedByMeLazyPagingItems.loadStateInvalidTokenError())
    viewModel.checkErrorState(assignedToMeLazyPagingItems.loadStateInvalidTokenError())
    // The scaffold's content is everything below the top bar: search, tabs and pager.
    A101SosScaffold(
        Modifier.fillMaxSize(),
        snackbarHostState = snackbarHostState,
        topBar = {
            SosTopAppBar(
                Modifier,
                stringResource(R.string.announcements),
                false,
                navigationIcon = {
                    IconButton(onClick = navigateToBack) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (viewState.isCreateAnnouncementVisible) {
                        IconButton(onClick = navigateToCreateAnnouncement) {
                            Icon(imageVector = Icons.Default.Add, contentDescription = null)
                        }
                    }
                },
            )
        },
    ) {
        // Search changes carry the pager's current page index, so the view model can tell which
        // tab the text applies to.
        Content(
            viewState,
            assignedByMeLazyPagingItems,
            assignedToMeLazyPagingItems,
            onSearchValueChange = { text, currentPage ->
                viewModel.onSearchValueChange(text, currentPage)
            },
            onAnnouncementClick = { announcementItem ->
                viewModel.onAnnouncementClick(announcementItem.id)
            },
        )
    }
}

/**
 * Shows one announcement with its first image, its title and its description. A tap passes the
 * whole announcement back to the caller.
 */
@Composable
internal fun AnnouncementRowItem(announcement: Announcement, onClick: (Announcement) -> Unit) {
    // Unread announcements are highlighted, read ones fade to the plain background
    val backgroundColor by animateColorAsState(
        targetValue = if (announcement.isRead) {
            Color.Transparent
        } else {
            MaterialTheme.colorScheme.lightBackground()
        }
    )
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .clickable {
                onClick(announcement)
            }
            .padding(16.dp),
    ) {
        // The first media entry is the image source. With an empty media list, firstOrNull gives
        // null data and Coil shows the fallback. The placeholder, error and fallback all use the
        // same drawable.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(announcement.mediaList.firstOrNull())
                .placeholder(R.drawable.ic_announcements)
                .error(R.drawable.ic_announcements)
                .fallback(R.drawable.ic_announcements)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .size(50.dp)
                .clip(MaterialTheme.shapes.extraSmall),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(11.dp))
        Column {
            // The title is cut to one line with an ellipsis. The description below is allowed two
            // lines.
            SosText(
                text = announcement.title,
                color = SosColors.mainlyBlue,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            Spacer(Modifier.height(4.dp))

            SosText(
                text = announcement.description,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun AssignedByMePage(announcements: LazyPagingItems<Announcement>?, onClick: (Announcement) -> Unit) {
    // The empty body needs both a zero count and a finished refresh. For example, 0 items while
    // refresh is Loading falls through to the loading animation. A null list fails the NotLoading
    // check (null is not NotLoading) and then skips the let below, so nothing is drawn.
    if (announcements?.itemCount.orZero() == 0 && announcements?.loadState?.refresh is LoadState.NotLoading) {
        SosEmptyScreenBody(
            R.drawable.empty_announcement,
            stringResource(R.string.empty_announcement_title),
            stringResource(R.string.no_announcement_asssigned_by_you),
            isVisibleButton = false,
        )
        // Returning early keeps the empty body and the list from being composed together.
        return
    }

    announcements?.let {
        // remember is keyed on the LazyPagingItems instance, so a new list gets a new derived
        // state. derivedStateOf makes AnimatedContent react only when the loading flag flips, not
        // on every load-state change.
        val loading by remember(it) {
            derivedStateOf { it.loadState.refresh is LoadState.Loading }
        }
        AnimatedContent(
            targetState = loading,
        ) {
            // Here "it" is the loading boolean from AnimatedContent, which shadows the paging list
            // named "it" in the outer let.
            if (it) {
                Column(modifier = Modifier.fillMaxSize()) {
                    SosLoadingAnimation()
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // Reading announcements[index] is what lets paging load more items as the user
                    // scrolls. A null entry at an index, such as an item not yet loaded, renders
                    // no row.
                    items(announcements.itemCount) { index ->
                        val ticketItem = announcements[index]
                        ticketItem?.let { notNullItem ->
                            AnnouncementRowItem(notNullItem, onClick)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Works the same way as AssignedByMePage. Only the text of the empty body differs.
 */
@Composable
private fun AssignedToMePage(announcements: LazyPagingItems<Announcement>?, onClick: (Announcement) -> Unit) {
    // Same rule as the other page: the empty body appears only for a zero count once refresh is
    // NotLoading, and a null list shows nothing.
    if (announcements?.itemCount.orZero() == 0 && announcements?.loadState?.refresh is LoadState.NotLoading) {
        SosEmptyScreenBody(
            R.drawable.empty_announcement,
            stringResource(R.string.empty_announcement_title),
            stringResource(R.string.no_announcement_assigned_to_you),
            isVisibleButton = false,
        )
        return
    }

    announcements?.let {
        val loading by remember(it) {
            // Keyed on the list instance so that a new flow from the view model gets a fresh
            // loading flag.
            derivedStateOf { it.loadState.refresh is LoadState.Loading }
        }
        AnimatedContent(
            targetState = loading,
        ) {
            if (it) {
                Column(modifier = Modifier.fillMaxSize()) {
                    SosLoadingAnimation()
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    items(announcements.itemCount) { index ->
                        val ticketItem = announcements[index]
                        ticketItem?.let { notNullItem ->
                            AnnouncementRowItem(notNullItem, onClick)
                        }
                    }
                }
            }
        }
    }
}


@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    viewState: AnnouncementListViewState,
    assignedByMe: LazyPagingItems<Announcement>?,
    assignedToMe: LazyPagingItems<Announcement>?,
    onSearchValueChange: (String, Int) -> Unit,
    onAnnouncementClick: (Announcement) -> Unit,
) {

    // This one pager state is read by the TabRow, the indicator, the tab clicks, the pager and
    // both search callbacks, so they always agree on the current page.
    val pagerState = rememberPagerState()
    // Recomputed only when the flag changes. Page indices shift with it: when the flag is true,
    // index 0 is ASSIGNED_BY_ME and index 1 is ASSIGNED_TO_ME. When it is false, index 0 is
    // ASSIGNED_TO_ME. So the page number sent with a search means different tabs depending on the
    // flag.
    val pages by remember(viewState.isCreateAnnouncementVisible) {
        derivedStateOf {
            if (viewState.isCreateAnnouncementVisible) {
                listOf<AnnouncementTab>(AnnouncementTab.ASSIGNED_BY_ME, AnnouncementTab.ASSIGNED_TO_ME)
            } else {
                listOf(AnnouncementTab.ASSIGNED_TO_ME)
            }
        }
    }

    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        // Clearing sends an empty string. Typing and submitting both send the current text, so
        // each keystroke reaches the view model as well as the explicit search.
        SosSearchBar(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            placeholder = stringResource(R.string.announcement_search_hint),
            value = viewState.searchText,
            onClear = {
                onSearchValueChange("", pagerState.currentPage)
            },
            onValueChange = {
                onSearchValueChange(it, pagerState.currentPage)
            },
            onSearch = {
                onSearchValueChange(it, pagerState.currentPage)
            },
        )

        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The selected tab and the indicator both follow pagerState.currentPage. Swiping
                // the pager therefore moves the indicator with no extra state.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .background(Color.White),
                    containerColor = Color.Transparent,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]) },
                            color = MaterialTheme.colorScheme.primary,
                        )
                    },
                ) {
                    // Each tab's label is its enum constant name, and its index matches the pager
                    // page.
                    pages.forEachIndexed { index, tab ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                scope.launch {
                                    // animateScrollToPage suspends, so it runs in the
                                    // composition-scoped coroutine scope. The selected tab then
                                    // updates through currentPage.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            modifier = Modifier,
                            text = { Text(text = tab.name) },
                            selectedContentColor = MaterialTheme.colorScheme.secondary,
                            unselectedContentColor = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }

                // The page count comes from pages, so hiding the assigned-by-me tab also removes
                // its page. Each page index is mapped back through pages to pick its composable.
                HorizontalPager(
                    count = pages.size,
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                ) { page ->
                    when (pages[page]) {
                        AnnouncementTab.ASSIGNED_BY_ME -> AssignedByMePage(assignedByMe, onAnnouncementClick)
                        AnnouncementTab.ASSIGNED_TO_ME -> AssignedToMePage(assignedToMe, onAnnouncementClick)
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * The preview renders only an empty scaffold, without the view model or any data.
 */
@Preview
@Composable
private fun PreviewAnnouncementCreateScreen() {
    A101SosScaffold {

    }
}
