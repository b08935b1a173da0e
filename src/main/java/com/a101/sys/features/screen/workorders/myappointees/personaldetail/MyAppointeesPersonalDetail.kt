/*
 * Renders one appointee's stores for a work order as a list, with each store's answer status, and
 * opens the answer detail for a tapped store. MyAppointeesPersonalDetail collects the view model's
 * uiState, puts the person's name in the top bar and hands the whole state to Content. Content
 * turns the store entries into a lazy list of StoreRowItem rows. Each row merges the shared person
 * data with its own store into a WorkOrderAnswerInitialData, serialises it with toJson and passes
 * that string to the navigation callback. The status enum picks both the row icon and the status
 * label, and only accepted rows draw a trailing arrow.
 */
package com.a101.sys.features.screen.workorders.myappointees.personaldetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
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
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.workorders.components.PersonalDetailStatusRowItem
import com.a101.sys.utils.Utility.toJson

@Composable
fun MyAppointeesPersonalDetail(
    viewModel: MyAppointeesPersonalViewModel,
    navigateToWorkOrderAnswerDetail: (String) -> Unit,
    navigateToBack: () -> Unit
) {

    val scaffoldState = rememberScaffoldState()
    // The delegated value always reads the latest emission, so each new view state recomposes the
    // top bar and the list.
    val viewState by viewModel.uiState.collectAsState()

    // While personalDetailData is null, for example before data arrives, the title falls back to
    // an empty string rather than failing.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = viewState.personalDetailData?.nameAndSurname ?: "",
                navigationIcon = {
                    IconButton(onClick = { navigateToBack() }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                elevation = 0.dp
            )
        }
    ) {
        // The navigation callback is passed positionally and threaded down unchanged to every row.
        Content(state = viewState, navigateToWorkOrderAnswerDetail)
    }
}

@Composable
private fun Content(
    state: MyAppointeesPersonalViewState,
    navigateToWorkOrderAnswerDetail: (String) -> Unit
) {

    // orEmpty makes a null store list render as an empty column. Every row receives the same
    // personalDetailData, so all rows carry the same work order, user id and name.
    LazyColumn(verticalArrangement = Arrangement.Top, content = {
        items(state.personalStorePageData.orEmpty()) { data ->
            StoreRowItem(state.personalDetailData, data, navigateToWorkOrderAnswerDetail)
        }
    })

}

@Composable
private fun StoreRowItem(
    personalDetailData: PersonalDetailData?,
    data: PersonalStorePageData,
    navigateToWorkOrderAnswerDetail: (String) -> Unit
) {
    // One value serves as both the row's top padding and the divider's top padding, so content
    // sits 15dp below the previous divider and 15dp above its own.
    val padding = 15.dp
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 16.dp, top = padding)
            .clickable {
                // The destination receives a JSON string, not an object. Missing person fields
                // become empty strings, and the store id is stringified, so an id of 1 becomes
                // "1". The whole box is clickable whatever the status, even though only accepted
                // rows show an arrow.
                navigateToWorkOrderAnswerDetail(
                    toJson(WorkOrderAnswerInitialData(
                        workOrderId = personalDetailData?.workOrderId ?: "",
                        userId = personalDetailData?.userId ?: "",
                        storeId = data.id.toString(),
                        storeName = data.storeName,
                        userName = personalDetailData?.nameAndSurname ?: "",
                    ))

                )
            }
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row {
                // This when is used as an expression with no else branch, so it must cover every
                // WorkOrderStatus value. Adding a status breaks compilation here until an icon is
                // chosen, and the label switch below needs a matching branch too.
                val icon: Int = when (data.personalStorePageStateType) {
                    WorkOrderStatus.ACCEPTED -> R.drawable.ic_check_one
                    WorkOrderStatus.WAITING -> R.drawable.ic_others_hourglass
                    WorkOrderStatus.REFUSED -> R.drawable.ic_close_one_circle
                }
                Image(painterResource(id = icon), contentDescription = null)
                // Fixed 18dp gap between the status icon and the text column.
                Spacer(modifier = Modifier.width(18.dp))
                Column(modifier = Modifier.wrapContentSize()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column {
                            SosText(
                                text = data.storeName,
                                style = MaterialTheme.typography.button,
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // The same status drives the text label through a string resource, so
                            // the icon and the label always change together.
                            when (data.personalStorePageStateType) {
                                WorkOrderStatus.ACCEPTED -> {
                                    PersonalDetailStatusRowItem(stringResource(R.string.work_orders_answered_text_not_dot))

                                }
                                WorkOrderStatus.WAITING -> {
                                    PersonalDetailStatusRowItem(stringResource(id = R.string.work_orders_detail_waiting_text))
                                }
                                WorkOrderStatus.REFUSED -> {
                                    PersonalDetailStatusRowItem(stringResource(id = R.string.work_orders_denied_text))

                                }
                            }
                        }

                        // Only accepted rows get the right arrow. Waiting and refused rows leave
                        // that end of the row empty.
                        if (data.personalStorePageStateType == WorkOrderStatus.ACCEPTED) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_right_dark_gray),
                                contentDescription = ""
                            )
                        }
                    }
                    // The divider sits inside the text column, so it starts after the icon and
                    // spacer rather than at the row's left edge.
                    SosDivider(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = padding))
                }
            }
        }
    }
}

// region Preview
@Preview(device = "id:pixel_7 pro")
@Composable
fun StoreRowItemPreview() {
    // The preview uses fixed sample data with an accepted status, so it shows the check icon, the
    // answered label and the arrow. Its click callback does nothing.
    StoreRowItem(
        personalDetailData = PersonalDetailData("1", "1", "John Doe", emptyList()),
        data = PersonalStorePageData(
            "1",
            "ITU Sariyer Istanbul",
            WorkOrderStatus.ACCEPTED
        ),
        { })
}
// endregion
