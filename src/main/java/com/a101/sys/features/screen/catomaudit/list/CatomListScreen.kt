/*
 * Shows a paged, searchable list of store audits under the CATOM theme and turns taps into
 * navigation callbacks. CatomListScreen reads the view model's state, turns its optional paging
 * flow into LazyPagingItems and passes both down through AuditStoreListScreen and Content to
 * StoreAuditList, which draws one StoreAuditRowItem per item. Tapping a row calls navigateAnswers
 * directly. Tapping a row's action button goes through the view model instead, which answers with
 * a NavigateToAudit event that is collected here and sent to navigateDetail. Each ON_START of the
 * lifecycle asks the view model to refresh the page.
 */
package com.a101.sys.features.screen.catomaudit.list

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
import androidx.compose.ui.unit.dp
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
import com.a101.sys.domain.usecase.brand.Brands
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

@Composable
fun CatomListScreen(
    viewModel: CatomListViewModel = hiltViewModel(),
    navigateDetail: (auditIds: String, formType: Int, storeCode: String, auditId: Int, isOngoingAudit: Boolean) -> Unit,
    navigateToBack: () -> Unit,
    navigateAnswers: (notFilledQuestions: String?, qrCode: String, formType: Int, isReadOnly: Boolean, questionListId: Int) -> Unit
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so if the owner changes the observer moves to the new one, and
    // onDispose removes it so the lifecycle does not keep the observer after the screen leaves
    // composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // ON_START fires on first display and again each time the screen comes back to the
                // foreground, such as after returning from a detail screen, so the list is
                // reloaded each time.
                Lifecycle.Event.ON_START -> viewModel.refreshPage()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val viewState by viewModel.uiState.collectAsState()
    // storeAuditFlow is nullable, so the paging items stay null until the view model supplies a
    // flow, and every screen below has to handle a null list.
    val storeAuditLazyPagingItems =
        viewState.storeAuditFlow?.let { rememberFlowWithLifecycle(it).collectAsLazyPagingItems() }
    // Runs on every composition pass, passing the result of the token-error check on the current,
    // possibly null, paging items to the view model.
    viewModel.checkErrorState(storeAuditLazyPagingItems.loadStateInvalidTokenError())
    A101SOSTheme(brand = Brands.CATOM) {
        AuditStoreListScreen(
            viewState = viewState,
            storeAuditList = storeAuditLazyPagingItems,
            onStoreAuditClicked = {
                navigateAnswers(
                    it.storeName,
                    it.storeCode,
                    it.activeAuditId.orZero(),
                    it.isOngoing,
                    viewState.type
                )
            },
            onAuditActionClick = { viewModel.onAuditActionClick(storeAudit = it) },
            onSearchQueryChange = { viewModel.onSearchQueryChange(it) },
            onClearQuery = { viewModel.onClearQuery() },
            navigateBack = navigateToBack,
            onRemoteErrorDialogDismiss = { viewModel.remoteErrorDialogDismiss() }
        )
    }

    // Keyed on Unit, so events are collected once for as long as this screen is in composition and
    // collection is not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is CatomListViewEvent.NavigateToAudit -> {
                    // The first argument joins code and name with a hyphen, so store code 5012 and
                    // name Merkez give "5012-Merkez"; a null auditId is sent as 0.
                    navigateDetail(
                        "${event.storeCode}-${event.storeName}",
                        viewState.type,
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
    viewState: CatomListViewState,
    storeAuditList: LazyPagingItems<StoreAudit>?,
    onStoreAuditClicked: (StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Driven by the view model's loading flag, separate from the paging refresh state that Content
    // checks.
    SosLoadingBar(isDisplayed = viewState.loading)
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.store_screen_title),
                navigationIcon = {
                    SosNavigateBack(navigateBack)
                },
                backgroundColor = MaterialTheme.colors.primary
            )
        }
    ) {
        Content(
            viewState = viewState,
            storeAuditList = storeAuditList,
            onStoreAuditClicked = onStoreAuditClicked,
            onAuditActionClick = onAuditActionClick,
            onSearchQueryChange = onSearchQueryChange,
            onClearQuery = onClearQuery,
            onRemoteErrorDialogDismiss = onRemoteErrorDialogDismiss
        )
    }
}

@Composable
private fun Content(
    viewState: CatomListViewState,
    storeAuditList: LazyPagingItems<StoreAudit>?,
    onStoreAuditClicked: (StoreAudit) -> Unit,
    onAuditActionClick: (StoreAudit) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit,
) {

    // The dialog appears only when both the show flag is set and the dialog type is a remote
    // error, and it is drawn on top of whatever list content follows.
    if (viewState.showDialog && viewState.dialogState == AuditStoreListDialogState.REMOTE_ERROR) {
        RemoteErrorDialog(message = viewState.friendlyMessage, onDismiss = onRemoteErrorDialogDismiss)
    }

    // A null paging list counts as 0 items, but its refresh state is then null, which fails the
    // NotLoading check, so no empty screen is shown and the null branch below draws nothing.
    val itemCount = storeAuditList?.itemCount.orZero()
    // The empty screen needs all three: no items, a finished refresh, and no search text. With a
    // query that matches nothing, the search bar and an empty list stay on screen so the user can
    // clear the query.
    if (itemCount == 0 &&
        storeAuditList?.loadState?.refresh is LoadState.NotLoading &&
        viewState.searchText.isEmpty()
    ) {
        SosEmptyScreenBody(
            imageRes = R.drawable.audit,
            title = stringResource(id = R.string.audit_empty_title),
            descText = stringResource(R.string.audit_empty_message)
        )
        // Returning here skips the search bar as well as the list.
        return
    }

    if (storeAuditList != null) {
        // Keyed on the paging instance so a new instance gets a new derived state. Recomposition
        // happens only when the Loading flag flips, not on every load state change.
        val loading by remember(storeAuditList) {
            derivedStateOf { storeAuditList.loadState.refresh is LoadState.Loading }
        }
        Column {
            SosSearchBar(
                value = viewState.searchText,
                placeholder = stringResource(R.string.search_audit_hint),
                onValueChange = onSearchQueryChange,
                onClear = onClearQuery,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
            )
            // Only the refresh state swaps the list for the animation; append loads at the end of
            // the list keep the list visible.
            if (loading) {
                Column(modifier = Modifier.fillMaxSize()) {
                    SosLoadingAnimation()
                }
            } else {
                StoreAuditList(
                    storeAuditList = storeAuditList,
                    onAuditActionClick = onAuditActionClick,
                    isCanAudit = viewState.canMakeAudit,
                    formTypeString = viewState.formTitle,
                    onItemClick = onStoreAuditClicked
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
    formTypeString: String
) {

    LazyColumn {
        // Items can be null placeholders while a page is still loading; the row is still drawn,
        // but a tap only reaches onItemClick when the item is present.
        itemsIndexed(storeAuditList) { index: Int, audit: StoreAudit? ->
            StoreAuditRowItem(
                storeAudit = audit,
                onClick = { audit?.let(onItemClick) },
                onAuditStartOrContinue = onAuditActionClick,
                formTypeString = formTypeString,
                isCanAudit = isCanAudit
            )
            // Compares against the last index of the loaded snapshot, so no divider is drawn after
            // the last loaded item. With 3 loaded items, indices 0 and 1 get a divider and index 2
            // does not.
            if (index < storeAuditList.itemSnapshotList.lastIndex) {
                SosDivider(modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}

@Composable
private fun StoreAuditRowItem(
    storeAudit: StoreAudit?,
    onClick: (String) -> Unit,
    onAuditStartOrContinue: (StoreAudit) -> Unit,
    isCanAudit: Boolean,
    formTypeString: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(storeAudit?.storeCode.orEmpty()) }
            .padding(vertical = 16.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // It is the row's only weighted child, so it takes all remaining width whatever the weight
        // value.
        Column(modifier = Modifier.weight(0.9f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // For a null placeholder the string template prints the literal text "null -
                // null".
                SosText(
                    text = "${storeAudit?.storeCode} - ${storeAudit?.storeName}",
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1
                )
                // toString on a null regionCode gives the text "null" instead of throwing.
                SosText(
                    text = storeAudit?.regionCode.toString(),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1
                )
            }
            Spacer(modifier = Modifier.padding(4.dp))
            // The row body is shared with the ISG audit list, and its action callback only fires
            // when the audit is not null.
            ISGRowContent(
                audit = storeAudit,
                onClick = { storeAudit?.let(onAuditStartOrContinue) },
                isCanAudit = isCanAudit,
                formTypeString = formTypeString
            )
        }
    }

}
