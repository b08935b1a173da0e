/*
 * Renders the work-order landing screen: a top bar with the order name and a back arrow, a tab
 * row, and a body picked by the selected tab (store list, questions with a box for a new question,
 * or order details). Two Hilt view models are scoped to the given back-stack entry. Each gets the
 * nav controller once through its own LaunchedEffect, so both can start navigation. Most of the
 * screen reads the first model's uiState, while the questions tab reads the second model's
 * uiStates only while that tab is shown.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaTab
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel
import com.a101.sys.features.screen.workorders.components.WorkOrderQuestionRowItem
import com.a101.sys.features.screen.workorders.detail.WorkOrderDetailRowItem
import com.a101.sys.features.ui.theme.SosColors

/**
 * The controller is shared by the back arrow and both effect handlers.
 */
internal class WorkOrdersLandingPageComposable(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStack: NavBackStackEntry
    ) {


        // View Model
        val workOrderCevaplaViewModel: WorkOrderCevaplaViewModel = hiltViewModel(backStack)
        // Keyed to the same back-stack entry, so both models are created once for this destination
        // and survive recomposition.
        val sorularVeCevaplarViewModel: SorularVeCevaplarMagazasiz = hiltViewModel(backStack)

        // Side Effects
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once when this screen enters composition and is cancelled
            // when it leaves, so the handler is not started again on each recomposition.
            workOrderCevaplaViewModel.handleWorkOrderEffects(navController)
        }

        // A separate effect gives this handler its own coroutine; in one shared block, if the
        // first call suspended without returning, this one would never start.
        LaunchedEffect(Unit) {
            sorularVeCevaplarViewModel.handleSorularEffects(navController)
        }

        // response state
        val state by workOrderCevaplaViewModel.uiState.collectAsState()

        // View
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The title follows state.workOrderName, so it changes whenever the collected state
            // does.
            SosTopAppBar(
                title = state.workOrderName,
                containerColor = SosColors.blueGray,
                navigationIcon = {
                    IconButton(onClick = {
                        navController.navigateUp()
                    }) {
                        // With a null contentDescription, accessibility services read no label for
                        // the back arrow.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )

            val listOfOrdersByStores = state.ordersByStores
            // The when has no else branch, so adding a tab value breaks compilation until it is
            // mapped here. Details gives index 1, while stores and questions both give 0.
            val selectedTabIndex = when (state.selectedTab) {
                WorkOrderCevaplaTab.IsEmriDetayi -> 1
                WorkOrderCevaplaTab.Magazalar -> 0
                WorkOrderCevaplaTab.SorularVeCevaplar -> 0
            }

            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = Modifier.background(Color.Transparent),
                containerColor = Color.White
            ) {
                // The tab headers come from tabContent, which gets the order list, the whole state
                // and the model.
                tabContent(listOfOrdersByStores, state, workOrderCevaplaViewModel)
            }

            // The body switches on the same selectedTab, and else covers IsEmriDetayi.
            when (state.selectedTab) {
                WorkOrderCevaplaTab.Magazalar -> {
                    LazyColumn {
                        // The size comes from the same list snapshot, so it always matches the
                        // items passed.
                        storeItems(listOfOrdersByStores, listOfOrdersByStores.size, workOrderCevaplaViewModel)
                    }
                }
                WorkOrderCevaplaTab.SorularVeCevaplar -> {
                    // Collected only inside this branch, so the questions model's state is
                    // observed just while this tab is selected.
                    val sorularState by sorularVeCevaplarViewModel.uiStates.collectAsState()
                    LazyColumn {
                        val questions = sorularState.questionsAndAnswers
                        // One row for each question. An empty list leaves only the input item
                        // below.
                        itemsIndexed(
                            items = questions
                        ) { index: Int, question: WorkOrderQuestion ->
                            Row(modifier = Modifier.padding(start = 16.dp)) {
                                // Each row is shown as FREE and unlocked. Only a tap reaches the
                                // model, through questionClick(question).
                                WorkOrderQuestionRowItem(
                                    question = question,
                                    action = WorkOrderType.FREE,
                                    onClick = { sorularVeCevaplarViewModel.questionClick(question) },
                                    onApproveClick = { },
                                    onDeclineClick = { },
                                    onEditClick = { },
                                    isLocked = false
                                )
                            }
                        }
                        // A single trailing item, always after every question row, holding the
                        // input and the send button.
                        item {
                            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 25.dp)) {
                                // A controlled field: the text shown is sorularState.comment and
                                // each keystroke goes to comment(it), so the text changes only
                                // after the model updates uiStates.
                                SosTextField(
                                    value = sorularState.comment,
                                    onValueChange = { sorularVeCevaplarViewModel.comment(it) },
                                    placeholder = { SosText("Yeni bir soru ekle") }
                                )
                                // sendComment takes no argument, so whatever it sends must come
                                // from the model's own state, not from this field.
                                SosButton(
                                    onClick = {
                                        sorularVeCevaplarViewModel.sendComment()
                                    }
                                ) {
                                    SosText("Yolla")
                                }
                            }
                        }
                    }
                }
                else -> {
                    // The first two rows pass the value as content with an empty title, and the
                    // date rows pass the value as the title with no content.
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        WorkOrderDetailRowItem(
                            modifier = Modifier,
                            iconResourceId = R.drawable.ic_peoples_every_user,
                            contentDescription = "Sorumlu Kişiler",
                            title = "",
                            content = state.workOrderDetail.sorumluKisiler
                        )
                        WorkOrderDetailRowItem(
                            modifier = Modifier,
                            iconResourceId = R.drawable.ic_peoples_every_user,
                            contentDescription = "Mağazalar",
                            title = "",
                            content = state.workOrderDetail.magazalar
                        )
                        // The start, end and creation rows each show a single string from
                        // workOrderDetail.
                        WorkOrderDetailRowItem(
                            modifier = Modifier,
                            iconResourceId = R.drawable.ic_time_calendar_dot,
                            contentDescription = "Başlangıç Tarihi",
                            title = state.workOrderDetail.baslangictarihi
                        )
                        WorkOrderDetailRowItem(
                            modifier = Modifier,
                            iconResourceId = R.drawable.ic_peoples_every_user,
                            contentDescription = "Bitiş Tarihi",
                            title = state.workOrderDetail.bitistarihi
                        )
                        WorkOrderDetailRowItem(
                            modifier = Modifier,
                            iconResourceId = R.drawable.ic_peoples_every_user,
                            contentDescription = "Oluşturulma Zamanı",
                            title = state.workOrderDetail.olusturmaTarihi
                        )
                    }
                }
            }
        }
    }





}
