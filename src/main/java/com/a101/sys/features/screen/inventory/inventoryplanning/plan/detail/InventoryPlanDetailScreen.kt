/*
 * Lets the user pick a planning date and, in create mode, one or more categories, then posts a
 * create or update planning request through the use case. The view model reads store code, region
 * code, an update flag and a JSON list of group numbers from saved state. It loads the category
 * types after a short pause and keeps everything in one view state. The composables draw that
 * state and send user actions to onTriggerEvent. They also collect the view model's one-off events
 * to show or hide a single bottom sheet, which hosts either the native date picker or the message
 * that comes back from the send.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.inventory.CreateInventoryRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase
import com.a101.sys.features.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.runtime.collectAsState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R.drawable
import com.a101.sys.R.string
import com.a101.sys.data.model.inventory.InventoryDateTypesResponse
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosBlueSendButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.google.accompanist.flowlayout.FlowRow
import java.util.Calendar

/**
 * Despite its name this is the view model; the composables below get it from Hilt and read its
 * currentState, uiState and uiEvent from BaseViewModel.
 */
@HiltViewModel
class InventoryPlanDetailScreen @Inject constructor(
    val inventoryUseCase: GetContinuallylInventoryUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<InventoryPlanDetailViewState, InventoryPlanDetailViewEvent>() {

    init {

        // The launch body runs only until delay suspends it, so the setState with the navigation
        // values below lands first; the type list arrives at least 500 ms later and changes
        // different fields.
        viewModelScope.launch {
            delay(500)

            getStoreData()
        }

        // Navigation arguments arrive as strings, and any missing one leaves its state field null.
        val storeCode = savedStateHandle.get<String?>("storeCode")
        val regionCode = savedStateHandle.get<String?>("regionCode")
        // Only the exact text "true" turns on update mode; any other value, or none, yields false
        // and so create mode.
        val isUpdate = savedStateHandle.get<String?>("isUpdate")

        val groupNoData = savedStateHandle.get<String?>("groupNo")
        // groupNo holds a JSON array of numbers, for example [3,7] parses to the list [3, 7];
        // update mode sends this list as is, because it shows no category chips.
        val numberList: List<Int> = Gson().fromJson(groupNoData, object : TypeToken<List<Int?>?>() {}.type)


        setState {
                copy(
                    storeCode = storeCode,
                    regionCode = regionCode,
                    isUpdate = isUpdate == "true",
                    groupNo = numberList
                )

        }


    }




    /**
     * Empty state that init then fills with the navigation values.
     */
    override fun createInitialState(): InventoryPlanDetailViewState {
        return InventoryPlanDetailViewState()

    }

    override fun onTriggerEvent(event: InventoryPlanDetailViewEvent) {

        when (event) {

            // modalState is reset to NONE before the event goes out, so the screen hides the sheet
            // with no modal content left to act on.
            InventoryPlanDetailViewEvent.DismissDialog -> {
                setState {
                    copy(
                        modalState = InventoryApproveEditEnums.NONE
                    )
                }
                setEvent(InventoryPlanDetailViewEvent.DismissDialog)

            }

            is InventoryPlanDetailViewEvent.ProductSelectedChange -> {
                // Entries equal to the tapped one flip their isSelected, so duplicates flip
                // together; a null types list stays null and nothing is toggled.
                val updatedList = currentState.types?.map { p ->
                    if (p == event.category) {
                        p.copy(isSelected = !p.isSelected)
                    } else {
                        p
                    }
                }
                setState {
                    copy(
                        types = updatedList
                    )
                }

            }

            // DATE_PICKER makes the sheet content build the native dialog, and OpenDialog then
            // shows the sheet itself.
            InventoryPlanDetailViewEvent.ShowDatePicker -> {
                setState {
                    copy(
                        modalState = InventoryApproveEditEnums.DATE_PICKER
                    )
                }
                setEvent(InventoryPlanDetailViewEvent.OpenDialog)
            }

            InventoryPlanDetailViewEvent.SendCategories -> {
                sendCategories()
            }

            else -> {
                // Any other event, such as NavigateBack, goes out unchanged to the screen's event
                // collector.
                setEvent(event)
            }

        }
    }

    /**
     * Mirrors the flow's Loading, Error and Success steps into isLoading. On success it keeps only
     * the non-null payloads, so later code never meets a null chip from this source. An error
     * leaves types as they were.
     */
    private fun getStoreData() {

        viewModelScope.launch {

            inventoryUseCase.getInventoryDateTypes().collect { result ->
                when(result) {
                    is DataState.Error -> {
                        setState { copy(isLoading = false) }

                    }
                    is DataState.Loading -> {
                        setState { copy(isLoading = true) }
                    }
                    is DataState.Success -> {

                        setState {
                            copy(
                                isLoading = false,
                                types = result.data?.filterNotNull()
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Called by the date dialog with day.month.year text; it stores the date, clears the modal and
     * asks the screen to hide the sheet.
     */
    fun onDateSelect(date: String) {
        setState {
            copy(
                modalState = InventoryApproveEditEnums.NONE,
                time = date
            )
        }
        setEvent(InventoryPlanDetailViewEvent.DismissDialog)
    }

    /**
     * Reads all request values from currentState when the coroutine starts, then collects the
     * posting flow and turns its steps into loading, error or success state.
     */
    fun sendCategories() {
        viewModelScope.launch {
            var groups: List<Int>? = null
            // Only an isUpdate of false creates a plan; true or null sends an update.
            val type = if (currentState.isUpdate == false) {
                "create-planning"
            } else {
                "update-planning"
            }

            // A missing store code, region code or date is sent as an empty string, not as null.
            var storeCode = currentState.storeCode ?: ""

            var regionCode = currentState.regionCode ?: ""

            var time = currentState.time ?: ""

            if (currentState.isUpdate == false) {
                // Create mode sends the group numbers of the selected chips, skipping null
                // numbers; for example, selected chips with groupNo 2 and 5 give [2, 5].
                groups = currentState.types?.filter { p -> p?.isSelected == true }?.mapNotNull {
                    it?.groupNo
                }
            } else {
                // Update mode ignores the chips and sends the list parsed from the navigation
                // argument.
                groups = currentState.groupNo
            }

            // The third request field is passed as null in both modes.
            inventoryUseCase.createPlanning(type, CreateInventoryRequest(storeCode, regionCode, null, time, groups))
                .collect {
                    when(it) {
                        is DataState.Error -> {
                            // The friendly title and message may be null and are shown as they
                            // come; ERROR lets the user close the sheet and keep the form.
                            setState { copy(isLoading = false, modalState = InventoryApproveEditEnums.ERROR, modalMessage = it.apiError?.friendlyMessage?.message, title = it.apiError?.friendlyMessage?.title) }
                            setEvent(InventoryPlanDetailViewEvent.OpenDialog)

                        }
                        is DataState.Loading -> {
                            setState {
                                copy(
                                    isLoading = true
                                )
                            }
                        }
                        is DataState.Success -> {
                            // SUCCESS makes the sheet offer only the way out of the screen.
                            setState {
                                copy(
                                    isLoading = false,
                                    modalState = InventoryApproveEditEnums.SUCCESS,
                                    modalMessage = it.data?.friendlyMessage?.message,
                                    title = it.data?.friendlyMessage?.title
                                )
                            }

                            setEvent(InventoryPlanDetailViewEvent.OpenDialog)


                        }
                    }
                }

        }
    }

}

/**
 * Public entry point. It gets the view model from Hilt and collects its state. The loading bar is
 * drawn after the screen so it covers it while isLoading is true.
 */
@Composable
fun InventoryPlanDetailScreen(
    navigate: (String) -> Unit,
    navigateBack: () -> Unit
) {
    val screen: InventoryPlanDetailScreen = hiltViewModel()
    val state by screen.uiState.collectAsState()
    InventoryPlanDetailScreen(
        state = state,
        screen = screen,
        navigateBack = navigateBack,
        onTriggerEvent = screen::onTriggerEvent
    )
    SosLoadingBar(
        isDisplayed = state.isLoading
    )
}

/**
 * Wires the sheet, the top bar and the form to the view model, and turns its events into
 * navigation and sheet visibility.
 */
@Composable
private fun InventoryPlanDetailScreen(
    state: InventoryPlanDetailViewState,
    screen: InventoryPlanDetailScreen,
    navigateBack: () -> Unit,
    onTriggerEvent: (InventoryPlanDetailViewEvent) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Every sheet state change is accepted. When the requested target is Hidden while the sheet
    // holds a result, NavigateBack is sent as well, so closing that sheet by hand also leaves the
    // screen. compose-material 1.7 asks this after each hide() too; the picker's and the error
    // sheet's closing set the modal state to NONE first, so they keep the form. The check is remembered against
    // the screen: a new one would make a new, hidden sheet state.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(screen) {
            {
                if (it == ModalBottomSheetValue.Hidden && screen.currentState.modalState != InventoryApproveEditEnums.NONE)
                    onTriggerEvent(InventoryPlanDetailViewEvent.NavigateBack)
                true
            }
        }
    )
    // Keeps the sheet content from building a new dialog on each recomposition while modalState
    // stays DATE_PICKER.
    var isDatePickerShown by remember {
        mutableStateOf(false)
    }
    // Holds the open dialog so the calls below can set its minimum date and dismiss listener.
    var datePickerDialog by remember {
        mutableStateOf<DatePickerDialog?>(null)
    }
    // Earliest selectable date is tomorrow.
    val calendar = remember {
        Calendar.getInstance()
            .apply {
                add(Calendar.DAY_OF_YEAR, 1)
            }
    }

    // Keyed on the event flow, so collection starts once and is not restarted on recomposition.
    LaunchedEffect(key1 = screen.uiEvent, block = {
        screen.uiEvent.collect { event ->
            when (event) {
                is InventoryPlanDetailViewEvent.NavigateBack -> {
                    navigateBack()
                }
                is InventoryPlanDetailViewEvent.OpenDialog -> {
                    // show suspends this collector until the sheet animation ends, so later events
                    // wait for it.
                    modalState.show()
                }
                is InventoryPlanDetailViewEvent.DismissDialog -> {
                    // The flag is cleared here too, so a DismissDialog from any source allows the
                    // picker to open again. The hide runs apart from the collection: the picker's
                    // dismiss listener hides the sheet too, and that hide cancels this one.
                    launch { modalState.hide() }
                    isDatePickerShown = false
                }
                else -> Unit
            }
        }
    })
    // The sheet content follows state.modalState, while its visibility follows modalState, the
    // sheet state, driven by events.
    ModalBottomSheetLayout(
        sheetContent = {
            when (state.modalState) {
                InventoryApproveEditEnums.DATE_PICKER -> {
                    // The flag goes back to false in the dismiss listener and on every
                    // DismissDialog event, which lets a later ShowDatePicker open a new dialog.
                    if (!isDatePickerShown) {
                        isDatePickerShown = true
                        // The picker's month is zero-based, so it is raised by one and both parts
                        // are padded to two digits; day 5 and month index 0 give "05.01." followed
                        // by the year.
                        datePickerDialog = DatePickerDialog(
                            context,
                            { _, year, month, dayOfMonth ->
                                screen.onDateSelect(
                                    "${dayOfMonth.toString().padStart(2, '0')}.${
                                        (month + 1).toString().padStart(2, '0')
                                    }.${year}"
                                )
                            },
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                        // The minimum is tomorrow at the time of day when the screen first
                        // composed, because the calendar is remembered.
                        datePickerDialog?.datePicker?.minDate = calendar.timeInMillis
                        // Android calls this after every dismissal, including the one that follows
                        // choosing a date, so both confirm and cancel hide the sheet and send
                        // DismissDialog.
                        datePickerDialog?.setOnDismissListener {
                            isDatePickerShown = false
                            coroutineScope.launch {
                                modalState.hide()
                            }
                            screen.onTriggerEvent(InventoryPlanDetailViewEvent.DismissDialog)
                        }

                        datePickerDialog?.show()
                    }
                }
                // OK calls navigateBack directly and does not pass through the view model.
                InventoryApproveEditEnums.SUCCESS -> {
                    SosModalBottomSheet(
                        title = state.title,
                        message = state.modalMessage,
                        buttonText = stringResource(string.button_ok),
                        icon = drawable.ic_return_ok,
                        onClick = navigateBack
                    )
                }
                // OK goes through DismissDialog, which sets modalState to NONE and hides the
                // sheet, so the chosen date and chips stay for another send.
                InventoryApproveEditEnums.ERROR -> {
                    SosModalBottomSheet(
                        title = state.title,
                        message = state.modalMessage,
                        buttonText = stringResource(string.button_ok),
                        icon = drawable.ic_rectangle_error,
                        onClick = {
                            screen.onTriggerEvent(InventoryPlanDetailViewEvent.DismissDialog)
                        }
                    )
                }
                else -> Unit
            }
        },
        sheetState = modalState
    ) {
        // The top bar title depends on isUpdate: true shows the change-date text and anything else
        // the plan-date text.
        A101SosScaffold(
            Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    Modifier,
                    if (state.isUpdate == true) "Tarihi Değiştir" else "Tarih Planla",
                    false,
                    navigationIcon = {
                        SosNavigateBack {
                            // Sent to the view model, which passes NavigateBack back out as an
                            // event; the LaunchedEffect then calls navigateBack.
                            onTriggerEvent(InventoryPlanDetailViewEvent.NavigateBack)
                        }
                    }
                )
            },
            content = { Content(state, onTriggerEvent) }
        )
    }
}

/**
 * Draws one chip per payload and reports taps; selection state lives only in the payloads, so a
 * chip's look changes only after the view model sends back a new list.
 */
@Composable
fun CategoryField(
    list: List<InventoryDateTypesResponse.Payload?>?,
    onTriggerEvent: (InventoryPlanDetailViewEvent) -> Unit
){
    val shape = RoundedCornerShape(12.dp)
    Column(
        Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
    ) {
        SosText(
            text = "Kategori",
            modifier = Modifier.padding(bottom = 12.dp),
            color = SosColors.darkGray,
            style = SosTypography.medium12
        )

        // FlowRow wraps the chips onto new lines when they overflow the width, with 8 dp between
        // them both ways.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp
        ){
            list?.forEach{
                // The padding comes after background, border and clickable, so the whole padded
                // chip is filled, outlined and tappable; a null groupDesc shows empty text.
                SosText(
                    it?.groupDesc ?: "",
                    modifier = Modifier
                        .background(
                            shape = shape,
                            color = if (it?.isSelected == true) SosColors.secondaryBlue else Color.Unspecified
                        )
                        .border(
                            width = 1.dp,
                            shape = shape ,
                            color = if(it?.isSelected == true) SosColors.pureBlue else SosColors.blueGray

                        )
                        .clickable {
                            // The tapped item itself is sent, and the view model finds it by
                            // equality in its own list.
                            onTriggerEvent(InventoryPlanDetailViewEvent.ProductSelectedChange(it))
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = SosColors.secondaryGray,
                    style = SosTypography.normal12
                )

            }
        }

    }
}

@Composable
private fun Content(
    state: InventoryPlanDetailViewState,
    onTriggerEvent: (InventoryPlanDetailViewEvent) -> Unit
) {
    // Create mode needs a date and at least one selected chip; update mode, or a null isUpdate,
    // needs only a date.
    val isSendButtonEnabled = if (state.isUpdate != null && state.isUpdate == false) {
        state.time != null && state.types?.any { it?.isSelected == true } == true
    } else
        state.time != null
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            DateInput(
                date = state.time,
                onTriggerEvent = onTriggerEvent
            )
            // Chips appear only in create mode, matching sendCategories, which uses them only
            // there.
            if(state.isUpdate == false) {
                CategoryField(
                    list = state.types,
                    onTriggerEvent = onTriggerEvent
                )
            }
        }
        // Aligned to the bottom of the Box, so it stays at the bottom of the screen whatever the
        // column above holds.
        SosBlueSendButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            "Gönder",
            enabled = isSendButtonEnabled,
            onClick = { onTriggerEvent(InventoryPlanDetailViewEvent.SendCategories) })

    }
}

/**
 * Shows the chosen date, or the placeholder when none is set, and opens the picker on tap.
 */
@Composable
fun DateInput(
    date: String?,
    onTriggerEvent: (InventoryPlanDetailViewEvent) -> Unit
) {
    // The whole column, label included, is the tap target that sends ShowDatePicker.
    Column(Modifier.fillMaxWidth().clickable {
        onTriggerEvent(InventoryPlanDetailViewEvent.ShowDatePicker)
    }) {
        SosText(
            text = stringResource(string.bts_audit_select_date_hint),
            color = SosColors.darkGray,
            style = SosTypography.medium12
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .border(
                    1.dp,
                    SosColors.lightGrayishBlue,
                    RoundedCornerShape(12.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(
                text = date ?: "Seçin",
                color = SosColors.darkGray,
                style = SosTypography.medium14
            )
            Icon(
                painter = painterResource(id = drawable.ic_date_icon_small),
                contentDescription = ""
            )
        }
    }
}
