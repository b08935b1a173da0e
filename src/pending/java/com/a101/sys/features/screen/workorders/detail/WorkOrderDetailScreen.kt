/*
 * Renders the detail screen for one work order: a header with title and end date, two swiping
 * tabs, and a bottom sheet for photo picking or errors. The screen reads everything from the view
 * model's uiState and sends user actions back to it through its methods. One-off UiEvents coming
 * from the view model drive navigation and open or close the bottom sheet. The first tab switches
 * between an answers list and a per-person list with progress. The second tab lays out the order's
 * metadata rows, with special handling for all-person selection and for stores taken either from
 * the order or from its users.
 */
package com.a101.sys.features.screen.workorders.detail

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderDetailDomain
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData
import com.a101.sys.domain.datastate.workorderdetail.PersonsPageData
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderBottomModalType
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDetailPageType
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDetailViewState
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosExpandWithItemsText
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.workorders.components.WorkOrderAnswersList
import com.a101.sys.features.screen.workorders.components.WorkOrderRefusedDialog
import com.a101.sys.features.screen.workorders.myappointees.MyAppointeesAnswerStatusRowItem
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.utils.extensions.convertContentToFile
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import java.io.File
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun WorkOrderDetailScreen(
    viewModel: WorkOrderDetailViewModel,
    imageUri: String? = null,
    navigateToBack: (Int) -> Unit,
    navigateToPersonalDetail: (PersonalDetailData) -> Unit,
    navigateToPersonalAnswerDetail: (EveryoneDetailData) -> Unit,
    navigateToQuestionDetail: (EveryoneDetailDataByQuestion) -> Unit,
    navigateToCameraScreen: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) {
    // Delegating to the collected State means every emission of uiState recomposes the screen, and
    // lambdas that read viewState get the value current when they run.
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Pager page 0 is the questions tab and page 1 is the detail tab, matching the order of the
    // pages list below.
    val pagerState = rememberPagerState()
    val pages = listOf(
        stringResource(id = R.string.work_order_detail_question),
        stringResource(id = R.string.work_order_detail_title)
    )
    val scope = rememberCoroutineScope()

    // The sheet starts hidden and is opened only by a ShowBottomSheet event, so modalType must be
    // set in state before that event for the right content to appear.
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // A null uri comes back when the picker is cancelled, and then nothing happens. Otherwise the
    // content is copied to a file named after the uri's last path segment (empty if it has none),
    // and the path is attached to the selected question, or to the id "" when none is selected.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            uri?.let {
                scope.launch {
                    val path = context.convertContentToFile(it, it.lastPathSegment.orEmpty())
                    viewModel.onQuestionsImageValueChange(viewState.selectedQuestionId ?: "", path)
                }
            }
        }
    )
    // Attaches the image captured by the camera screen to the selected question.
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition, so an imageUri passed in on navigation is
        // attached only a single time. The file name is the last component of the string, for
        // example ".../cache/pic.jpg" gives "pic.jpg".
        imageUri?.let {
            val fileName = File(it)
            val path = context.convertContentToFile(Uri.parse(it), fileName.name)
            viewModel.onQuestionsImageValueChange(viewState.selectedQuestionId ?: "", path)
        }
    }
    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different flow; events emitted while no collector is active are not seen here.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                // Both NavigateToPhotoAnswerDetail and NavigateToQuestionAnswerDetail route to
                // navigateToPersonalAnswerDetail, while NavigateToPersonalAnswerDetail routes to
                // navigateToPersonalDetail; any other event type is ignored.
                when (it) {
                    is UiEvent.UnauthorizedError -> {
                        unauthorized()
                    }

                    is UiEvent.ShowBottomSheet -> scope.launch {
                        // Sheet animations run in the composition scope so the collector is not
                        // suspended while the sheet moves and can keep receiving events.
                        modalState.animateTo(ModalBottomSheetValue.Expanded)
                    }

                    is UiEvent.CloseBottomSheet -> scope.launch {
                        modalState.animateTo(ModalBottomSheetValue.Hidden)
                    }

                    is UiEvent.NavigateToPhotoAnswerDetail -> {
                        navigateToPersonalAnswerDetail(it.data)
                    }

                    is UiEvent.NavigateToBack -> {
                        navigateToBack(it.pos)
                    }

                    is UiEvent.NavigateToPersonalAnswerDetail -> {
                        navigateToPersonalDetail(it.data)
                    }

                    is UiEvent.NavigateToQuestionDetail -> {
                        navigateToQuestionDetail(it.data)
                    }

                    is UiEvent.NavigateToQuestionAnswerDetail -> {
                        navigateToPersonalAnswerDetail(it.data)
                    }

                    is UiEvent.NavigateToForbiddenError -> {
                        forbidden()
                    }
                    else -> {}
                }
            }
        }
    }

    // The sheet content follows viewState.modalType; for any other type the sheet is empty.
    ModalBottomSheetLayout(
        sheetShape = shapesOnlyTopRightAndTopLeft,
        sheetState = modalState,
        sheetContent = {
            when (viewState.modalType) {
                // Hiding is launched but not awaited, so navigation or the gallery picker starts
                // while the sheet is still animating away.
                WorkOrderBottomModalType.PHOTO -> SosCameraAndPhotoModal(
                    onCameraPressed = {
                        scope.launch { modalState.hide() }
                        navigateToCameraScreen()
                    },
                    onPhotoPressed = {
                        scope.launch { modalState.hide() }
                        galleryLauncher.launch("image/*")
                    }
                )

                // Falls back to the generic error title when errorMessage or its title is null,
                // and to an empty body text.
                WorkOrderBottomModalType.ERROR -> SosModalBottomSheet(
                    title = viewState.errorMessage?.title
                        ?: stringResource(id = R.string.error_message_text_title),
                    text = viewState.errorMessage?.message ?: "",
                    closeButtonText = stringResource(id = R.string.button_ok),
                    icon = R.drawable.ic_rectangle_error,
                ) {
                    // Both steps are needed: hide closes the sheet visually, while dismissError
                    // clears the error in view-model state.
                    scope.launch { modalState.hide() }
                    viewModel.dismissError()
                }

                else -> {}
            }
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            SosLoadingBar(viewState.isLoading)
            // The refused dialog stays up while isDisplayDialog is true; closing it depends on
            // onDismissDialog or onConfirmDialog changing that flag.
            if (viewState.isDisplayDialog) {
                WorkOrderRefusedDialog(
                    { viewModel.onDismissDialog() },
                    { viewModel.onConfirmDialog() }
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.lightBackground())
                    .padding(start = 30.dp, top = 20.dp, end = 16.dp, bottom = 20.dp)
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The back arrow always passes position 0, unlike NavigateToBack events, which
                    // carry their own pos.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_left_black),
                        contentDescription = "Back Icon",
                        modifier = Modifier.clickable { navigateToBack(0) }
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    Column {
                        SosText(
                            text = viewState.pageData?.title ?: "",
                            color = MaterialTheme.colors.onSecondary,
                            style = MaterialTheme.typography.subtitle1
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // Shows the end-date label even before pageData loads, followed by an
                        // empty value.
                        SosText(
                            text = "${stringResource(id = R.string.end_date)} ${viewState.pageData?.endDate.orEmpty()}",
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
            // The selected tab and the indicator both follow pagerState, so swiping and tapping
            // stay in sync; a tab click only scrolls the pager and never sets the index directly.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.background(Color.Transparent),
                backgroundColor = Color.White,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                    )
                },
                tabs = {
                    pages.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = { SosText(text = title) }
                        )
                    }
                }
            )
            HorizontalPager(
                count = pages.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState,
                verticalAlignment = Alignment.Top
            ) { page ->
                when (page) {
                    // Tapping a person is routed to viewModel.getPersonnelDetail instead of
                    // navigating directly; navigation comes back later as a UiEvent.
                    0 -> BenimAtadigimIsEmirlerininDetayi(
                        viewState = viewState,
                        workOrderType = viewState.type,
                        navigateToPersonalDetail = { viewModel.getPersonnelDetail(it) }
                    )
                    else -> WorkOrderDetail(pageData = viewState.pageData)
                }
            }
        }
    }
}

@Composable
internal fun BenimAtadigimIsEmirlerininDetayi(
    viewState: WorkOrderDetailViewState,
    workOrderType: WorkOrderType,
    navigateToPersonalDetail: (PersonalDetailData) -> Unit,
) {
    // QUESTION shows the answers list and STORE_LIST shows one row per person; any other page type
    // renders nothing in this tab.
    when (viewState.workOrderDetailPageType) {
        WorkOrderDetailPageType.QUESTION -> {
            WorkOrderAnswersList(viewState.questions, workOrderType)
        }
        WorkOrderDetailPageType.STORE_LIST -> {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.Start
            ) {
                // A null personPageData is treated as an empty list, so the column is simply
                // blank.
                items(viewState.personPageData ?: emptyList()) { item ->
                    QuestionAndAnswerRowItem(
                        data = item,
                        workOrderId = viewState.workOrderId.orEmpty(),
                        navigateToPersonalDetail = navigateToPersonalDetail
                    )
                }
            }
        }
        else -> {}
    }
}

/**
 * Every row except the three date rows is optional and appears only when its source data is
 * non-null; the date rows always render, with an empty value when the date is missing.
 */
@Composable
fun WorkOrderDetail(pageData: WorkOrderDetailDomain?) {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 16.dp),
    ) {
        pageData?.creatorUserName?.let {
            WorkOrderDetailRowItem(
                modifier = Modifier,
                icon = R.drawable.ic_peoples_card,
                title = stringResource(id = R.string.creatorName),
                desc = it
            )
        }
        pageData?.responsibleTitleTypeName?.let {
            WorkOrderDetailRowItem(
                modifier = Modifier,
                icon = R.drawable.ic_peoples_card,
                title = stringResource(id = R.string.responsible_title),
                desc = it
            )
        }
        // When every person is selected, a single summary row replaces the name list. Its title is
        // the responsible title type, or empty text if that is null.
        if (pageData?.isSelectedAllPerson == true) {
            WorkOrderDetailRowItem(
                modifier = Modifier,
                icon = R.drawable.ic_peoples_every_user,
                title = pageData.responsibleTitleTypeName.orEmpty(),
                desc = stringResource(id = R.string.select_people_all_select_title)
            )
        } else {
            // Null user names become empty strings, so users named "A" and null give the list
            // ["A", ""] and the description "A, ".
            pageData?.users?.map { it.userName.orEmpty() }?.let { person ->
                WorkOrderDetailRowItem(
                    modifier = Modifier,
                    icon = R.drawable.ic_peoples_every_user,
                    title = stringResource(id = R.string.responsible_people),
                    desc = person.joinToString { it },
                    contentList = person,
                    showMoreText = stringResource(id = R.string.add_work_order_responsible_person_postfix),
                )
            }
        }
        // True only when users is non-null and empty. If users is null, the else branch runs, its
        // chain yields null, and no store row is shown.
        val isStoreEmptyOnUser = pageData?.users?.isEmpty() == true
        if (isStoreEmptyOnUser) {
            // With no users, the stores are read from the order itself; null store names become
            // empty strings.
            pageData?.stores?.map { it.storeName.orEmpty() }?.let { item ->
                WorkOrderDetailRowItem(
                    modifier = Modifier,
                    icon = R.drawable.ic_store_black,
                    title = stringResource(id = R.string.work_orders_store_text),
                    desc = item.joinToString { it },
                    contentList = item,
                    showMoreText = stringResource(id = R.string.add_case_report_store)
                )
            }
        } else {
            // Stores are gathered across all users and users with null stores are skipped. For
            // example, user1 with [S1, S2] and user2 with null give ["S1", "S2"]. Duplicates
            // between users are kept, and the row is drawn only if the merged list is non-empty.
            pageData?.users?.mapNotNull {
                it.stores
            }?.map { store ->
                store.map {
                    it.storeName.orEmpty()
                }
            }?.flatten()?.let { item ->
                if (item.isNotEmpty()) WorkOrderDetailRowItem(
                    modifier = Modifier,
                    icon = R.drawable.ic_store_black,
                    title = stringResource(id = R.string.work_orders_store_text),
                    desc = item.joinToString { it },
                    contentList = item,
                    showMoreText = stringResource(id = R.string.add_case_report_store)
                )
            }
        }
        WorkOrderDetailRowItem(
            modifier = Modifier,
            icon = R.drawable.ic_time_calendar_dot,
            title = stringResource(id = R.string.start_date),
            desc = pageData?.startDate.orEmpty()
        )
        WorkOrderDetailRowItem(
            modifier = Modifier,
            icon = R.drawable.ic_time_calendar_dot,
            title = stringResource(id = R.string.end_date),
            desc = pageData?.endDate.orEmpty()
        )
        WorkOrderDetailRowItem(
            modifier = Modifier,
            icon = R.drawable.ic_time,
            title = stringResource(id = R.string.work_orders_create_work_date_text),
            desc = pageData?.createdAt.orEmpty()
        )
    }
}

/**
 * A row has a vector icon on the left and a title, value and divider stacked on the right; icon
 * must be a vector drawable id because it is loaded through vectorResource.
 */
@Composable
fun WorkOrderDetailRowItem(
    modifier: Modifier,
    icon: Int,
    title: String,
    desc: String,
    contentList: List<String>? = null,
    showMoreText: String? = null
) {
    Box(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Top)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Spacer(modifier = Modifier.height(14.dp))
                SosText(
                    text = title,
                    color = SosColors.darkGray,
                    style = MaterialTheme.typography.caption,
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Passing any non-null contentList, even an empty one, switches the row to the
                // expandable list and ignores desc entirely.
                val showExpandWithText = contentList != null
                if (showExpandWithText) {
                    // When no showMoreText is given, the literal "Kişi" is used as the expand
                    // label.
                    SosExpandWithItemsText(
                        modifier = Modifier,
                        style = MaterialTheme.typography.button,
                        contentList = contentList.orEmpty(),

                        showMoreText = showMoreText ?: "Kişi",
                    )
                } else SosText(
                    text = desc,
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.button,
                )
                SosDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp)
                )
            }
        }
    }
}


/**
 * One person row in the STORE_LIST tab; the whole box is clickable and reports the person to the
 * caller.
 */
@Composable
internal fun QuestionAndAnswerRowItem(
    data: PersonsPageData,
    workOrderId: String,
    navigateToPersonalDetail: (PersonalDetailData) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 15.dp, end = 16.dp)
            .clickable {
                // The name is passed positionally as the third argument between named ones, so it
                // must stay in that parameter position of PersonalDetailData.
                navigateToPersonalDetail(
                    PersonalDetailData(
                        personId = data.id,
                        workOrderId = workOrderId,
                        data.nameAndSurname,
                        stores = data.stores
                    )
                )
            }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row {
                Image(
                    imageVector = ImageVector.vectorResource(id = data.icon),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(18.dp))
                Column(modifier = Modifier.wrapContentWidth()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column {
                            // Name on top, then the waiting text or the answer counts below it.
                            SosText(text = data.nameAndSurname, style = MaterialTheme.typography.button)
                            Spacer(modifier = Modifier.height(4.dp))
                            WorkOrderStatusRowItem(
                                answered = data.acceptedAnswerCount,
                                denied = data.refusedAnswerCount,
                                status = data.status
                            )
                        }
                        Row {
                            // The progress string is drawn as given inside a rounded pill in the
                            // theme's error colour.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(20.dp))
                                    .background(MaterialTheme.colors.error)
                                    .padding(horizontal = 10.dp)
                            ) {
                                SosText(
                                    text = data.progress,
                                    color = Color.White,
                                    style = MaterialTheme.typography.body2
                                )
                            }
                            Image(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right_dark_gray),
                                contentDescription = ""
                            )
                        }
                    }
                    SosDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp)
                    )
                }
            }
        }
    }
}

/**
 * Chooses between the waiting label and the answered/denied counts for one person's status.
 */
@Composable
fun WorkOrderStatusRowItem(
    answered: Int?,
    denied: Int?,
    status: Int,
) {
    when (status) {
        // The raw status integer is compared with the enum ordinal, so this works only while
        // WorkOrderStatus declares its entries in the same order the status codes use; any
        // non-matching value, including unknown codes, shows the counts.
        WorkOrderStatus.WAITING.ordinal -> {
            Row {
                SosText(
                    text = stringResource(id = R.string.work_orders_detail_waiting_text),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.caption
                )
            }
        }
        else -> {
            // The answered and denied counts are passed through unchanged, null included, and
            // drawn by MyAppointeesAnswerStatusRowItem.
            MyAppointeesAnswerStatusRowItem(answered = answered, denied = denied)
        }
    }
}

@Composable
@Preview
fun WorkOrderStatusRowItemPreview() {
    // Status 2 with zero counts. Which branch this preview shows depends on where WAITING sits in
    // WorkOrderStatus.
    WorkOrderStatusRowItem(
        answered = 0,
        denied = 0,
        status = 2
    )
}
