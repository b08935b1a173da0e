/*
 * Shows the audit store list: a searchable, paged list of stores with their recent audit scores,
 * and a start-or-continue audit button on each row. AuditStoreListRoute links the screen to
 * AuditStoreListViewModel. It collects the view state, refreshes the page on every lifecycle
 * start, and turns one-shot view events into navigation or access-error callbacks. The screen
 * composables are stateless. They take the view state and the LazyPagingItems of StoreAudit, and
 * they hand search, clear, click and dialog-dismiss actions back to the view model through the
 * callbacks the route passes down. Rows are built from StoreAuditRowItem, RowContent, AuditButton
 * and AuditItem.
 */
package com.a101.sys.features.screen.audit.storelist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditScore
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
import com.a101.sys.domain.datastate.audit.AuditStoreListViewState
import com.a101.sys.domain.usecase.audit.StoreAudit
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.RemoteErrorDialog
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@Composable
fun AuditStoreListRoute(
    viewModel: AuditStoreListViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateToStoreAudit: (storeAuditNavArgs: NavToStoreArgs) -> Unit,
    navigateToAudit: (auditNavArgs: NavToAuditArgs) -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit
) {
    // The state is read through delegation, so every new uiState value recomposes the route and
    // the screen below it.
    val viewState by viewModel.uiState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner. If the owner changes, the old observer is
    // removed in onDispose and a new one is attached, so only one observer is registered at a
    // time.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // ON_START fires on the first start and again each time the screen comes back to
                // the foreground, for example when returning from the audit screens. The list is
                // reloaded each time.
                viewModel.refreshPage()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Keyed on Unit, so event collection starts once and runs for as long as the route stays in
    // composition. Recomposition does not restart it, so no event is collected twice.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is AuditStoreListViewEvent.NavigateToStoreAudit -> {
                    // The event fields are copied into NavToStoreArgs so that the caller only
                    // deals with navigation arguments, not view events.
                    navigateToStoreAudit(
                        NavToStoreArgs(
                            storeCode = uiEvent.storeCode,
                            storeName = uiEvent.storeName,
                            hasOngoingAudit = uiEvent.hasOngoingAudit,
                            currentAuditId = uiEvent.currentAuditId,
                        )
                    )
                }

                is AuditStoreListViewEvent.NavigateToAudit -> {
                    navigateToAudit(
                        NavToAuditArgs(
                            storeCode = uiEvent.storeCode,
                            storeName = uiEvent.storeName,
                            auditId = uiEvent.auditId,
                            hasOngoingAudit = uiEvent.hasOngoingAudit
                        )
                    )
                }

                // Forbidden and Unauthorized are objects, so they are matched by equality, not
                // with is.
                AuditStoreListViewEvent.Forbidden -> {
                    onForbiddenAccess()
                }

                AuditStoreListViewEvent.Unauthorized -> {
                    onUnauthorizedAccess()
                }
            }
        }
    }

    // This stays null until the view model provides a paging flow. Everything below treats a null
    // list as "nothing to show yet".
    val lazyStoreAuditList = viewState.storeAuditFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }
    // This runs on every recomposition of the route. The view model receives whatever
    // loadStateInvalidTokenError derives from the current paging load state, including when the
    // list is null.
    viewModel.checkErrorState(type = lazyStoreAuditList.loadStateInvalidTokenError())

    AuditStoreListScreen(
        navigateBack = navigateBack,
        viewState = viewState,
        storeAuditList = lazyStoreAuditList,
        onStoreAuditClicked = viewModel::onStoreClick,
        onAuditActionClick = viewModel::onAuditActionClick,
        onSearchQueryChange = viewModel::onSearchQueryChange,
        onClearQuery = viewModel::onClearQuery,
        onRemoteErrorDialogDismiss = viewModel::remoteErrorDialogDismiss,
    )
}

@Composable
fun AuditStoreListScreen(
    navigateBack: () -> Unit,
    viewState: AuditStoreListViewState,
    storeAuditList: LazyPagingItems<StoreAudit>?,
    onStoreAuditClicked: (model: StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // The loading bar is drawn outside the scaffold and is driven only by viewState.loading, not
    // by the paging refresh state.
    SosLoadingBar(isDisplayed = viewState.loading)

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.audit),
                navigationIcon = {
                    SosNavigateBack(navigateBack)
                },
                backgroundColor = MaterialTheme.colors.primary,
                elevation = 0.dp
            )
        },
        content = {
            Content(
                state = viewState,
                storeAuditList = storeAuditList,
                onStoreAuditClicked = onStoreAuditClicked,
                onAuditActionClick = onAuditActionClick,
                onSearchQueryChange = onSearchQueryChange,
                onClearQuery = onClearQuery,
                onRemoteErrorDialogDismiss = onRemoteErrorDialogDismiss
            )
        }
    )
}

@Composable
private fun Content(
    state: AuditStoreListViewState,
    storeAuditList: LazyPagingItems<StoreAudit>?,
    onStoreAuditClicked: (model: StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit
) {
    // The dialog needs both flags. If showDialog is true but dialogState is something else,
    // nothing is drawn here.
    if (state.showDialog && state.dialogState == AuditStoreListDialogState.REMOTE_ERROR) {
        RemoteErrorDialog(
            message = state.friendlyMessage,
            onDismiss = onRemoteErrorDialogDismiss
        )
    }
    // The empty illustration needs all three conditions: zero items, a finished refresh, and no
    // search text. If a search finds nothing, the else branch runs, so the search bar stays
    // visible over an empty list. If the list is null, refresh is null, the is-check is false, and
    // the else branch draws nothing.
    if (
        storeAuditList?.itemCount.orZero() == 0
        && storeAuditList?.loadState?.refresh is LoadState.NotLoading
        && state.searchText.isEmpty()
    ) {
        SosEmptyScreenBody(
            imageRes = R.drawable.audit,
            title = stringResource(R.string.audit_empty_title),
            descText = stringResource(R.string.audit_empty_message),
            isVisibleButton = false
        )
    } else {
        storeAuditList?.let {
            // derivedStateOf is remembered per list instance, so readers recompose only when the
            // refresh state changes between Loading and not Loading, not on every load-state
            // change.
            val isLoading by remember(storeAuditList) {
                derivedStateOf {
                    storeAuditList.loadState.refresh is LoadState.Loading
                }
            }
            Column {
                SosSearchBar(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 10.dp,
                    ),
                    value = state.searchText,
                    placeholder = stringResource(R.string.search_audit_hint),
                    onValueChange = onSearchQueryChange,
                    onClear = onClearQuery
                )
                // During a refresh the list is swapped for a full-size loading animation. The
                // search bar above stays in place, so the user can keep typing.
                if (isLoading) {
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        SosLoadingAnimation()
                    }
                } else {
                    StoreAuditList(
                        storeAuditList = storeAuditList,
                        onItemClick = onStoreAuditClicked,
                        onAuditActionClick = onAuditActionClick,
                        isCanAudit = state.CanMakeAudit
                    )
                }
            }
        }
    }
}

@Composable
private fun StoreAuditList(
    storeAuditList: LazyPagingItems<StoreAudit>,
    onItemClick: (model: StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    isCanAudit: Boolean
) {
    LazyColumn {
        // Paging can give null placeholders. A row for a null item is still drawn, but tapping it
        // does nothing because of the ?.let. The store code passed to onClick is ignored, and the
        // whole StoreAudit is forwarded instead.
        itemsIndexed(storeAuditList) { index, it: StoreAudit? ->
            StoreAuditRowItem(
                audit = it,
                onClick = { storeCode ->
                    it?.let(onItemClick)
                },
                onAuditStartOrContinue = onAuditActionClick,
                isCanAudit = isCanAudit
            )
            // A divider is drawn after every item except the last one in the current snapshot. For
            // example, with three loaded items (lastIndex 2), dividers follow index 0 and index 1
            // only.
            if (index < storeAuditList.itemSnapshotList.lastIndex) {
                SosDivider(
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    }
}

@Composable
internal fun StoreAuditRowItem(
    audit: StoreAudit?,
    onClick: (storeCode: String) -> Unit,
    onAuditStartOrContinue: (model: StoreAudit) -> Unit,
    isCanAudit: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(audit?.storeCode.orEmpty()) }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights split the row 90/10 between the text block and the trailing arrow icon.
        Column(modifier = Modifier.weight(0.9f)) {
            SosText(
                text = "${audit?.storeCode} - ${audit?.storeName}",
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.subtitle2
            )
            Spacer(modifier = Modifier.padding(4.dp))
            // The action button's click is forwarded only when audit is non-null, so a placeholder
            // row cannot start or continue an audit.
            RowContent(audit,
                onClick = {
                    audit?.let { onAuditStartOrContinue(it) }
                }, isCanAudit = isCanAudit)
        }
        Icon(
            modifier = Modifier.weight(0.1f),
            painter = painterResource(id = R.drawable.ic_arrow_right_gray),
            contentDescription = ""
        )
    }
}

@Composable
private fun RowContent(audit: StoreAudit?, onClick: () -> Unit, isCanAudit: Boolean) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // The left half holds the label and, if allowed, the action button. The right half holds
        // the score badges.
        Column(modifier = Modifier.weight(0.5f)) {
            SosText(
                text = stringResource(R.string.audits),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.caption
            )
            Spacer(modifier = Modifier.padding(8.dp))

            // When auditing is not permitted, the button is left out entirely rather than
            // disabled. A null audit counts as not ongoing.
            if (isCanAudit) {
                AuditButton(isOngoing = audit?.isOngoing ?: false, onClick)
            }
        }

        Spacer(modifier = Modifier.padding(8.dp))

        Row(
            modifier = Modifier
                .wrapContentWidth()
                .weight(0.5f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Scores are sorted by id in ascending order and only the first three are shown, each
            // with a rising alpha. For example, ids 7, 2, 9, 4 become 2, 4, 7, 9; ids 2, 4 and 7
            // are shown at alpha 0.3, 0.5 and 1, and id 9 is dropped. A null list draws no badges.
            audit?.auditScoreList
                ?.sortedBy { it.id }
                ?.take(3)
                ?.forEachIndexed { index, it: AuditScore ->
                    AuditItem(
                        it, colorAlpha = when (index) {
                            0 -> {
                                0.3f
                            }

                            1 -> {
                                0.5f
                            }

                            else -> {
                                1f
                            }
                        }
                    )
                }
        }

    }
}

@Composable
private fun AuditButton(isOngoing: Boolean, onClick: () -> Unit) {
    // The label and fill colour both depend only on isOngoing, so an ongoing audit and a fresh one
    // look different while sharing the same click handler.
    val buttonText = if (isOngoing) {
        "Devam Et"
    } else {
        "Başla"
    }
    val buttonColor = if (isOngoing) {
        Color(0xFFFBF7EC)
    } else {
        Color(0xFFEEF6F3)
    }
    // The background is painted with the rounded shape, and clip comes before clickable, so the
    // press ripple stays inside the same rounded corners.
    Row(
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth()
            .background(
                color = buttonColor,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has an empty contentDescription, so accessibility services treat it as
        // decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_c),
            contentDescription = "",
            tint = Color.Black
        )
        SosText(
            modifier = Modifier.padding(start = 2.dp),
            text = buttonText,
            color = Color.Black,
            style = MaterialTheme.typography.body2
        )
    }
}


@Composable
private fun AuditItem(score: AuditScore, colorAlpha: Float) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null date is shown as an empty string, so the badge column keeps its layout.
        SosText(
            text = score.date.orEmpty(),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.caption
        )
        Spacer(modifier = Modifier.padding(8.dp))
        Box(
            modifier = Modifier
                .height(32.dp)
                .width(46.dp)
                .background(
                    color = MaterialTheme.colors.background.copy(alpha = colorAlpha),
                    shape = RoundedCornerShape(12.dp)
                )
        ) {
            SosText(
                modifier = Modifier.align(Alignment.Center),
                text = score.score.roundToInt().toString(),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }
}


@Preview
@Composable
fun PreviewStoreAuditScreen() {
    A101SOSTheme {
    }
}

@Preview
@Composable
fun PreviewStoreAuditRowItem() {
    A101SOSTheme() {
    }
}

/**
 * Turns a date into a two-digit day, a slash and a two-digit month, using the device's default
 * locale. A null date gives an empty string. A new formatter is created on each call, so calls do
 * not share formatter state.
 */
private fun formatDate(date: Date?): String {
    return if (date != null) {
        val formatter = SimpleDateFormat("dd/MM", Locale.getDefault())
        val formattedString: String = formatter.format(date)
        formattedString
    } else {
        ""
    }
}
