/*
 * Renders a searchable, paged list of store audits and routes taps and view-model events to
 * navigation callbacks. IsgListScreen collects the view model's state and refreshes it on each
 * ON_START. It turns the state's flow into paging items and hands them, with callbacks, to
 * AuditStoreListScreen. That wraps Content in a scaffold with a loading bar and a title chosen by
 * type. Content picks an error dialog, empty body, loading animation or list, and rows come from
 * StoreAuditList and StoreAuditRowItem. Row taps call navigateAnswers directly, while
 * NavigateToAudit events from uiEvent call navigateDetail.
 */
package com.a101.sys.features.screen.isgaudit.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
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
import com.a101.sys.features.screen.isgaudit.list.component.ISGRowContent
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import kotlinx.datetime.LocalDateTime

@Composable
fun IsgListScreen(
    viewModel: IsgListViewModel = hiltViewModel(),
    navigateDetail: (String, Int, String, Int?) -> Unit,
    navigateToBack: () -> Unit,
    navigateAnswers: (storeName: String?, storeCode: String?, auditId: Int, type: Int?) -> Unit,
) {
    val viewState by viewModel.uiState.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so if the owner changes the observer is removed from the old
    // lifecycle and added to the new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Fires on every ON_START, so the list reloads on first show and again each time
                // the screen comes back to the foreground.
                viewModel.refreshPage()
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Without this removal the observer would stay on the lifecycle and keep calling
            // refreshPage after the screen leaves composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val storeAuditListFlow = viewState.storeAuditFlow

    // A null flow yields null items. Content then renders nothing, because the empty check needs a
    // NotLoading refresh state.
    val storeAuditLazyPagingItems =
        storeAuditListFlow?.let { rememberFlowWithLifecycle(it).collectAsLazyPagingItems() }
    // Runs on every recomposition with the current items, including null.
    viewModel.checkErrorState(storeAuditLazyPagingItems.loadStateInvalidTokenError())

    A101SOSTheme(brand = viewState.brand) {
        AuditStoreListScreen(
            navigateBack = navigateToBack,
            viewState = viewState,
            onStoreAuditClicked = { audit ->
                navigateAnswers(
                    audit.storeName,
                    audit.storeCode,
                    audit.activeAuditId.orZero(),
                    viewState.type
                )
            },
            onAuditActionClick = viewModel::onAuditActionClick,
            storeAuditList = storeAuditLazyPagingItems,
            onSearchQueryChange = viewModel::onSearchQueryChange,
            onClearQuery = viewModel::onClearQuery,
            onRemoteErrorDialogDismiss = viewModel::remoteErrorDialogDismiss,
        )
    }

    // Keyed on Unit, so one collector runs for as long as the screen is composed. viewState is
    // read when each event arrives, not when the effect starts.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is IsgListViewEvent.NavigateToAudit -> {
                    // The first argument joins code and name with a dash, so storeCode "5371" and
                    // storeName "MAYIS" give "5371-MAYIS". A null auditId is sent as 0.
                    navigateDetail("${event.storeCode}-${event.storeName}", viewState.type, event.storeCode, event.auditId.orZero())
                }
                else -> Unit
            }
        }
    }
}

@Composable
private fun Content(
    state: IsgListViewState,
    storeAuditList: LazyPagingItems<StoreAudit>?,
    onStoreAuditClicked: (StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit,
) {
    // A dialog shows only when showDialog is true and the state is REMOTE_ERROR; other dialog
    // states draw nothing.
    if (state.showDialog) {
        when (state.dialogState) {
            AuditStoreListDialogState.REMOTE_ERROR -> {
                RemoteErrorDialog(message = state.friendlyMessage, onDismiss = onRemoteErrorDialogDismiss)
            }
            else -> Unit
        }
    }
    val totalItemCount = storeAuditList?.itemCount.orZero()
    val currentRefreshState = storeAuditList?.loadState
    // The empty body needs all three conditions. With search text present, an empty result still
    // shows the search bar so the query can be cleared.
    val isListEmpty =
        totalItemCount == 0 && currentRefreshState?.refresh is LoadState.NotLoading && state.searchText.isEmpty()
    if (isListEmpty) {
        SosEmptyScreenBody(
            imageRes = R.drawable.audit,
            title = stringResource(R.string.audit_empty_title),
            descText = stringResource(R.string.audit_empty_message)
        )
    } else if (storeAuditList != null) {
        // Keyed on the items object, and derivedStateOf limits recomposition to when the
        // refresh-is-loading flag flips.
        val isLoading by remember(storeAuditList) {
            derivedStateOf { storeAuditList.loadState.refresh is LoadState.Loading }
        }
        Column {
            SosSearchBar(
                modifier = Modifier.padding(vertical = 10.dp, horizontal = 16.dp),
                value = state.searchText,
                placeholder = stringResource(R.string.search_audit_hint),
                onClear = onClearQuery,
                onValueChange = onSearchQueryChange,
            )
            // During a refresh only the list is swapped for the animation; the search bar stays in
            // place.
            if (isLoading) {
                Column(modifier = Modifier.fillMaxSize()) {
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

@Composable
private fun StoreAuditList(
    storeAuditList: LazyPagingItems<StoreAudit>,
    onItemClick: (StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    isCanAudit: Boolean,
) {
    LazyColumn {
        // item is null while its page is not loaded, so the row receives null and clicks are
        // dropped until data arrives.
        itemsIndexed(storeAuditList) { index: Int, item: StoreAudit? ->
            StoreAuditRowItem(
                audit = item,
                onClick = { item?.let(onItemClick) },
                onAuditStartOrContinue = onAuditActionClick,
                isCanAudit = isCanAudit
            )
            // The divider goes only between rows: with 5 items lastIndex is 4, so rows 0 to 3 get
            // one and the last row does not.
            if (index < storeAuditList.itemSnapshotList.lastIndex) {
                SosDivider(modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}

/**
 * onClick is typed to take a String. StoreAuditList's lambda ignores that argument and uses its
 * own captured item.
 */
@Composable
private fun StoreAuditRowItem(
    audit: StoreAudit?,
    onClick: (String) -> Unit,
    onAuditStartOrContinue: (StoreAudit) -> Unit,
    isCanAudit: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // A null audit passes an empty string instead of null.
                onClick.invoke(audit?.storeCode.orEmpty())
            }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Takes 0.9 of the row's remaining width through weight.
        Column(
            modifier = Modifier.weight(weight = 0.9f)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The header joins code and name with " - ", so the preview row reads "5371 -
                // MAYIS".
                SosText(
                    text = "${audit?.storeCode} - ${audit?.storeName}",
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.subtitle2
                )
                SosText(
                    text = "${audit?.regionCode}",
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.subtitle2
                )
            }
            Spacer(modifier = Modifier.padding(4.dp))
            // The action click forwards only a non-null audit. The form type label is fixed text,
            // not taken from the audit.
            ISGRowContent(
                audit = audit,
                onClick = { audit?.let(onAuditStartOrContinue) },
                isCanAudit = isCanAudit,
                formTypeString = "Ma\u011faza Denetimi (\u0130\u00e7 Alan)",
            )
        }
    }
}

@Composable
fun AuditStoreListScreen(
    navigateBack: () -> Unit,
    viewState: IsgListViewState,
    storeAuditList: LazyPagingItems<StoreAudit>?,
    onStoreAuditClicked: (StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // Driven by viewState.loading, which is separate from the paging refresh state that Content
    // uses for its own animation.
    SosLoadingBar(
        isDisplayed = viewState.loading
    )
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                navigationIcon = { SosNavigateBack(onClick = navigateBack) },
                title = when (viewState.type) {
                    // Type 2 uses the stores title; any other type value falls back to the
                    // warehouse title.
                    2 -> stringResource(R.string.stores)
                    else -> stringResource(R.string.isg_warehouse)
                },
                contentColor = MaterialTheme.colors.primary,
                elevation = 0.dp
            )
        }
    ) {
        Content(
            viewState,
            storeAuditList,
            onStoreAuditClicked,
            onAuditActionClick,
            onSearchQueryChange,
            onClearQuery,
            onRemoteErrorDialogDismiss
        )
    }
}

@Composable
@Preview(showBackground = false)
fun PreviewStoreAuditRowItem() {
    // Sample data for the preview only; the empty score list and isOngoing false show a row with
    // no ongoing audit.
    val dummyStoreAudit = StoreAudit(
        regionCode = "1011081",
        activeAuditId = 12564234,
        storeCode = "5371",
        storeName = "MAYIS",
        auditScoreList = emptyList(),
        isOngoing = false
    )
    A101SOSTheme {
        StoreAuditRowItem(
            audit = dummyStoreAudit,
            onClick = {},
            onAuditStartOrContinue = {},
            isCanAudit = true
        )
    }
}
