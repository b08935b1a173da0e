/*
 * Builds a visitation plan from the user's choices and submits it. On creation it loads two lists:
 * the regional manager's stores and the form types. The picks of plan type, form, store, date and
 * times are kept in an immutable view state. Each change replaces that state through setState with
 * a copy of currentState. Choices that gate other controls are followed by checkSaveButtonEnable,
 * which recomputes the save, start-time and end-time flags. Time entry is ordered: a date unlocks
 * the start time, and a start time unlocks the end time. A rejected choice shows an error dialog
 * and leaves the stored values unchanged. Navigation and modal requests go out as one-shot events.
 */
package com.a101.sys.features.screen.visitation.create

import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.domain.datastate.store.StoreData
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.visitation.VisitPlanType
import com.a101.sys.domain.datastate.visitation.create.VisitationCreateModalState
import com.a101.sys.domain.datastate.visitation.create.VisitationCreateViewState
import com.a101.sys.domain.datastate.visitation.create.VisitationDialogState
import com.a101.sys.domain.usecase.visitation.CreateVisitationPlanUseCase
import com.a101.sys.domain.usecase.visitation.GetFormTypesUseCase
import com.a101.sys.domain.usecase.visitation.GetStoresByRegionalManagerUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds the screen state and reacts to the UI's on… calls. It reads data through the three use
 * cases passed in.
 */
class VisitationCreateViewModel(
    private val createVisitationPlanUseCase: CreateVisitationPlanUseCase,
    private val getStoresByRegionalManagerUseCase: GetStoresByRegionalManagerUseCase,
    private val getFormTypesUseCase: GetFormTypesUseCase

    ) :
    BaseViewModel<VisitationCreateViewState, VisitationCreateViewEvent>() {
    /**
     * Incoming events are not handled here. The UI drives this view model only through its public
     * on… methods.
     */
    override fun onTriggerEvent(event: VisitationCreateViewEvent) {

    }


    /**
     * Starts two independent collections that run side by side and may finish in either order.
     * Each writes only its own field, so neither overwrites the other. Loading emissions are
     * ignored, so no spinner is shown while these lists load.
     */
    init {
        viewModelScope.launch {
            getStoresByRegionalManagerUseCase()
                .collect { response ->
                    when (response) {
                        is DataState.Error -> checkErrorState(response.apiError)
                        is DataState.Loading -> {}
                        is DataState.Success -> {
                            setState {
                                currentState.copy(
                                    storesByRegionalManager = response.data
                                )
                            }
                        }
                    }
                }
        }

        viewModelScope.launch {
            getFormTypesUseCase()
                .collect { response ->
                    when (response) {
                        is DataState.Error -> checkErrorState(response.apiError)
                        is DataState.Loading -> {}
                        is DataState.Success -> {
                            setState {
                                currentState.copy(
                                    formTypes = response.data
                                )
                            }
                        }
                    }
                }
        }
    }


    /**
     * All fields start at the defaults of VisitationCreateViewState. The save button, time pickers
     * and modals stay in those defaults until the first on… call updates them.
     */
    override fun createInitialState(): VisitationCreateViewState {
        return VisitationCreateViewState()
    }

    fun onNavigateBack() {
        setEvent(VisitationCreateViewEvent.ExitScreen)
    }


    /**
     * Exits the screen only when the closing sheet was the success sheet. The modal state is then
     * reset even after the exit event is sent.
     */
    fun onBottomSheetDismiss() {
        if (currentState.modalState == VisitationCreateModalState.SAVED_SUCCESSFULLY) {
            setEvent(VisitationCreateViewEvent.ExitScreen)
        }
        // The reset: the sheet's hide calls this once it is hidden, and the success sheet's OK once more after it
        setState { currentState.copy(modalState = VisitationCreateModalState.NONE) }

    }


    /**
     * Maps an error to a number by calling toString and then toIntOrNull. Only codes equal to
     * Constants.UNAUTHORIZED or Constants.FORBIDDEN produce an event. A null error, a non-numeric
     * text such as "timeout", or any other code is dropped without notice.
     */
    private fun checkErrorState(error: Any?) {
        if (error != null) {
            when (error.toString().toIntOrNull()) {
                Constants.UNAUTHORIZED -> {
                    setEvent(VisitationCreateViewEvent.Unauthorized)
                }

                Constants.FORBIDDEN -> {
                    setEvent(VisitationCreateViewEvent.Forbidden)
                }

            }
        }
    }


    /**
     * The plan type is one of the six fields the save button requires, so the flags are recomputed
     * right after it is stored.
     */
    fun onVisitPlanTypeSelect(visitPlanType: VisitPlanType) {
        setState {
            currentState.copy(
                visitPlanType = visitPlanType
            )
        }
        checkSaveButtonEnable()
    }


    /**
     * The modal state is written before ShowModal is sent. The UI can then read which sheet to
     * show when it handles the event. The same order holds in onFormClick and onStoreClick.
     */
    fun onOperationTypeClick() {
        setState {
            currentState.copy(
                modalState = VisitationCreateModalState.OPERATION_TYPE_SELECT
            )
        }
        setEvent(VisitationCreateViewEvent.ShowModal)
    }


    fun onFormClick() {

        setState {
            currentState.copy(
                modalState = VisitationCreateModalState.FORM_SELECT
            )
        }
        setEvent(VisitationCreateViewEvent.ShowModal)
    }

    fun onStoreClick() {

        setState {
            currentState.copy(
                modalState = VisitationCreateModalState.STORE_SELECT
            )
        }
        setEvent(VisitationCreateViewEvent.ShowModal)
    }


    fun onDateClick() {
        setEvent(VisitationCreateViewEvent.ShowDateSelect)
    }

    /**
     * isStartTimeEnabled changes only inside checkSaveButtonEnable. Until a date has gone through
     * onDateSelect, this click shows the missing-date dialog.
     */
    fun onStartTimeClick() {
        if (currentState.isStartTimeEnabled) {
            setEvent(VisitationCreateViewEvent.ShowStartTimeSelect(0L))
        } else {
            setState {
                currentState.copy(
                    dialogState = VisitationDialogState.ERROR,
                    dialogTitle = "Tarihi kontrol et!",
                    dialogMessage = "Tarih seçilmeden saat seçilemez"
                )
            }
        }
    }

    /**
     * If the start picker is already enabled, the date exists and only the start time is missing.
     * Otherwise the date itself is missing, so the date message is shown instead.
     */
    fun onEndTimeClick() {
        if (currentState.isEndTimeEnabled) {
            setEvent(VisitationCreateViewEvent.ShowEndTimeSelect(0L))
        } else {
            if (currentState.isStartTimeEnabled) {
                setState {
                    currentState.copy(
                        dialogState = VisitationDialogState.ERROR,
                        dialogTitle = "Başlangıç saatini kontrol et!",
                        dialogMessage = "Bitiş saati seçmeden önce başlangıç saati belirlenmeli."
                    )
                }
            } else {
                setState {
                    currentState.copy(
                        dialogState = VisitationDialogState.ERROR,
                        dialogTitle = "Tarihi kontrol et!",
                        dialogMessage = "Tarih seçilmeden saat seçilemez"
                    )
                }
            }
        }
    }


    /**
     * The following check also turns isEndTimeEnabled off, because startTime was just cleared.
     */
    fun onDateSelect(date: String) {
        // A new date clears the previously chosen start and end times.
        setState {
            currentState.copy(
                date = date,
                startTime = null,
                endTime = null
            )
        }
        checkSaveButtonEnable()
    }

    fun onStartTimeSelect(startTime: String) {
        // The time is combined with the stored date and must lie strictly after the present
        // moment. For example, with today's date, "09:30" is rejected at 10:00 but accepted at
        // 09:00. A parse failure yields Instant.now(), which is never strictly after the present,
        // so that case always ends in the error dialog.
        val selectedInstant = getInstantFromHourMinute(startTime)

        if (selectedInstant.compareTo(Instant.now()) > 0) {
            setState {
                currentState.copy(
                    startTime = startTime
                )
            }
            checkSaveButtonEnable()
        } else {
            setState {
                currentState.copy(
                    dialogState = VisitationDialogState.ERROR,
                    dialogTitle = "Başlangıç saatini kontrol et!",
                    dialogMessage = "Başlangıç saati ileri bir saat seçilmeli."
                )
            }
        }
    }

    fun onEndTimeSelect(endTime: String) {

        // End must be strictly later than start, and both are placed on the same stored date. With
        // start "10:00", an end of "10:00" gives compareTo 0 and is rejected, while "10:15" is
        // accepted. An end time after midnight on the next day cannot be expressed.
        currentState.startTime?.let { startTime ->
            val startTimeAsInstant = getInstantFromHourMinute(startTime)
            val endTimeAsInstant = getInstantFromHourMinute(endTime)

            if (endTimeAsInstant.compareTo(startTimeAsInstant) > 0) {
                setState {
                    currentState.copy(
                        endTime = endTime
                    )
                }
                checkSaveButtonEnable()
            } else {
                setState {
                    currentState.copy(
                        dialogState = VisitationDialogState.ERROR,
                        dialogTitle = "Bitiş saatini kontrol et!",
                        dialogMessage = "Bitiş saati başlangıç saatinden geride olamaz."
                    )
                }
            }
        } ?: run {
            setState {
                currentState.copy(
                    dialogState = VisitationDialogState.ERROR,
                    dialogTitle = "Başlangıç saatini kontrol et!",
                    dialogMessage = "Bitiş saati seçmeden önce başlangıç saati belirlenmeli."
                )
            }
        }


    }

    // Falls back to the current instant when the selected date and time cannot be parsed.
    private fun getInstantFromHourMinute(hourMinute: String): Instant {
        // Expects the date as dd.MM.yyyy and the time as HH:mm, to which ":00" is appended; for
        // example, "14:05" becomes "14:05:00". A null date becomes the text "null …", which fails
        // to parse and therefore returns the current instant.
        return runCatching {
            DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
                .withZone(ZoneId.systemDefault())
                .parse("${currentState.date} $hourMinute:00")
        }.getOrNull()?.let { Instant.from(it) } ?: Instant.now()

    }


    /**
     * A blank date counts as missing, just as null does.
     */
    private fun shouldEnableStartTime(): Boolean {
        return !currentState.date.isNullOrBlank()
    }

    private fun shouldEnableEndTime(): Boolean {
        return !currentState.startTime.isNullOrBlank()
    }

    /**
     * An id that matches no loaded form leaves the previous selection in place. The flags are
     * recomputed either way.
     */
    fun onFormSelect(id: String) {
        currentState.formTypes.firstOrNull { it.id == id }?.let { selectedForm ->
            setState {
                currentState.copy(
                    selectedForm = selectedForm
                )
            }
        }
        checkSaveButtonEnable()
    }

    /**
     * Clears the error dialog back to NONE with empty texts, ready for the next validation
     * message.
     */
    fun dismissDialog() {
        setState {
            currentState.copy(
                dialogState = VisitationDialogState.NONE,
                dialogTitle = "",
                dialogMessage = ""
            )
        }
    }

    /**
     * All three helpers read currentState. This call must therefore come after the setState that
     * stored the value it reflects, which is why every caller invokes it last.
     */
    private fun checkSaveButtonEnable() {
        setState {
            currentState.copy(
                isSaveButtonEnabled = shouldEnableSaveButton(),
                isStartTimeEnabled = shouldEnableStartTime(),
                isEndTimeEnabled = shouldEnableEndTime()
            )
        }
    }

    /**
     * Checks the six required fields in a fixed order and fails on the first one missing. A blank
     * date or time counts as missing.
     */
    private fun shouldEnableSaveButton(): Boolean {
        if (currentState.selectedStores.isEmpty()) {
            return false
        } else if (currentState.visitPlanType == null) {
            return false
        } else if (currentState.selectedForm == null) {
            return false
        } else if (currentState.date.isNullOrBlank()) {
            return false
        } else if (currentState.startTime.isNullOrBlank()) {
            return false
        } else if (currentState.endTime.isNullOrBlank()) {
            return false
        } else {
            return true
        }
    }


    /**
     * mapOf(pair) replaces any earlier choice with a single entry, one employee mapped to that
     * employee's chosen stores.
     */
    fun onStoreSelect(pair: Pair<Employee, List<StoreData>>) {
        setState {
            currentState.copy(
                selectedStores = mapOf(pair)
            )
        }
        checkSaveButtonEnable()
    }

    /**
     * Exits without resetting modalState, unlike onBottomSheetDismiss.
     */
    fun onSavedSuccessModalClose() {
        setEvent(VisitationCreateViewEvent.ExitScreen)
    }

    /**
     * Sends the whole current state as the plan request. Each click launches a new collection, so
     * repeated clicks can submit more than once. Loading sets the loading flag. Success or failure
     * clears it, sets the matching modal state and then requests the modal.
     */
    fun onSaveClick() {
        viewModelScope.launch {
            createVisitationPlanUseCase(currentState)
                .collect { response ->
                    when (response) {
                        is DataState.Success -> {
                            setState {
                                currentState.copy(
                                    modalState = VisitationCreateModalState.SAVED_SUCCESSFULLY,
                                    loading = false,
                                )
                            }
                            setEvent(VisitationCreateViewEvent.ShowModal)
                        }

                        is DataState.Error -> {
                            // An unauthorized or forbidden code can emit its event before the
                            // failure modal is shown.
                            checkErrorState(response.apiError)
                            setState {
                                currentState.copy(
                                    modalState = VisitationCreateModalState.SAVE_FAILED,
                                    loading = false
                                )
                            }
                            setEvent(VisitationCreateViewEvent.ShowModal)
                        }

                        is DataState.Loading -> {
                            setState {
                                currentState.copy(
                                    loading = true
                                )
                            }
                        }
                    }
                }
        }
    }


}
