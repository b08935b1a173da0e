/*
 * Shows one store's audit history as a paged list, with a bottom button that starts or continues
 * an audit, and links a view model's state and one-shot events to navigation callbacks.
 * AuditStoreRoute collects the view model's state and events and turns the optional paging flow
 * into LazyPagingItems. It hands both to AuditStoreScreen, which adds the top bar and a loading
 * bar, and then Content picks between the empty body and the list. Row clicks send the audit id to
 * onAuditClick, and the button calls onStartOrContinueAudit. Incoming events are mapped to the
 * navigate callbacks using the current store code, store name and ongoing-audit flag.
 */
package com.a101.sys.features.screen.audit.store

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditListViewState
import com.a101.sys.domain.datastate.audit.AuditScore
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.RemoteErrorDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.backgroundFadingBrush
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.auditHistoryFormatter
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import kotlin.math.roundToInt

@Composable
fun AuditStoreRoute(
    viewModel: AuditStoreViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateToAudit: (String, String, Int, Boolean) -> Unit,
    navigateToAuditAnswers: (String, String, Int) -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
) {
    // Because this is a delegated local, each read of viewState inside the event lambda below
    // calls getValue again, so navigation uses the state current when the event arrives, not the
    // state from the first composition.
    val viewState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so collection starts once when the route enters composition and keeps running
    // across recompositions. It restarts only if the route leaves and re-enters composition.
    LaunchedEffect(Unit) {
        // Only navigation, unauthorized and forbidden events are acted on here; any other event
        // type falls into the empty else branch.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AuditListViewEvent.NavigateToAudit -> navigateToAudit(
                    viewState.storeCode,
                    viewState.storeName,
                    event.auditId,
                    viewState.hasOngoingAudit
                )

                is AuditListViewEvent.NavigateToAuditAnswers -> navigateToAuditAnswers(
                    viewState.storeCode,
                    viewState.storeName,
                    event.auditId
                )

                is AuditListViewEvent.Unauthorized -> onUnauthorizedAccess()
                is AuditListViewEvent.Forbidden -> onForbiddenAccess()
                else -> {}
            }
        }
    }

    // Stays null until the state holds a history flow. While it is null, Content sees no items and
    // no loading, so the empty body is shown.
    val auditHistoryLazyPagingItems = viewState.auditHistoryFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }

    // The brand in the state picks the theme variant, so every child below is styled per brand.
    A101SOSTheme(brand = viewState.brand) {
        AuditStoreScreen(
            viewState = viewState,
            auditHistoryLazyPagingItems = auditHistoryLazyPagingItems,
            navigateBack = navigateBack,
            onAuditClick = viewModel::onAuditClick,
            onStartOrContinueAuditClick = viewModel::onStartOrContinueAudit,
            onRemoteErrorDialogDismiss = viewModel::remoteErrorDialogDismiss
        )
    }
}

/**
 * Stateless layout: it receives the state, the paging items and callbacks, and passes clicks
 * straight through without handling them.
 */
@Composable
fun AuditStoreScreen(
    viewState: AuditListViewState,
    auditHistoryLazyPagingItems: LazyPagingItems<AuditScore>?,
    navigateBack: () -> Unit,
    onAuditClick: (Int) -> Unit,
    onStartOrContinueAuditClick: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // The bar shows only during a full refresh. Appending further pages does not trigger it, and
    // it does not show when no paging items exist yet.
    auditHistoryLazyPagingItems?.let {
        SosLoadingBar(it.loadState.refresh is LoadState.Loading)
    }
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = "${viewState.storeCode} - ${viewState.storeName}",
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack(navigateBack)
                },
                backgroundColor = MaterialTheme.colors.primary,
                elevation = 0.dp
            )
        }
    ) {
        // isLoading uses the same refresh test as the loading bar. A null items list counts as not
        // loading.
        Content(
            viewState = viewState,
            auditHistoryLazyPagingItems = auditHistoryLazyPagingItems,
            onAuditClick = onAuditClick,
            onStartOrContinueAuditClick = onStartOrContinueAuditClick,
            onRemoteErrorDialogDismiss = onRemoteErrorDialogDismiss,
            isLoading = auditHistoryLazyPagingItems?.loadState?.refresh is LoadState.Loading
        )
    }
}

@Composable
private fun Content(
    viewState: AuditListViewState,
    auditHistoryLazyPagingItems: LazyPagingItems<AuditScore>?,
    onAuditClick: (Int) -> Unit,
    onStartOrContinueAuditClick: () -> Unit,
    onRemoteErrorDialogDismiss: () -> Unit,
    isLoading: Boolean,
) {
    // A dialog appears only when showDialog is set and the state is REMOTE_ERROR; any other dialog
    // state draws nothing. Dismissing it goes back to the view model.
    if (viewState.showDialog) {
        when (viewState.dialogState) {
            AuditStoreListDialogState.REMOTE_ERROR -> {
                RemoteErrorDialog(
                    viewState.friendlyMessage,
                    onRemoteErrorDialogDismiss
                )
            }

            else -> {}
        }
    }
    // The empty state is shown only when nothing is loading and there are no items
    if (!isLoading && auditHistoryLazyPagingItems?.itemSnapshotList?.items.isNullOrEmpty()) {
        // Empty branch: the illustration and texts fill the box, and the start button is laid over
        // the bottom, so a first audit can still be started.
        Box {
            SosEmptyScreenBody(
                imageRes = R.drawable.audit,
                title = stringResource(R.string.audit_empty_title),
                descText = stringResource(R.string.audit_empty_message),
                isVisibleButton = false,
            )
            // The button decides for itself whether it is visible, so it may render nothing here.
            StartAuditButton(
                canMakeAudit = viewState.canMakeAudit,
                isComeFromStoreDetail = viewState.isComeFromStoreDetail,
                hasOngoingAudit = viewState.hasOngoingAudit,
                onStartOrContinueAuditClick = onStartOrContinueAuditClick,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    } else {
        Box {
            // A null items list always takes the empty branch above, so in this branch the items
            // are present.
            if (auditHistoryLazyPagingItems != null) {
                // The 150dp bottom padding lets the last rows scroll clear of the button laid over
                // the bottom of the box.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    contentPadding = PaddingValues(bottom = 150.dp)
                ) {
                    // auditState can be null for a position whose page has not loaded yet;
                    // AuditRowItem accepts null for that reason.
                    itemsIndexed(
                        auditHistoryLazyPagingItems,
                    ) { index, auditState ->
                        AuditRowItem(
                            auditScore = auditState,
                            onClick = onAuditClick,
                            isScoreVisible = viewState.isScoreVisible
                        )
                        // Adds a divider after every row except the last loaded one. Example: 3
                        // loaded items give lastIndex 2, so dividers follow rows 0 and 1 only.
                        if (index < auditHistoryLazyPagingItems.itemSnapshotList.lastIndex) {
                            SosDivider(Modifier.padding(start = 16.dp))
                        }
                    }
                }
            }
            // Drawn after the list inside the same Box, so it sits on top of the rows at the
            // bottom edge.
            StartAuditButton(
                canMakeAudit = viewState.canMakeAudit,
                isComeFromStoreDetail = viewState.isComeFromStoreDetail,
                hasOngoingAudit = viewState.hasOngoingAudit,
                onStartOrContinueAuditClick = onStartOrContinueAuditClick,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * One history row: a label, an optional date, an optional score badge and a trailing arrow. The
 * whole row is clickable.
 */
@Composable
private fun AuditRowItem(
    auditScore: AuditScore?,
    onClick: (Int) -> Unit,
    isScoreVisible: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Clicking a null placeholder row does nothing; a loaded row reports its audit id.
                auditScore?.let {
                    onClick(it.id)
                }
            }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text and score take 0.9 of the row width and the arrow icon takes the remaining 0.1.
        Row(
            modifier = Modifier.weight(0.9f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                SosText(
                    text = stringResource(R.string.audit_history),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.caption,
                )
                Spacer(modifier = Modifier.padding(2.dp))
                // The date line is left out when the audit has no date; otherwise it is formatted
                // with auditHistoryFormatter.
                auditScore?.date?.let {
                    SosText(
                        text = it.auditHistoryFormatter(),
                        color = MaterialTheme.colors.error,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
            }
            // isScoreVisible comes from the view state, so hiding scores removes the badge from
            // every row at once.
            if (isScoreVisible) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            MaterialTheme.colors.background,
                            RoundedCornerShape(12.dp)
                        )
                ) {
                    // The score is rounded to a whole number for the 32dp badge, for example 87.4
                    // shows as 87 and 87.5 as 88.
                    SosText(
                        modifier = Modifier.align(Alignment.Center),
                        text = auditScore?.score?.roundToInt().toString(),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
        // Decorative arrow with an empty content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_gray),
            contentDescription = "",
            modifier = Modifier.weight(0.1f)
        )
    }
}

/**
 * The same button is used in both the empty and the list branches. The caller passes the alignment
 * modifier to place it.
 */
@Composable
private fun StartAuditButton(
    canMakeAudit: Boolean,
    isComeFromStoreDetail: Boolean,
    hasOngoingAudit: Boolean,
    onStartOrContinueAuditClick: () -> Unit,
    modifier: Modifier,
) {
    // Rendered only when auditing is allowed and the screen was not opened from store detail;
    // otherwise this emits no UI at all.
    if (canMakeAudit && !isComeFromStoreDetail) {
        // The label switches between continue and start based on hasOngoingAudit. The same
        // callback is used in both cases.
        val buttonText = if (hasOngoingAudit) {
            stringResource(R.string.button_continue_audit)
        } else {
            stringResource(R.string.button_start_audit)
        }

        // The fading brush fills the full-width strip behind the button, over the list rows
        // beneath it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundFadingBrush)
        ) {
            // Button colors come from the material3 ButtonDefaults with a white container, while
            // the text style comes from the material theme used elsewhere in this file.
            SosButton(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                text = buttonText,
                onClick = onStartOrContinueAuditClick,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color.White),
                textStyle = MaterialTheme.typography.button
            )
        }
    }
}


/**
 * Preview of the full route: the view model comes from the default hiltViewModel() argument, and
 * every navigation callback is a no-op.
 */
@Preview
@Composable
fun PreviewAuditListScreen() {
    A101SOSTheme {
        // The outer theme uses its default brand. The route then applies its own brand-specific
        // theme from the view state.
        AuditStoreRoute(
            navigateBack = {},
            navigateToAudit = { _, _, _, _ -> },
            navigateToAuditAnswers = { _, _, _ -> },
            onUnauthorizedAccess = {},
            onForbiddenAccess = {}
        )
    }
}
