/*
 * Builds the standard work-order creation screen in Compose. Selections held by the parent view
 * model (people, the all-selected flag, form type, stores, and combined people-and-store picks)
 * are copied into this screen's own view model, and the screen draws from the UI state that view
 * model returns. The screen shows a header, a people picker, a form picker and a start/end date
 * row. Pickers open through the parent NavController, either by a fixed route string or by a route
 * that the parent sends on its nav channel. On save, the screen view model builds the request and
 * the parent view model submits it.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder.standardworkorder

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.a101.sys.R.string
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosMultipleSelectContainer
import com.a101.sys.features.component.SosSelectableContainer
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel
import com.a101.sys.features.screen.workorders.addworkorder.components.AddWorkOrderHeader
import com.a101.sys.features.screen.workorders.pages.addworkorder.SaveButton
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.Utility
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest
import java.util.Calendar

/**
 * Both view models must stay alive together for the whole screen, because every child setter below
 * is fed only from the parent's flows. The addWorkOrderTypeSelected callback lets the caller
 * switch to another work-order type from the header.
 */
@Composable
fun WorkOrderStandard(
    viewModel: WorkOrderStandardViewModel = hiltViewModel(),
    parentViewModel: ParentViewModel,
    parentNavController: NavController,
    scrollState: ScrollState = rememberScrollState(),
    addWorkOrderTypeSelected: (type: AddWorkOrderType) -> Unit
) {

    val context = LocalContext.current
    val state by viewModel.uiStates.collectAsState()

    val isAllPeopleSelected  by parentViewModel.isAllSelectedPeople.collectAsState()
    val selectedPeople    by parentViewModel.standardSelectedPeopleIds.collectAsState()
    val selectedFormType          by parentViewModel.selectedFormOrderType.collectAsState()
    val selectedStores    by parentViewModel.selectedStores.collectAsState()
    val selectedHack by parentViewModel.selectedEmployeesAndStores.collectAsState()


    // Each effect is keyed on one collected value, so only its setter runs again when that value
    // changes. Every setter also runs once on first composition, which seeds the screen view model
    // with the parent's current selections.
    LaunchedEffect(key1 = isAllPeopleSelected) {
        viewModel.isAllSelectedPeople(isAllPeopleSelected)
    }
    LaunchedEffect(key1 = selectedPeople) {
        viewModel.setCurrentSelectedPeople(selectedPeople)
    }
    LaunchedEffect(key1 = selectedFormType) {
        viewModel.setSelectedFormType(selectedFormType)
    }
    LaunchedEffect(key1 = selectedStores) {
        viewModel.setSelectedStores(selectedStores)
    }
    LaunchedEffect(key1 = selectedHack) {
        viewModel.setSelectedPeopleAndTheirStores(selectedHack)
    }

    // Navigate to every route emitted by the parent view model
    LaunchedEffect(key1 = viewModel) {
        // The effect is keyed on the view model, so collection starts once per screen instance and
        // does not restart on recomposition. With receiveAsFlow, each route sent on the channel
        // goes to only one collector.
        parentViewModel.navChannel.receiveAsFlow().collectLatest {
            parentNavController.navigate(it)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The loading flag comes from the parent, so the bar reflects the parent's save or load
        // work rather than this screen's own state.
        val isLoading by parentViewModel.isLoading.collectAsState()
        SosLoadingBar(
            isDisplayed = isLoading
        )

        // imePadding moves the fields above the on-screen keyboard. Taking scrollState as a
        // parameter lets the caller own and keep the scroll position.
        Column(
            modifier = Modifier
                .imePadding()
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState),
        ) {
            // The header is given STANDARD as the current type, and it forwards any other type the
            // user picks to the caller.
            AddWorkOrderHeader(
                { addWorkOrderTypeSelected(it) },
                true,
                true,
                AddWorkOrderType.STANDARD
            )
            SosRegionals(
                uiState = state
            ) {
                parentNavController.navigate("regionals")
            }
            FormSelect(
                selectedFormType = state.formTypeName,
                menuOnClick1 = {
                    parentNavController.navigate(
                        "FormModal"
                    )
                },
            )
            DateRow(
                uiState = state,
                viewModel = viewModel,
                context = context,
            )
        }
        // A weight with fill = false lets the save row take only the height it needs. SpaceBetween
        // then keeps the row below the scrolling form.
        Row(modifier = Modifier.weight(1f, fill = false)) {
            // The button is enabled by the view model's state. On click, the request is built from
            // that state at that moment and passed to the parent to save.
            SaveButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                enabled = state.buttonEnabled,
                onClicked = {
                    val request = viewModel.createRequest()
                    parentViewModel.saveStandard(request)
                })
        }
    }
}

/**
 * Shows two equal-width date pickers whose limits depend on each other, so a start date cannot
 * come after the end date.
 */
@Composable
private fun DateRow(
    uiState: UIState,
    viewModel: WorkOrderStandardViewModel,
    context: Context
) {
    Row (modifier = Modifier
        .fillMaxWidth()
        .imePadding()
        .padding(top = 16.dp)
    ){
        // The start date can be no earlier than now. The chosen end date caps it only when
        // getDateInMillis returns a positive value. A missing end date is passed as an empty
        // string, and any result of zero or less means the picker has no upper limit.
        SosSelectableContainer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            title = stringResource(id = string.add_work_order_start_date),
            selectedText = uiState.startDate,
            hintText = stringResource(id = string.work_orders_select_text),
            menuOnClick = {
                val maxDateInMillis = TimeUtil.getDateInMillis(uiState.endDate ?: "")
                Utility.showDatePickerWithConstraintsDialog(
                    context,
                    Calendar.getInstance().timeInMillis,
                    if (maxDateInMillis > 0) maxDateInMillis else null,
                    callBack = { date ->
                        viewModel.onStartDateSelected(date.toString())
                    }
                )
            }
        )

        Spacer(modifier = Modifier.width(16.dp))

        // The end picker's minimum is the start date when that date parses to positive millis, and
        // the current time otherwise. It has no upper limit. For example, with no start date
        // chosen the result is not positive, so the picker opens with today as the minimum.
        SosSelectableContainer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            title = stringResource(id = string.add_work_order_end_date),
            selectedText = uiState.endDate,
            hintText = stringResource(id = string.add_case_report_input_hint),
            menuOnClick = {
                val minDateInMillis = TimeUtil.getDateInMillis(uiState.startDate ?: "")

                Utility.showDatePickerWithConstraintsDialog(
                    context,
                    if (minDateInMillis > 0) minDateInMillis else Calendar.getInstance().timeInMillis,
                    null,
                    callBack = { date ->
                        viewModel.onEndDateSelected(date.toString())
                    }
                )
            }
        )
    }
}

/**
 * Shows the form type name held in the UI state. A click is handed back to the caller, which opens
 * the form selection route.
 */
@Composable
private fun FormSelect(
    selectedFormType: String,
    menuOnClick1: () -> Unit
){
    SosSelectableContainer(
        modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                title = stringResource(id = string.work_orders_form_text),
                selectedText = selectedFormType,
                hintText = stringResource(id = string.work_orders_select_text),
        menuOnClick = menuOnClick1
    )
}

/**
 * People picker whose click is handed to the caller, which opens the regional selection route.
 */
@Composable
private fun SosRegionals(
    uiState: UIState,
    menuOnClick: ()-> Unit
) {
    // When the all-selected flag is set, the picker shows one fixed label instead of listing every
    // selected person's title.
    val valueText = if (uiState.isAllPeopleSelected) {
        listOf("Tümü Seçildi")
    } else {
        uiState.selectedPeopleTitles
    }

    SosMultipleSelectContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        title = stringResource(id = string.regionalManager),
        selectedText = valueText,
        hintText = stringResource(id = string.add_case_report_input_hint),
        menuOnClick = menuOnClick
    )
}

/**
 * Multi-select row for the selected store titles, with a postfix string shown alongside the
 * selection.
 */
@Composable
private fun StoresSelect(uiState: UIState, menuOnClick: () -> Unit){
    SosMultipleSelectContainer(
        modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
        title = stringResource(id = string.work_orders_store_text),
        selectedText = uiState.selectedStoresTitles,
        hintText = stringResource(id = string.work_orders_select_text),
        menuOnClick = menuOnClick,
        postfix = stringResource(id = string.visitation_plan_create_store_title)
    )
}
