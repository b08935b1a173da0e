/*
 * Builds the screen for creating a visitation plan: a column of tappable fields (store, visit
 * type, form, date, start and end time) and a save button, wrapped in a modal bottom sheet. Each
 * field tap calls a view-model handler. The sheet's content is picked from viewState.modalState,
 * and each picker in it reports the choice to the view model and then hides the sheet. One-off
 * events from viewModel.uiEvent go to VisitationCreateEventHandler, which also receives the sheet
 * state and a coroutine scope. Any move of the sheet to Hidden calls onBottomSheetDismiss, so the
 * view model's modal state follows the sheet whether it is closed by code or by the user.
 */
package com.a101.sys.features.screen.visitation.create

import androidx.compose.material3.ButtonDefaults
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.visitation.VisitPlanType
import com.a101.sys.domain.datastate.visitation.create.VisitationCreateModalState
import com.a101.sys.domain.datastate.visitation.create.VisitationCreateViewState
import com.a101.sys.domain.datastate.visitation.create.VisitationDialogState
import com.a101.sys.domain.usecase.visitation.FormType
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopBar
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.features.ui.theme.A101SOSTheme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.tooling.preview.Preview
import android.widget.Toast
import kotlinx.coroutines.launch

/**
 * Connects the view model to the UI: it collects state for rendering, collects events for
 * navigation and sheet control, and routes every user action back to a view-model method.
 */
@Composable
fun VisitationCreateScreen(
    viewModel: VisitationCreateViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {

    val scaffoldState = rememberScaffoldState()
    // The method reference is taken once here, so the confirmValueChange lambda below can call it
    // without naming the view model.
    val onModalDismiss = viewModel::onBottomSheetDismiss
    // confirmValueChange always returns true, so no sheet transition is ever blocked. Any move to
    // Hidden, whether from a swipe, a scrim tap or a hide() call, resets the modal state through
    // onModalDismiss. With skipHalfExpanded the sheet only goes between hidden and fully expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // Hiding the sheet also resets the modal state in the view model
        confirmValueChange = { sheetValue ->
            if(sheetValue == ModalBottomSheetValue.Hidden) {
                onModalDismiss()
            }
            true
        },
        skipHalfExpanded = true,
    )

    // Each new value from uiState triggers recomposition, and all parts of the screen below read
    // this one snapshot.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current


    // The loading bar is shown whenever viewState.loading is true, no matter which sheet or dialog
    // is open.
    SosLoadingBar(isDisplayed = viewState.loading)

    // Keyed on the event flow, so collection restarts only if a different flow instance is
    // supplied. It is cancelled when the screen leaves composition. The handler is passed as the
    // collector, so every emitted event goes to it.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect(
                VisitationCreateEventHandler(scope, context, viewModel, navigateToBack, unauthorized, forbidden, modalState)
            )
        }
    }

    // Only the top corners are rounded, because the sheet rises from the bottom edge.
    val modalShape = RoundedCornerShape(
        topStart = 20.dp,
        topEnd = 20.dp
    )

    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.modalState) {
                // The picked store comes from this same map, so first finds the manager whose list
                // contains it. If a store appears under two managers, the first one in map
                // iteration order wins. The view model gets a pair of that manager and a
                // one-element list, for example (managerA, [store42]). hide() is a suspend
                // function, so it is launched in the remembered scope.
                VisitationCreateModalState.STORE_SELECT -> {
                    StoreSelectModal(
                        viewState.storesByRegionalManager,
                        onSelect = {
                            viewModel.onStoreSelect(viewState.storesByRegionalManager.entries.first { e -> it in e.value }.key to listOf(it))
                            scope.launch { modalState.hide() }
                        }
                    )
                }
                // The chosen enum value goes straight to the view model, and then the sheet is
                // hidden, which also resets the modal state through confirmValueChange.
                VisitationCreateModalState.OPERATION_TYPE_SELECT -> {
                    VisitPlanTypeSelectModal(
                        onSelect = {
                            viewModel.onVisitPlanTypeSelect(it)
                            scope.launch { modalState.hide() }
                        }
                    )
                }
                // Only the form's id is passed on. The view model resolves which form is selected,
                // and Content shows that form's title from state.selectedForm.
                VisitationCreateModalState.FORM_SELECT -> {
                    FormSelectModal(
                        formTypes = viewState.formTypes,
                        onSelect = {
                            viewModel.onFormSelect(it.id)
                            scope.launch { modalState.hide() }
                        }
                    )
                }
                // OK only hides the sheet. The reset of the modal state comes from
                // confirmValueChange when the sheet reaches Hidden.
                VisitationCreateModalState.SAVE_FAILED -> {
                    val title = stringResource(id = R.string.an_error_occured)
                    val description = stringResource(id = R.string.visitation_plan_save_failed)
                    val ok = stringResource(id = R.string.button_ok)
                    SosModalBottomSheet(
                        title = title,
                        message = description,
                        buttonText = ok,
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            scope.launch {
                                modalState.hide()
                            }
                        }
                    )
                }
                // hide() suspends until the sheet is hidden, so onBottomSheetDismiss runs after
                // the hide animation. It runs in addition to the call made by confirmValueChange.
                VisitationCreateModalState.SAVED_SUCCESSFULLY -> {
                    val title = stringResource(id = R.string.saved_successfully)
                    val description = stringResource(id = R.string.visitation_plan_saved_successfully)
                    val ok = stringResource(id = R.string.button_ok)
                    SosModalBottomSheet(
                        title = title,
                        message = description,
                        buttonText = ok,
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch {
                                modalState.hide()
                                viewModel.onBottomSheetDismiss()
                            }
                        }
                    )
                }
                // NONE still gives the sheet an empty text as content, and any other value renders
                // nothing.
                VisitationCreateModalState.NONE -> {
                    SosText(text = "")
                }
                else -> {}
            }
        },
        sheetState = modalState,
        sheetShape = modalShape,
    ) {
        // The back arrow calls onNavigateBack on the view model instead of navigateToBack
        // directly, so navigation goes through the view model's event flow.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopBar(onBackClick = { viewModel.onNavigateBack() })
            },
            content = { padding ->
                Content(
                    state = viewState,
                    onStoreClick = { viewModel.onStoreClick() },
                    onOperationTypeClick = { viewModel.onOperationTypeClick() },
                    onFormClick = { viewModel.onFormClick() },
                    onDateClick = { viewModel.onDateClick() },
                    onStartTimeClick = { viewModel.onStartTimeClick() },
                    onEndTimeClick = { viewModel.onEndTimeClick() },
                    onSaveClick = { viewModel.onSaveClick() },
                    onDismissDialog = {viewModel.dismissDialog()}
                )
            }
        )
    }
}

/**
 * A stateless form: it only reads the given state and reports taps through the callbacks, so the
 * preview can drive it with a default state and no-op lambdas.
 */
@Composable
internal fun Content(
    state: VisitationCreateViewState,
    onStoreClick: () -> Unit,
    onOperationTypeClick: () -> Unit,
    onFormClick: () -> Unit,
    onDateClick: () -> Unit,
    onStartTimeClick: () -> Unit,
    onEndTimeClick: () -> Unit,
    onSaveClick: () -> Unit,
    onDismissDialog: () -> Unit
) {

    // Shows the first store of the first manager entry, for example {managerA: [store1, store2]}
    // gives store1.name. It is null when the map or its first list is empty, and then the field
    // gets an empty selected text.
    val storeName = state.selectedStores.entries.firstOrNull()?.value?.firstOrNull()?.name

    Column(modifier = Modifier.fillMaxSize()) {

        // The dialog stays composed while dialogState is ERROR. Dismissing it and tapping OK both
        // call the same callback, which lets the view model clear the state.
        if (state.dialogState == VisitationDialogState.ERROR) {
            ErrorDialog(
                title = state.dialogTitle,
                message = state.dialogMessage,
                onDismiss = { onDismissDialog() },
                onOkClick = { onDismissDialog() }
            )
        }

        val storeString = stringResource(id = R.string.visitation_plan_create_store_title)
        // The drop-down is used only as a tappable field. items is empty and the item callbacks do
        // nothing, so menuOnClick is its only effect, and it asks the view model to open the
        // matching sheet.
        SosDropDown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            title = storeString,
            items = emptyList(),
            selectedText = storeName ?: "",
            hintText = stringResource(id = R.string.add_case_report_input_hint),
            onItemSelected = {},
            onDismissRequest = {},
            menuOnClick = { onStoreClick() }
        )

        // Null until a visit type has been chosen in VisitPlanTypeSelectModal.
        val operationTypeString = state.visitPlanType?.displayName
        val operationTypeLabel = stringResource(id = R.string.visitation_plan_create_visit_type_title)
        SosDropDown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            title = operationTypeLabel,
            items = emptyList(),
            selectedText = operationTypeString ?: "",
            hintText = stringResource(id = R.string.add_case_report_input_hint),
            onItemSelected = {},
            onDismissRequest = {},
            menuOnClick = { onOperationTypeClick() }
        )

        // The form title comes from the selected form in state, not from the id passed to
        // onFormSelect.
        val formNameString = state.selectedForm?.title
        val formNameLabel = stringResource(id = R.string.visitation_plan_create_form_title)
        SosDropDown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            title = formNameLabel,
            items = emptyList(),
            selectedText = formNameString ?: "",
            hintText = stringResource(id = R.string.add_case_report_input_hint),
            onItemSelected = {},
            onDismissRequest = {},
            menuOnClick = { onFormClick() }
        )

        // state.date is shown exactly as the view model formats it. Null shows as an empty
        // selection.
        val dateTitle = stringResource(id = R.string.select_date_title)
        SosDropDown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            title = dateTitle,
            items = emptyList(),
            selectedText = state.date ?: "",
            hintText = stringResource(id = R.string.add_case_report_input_hint),
            onItemSelected = {},
            onDismissRequest = {},
            menuOnClick = { onDateClick() }
        )

        // Both time fields have weight 0.5, so they split the row evenly. Their inner 8dp paddings
        // add up to a 16dp gap, which matches the 16dp outer margins of the other fields.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            SosDropDown(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 8.dp
                    ),
                title = stringResource(id = R.string.select_start_time_title),
                items = emptyList(),
                selectedText = state.startTime ?: "",
                hintText = stringResource(id = R.string.add_case_report_input_hint),
                onItemSelected = {},
                onDismissRequest = {},
                menuOnClick = { onStartTimeClick() }
            )

            SosDropDown(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(
                        start = 8.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                title = stringResource(id = R.string.select_end_time_title),
                items = emptyList(),
                selectedText = state.endTime ?: "",
                hintText = stringResource(id = R.string.add_case_report_input_hint),
                onItemSelected = {},
                onDismissRequest = {},
                menuOnClick = { onEndTimeClick() }
            )

        }

        // The Box fills the space left in the column, so BottomCenter places the save button at
        // the bottom of the screen.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The button can only be pressed while the view model reports isSaveButtonEnabled.
            SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    ),
                text = stringResource(id = R.string.button_save),
                onClick = {
                    onSaveClick()
                },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surface),
                enabled = state.isSaveButtonEnabled
            )
        }

    }

}

/**
 * A wrapper around SosDialog with the error icon and a single red OK button. Both callbacks come
 * from Content.
 */
@Composable
private fun ErrorDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit
) {
    SosDialog(
        modifier = Modifier,
        title = title,
        message = message,
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = onDismiss,
        content = {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_ok),
                onClick = onOkClick,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Red)
            )
        }
    )
}

/**
 * stickyHeader is an experimental foundation API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun StoreSelectModal(
    groupedStoreList: Map<Employee, List<StoreData>>,
    onSelect: (StoreData) -> Unit
) {
    SosModalBase {
        SosText(
            text = stringResource(id = R.string.stores),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.size(16.dp))

        SosSearchBar(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            value = "",
            placeholder = stringResource(id = R.string.search_store_hint),
            onValueChange = {}
        )
        Spacer(modifier = Modifier.size(16.dp))

        LazyColumn {
            // Each manager adds one sticky header followed by that manager's stores. Null name
            // parts become empty, so name "X" with a null last name gives the header "X " with a
            // trailing space. The rows have no keys, so they are identified by position.
            groupedStoreList.forEach { (employee, stores) ->
                val employeeHeader = "${employee.name.orEmpty()} ${employee.lastName.orEmpty()}"
                stickyHeader {
                    StoreListHeader(employeeHeader)
                }
                items(stores) { store ->
                    StoreListItem(store) {
                        onSelect(store)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Lists every VisitPlanType entry in declaration order and reports the tapped value.
 */
@Composable
private fun VisitPlanTypeSelectModal(
    onSelect: (VisitPlanType) -> Unit
) {
    SosModalBase {
        Spacer(modifier = Modifier.size(24.dp))
        LazyColumn {
            items(VisitPlanType.entries) { option ->
                VisitTypeListItem(option.displayName) {
                    onSelect(option)
                }
            }
        }
        Spacer(modifier = Modifier.size(24.dp))

    }
}

/**
 * Lists the form types in the order given by state. An empty list leaves only the two spacers.
 */
@Composable
private fun FormSelectModal(
    formTypes: List<FormType>,
    onSelect: (FormType) -> Unit
) {
    SosModalBase {
        Spacer(modifier = Modifier.size(24.dp))
        LazyColumn {
            items(formTypes) { formType ->
                FormListItem(formType.title) {
                    onSelect(formType)
                }
            }
        }
        Spacer(modifier = Modifier.size(24.dp))
    }
}


/**
 * clickable comes before padding, so the whole padded row responds to taps, not just the text.
 */
@Composable
internal fun FormListItem(type: String, onClick: () -> Unit) {
    SosText(
        text = type,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyLarge
    )
}


/**
 * Laid out the same way as FormListItem, with the tap area covering the padded row.
 */
@Composable
internal fun VisitTypeListItem(type: String, onClick: () -> Unit) {

    SosText(
        text = type,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * The solid surface background hides the rows that scroll underneath the header while it is
 * pinned.
 */
@Composable
internal fun StoreListHeader(fullName: String) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        SosText(
            text = fullName,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium
        )
    }
}


/**
 * The row text is the store code, a dash, then the name, for example storeCode 1234 and name "X"
 * give "1234 - X". The tapped StoreData is passed back to the caller.
 */
@Composable
internal fun StoreListItem(data: StoreData, onClick: (StoreData) -> Unit) {
    SosText(
        text = "${data.storeCode} - ${data.name}",
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(data) }
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Renders Content with a default view state and eight no-op callbacks, without the sheet or the
 * view model.
 */
@Preview
@Composable
private fun PreviewVisitationCreateScreen() {
    A101SOSTheme {
        Content(
            VisitationCreateViewState(),
            {}, {}, {}, {}, {}, {}, {}, {}
        )
    }
}
