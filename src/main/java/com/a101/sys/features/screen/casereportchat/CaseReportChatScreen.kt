/*
 * Renders the chat screen for one case report: a top bar titled with the store code and name, a
 * scrolling list of chat messages, a message input, and a bottom sheet offering camera or gallery.
 * CaseReportChatScreen reads the view model's uiState and collects its uiEvent stream for
 * navigation, auth failures and scroll-to-bottom requests, then passes the state and callbacks to
 * Content. Content copies the message list into a snapshot list, works out which list rows are
 * fully on screen, and reports those messages to the view model through onReadMessage.
 * CaseReportChatRow draws one message. While the report's detail has isDone set to true, the input
 * bar and the menu that opens the bottom sheet are not shown.
 */
package com.a101.sys.features.screen.casereportchat

import com.a101.sys.utils.extensions.replaceSlashesForTripleDollars
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatData
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatInitialData
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosChatInput
import com.a101.sys.features.component.SosChatUserCard
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.casereport.CaseReportPageDialog
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.swapList
import kotlinx.coroutines.launch

/**
 * Hosts the chat, owning the bottom sheet state, list scroll state and gallery launcher; the back
 * arrow calls navigateToBack(false), while a DirectToBack event from the view model calls
 * navigateToBack(true).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CaseReportChatScreen(
    viewModel: CaseReportChatViewModel = hiltViewModel(),
    caseReportChatInitialData: CaseReportChatInitialData? = null,
    navigateToBack: (Boolean) -> Unit,
    navigateToCameraScreen: () -> Unit,
    navigateToCaseReportWithMessage: (String) -> Unit,
    navigateToImagesDetail: (String) -> Unit,
    navigateToImageDetail: (String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) {
    val showKeyboard = remember { mutableStateOf(true) }
    val keyboard = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val lazyColumnState = rememberLazyListState()
    // GetContent delivers a null uri when the picker is dismissed, and in that case nothing
    // happens.
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            scope.launch {
                // The picked image's URI string goes through replaceSlashesForTripleDollars before
                // it is handed to navigateToCaseReportWithMessage.
                navigateToCaseReportWithMessage(it.toString().replaceSlashesForTripleDollars())
            }
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition, forwarding camera data
    // passed in by the caller to the view model.
    LaunchedEffect(key1 = Unit, block = {
        if (caseReportChatInitialData != null) {
            viewModel.onTriggerEvent(
                CaseReportChatViewEvent.AddSelectedCameraImage(
                    caseReportChatInitialData
                )
            )
        }
    })

    // Runs for as long as the screen stays composed and restarts only if the uiEvent object itself
    // changes; event types not listed are ignored.
    LaunchedEffect(key1 = viewModel.uiEvent, block = {
        launch {
            // For ScrollToBottom the target index is totalItemsCount - 1, which counts the two
            // header items; an empty list gives -1, which coerceAtLeast turns into 0.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is CaseReportChatViewEvent.DirectToBack -> navigateToBack(true)
                    is CaseReportChatViewEvent.ScrollToBottom -> lazyColumnState.scrollToItem(
                        (lazyColumnState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
                    )
                    is CaseReportChatViewEvent.Unauthorized -> unauthorized()
                    is CaseReportChatViewEvent.Forbidden -> forbidden()
                    else -> Unit
                }
            }
        }
    })

    // With no report detail loaded yet, both parts fall back to empty strings and the title reads
    // " - ".
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            val storeCode = viewState.caseReportDetail?.storeCode.orEmpty()
            val storeName = viewState.caseReportDetail?.storeName.orEmpty()
            SosTopAppBar(
                title = "$storeCode - $storeName",
                centerTitle = false,
                maxLines = 1,
                navigationIcon = {
                    IconButton(onClick = { navigateToBack(false) }) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (viewState.caseReportDetail?.isDone != true) {
                        // Shows the same bottom sheet that the camera button in the chat input
                        // opens.
                        IconButton(onClick = { scope.launch { state.show() } }) {
                            Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                        }
                    }
                }
            )
        },
    ) {
        // Each sheet button starts hiding the sheet in a coroutine and then acts at once, without
        // waiting for the hide animation to finish.
        ModalBottomSheetLayout(
            sheetShape = shapesOnlyTopRightAndTopLeft,
            sheetContent = {
                TextButton(onClick = {
                    scope.launch { state.hide() }
                    navigateToCameraScreen()
                }) {
                    Text(text = "Camera")
                }
                TextButton(onClick = {
                    scope.launch { state.hide() }
                    galleryLauncher.launch("image/*")
                }) {
                    Text(text = "Gallery")
                }
            },
            sheetState = state,
        ) {
            // Both the dialog's dismiss and its OK button only call onChangeDisplayValue(false);
            // opening the camera from the input first hides the soft keyboard.
            Content(
                modifier = Modifier,
                viewState = viewState,
                lazyColumnState = lazyColumnState,
                chatMessageChangeValue = { it -> viewModel.chatMessageValueChange(it) },
                onCameraClick = {
                    keyboard?.hide()
                    showKeyboard.value = false
                    scope.launch { state.show() }
                },
                navigateToImageDetail = navigateToImageDetail,
                onDismiss = { viewModel.onChangeDisplayValue(false) },
                onOKClick = { viewModel.onChangeDisplayValue(false) },
                onSendMessage = { viewModel.sendMessage() },
                onPhotoDetailClick = navigateToImagesDetail,
                onReadMessage = { index ->
                    viewModel.setMessageId(index)
                }
            )
        }
    }
}

/**
 * The first row gets 30dp of top padding and every later row gets 12dp. A null isOwnerSendMessage
 * counts as a message from someone else, so it is aligned to the start.
 */
@Composable
private fun CaseReportChatRow(
    index: Int,
    data: CaseReportChatData,
    onPhotoDetailClick: (String) -> Unit,
    isLastIndex: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = (if (index == 0) 30 else 12).dp),
        horizontalArrangement = if (data.isOwnerSendMessage == true) Arrangement.End else Arrangement.Start,
    ) {
        SosChatUserCard(
            chatUserName = data.chatUserName.orEmpty(),
            messageText = data.message.orEmpty(),
            modifier = Modifier,
            photoUri = data.photoUri,
            lastMessageCreatedAt = data.date.orEmpty(),
            isSeen = (data.isOwnerSendMessage == true && data.isSeen) && isLastIndex,
            userProfilePhotoUrl = data.userProfilePhotoUrl,
            onPhotoDetailClick = onPhotoDetailClick,
            isOwnerSendMessage = data.isOwnerSendMessage ?: false,
            isLastIndex = isLastIndex
        )

    }
}

/**
 * Lays out the dialog, loading bar, chat list and input bar in one Box, and reports which messages
 * have scrolled fully into view.
 */
@Composable
private fun Content(
    modifier: Modifier,
    viewState: CaseReportChatViewState,
    lazyColumnState: LazyListState = rememberLazyListState(),
    chatMessageChangeValue: (String) -> Unit,
    onCameraClick: () -> Unit,
    navigateToImageDetail: (String) -> Unit,
    onDismiss: () -> Unit,
    onOKClick: () -> Unit,
    onSendMessage: () -> Unit,
    onPhotoDetailClick: (String) -> Unit,
    onReadMessage: (Int) -> Unit
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // Remembered so that the same list instance survives recompositions; if caseReportChatData is
    // null, the list keeps whatever it held before.
    val caseReportChatDataList = remember { SnapshotStateList<CaseReportChatData>() }
    viewState.caseReportChatData?.let { caseReportChatDataList.swapList(it) }

    Box(
        modifier = modifier.fillMaxSize()){
        if (viewState.isDisplay) {
            CaseReportPageDialog(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp),
                caseReportDialogType = viewState.caseReportDialogType,
                onDismiss = onDismiss,
                onOKClick = onOKClick
            )
        }

        SosLoadingBar(isDisplayed = viewState.isLoading)

        // derivedStateOf re-reads layoutInfo whenever scrolling or layout changes it, but triggers
        // recomposition only when the resulting list of indices differs.
        val fullyVisibleIndices by remember {
            derivedStateOf {
                val layoutInfo = lazyColumnState.layoutInfo
                val visible = layoutInfo.visibleItemsInfo.toMutableList()
                if (visible.isEmpty()) {
                    emptyList()
                } else {
                    val fullyVisible = mutableListOf<Int>()
                    // Example: with a start offset of 0 and an end offset of 800, an item at
                    // offset 760 with size 80 ends at 840, past 800, so the last-item check below
                    // drops it.
                    val viewportHeight = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                    val viewportStart = layoutInfo.viewportStartOffset
                    /**
                     * Last Item not fully visible so we remove it.
                     * */
                    if (visible.last().offset + visible.last().size > viewportHeight) {
                        // Only the two ends can be clipped, so each check removes at most one item
                        // and the items in between are kept as fully visible.
                        visible.removeLast()
                    }
                    /**
                     * First Item not fully visible so we remove it.
                     * */
                    val firstVisible = visible.firstOrNull()
                    // If the single visible item was already removed as the last one, firstOrNull
                    // returns null and this check is skipped.
                    if (firstVisible != null && firstVisible.offset < viewportStart) {
                        visible.removeFirst()
                    }
                    visible.forEach {
                        fullyVisible.add(it.index)
                    }
                    fullyVisible
                }
            }
        }

        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The bottom padding is 12% of the screen height, e.g. 96dp on an 800dp screen, which
            // leaves room for the chat input drawn over the bottom of the Box.
            LazyColumn(
                modifier = Modifier.padding(bottom = (screenHeight * 0.12).dp),
                state = lazyColumnState
            ) {
                // The two header items take lazy indices 0 and 1, so the message at list index i
                // sits at lazy index i + 2.
                item {
                    val caseReportDetail = viewState.caseReportDetail
                    if (caseReportDetail != null) {
                        // Tapping the store name opens image detail for this report's id.
                        TextButton(onClick = { navigateToImageDetail(caseReportDetail.id) }) {
                            Text(text = caseReportDetail.storeName.orEmpty())
                        }
                    }
                }
                item {
                    Text(text = viewState.caseReportDetail?.storeCode.orEmpty())
                }
                itemsIndexed(caseReportChatDataList) { index, item ->
                    // Marks a message as read once its row is fully on screen
                    LaunchedEffect(fullyVisibleIndices) {
                        // Adds the header offset, so message 0 is read when lazy item 2 is fully
                        // visible; the effect runs again every time the set of fully visible
                        // indices changes, so the same index can be reported more than once.
                        if (fullyVisibleIndices.contains(index + 2)) {
                            onReadMessage(index)
                        }
                    }
                    // lastIndex is read from the snapshot list, so when a new message arrives the
                    // seen mark moves to the new last row.
                    CaseReportChatRow(
                        index = index,
                        data = item,
                        onPhotoDetailClick = onPhotoDetailClick,
                        isLastIndex = index == caseReportChatDataList.lastIndex
                    )
                }
            }
        }

        // Drawn after the list in the same Box, so the input sits on top of the list's bottom edge
        // rather than pushing it up.
        if (viewState.caseReportDetail?.isDone != true) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                SosChatInput(
                    modifier = Modifier.fillMaxWidth(),
                    chatMessage = viewState.chatMessage,
                    chatMessageChangeValue = { chatMessageChangeValue(it) },
                    onSendClick = onSendMessage,
                    onCameraClick = onCameraClick
                )
            }
        }
    }
}
