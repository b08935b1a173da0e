/*
 * Shows a paged, searchable list of store audits with dialogs for remote and connection errors.
 * BtsAuditListScreen connects to the view model: it collects uiState, refreshes the page on every
 * ON_START, turns the state's paging flow into LazyPagingItems and reports invalid-token load
 * errors back. It also collects uiEvent and opens the audit detail screen for each NavigateToAudit
 * event. AuditStoreListScreen adds the scaffold, top bar and global loading bar around Content.
 * Content chooses between error dialogs, the empty body, a loading animation and the rows drawn by
 * StoreAuditList and StoreAuditRowItem.
 */
package com.a101.sys.features.screen.btsaudit.list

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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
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
import com.a101.sys.features.screen.isgaudit.audit.component.InternetAlertDialog
import com.a101.sys.features.screen.isgaudit.list.component.ISGRowContent
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle

@Composable
fun BtsAuditListScreen(
    model: BtsAuditListScreenViewModel = hiltViewModel(),
    navigateDetail: (code: String, auditType: Int, storeCode: String, auditId: Int, viewMode: Boolean) -> Unit,
    navigateToBack: () -> Unit,
    navigateAnswers: (storeName: String, storeCode: String, auditId: Int, isAuditOngoing: Boolean, auditType: Int) -> Unit,
) {
    // Every new uiState recomposes the screen; the click and event lambdas below read uiState.type
    // through the delegate, so they use the value current at call time.
    val uiState by model.uiState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    
    // Reload the list every time the screen is started again
    DisposableEffect(lifecycleOwner) {
        // A lifecycle observer added while the owner is already started gets ON_START at once, so
        // refreshPage also runs right after the first composition and again after each return to
        // the foreground.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                model.refreshPage()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves or the lifecycleOwner changes keeps an old
        // observer from triggering duplicate refreshes.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    
    // storeAudit stays null until the state holds a flow; with null, Content renders only the
    // dialogs, because a null loadState is not NotLoading and the list branch needs a non-null
    // value.
    val storeAudit = uiState.storeAuditFlow?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()
    
    // This call runs on every recomposition, not once per error, so checkErrorState is called
    // repeatedly with the same value.
    model.checkErrorState(
        storeAudit.loadStateInvalidTokenError()
    )
    
    // A tap on a row goes straight to the answers screen, with a null activeAuditId sent as 0. The
    // action button instead goes through the view model, and navigation to detail only follows a
    // NavigateToAudit event.
    AuditStoreListScreen(
        navigateBack = navigateToBack,
        viewState = uiState,
        storeAuditList = storeAudit,
        onStoreAuditClicked = { audit ->
            navigateAnswers(
                audit.storeName,
                audit.storeCode,
                audit.activeAuditId.orZero(),
                audit.isOngoing,
                uiState.type
            )
        },
        onAuditActionClick = model::onAuditActionClick,
        onSearchQueryChange = model::onSearchQueryChange,
        onClearQuery = model::onClearQuery,
        onRemoteErrorDialogDismiss = model::remoteErrorDialogDismiss
    )
    
    // Keyed on Unit, so collection starts once when the screen enters composition and lasts until
    // it leaves; events sent while it is not collecting are not handled here.
    LaunchedEffect(Unit) {
        model.uiEvent.collect { event ->
            when (event) {
                
                is BtsListViewEvent.NavigateToAudit -> {
                    // The code argument joins store code and name with a dash, e.g. storeCode
                    // "6449" and name "Trabzon" give "6449-Trabzon"; a null auditId becomes 0 and
                    // hasOngoingAudit fills the viewMode parameter.
                    navigateDetail(
                        "${event.storeCode}-${event.storeName}",
                        uiState.type,
                        event.storeCode,
                        event.auditId.orZero(),
                        event.hasOngoingAudit
                    )
                }
                else -> Unit
            }
        }
    }
}

@Composable
fun AuditStoreListScreen(
    navigateBack: () -> Unit,
    viewState: BtsListViewState,
    storeAuditList: LazyPagingItems<StoreAudit>?,
    onStoreAuditClicked: (StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit
) {
    // remember keeps the same scaffold state across recompositions.
    val scaffoldState = rememberScaffoldState()
    // This bar follows viewState.loading, which is separate from the paging refresh state that
    // drives the animation in Content.
    SosLoadingBar(isDisplayed = viewState.loading)
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            val title = stringResource(R.string.store_screen_title)
            val navIcon = @Composable { SosNavigateBack(navigateBack) }
            SosTopAppBar(
                title = title,
                centerTitle = false,
                navigationIcon = navIcon,
                backgroundColor = MaterialTheme.colors.primary,
                elevation = 0.dp
            )
        }
    ) {
        Content(
            state = viewState,
            storeAuditList = storeAuditList,
            onStoreAuditClicked = onStoreAuditClicked,
            onAuditActionClick = onAuditActionClick,
            onSearchQueryChange = onSearchQueryChange,
            onClearQuery = onClearQuery,
            onRemoteErrorDialogDismiss = onRemoteErrorDialogDismiss,
        )
    }
}

@Composable
private fun Content(
    state: BtsListViewState,
    storeAuditList: LazyPagingItems<StoreAudit>?,
    onStoreAuditClicked: (StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit,
) {
    // Only REMOTE_ERROR and CONNECTION_ERROR produce a dialog; any other dialogState shows nothing
    // even when showDialog is true. Both dialogs, and both buttons of the connection dialog, call
    // the same dismiss callback.
    if (state.showDialog) {
        if (state.dialogState == AuditStoreListDialogState.REMOTE_ERROR) {
            RemoteErrorDialog(
                message = state.friendlyMessage,
                onDismiss = onRemoteErrorDialogDismiss
            )
        } else if (state.dialogState == AuditStoreListDialogState.CONNECTION_ERROR) {
            InternetAlertDialog(
                modifier = Modifier.fillMaxWidth(),
                onDismiss = onRemoteErrorDialogDismiss,
                onDialogPositiveClick = onRemoteErrorDialogDismiss,
                messaging = "İnternet Bağlantınızı Kontrol Edin."
            )
        }
    }
    // Empty state only when loading has finished without results and no search is active
    if (storeAuditList?.itemCount.orZero() == 0 && storeAuditList?.loadState?.refresh is LoadState.NotLoading) {
        // With a search query, an empty result falls through, so the search bar stays on screen
        // with an empty list and the user can change or clear the query.
        if (state.searchText.isEmpty()) {
            SosEmptyScreenBody(
                imageRes = R.drawable.audit,
                title = stringResource(R.string.audit_empty_title),
                descText = stringResource(R.string.audit_empty_message),
                isVisibleButton = false,
            )
            // Returning here hides the search bar and list completely while no query is set and
            // nothing was loaded.
            return
        }
    }
    if (storeAuditList != null) {
        // derivedStateOf makes readers recompose only when the Loading check flips, not on every
        // loadState change; keying remember on storeAuditList rebuilds it when a new paging
        // instance arrives.
        val loading by
        remember(storeAuditList) {
            derivedStateOf {
                storeAuditList.loadState.refresh is LoadState.Loading
            }
        }
        Column {
            SosSearchBar(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                value = state.searchText,
                placeholder = stringResource(R.string.search_audit_hint),
                onValueChange = onSearchQueryChange,
                onClear = onClearQuery
            )
            // While a refresh is running the rows are replaced by the animation, but the search
            // bar above keeps its text and focus.
            if (loading) {
                Column(modifier = Modifier.fillMaxSize()) {
                    SosLoadingAnimation()
                }
            } else {
                StoreAuditList(
                    storeAuditList = storeAuditList,
                    onItemClick = onStoreAuditClicked,
                    onAuditActionClick = onAuditActionClick,
                    isCanAudit = state.canMakeAudit,
                    formTypeString = state.formTitle
                )
            }
        }
    }
}

/**
 * Renders one row with fixed sample data and no view model or paging.
 */
@Preview
@Composable
private fun PreviewStoreAuditRowItem() {
    val detailList = listOf(
        AuditScore(1, 89.0, "12/5"),
        AuditScore(2, 89.0, "12/5"),
        AuditScore(3, 89.0, "12/5"),
    )

    val audit = StoreAudit(
        "6449",
        "Trabzon K.Maraş Istanbul",
        detailList,
        false,
        null
    )
    A101SOSTheme {
        StoreAuditRowItem(
            audit = audit,
            onClick = {},
            onAuditStartOrContinue = {},
            isCanAudit = true,
            formTypeString = "Ziyaret Formu",
            isScoreListVisible = false
        )
    }
}

@Composable
private fun StoreAuditList(
    storeAuditList: LazyPagingItems<StoreAudit>,
    onItemClick: (StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    isCanAudit: Boolean,
    formTypeString: String
) {
    // Rows come from the paging items; an index that is not yet loaded yields a null audit, which
    // StoreAuditRowItem accepts.
    LazyColumn {
        itemsIndexed(storeAuditList) { index, audit ->
            StoreAuditRowItem(
                audit = audit,
                onClick = { if (audit != null) onItemClick(audit) },
                onAuditStartOrContinue = onAuditActionClick,
                isCanAudit = isCanAudit,
                formTypeString,
                isScoreListVisible = false
            )
            // Compares with the last loaded index; with 3 loaded items lastIndex is 2, so dividers
            // appear under indexes 0 and 1 only and the final row has none.
            val isLastItem = index >= storeAuditList.itemSnapshotList.lastIndex
            if (isLastItem.not()) {
                SosDivider(modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}

/**
 * audit is null for unloaded paging positions. The click gets storeCode, or an empty string for
 * null, but StoreAuditList ignores that string and uses the audit it captured.
 */
@Composable
private fun StoreAuditRowItem(
    audit: StoreAudit?,
    onClick: (String) -> Unit,
    onAuditStartOrContinue: (StoreAudit) -> Unit,
    isCanAudit: Boolean,
    formTypeString: String,
    isScoreListVisible: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick(audit?.storeCode.orEmpty()) })
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In a full-width Row, weight 0.9f gives this column the width left after unweighted
        // children; the column is the Row's only child.
        Column(modifier = Modifier.weight(0.9f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                SosText(
                    text = "${audit?.storeCode} - ${audit?.storeName}",
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.subtitle2
                )
                // toString on a nullable value returns text even when regionCode or audit is null.
                SosText(
                    text = audit?.regionCode.toString(),
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.subtitle2
                )
            }
            Spacer(modifier = Modifier.padding(4.dp))
            // The action callback only runs with a non-null audit, so placeholder rows cannot
            // start or continue an audit.
            ISGRowContent(
                audit,
                { if (audit != null) onAuditStartOrContinue(audit) },
                isCanAudit,
                formTypeString,
                isScoreListVisible
            )
        }
    }
}
