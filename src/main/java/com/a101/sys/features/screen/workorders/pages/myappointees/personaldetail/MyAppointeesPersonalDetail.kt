/*
 * Renders one appointee's detail screen: a top bar titled with the person's name above a lazily
 * built list of their stores, where each row shows that store's work-order status. The screen
 * collects uiState from the view model and passes the whole state to Content. Content gives each
 * StoreRowItem the shared personalDetailData plus one store entry. Tapping a row packs the
 * person's ids and name with the store's id and name into a WorkOrderAnswerInitialData, serializes
 * it to JSON with Gson and passes the string to the caller's navigation lambda. Back navigation is
 * likewise left to a caller-supplied lambda.
 */
package com.a101.sys.features.screen.workorders.pages.myappointees.personaldetail

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.domain.datastate.myappointeespersonal.MyAppointeesPersonalViewState
import com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData
import com.a101.sys.domain.datastate.myappointeespersonal.PersonalStorePageData
import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.workorders.components.PersonalDetailStatusRowItem
import com.google.gson.Gson

/**
 * The screen owns no navigation logic. It only invokes the two lambdas it receives, so the caller
 * decides where a JSON payload or a back press leads.
 */
@Composable
fun MyAppointeesPersonalDetail(
    viewModel: MyAppointeesPersonalViewModel,
    navigateToWorkOrderAnswerDetail: (json: String) -> Unit,
    navigateToBack: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // The by delegate reads the latest uiState value, so every new emission from the view model
    // recomposes the top bar and the list.
    val viewState by viewModel.uiState.collectAsState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = viewState.personalDetailData?.nameAndSurname.orEmpty(),
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = { navigateToBack.invoke() }) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                elevation = 0.dp,
            )
        },
        content = {
            Content(
                viewState,
                navigateToWorkOrderAnswerDetail,
            )
        },
    )
}

/**
 * Builds the scrolling store list from the state. It keeps no state of its own and recomposes
 * whenever MyAppointeesPersonalDetail passes a new viewState.
 */
@Composable
private fun Content(
    viewState: MyAppointeesPersonalViewState,
    navigateToWorkOrderAnswerDetail: (json: String) -> Unit,
) {
    LazyColumn(verticalArrangement = Arrangement.Top) {
        // A null store list becomes an empty list, so the screen shows only the top bar rather
        // than crashing.
        val personalStorePageData = viewState.personalStorePageData.orEmpty()
        // Every row receives the same personalDetailData. Only the store entry differs from row to
        // row.
        items(personalStorePageData) { data ->
            StoreRowItem(
                personalDetailData = viewState.personalDetailData,
                data = data,
                navigateToWorkOrderAnswerDetail
            )
        }
    }
}

/**
 * Draws one store row with a status icon, the store name, a status label, an optional arrow and a
 * divider. It also builds the navigation payload when the row is tapped.
 */
@Composable
internal fun StoreRowItem(
    personalDetailData: PersonalDetailData?,
    data: PersonalStorePageData,
    navigateToWorkOrderAnswerDetail: (json: String) -> Unit,
) {
    // The padding comes before clickable in the modifier chain, so the 20dp start, 15dp top and
    // 16dp end margins lie outside the tappable area.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 15.dp, end = 16.dp)
                .clickable {
                    // If personalDetailData is null, workOrderId, userId and userName fall back to
                    // empty strings, while storeId and storeName always come from the row's own
                    // entry.
                    val initialData =
                        WorkOrderAnswerInitialData(
                            workOrderId = personalDetailData?.workOrderId.orEmpty(),
                            userId = personalDetailData?.userId.orEmpty(),
                            storeId = data.id.toString(),
                            storeName = data.storeName,
                            userName = personalDetailData?.nameAndSurname.orEmpty(),
                        )
                    // json starts empty so there is still a value to pass when toJson throws.
                    var json = ""
                    try {
                        json = Gson().toJson(initialData)
                    } catch (e: Exception) {
                        // Serialization failure falls back to an empty string
                    }
                    // The callback runs whether or not serialization succeeded, so the receiving
                    // screen can get an empty string and has to cope with it.
                    navigateToWorkOrderAnswerDetail.invoke(json)
                },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter =
                    painterResource(
                        id =
                        when (data.personalStorePageStateType) {
                            WorkOrderStatus.ACCEPTED -> R.drawable.ic_check_one
                            WorkOrderStatus.WAITING -> R.drawable.ic_others_hourglass
                            WorkOrderStatus.REFUSED -> R.drawable.ic_close_one_circle
                        },
                    ),
                    contentDescription = null,
                )
                // The 18dp gap separates the icon from the text column, which also holds the
                // divider. The divider therefore starts after the icon rather than at the row's
                // edge.
                Spacer(modifier = Modifier.width(18.dp))
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            SosText(
                                text = data.storeName,
                                style = MaterialTheme.typography.button,
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // The label mapping follows the same three statuses as the icon above,
                            // so icon and text always agree for a given row.
                            when (data.personalStorePageStateType) {
                                WorkOrderStatus.ACCEPTED -> {
                                    PersonalDetailStatusRowItem(
                                        status = stringResource(
                                            R.string.work_orders_answered_text_not_dot,
                                        ),
                                    )
                                }

                                WorkOrderStatus.WAITING -> {
                                    PersonalDetailStatusRowItem(
                                        status = stringResource(
                                            R.string.work_orders_detail_waiting_text,
                                        ),
                                    )
                                }

                                WorkOrderStatus.REFUSED -> {
                                    PersonalDetailStatusRowItem(
                                        status = stringResource(
                                            R.string.work_orders_denied_text,
                                        ),
                                    )
                                }
                            }
                        }
                        // The trailing arrow appears only for ACCEPTED. The SpaceBetween
                        // arrangement of the enclosing Row pushes it to the far end, opposite the
                        // name and label.
                        if (data.personalStorePageStateType == WorkOrderStatus.ACCEPTED) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_right_dark_gray),
                                contentDescription = "",
                            )
                        }
                    }
                    // The divider sits inside the text column, below the name and status, and gets
                    // its own 15dp top gap to separate it from the label.
                    SosDivider(modifier = Modifier.fillMaxWidth().padding(top = 15.dp))
                }
            }
        }
    }
}

/**
 * Previews an ACCEPTED row, so it shows the check icon, the answered label and the arrow. The
 * navigation lambda is empty, so tapping does nothing in the preview.
 */
@Preview
@Composable
fun StoreRowItemPreview() {
    StoreRowItem(
        personalDetailData = PersonalDetailData(
            workOrderId = "1",
            userId = "1",
            nameAndSurname = "John Doe",
            storeList = listOf()
        ),
        data = PersonalStorePageData(
            id = "1",
            storeName = "ITU Sariyer Istanbul",
            personalStorePageStateType = WorkOrderStatus.ACCEPTED
        ),
        navigateToWorkOrderAnswerDetail = {

        }
    )
}
