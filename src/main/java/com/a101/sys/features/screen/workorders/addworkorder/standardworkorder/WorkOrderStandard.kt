/*
 * Renders the standard work order form as a Compose screen backed by two view models. Selections
 * made in modal routes live in the shared ParentViewModel. Each of those flows is collected here
 * and pushed into the screen's own WorkOrderStandardViewModel, which produces the UIState the
 * widgets read. Dates are picked in place and sent straight to the screen model. Saving builds a
 * request from the screen model and hands it to the parent, while routes emitted on the parent's
 * channel drive the parent NavController.
 */
package com.a101.sys.features.screen.workorders.addworkorder.standardworkorder

import androidx.hilt.navigation.compose.hiltViewModel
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosMultipleSelectContainer
import com.a101.sys.features.component.SosSelectableContainer
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel
import com.a101.sys.features.screen.workorders.addworkorder.components.AddWorkOrderHeader
import com.a101.sys.features.screen.workorders.addworkorder.SaveButton
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.Utility
import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.Calendar

/**
 * Lays out two pickers side by side that bound each other. The start picker cannot go before the
 * current time or after the chosen end date. The end picker cannot go before the chosen start
 * date, or the current time if none is set. A missing date becomes an empty string, and any parsed
 * value that is not positive is treated as having no bound.
 */
@Composable
private fun DateRow(
    uiState: UIState,
    viewModel: WorkOrderStandardViewModel,
    context: Context
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(top = 16.dp),
    ) {
        //Start Date
        SosSelectableContainer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            title = stringResource(R.string.add_work_order_start_date),
            selectedText = uiState.startDate, hintText = stringResource(R.string.work_orders_select_text),
            menuOnClick = {
                val endDate = uiState.endDate ?: ""
                val endDateTime = TimeUtil.getDateInMillis(endDate)

                Utility.showDatePickerWithConstraintsDialog(
                    context = context,
                    minDate = Calendar.getInstance().timeInMillis,
                    maxDate = if (endDateTime > 0) endDateTime else null,
                ) {
                    // The picked value is passed on as its toString form, so onStartDateSelected
                    // must accept that format; the new value reaches this row only through the
                    // next uiState emission.
                    viewModel.onStartDateSelected(it.toString())
                }
            })
        Spacer(modifier = Modifier.width(16.dp))
        // Unlike the start picker, this one never sets an upper limit.
        SosSelectableContainer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            title = stringResource(R.string.add_work_order_end_date),
            selectedText = uiState.endDate, hintText = stringResource(R.string.add_case_report_input_hint),
            menuOnClick = {
                val beginDate = uiState.startDate ?: ""
                val beginDateTime = TimeUtil.getDateInMillis(beginDate)

                Utility.showDatePickerWithConstraintsDialog(
                    context = context,
                    minDate = if (beginDateTime > 0) beginDateTime else Calendar.getInstance().timeInMillis,
                    maxDate = null,
                ) {
                    // Only the selection is sent here; checking it against the start date relies
                    // on the picker's minimum.
                    viewModel.onEndDateSelected(it.toString())
                }
            })
    }
}

@Composable
private fun FormSelect(selectedFormType: String, menuOnClick: () -> Unit) {
    SosSelectableContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        title = stringResource(R.string.work_orders_form_text),
        selectedText = selectedFormType,
        hintText = stringResource(R.string.work_orders_select_text),
        menuOnClick = menuOnClick
    )
}

/**
 * Shows a single fixed label instead of every title when the all-people flag is set, so a long
 * list does not flood the container.
 */
@Composable
private fun SosRegionals(
    uiState: UIState,
    menuOnClick: () -> Unit,
) {
    SosMultipleSelectContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        title = stringResource(R.string.regionalManager),
        selectedText = if(uiState.isAllPeopleSelected){listOf("Tümü Seçildi")}else{uiState.selectedPeopleTitles},
        hintText = stringResource(R.string.add_case_report_input_hint),
        menuOnClick = menuOnClick,
    )
}

@Composable
private fun StoresSelect(uiState: UIState, menuOnClick: () -> Unit) {
    SosMultipleSelectContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        title = stringResource(R.string.work_orders_store_text),
        selectedText = uiState.selectedStoresTitles,
        hintText = stringResource(R.string.work_orders_select_text),
        menuOnClick = menuOnClick,
        postfix = stringResource(R.string.visitation_plan_create_store_title),
    )
}

@Composable
fun WorkOrderStandard(
    model: WorkOrderStandardViewModel = hiltViewModel(),
    parentViewModel: ParentViewModel,
    parentNavController: NavController,
    scrollState: ScrollState = rememberScrollState(),
    addWorkOrderTypeSelected: (type: AddWorkOrderType) -> Unit,
) {
    val context = LocalContext.current
    // The screen reads only this state for display, and the effects below keep it in step with the
    // parent's selections.
    val uiState by model.uiStates.collectAsState()

    //Data Flows

    val isAllPeopleSelected by parentViewModel.isAllSelectedPeople.collectAsState()
    // Each parent flow becomes Compose state; when its value changes, the LaunchedEffect keyed on
    // it below restarts and forwards the new value.
    val selectedPeople by parentViewModel.standardSelectedPeopleIds.collectAsState()
    val selectedFormType by parentViewModel.selectedFormOrderType.collectAsState()
    val selectedStores by parentViewModel.selectedStores.collectAsState()
    val selectedHack by parentViewModel.selectedEmployeesAndStores.collectAsState()

    //Passing Datat to ViewModel.

    LaunchedEffect(isAllPeopleSelected) {
        // Keyed on the value itself, so the model is updated on first composition and again on
        // every change, but not on recompositions where the value is the same.
        model.isAllSelectedPeople(isAllPeopleSelected)
    }

    LaunchedEffect(selectedPeople) {
        model.setCurrentSelectedPeople(selectedPeople)
    }
    LaunchedEffect(selectedFormType) {
        model.setSelectedFormType(selectedFormType)
    }
    LaunchedEffect(selectedStores) {
        model.setSelectedStores(selectedStores)
    }
    LaunchedEffect(selectedHack) {
        // Forwards the combined people-and-stores selection in a separate call from the separate
        // people and stores updates above.
        model.setSelectedPeopleAndTheirStores(selectedHack)
    }

    //Handle Channeled FLows

    LaunchedEffect(model) {
        // Keyed on the model, so collection starts once and only restarts if a different model
        // instance is supplied. receiveAsFlow hands each sent route to a single collector once,
        // and collectLatest drops a route still being handled when a newer one arrives.
        parentViewModel.navChannel
            .receiveAsFlow()
            .collectLatest { route ->
                parentNavController.navigate(route)
            }
    }

    // SpaceBetween keeps the save row at the bottom while the form column takes the top.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The loading flag comes from the parent, since the parent performs the save.
        SosLoadingBar(
            isDisplayed = parentViewModel.isLoading.collectAsState().value,
        )
        Column(
            modifier = Modifier
                .imePadding()
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState)

        ) {
            // Always shows STANDARD as the current type; picking another type is only reported
            // upward, and the caller decides what to show next.
            AddWorkOrderHeader(
                onSelectedOrderType = {
                    addWorkOrderTypeSelected(it)
                },
                independentVisible = true,
                standardVisible = true,
                addWorkOrderType = AddWorkOrderType.STANDARD
            )
            // Both modal routes write their result into the parent model, which returns here
            // through the collected flows above.
            SosRegionals(uiState) {
                parentNavController.navigate("regionals")
            }
            // Sos form type selector
            FormSelect(
                selectedFormType = uiState.formTypeName,
                menuOnClick = { parentNavController.navigate("FormModal") }
            )

            //Row components
            DateRow(uiState = uiState, viewModel = model, context = context)
        }

        // Weight with fill = false lets the row take up to the leftover height without being
        // stretched to fill it.
        Row(modifier = Modifier.weight(1f, fill = false)) {
            SaveButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                enabled = uiState.buttonEnabled
            ) {
                // Builds the request from the screen model's current state at click time; the
                // button is enabled only while uiState.buttonEnabled is true.
                parentViewModel.saveStandard(model.createRequest())
            }
        }
    }

}
