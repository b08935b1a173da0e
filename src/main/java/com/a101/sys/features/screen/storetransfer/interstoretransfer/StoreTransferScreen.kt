/*
 * Renders the inter-store transfer screen with Jetpack Compose. StoreTransferScreen collects
 * StoreTransferViewModel's uiState and turns its transferList flow into lazy paging items. It
 * hands both to Content, which draws the tab row, an optional completed-transfer direction switch,
 * and either the paged list or an empty placeholder. Taps travel back as view-model calls
 * (setSelectedTab, setCompletedFunction, confirmationTransfer, setFriendlyMessage) or as
 * navigation lambdas supplied by the caller. MenuItem is a standalone selectable label with an
 * underline, and previewContent renders Content with no paging data.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer

import android.annotation.SuppressLint
import android.content.Context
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.domain.usecase.waybills.storetransfer.StoreTransferTabUseCase.HeaderType
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.ProductTransferItemModel
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.StoreTransferTabModel
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferListView
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferItemRadioButton
import com.a101.sys.features.screen.waybills.WayBillsViewModel
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle

/**
 * Body of the screen that keeps no state of its own: it reads everything from state and reports
 * taps through viewModel or the passed lambdas. A null pagingItems, which happens when state has
 * no transferList, is treated the same as an empty list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Content(
    navigateToDetail: (ProductTransferItemModel) -> Unit,
    pagingItems: LazyPagingItems<ProductTransferItemModel>?,
    state: StoreTransferViewState,
    viewModel: StoreTransferViewModel,
    context: Context,
    confirmTransfer: (transferId: String, storeCode: String, confirmed: Boolean, navigate: (String) -> Unit) -> Unit,
    navigateToStoreTransferGibScreen: (String) -> Unit
) {
    Column {
        Spacer(modifier = Modifier.padding(4.dp))

        val tabTitles: List<StoreTransferTabModel> = state.tabList
        val selectedTab: StoreTransferTabModel? = state.selectedTab
        // -1 when no tab matches; the row indicator falls back to the first tab
        val foundTabIndex = tabTitles.indexOfFirst { it.title == selectedTab?.title }
        // TabRow needs a valid index, while each Tab's selected flag still compares against
        // foundTabIndex. For example, tabs [A, B] with selectedTab C give foundTabIndex -1 and
        // selectedTabIndex 0, so the indicator sits under A but no tab is marked selected.
        val selectedTabIndex = foundTabIndex.let {
            if (it == -1) {
                0
            } else {
                it
            }
        }
        // The row is skipped when state holds no tabs, so selectedTabIndex 0 never refers to an
        // empty list.
        if (tabTitles.isNotEmpty()) {
            TabRow(selectedTabIndex = selectedTabIndex, backgroundColor = SosColors.white) {
                // A tab click hands the whole tab model to the view model; title.title is a string
                // resource id, resolved here for display.
                tabTitles.forEachIndexed { index, title ->
                    Tab(selected = index == foundTabIndex,
                        onClick = { viewModel.setSelectedTab(title) },
                        text = { Text(stringResource(title.title)) })
                }
            }
        }
        SosDivider(
            modifier = Modifier
                .padding(bottom = 2.dp)
                .background(SosColors.darkGray)
        )

        val headerType: HeaderType? = state.selectedTab?.type
        // Only the outgoing-completed tab gets the extra direction switch; every other tab type,
        // and a null selected tab, add nothing here.
        when (headerType) {
            HeaderType.OUTGOING_COMPLETED_TRANSFER -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The two radio buttons act as one group because checked is derived from
                    // state.selectedCompletedTab, so a tap changes their look only after the view
                    // model updates that field.
                    StoreTransferItemRadioButton(
                        title = stringResource(R.string.store_transfer_1),
                        checked = state.selectedCompletedTab == HeaderType.OUTGOING_COMPLETED_TRANSFER,
                        onCheckedChange = {
                            viewModel.setCompletedFunction(HeaderType.OUTGOING_COMPLETED_TRANSFER)
                        },
                    )
                    StoreTransferItemRadioButton(
                        title = stringResource(R.string.store_transfer_2),
                        checked = state.selectedCompletedTab == HeaderType.INCOMING_COMPLETED_TRANSFER,
                        onCheckedChange = {
                            viewModel.setCompletedFunction(HeaderType.INCOMING_COMPLETED_TRANSFER)
                        },
                    )
                }
            }

            else -> {}
        }
        Column(
            modifier = Modifier
                .background(SosColors.regularGray)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // The loading animation is drawn above the list or empty body rather than replacing
            // it, so existing rows stay visible while isLoading is true.
            if (state.isLoading) {
                Box {
                    SosLoadingAnimation()
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // A zero itemCount also covers a paging source that has not delivered its first page
            // yet, so the empty body can show briefly before data arrives.
            if (pagingItems == null || pagingItems.itemCount == 0) {
                Row(modifier = Modifier.height(500.dp)) {
                    SosEmptyScreenBody(
                        imageRes = R.drawable.ic_empty_storetransfer,
                        title = stringResource(R.string.store_transfer_13),
                        descText = when {
                            // Because headerType was read from state.selectedTab just above, this
                            // branch picks store_transfer_17 exactly when the selected tab is
                            // OUTGOING_COMPLETED_TRANSFER; any other tab type, or no tab, gets
                            // store_transfer_14.
                            state.selectedTab?.type == headerType && headerType == HeaderType.OUTGOING_COMPLETED_TRANSFER -> stringResource(R.string.store_transfer_17)
                            else -> stringResource(R.string.store_transfer_14)
                        },
                        isVisibleButton = false
                    )
                }
            } else {
                // The list can report a null item; such taps are dropped here instead of reaching
                // navigateToDetail.
                StoreTransferListView(
                    showMosId = state.showMosId,
                    navigateToDetail = { it?.let(navigateToDetail) },
                    pagingItems = pagingItems,
                    context = context,
                    confirmTransfer = confirmTransfer,
                    navigateToStoreTransferGibScreen = navigateToStoreTransferGibScreen
                )
            }
        }
    }
}

/**
 * Text-only menu entry: when selected, the label turns black and a 60 by 2 dp blue underline
 * appears below it. Only the label itself carries the click handler, not the spacer or the
 * underline.
 */
@Composable
fun MenuItem(
    menuTitle: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}

) {
    Column {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            SosText(
                text = menuTitle,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable { onClick() },
                color = if (isSelected) SosColors.BLACK else SosColors.darkGray,
                style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.padding(4.dp))
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .width(60.dp)
                        .height(2.dp)
                        .background(SosColors.pureBlue)
                )
            }
        }
    }
}

/**
 * Entry composable that wires the view models and navigation callbacks into Content. The store
 * code for creating a transfer comes from wayBillsViewModel, while all list, tab, loading and
 * message state comes from viewModel.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@ExperimentalComposeUiApi
@Composable
fun StoreTransferScreen(
    wayBillsViewModel: WayBillsViewModel,
    viewModel: StoreTransferViewModel,
    navigateToBack: () -> Unit,
    navigateToDetail: (ProductTransferItemModel, Boolean) -> Unit,
    navigateToCreateStoreTransferScreen: (storeCode: String) -> Unit,
    navigateToStoreTransferGibScreen: (String) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The paging flow is wrapped with rememberFlowWithLifecycle before it is collected; when
    // transferList is null, pagingItems stays null and Content shows the empty body.
    val pagingItems = state.value.transferList?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()

    // Runs once when the screen enters composition and re-sends the tab already stored in state to
    // setSelectedTab, so the view model's tab-selection work runs again for it. When no tab is
    // stored, nothing is sent.
    LaunchedEffect(Unit) {
        state.value.selectedTab?.let {
            viewModel.setSelectedTab(it)
        }
    }
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = "Mağazalar Arası Transfer",
                centerTitle = false,
                navigationIcon = { SosNavigateBack { navigateToBack() } },
                actions = {
                    if (state.value.isCreateView) {
                        // Shown only while state.isCreateView is true; a missing store code from
                        // the waybills state is passed on as an empty string.
                        IconButton(
                            onClick = {
                                navigateToCreateStoreTransferScreen(
                                    wayBillsViewModel.uiState.value.storeCode.orEmpty()
                                )
                            }
                        ) {
                            Icon(imageVector = Icons.Default.Add, contentDescription = null)
                        }
                    }
                },
                elevation = 0.dp
            )
        }
    ) {
        // The detail wrapper first clears the selected tab in the view model and then navigates.
        // It also tells the caller whether the tap came from the OUTGOING_TRANSFER tab, as read
        // from state.value.
        Content(
            navigateToDetail = {
                viewModel.setSelectedTab(null)
                navigateToDetail(it, state.value.selectedTab?.type == HeaderType.OUTGOING_TRANSFER)
            },
            pagingItems = pagingItems,
            state = state.value,
            viewModel = viewModel,
            context = context,
            confirmTransfer = { id, storeCode, confirmed, call ->
                viewModel.confirmationTransfer(id, storeCode, confirmed, call)
            },
            navigateToStoreTransferGibScreen = navigateToStoreTransferGibScreen
        )
    }
    // The dialog sits outside the scaffold and is shown whenever friendlyMessage is non-null;
    // missing title or message text becomes an empty string. Both the OK button and dismissal call
    // setFriendlyMessage() with no arguments, which is the only way this screen acts on the
    // dialog.
    state.value.friendlyMessage?.let {
        SosDialog(
            modifier = Modifier,
            title = it.title.orEmpty(),
            message = it.message.orEmpty(),
            content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    SosButton(
                        modifier = Modifier.weight(1f),
                        onClick = { viewModel.setFriendlyMessage() },
                        text = stringResource(id = R.string.text_ok_text),
                        textColor = SosColors.white
                    )
                }
            },
            onDismiss = { viewModel.setFriendlyMessage() },
        )
    }
}
@ExperimentalMaterialApi
@Preview
@Composable
private fun previewContent(){
    // The preview obtains the view model through Hilt and passes null paging items, so it renders
    // the empty body with whatever tab state the view model starts with.
    val viewModel: StoreTransferViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    Content(
        navigateToDetail = {},
        pagingItems = null,
        state = state.value,
        viewModel = viewModel,
        context = context,
        confirmTransfer = { _: String, _: String, _: Boolean, _: (String) -> Unit -> },
        navigateToStoreTransferGibScreen = { }
    )
}
