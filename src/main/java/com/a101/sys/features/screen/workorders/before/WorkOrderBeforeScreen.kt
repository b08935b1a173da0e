/*
 * Shows a work order with two swipeable tabs (questions and order details), or, once a user or a
 * set of answers is selected, swaps the whole screen for a store list or an answers page. Which of
 * the three views appears depends only on the selectedUser and selectedOrderAnswers fields of the
 * collected UI state, and the view model's selectedUser and selectedOrdersAnswers values are
 * written directly to move between them. Separately, a one-off channel of navigation events from
 * the view model leads to other screens through the NavController.
 */
package com.a101.sys.features.screen.workorders.before

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.AppointedStoreList
import com.a101.sys.features.navigation.nested.workorder.QuestionPageAppointed
import com.a101.sys.features.navigation.nested.workorder.answers.AnsweredPage
import com.a101.sys.features.screen.workorders.pages.detail.components.WorkOrderDetailInfo
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.utils.extensions.popBackStackSafe
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter
import java.time.LocalDateTime

@OptIn(ExperimentalPagerApi::class)
@Composable
fun WorkOrderBeforeScreen(
    navController: NavController
) {
    // The view model is obtained through Hilt, so the same instance survives recompositions for
    // this navigation entry.
    val model: WorkOrderBeforeViewModel = hiltViewModel()

    // Each new uiStates value triggers recomposition, and every branch below reads from this
    // snapshot.
    val uiState by model.uiStates.collectAsState()

    val coroutineScope = rememberCoroutineScope()

    // Collects one-off navigation events from the view model after a short delay
    LaunchedEffect(Unit) {

        // Collection starts only after this one-second wait, so no event is handled earlier than
        // that.
        delay(1_000)
        // receiveAsFlow makes each event go to a single collector, so an event that has been
        // handled is not replayed on a later collection.
        model.navChannel.receiveAsFlow().collect { event ->
            when (event) {
                is WorkOrderGozlemleNavEvent.NavigateToWorkOrderForStoreReadOnly -> {
                    // The readOnly query flag is always true on this route, and both ids go in as
                    // path segments.
                    navController.navigate("work-order-for-store/${event.workOrderId}/${event.storeId}?readOnly=true")
                }

                is WorkOrderGozlemleNavEvent.NavigateToWorkOrderForUser -> {
                    // The user id comes before the work order id in this route.
                    navController.navigate("user/${event.userId}/${event.workOrderId}")
                }

                else -> Unit
            }
        }
    }

    // The pager always opens on the questions tab, page 0.
    val pagerState = rememberPagerState(initialPage = 0)

    // The order of titles must match the page indices in the pager below: index 0 is questions and
    // index 1 is details.
    val pages = listOf(
        stringResource(R.string.work_order_detail_question),
        stringResource(R.string.work_order_detail_title)
    )
    A101SOSTheme {
        // Back is intercepted only while a store list or answers page is open; on the tab view the
        // system back action stays in effect.
        BackHandler(uiState.selectedUser != null || uiState.selectedOrderAnswers.isNullOrEmpty().not()) {
            when {
                // Clearing both values goes straight back to the tabs, even when the answers were
                // opened from a user's store list.
                uiState.selectedOrderAnswers.isNullOrEmpty().not() -> {
                    model.selectedOrdersAnswers.value = null
                    model.selectedUser.value = null
                }

                else -> {
                    // With only a user selected, clearing it returns from the store list to the
                    // tabs.
                    model.selectedUser.value = null
                }
            }
        }

        // The tab view shows only when nothing is selected; a null answer list and an empty one
        // both count as nothing selected.
        if (uiState.selectedUser == null && uiState.selectedOrderAnswers.isNullOrEmpty()) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize()

            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.lightBackground())
                        .padding(10.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_work_order_back),
                            contentDescription = "Back Icon",
                            modifier = Modifier
                                .clickable(onClick = { navController.popBackStackSafe() })
                        )
                        Column {
                            SosText(
                                uiState.workOrderName,
                                modifier = Modifier.padding(top = 7.dp),
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.subtitle1
                            )
                            Spacer(Modifier.height(10.dp))
                            val endDateLabel = stringResource(R.string.end_date)
                            // The end date is parsed as ISO date-time and shown as day.month.year.
                            // A value without a time part, or one that fails to parse, becomes
                            // null through runCatching, so only the label appears.
                            val endDate = uiState.payload?.endDate
                                ?.let { runCatching { LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) }.getOrNull() }
                                ?.let { DateTimeFormatter.ofPattern("dd.MM.yyyy").format(it) }

                            // The label is followed by a space even when the date is missing.
                            SosText(
                                endDateLabel + " " + (endDate ?: ""),
                                color = MaterialTheme.colors.onBackground,
                                style = MaterialTheme.typography.caption
                            )
                        }
                    }
                }

                // selectedTabIndex stays 0, and the indicator's position is taken from the pager's
                // scroll offset through pagerTabIndicatorOffset.
                TabRow(
                    selectedTabIndex = 0,
                    modifier = Modifier.background(Color.White),
                    backgroundColor = Color.Transparent,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                            height = 3.dp,
                            color = MaterialTheme.colors.primary
                        )
                    }
                ) {
                    // Each tab counts as selected when the pager's current page equals its index,
                    // and a click scrolls the pager with animation in the remembered coroutine
                    // scope.
                    pages.forEachIndexed { index, title ->
                        Tab(selected = pagerState.currentPage == index,
                            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                            modifier = Modifier,
                            text = { Text(text = title, color = MaterialTheme.colors.onSurface) },
                            selectedContentColor = MaterialTheme.colors.primary,
                            unselectedContentColor = MaterialTheme.colors.onBackground)
                    }
                }
                // count comes from the title list, so adding a title also needs a matching branch
                // in the when below.
                HorizontalPager(
                    count = pages.size,
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                    verticalAlignment = Alignment.CenterVertically
                ) { page ->
                    when (page) {
                        // A user with stores is stored as selectedUser, which switches to the
                        // store list. A user without stores has answers loaded at once, with a
                        // null store code and the user name as title, and the review button
                        // follows user.isStarted, which defaults to false.
                        0 -> QuestionPageAppointed(uiState.payload) { user ->
                            if (user.stores.isNullOrEmpty().not()) {
                                model.selectedUser.value = user
                            } else {
                                model.setUserData(user)
                                model.setReviewButtonState(user.isStarted ?: false)
                                model.getWorkAnswers(user.userId, null, user.userName)
                            }
                        }

                        // The details tab draws the orderDetailDomain currently held in the state.
                        1 -> WorkOrderDetailInfo(uiState.orderDetailDomain)

                        else -> {}
                    }
                }
            }

        } else {
            // When both values are set, answers take precedence over the store list.
            when {
                uiState.selectedOrderAnswers.isNullOrEmpty().not() -> {
                    // The non-null assertion holds because this branch runs only when the answer
                    // list is neither null nor empty.
                    AnsweredPage(
                        title = uiState.selectedOrderTitle,
                        questions = uiState.selectedOrderAnswers!!,
                        onBackClick = {
                            model.selectedOrdersAnswers.value = null
                            model.selectedUser.value = null

                        },
                        onMapClick = { question ->
                            if (!question.latitude.isNullOrEmpty() && !question.longitude.isNullOrEmpty()) {
                                // Navigation happens only when both coordinates are non-empty, and
                                // they are placed in the route unchanged.
                                navController.navigate("showMap/${question.latitude}/${question.longitude}")
                            }
                        },
                        isReviseVisible = uiState.reviewIsVisible,
                        isStarted = uiState.selectedUser?.isStarted ?: false
                    )
                }


                else -> {
                    // The store list is drawn only for a selected user with stores; otherwise this
                    // branch draws nothing.
                    uiState.selectedUser?.also { selectedUsers ->

                        if (selectedUsers.stores.isNullOrEmpty().not()) {
                            AppointedStoreList(
                                title = selectedUsers.userName.orEmpty(),
                                stores = selectedUsers.stores,
                                onClick = { store ->
                                    val storeCode = store.storeCode?.let {
                                        // A non-empty code gets a dash suffix, so code S1 and name
                                        // Main give "S1 - Main". An empty or null code gives just
                                        // the name, and a null name leaves "S1 - ". The raw store
                                        // code, not this label, is what getWorkAnswers receives.
                                        if (it.isNotEmpty())
                                            it + " - "
                                        else
                                            it
                                    } ?: ""
                                    val storeName = store.storeName
                                    model.setUserData(selectedUsers)
                                    model.setReviewButtonState(store.isStarted ?: false)
                                    model.getWorkAnswers(
                                        selectedUsers.userId, store.storeCode,
                                        storeCode + (storeName ?: "")
                                    )
                                },
                                onBackClick = {
                                    model.selectedUser.value = null
                                }

                            )
                        }
                    }
                }
            }
        }

    }

}
