/*
 * Shows the user's notifications as a paged, swipe-to-delete list, with a bottom sheet for marking
 * all as read or deleting all. NotificationsScreen reads NotificationsViewModel's uiState and,
 * when it holds a paged flow, collects it with the lifecycle into LazyPagingItems. Content picks
 * between an empty-state message and NotificationList from the loaded items. NotificationList
 * renders NotificationItem rows from its own collection of the same flow. Taps, deletes and sheet
 * actions go back to the view model, and the view model's later state drives the next
 * recomposition.
 */
package com.a101.sys.features.screen.profile

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import com.a101.sys.R
import com.a101.sys.data.local.entity.NotificationEntity
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SwipeDirection
import com.a101.sys.features.component.SwipeToRevealItem
import com.a101.sys.features.screen.profile.bottomsheet.NotificationPreferencesBottomSheet
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.a101.sys.utils.extensions.notificationDate

/**
 * Hosts the options sheet around the scaffold and turns row taps into navigation plus a view model
 * update. The screen keeps no list of its own: every change, such as marking read or deleting,
 * comes back through uiState and the paged flow.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationsScreen(
    viewModel: NotificationsViewModel,
    onNavigateBack: () -> Unit,
    onNavigateDeeplink: (deepLink: String) -> Unit,
    navToDetail: (title: String, description: String) -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    // Each new uiState value recomposes the screen, so the loading flag and the pagedFlow
    // reference are always read from the latest state.
    val viewState by viewModel.uiState.collectAsState()

    val scope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() opens the sheet fully and hide() closes it from there,
    // with no half-open stop in between.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Null while the state has no pagedFlow, in which case Content receives null data and falls
    // back to an empty NotificationList.
    val myStoresLazyPagingItems = viewState.pagedFlow?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()

    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetContent = {
            NotificationPreferencesBottomSheet(
                onMarkAllRead = {
                    scope.launch {
                        // hide() suspends until the sheet has closed, so markAllRead runs only
                        // after that. If the coroutine is cancelled while the sheet is closing,
                        // the view model call is skipped.
                        modalState.hide()
                        viewModel.markAllRead()
                    }
                },
                onDeleteAll = {
                    scope.launch {
                        modalState.hide()
                        // Same order as mark-all-read: the sheet closes first, then every
                        // notification is deleted through the view model.
                        viewModel.deleteAll()
                    }
                }
            )
        }
    ) {
        // While viewState.isLoading is true, only the loading bar is shown. The list is composed
        // only once loading ends, so the paged items are read only in that state.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.profile_modal_notifications),
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                scope.launch { modalState.show() }
                            }
                        ) {
                            // Opens the options sheet. show() is a suspend call, so it runs in the
                            // composition's coroutine scope.
                            Image(
                                painter = painterResource(R.drawable.ic_options),
                                contentDescription = ""
                            )
                        }
                    },
                )
            },
            content = {
                SosLoadingBar(
                    isDisplayed = viewState.isLoading
                )

                if (!viewState.isLoading) {
                    // itemSnapshotList holds only the loaded items, with placeholders dropped.
                    // Reading it does not tell Paging that an item was accessed, unlike indexing
                    // LazyPagingItems, which the list does for each row it shows.
                    val data = myStoresLazyPagingItems?.itemSnapshotList?.items
                    // A non-empty deep link takes priority over the detail screen. For example, a
                    // notification with deepLink "" goes to navToDetail with its title and
                    // description. In both cases updateNotifications is then called with the
                    // notification's id and false.
                    Content(
                        viewState = viewState,
                        data = data,
                        onClick = {
                            if (!it.deepLink.isNullOrEmpty()) {
                                it.deepLink?.let { deepLink -> onNavigateDeeplink(deepLink) }
                            } else {
                                navToDetail(it.title, it.description)
                            }
                            viewModel.updateNotifications(it.id, false)
                        },
                        onDeleteClick = {
                            viewModel.deleteNotifications(it, false)
                        },
                        onLoadMore = {
                            viewModel.onLoadMore()
                        },
                        myStoresLazyPagingItems = myStoresLazyPagingItems
                    )
                }
            }
        )
    }
}

/**
 * Chooses among three cases. Null data (no paged flow) gives a NotificationList with an empty
 * list. An empty list shows the bell image with the empty title and message. Any other list goes
 * to NotificationList together with the paged items.
 */
@Composable
private fun Content(
    viewState: NotificationsViewState,
    data: List<NotificationEntity>?,
    onClick: (NotificationEntity) -> Unit,
    onDeleteClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    myStoresLazyPagingItems: LazyPagingItems<NotificationEntity>?
) {
    data?.apply {
        // An empty snapshot shows the empty state regardless of the paging load state.
        if (isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(R.drawable.bell),
                        contentDescription = "",
                        modifier = Modifier.size(140.dp)
                    )
                    SosText(
                        text = stringResource(R.string.notifications_empty_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6
                    )

                    Spacer(Modifier.height(8.dp))

                    SosText(
                        text = stringResource(R.string.notifications_empty_message),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        } else {
            // `this` is the non-empty snapshot list from the apply receiver.
            NotificationList(
                viewState = viewState,
                notifications = this,
                onClick = onClick,
                onDeleteClick = onDeleteClick,
                onLoadMore = onLoadMore,
                state = myStoresLazyPagingItems
            )
        }
    } ?: NotificationList(
        viewState = viewState,
        notifications = emptyList(),
        onClick = onClick,
        onDeleteClick = onDeleteClick,
        onLoadMore = onLoadMore,
        state = myStoresLazyPagingItems
    )
}

/**
 * Draws one notification row: the bell image, a one-line title, a two-line description, and the
 * date when there is one. The background reflects a local read flag that a tap can flip before the
 * underlying entity changes.
 */
@Composable
internal fun NotificationItem(notification: NotificationEntity, onClick: (NotificationEntity) -> Unit) {
    // The remembered flag is keyed on id and isRead. When the entity for this slot changes, or its
    // stored isRead changes, the local flag is reset from the new data instead of keeping a value
    // from an earlier tap.
    var isRead by remember(notification.id, notification.isRead) {
        mutableStateOf(notification.isRead)
    }
    // Animates between white for read rows and SosColors.unRead for unread ones.
    val backgroundColor by animateColorAsState(
        targetValue = if (isRead) {
            Color.White
        } else {
            SosColors.unRead
        },
        label = ""
    )

    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .clickable {
                // The row is marked read locally before the callback runs, so its background
                // starts fading to white even if onClick navigates away or the repository update
                // has not yet returned.
                isRead = true
                onClick(notification)
            }
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 0.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.bell),
            contentDescription = "",
            modifier = Modifier.size(70.dp)
        )

        Spacer(Modifier.width(8.dp))

        Column {
            // The title uses the theme's error colour. Title and description are capped at one and
            // two lines so they fit the fixed 90dp row.
            SosText(
                text = notification.title,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.subtitle2,
                maxLines = 1
            )

            Spacer(Modifier.height(2.dp))

            SosText(
                text = notification.description,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.caption,
                maxLines = 2
            )

            Spacer(Modifier.height(2.dp))

            // The date line is left out entirely when createdAt is null, as in the preview below.
            notification.createdAt?.let {
                SosText(
                    text = it.notificationDate(),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Builds the lazy list of swipeable rows. It collects viewState.pagedFlow again here, and the rows
 * come from that collection's loaded snapshot. The state parameter is used only to check load
 * states for onLoadMore.
 */
@Composable
private fun NotificationList(
    viewState: NotificationsViewState,
    notifications: List<NotificationEntity>,
    onClick: (NotificationEntity) -> Unit,
    onDeleteClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    state: LazyPagingItems<NotificationEntity>?
) {
    val myStoresLazyPagingItems = viewState.pagedFlow?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()

    LazyColumn(state = rememberLazyListState()) {
        // When there is no paged flow, orEmpty gives an empty list, so the LazyColumn has zero
        // rows.
        val data = myStoresLazyPagingItems?.itemSnapshotList?.items.orEmpty()
        itemsIndexed(data) { index, notification ->
            // Reading the shown row through the paged items tells Paging where the list is, so
            // the next page loads as the list nears its end.
            myStoresLazyPagingItems?.get(index)
            // Each row is 90dp tall and reveals its underlay when swiped right to left. Tapping
            // the delete icon in the underlay passes the notification's id to onDeleteClick.
            SwipeToRevealItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp),
                swipeDirection = SwipeDirection.RIGHT_TO_LEFT,
                itemContent = { NotificationItem(notification, onClick) },
                underlayContent = {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = 16.dp)
                            .clickable { onDeleteClick(notification.id) },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_notification_delete),
                            contentDescription = ""
                        )
                    }
                }
            )
        }

        // Request the next page while an append is in progress and no refresh is running
        state?.run {
            // This check runs in the LazyColumn content builder, not in an effect, so it is
            // re-evaluated whenever that content is rebuilt. For example, with refresh NotLoading
            // and append Loading, onLoadMore is called. With refresh Loading, it is not called,
            // whatever the append state.
            if (loadState.refresh !is LoadState.Loading && loadState.append is LoadState.Loading) {
                onLoadMore()
            }
        }
    }
}

/**
 * Previews an unread row with no deep link and no createdAt, so it shows the unread background
 * colour and no date line.
 */
@Preview
@Composable
fun PreviewNotificationItem() {
    A101SOSTheme {
        NotificationItem(
            notification = NotificationEntity(
                id = "1",
                notificationId = "1",
                title = "Title",
                description = "Description",
                deepLink = null,
                createdAt = null,
                isRead = false
            ),
            onClick = {}
        )
    }
}
