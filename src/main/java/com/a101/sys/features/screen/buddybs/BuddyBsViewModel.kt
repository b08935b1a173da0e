/*
 * Drives a permit-delegation screen where the user builds permit cards from a date or date range,
 * a date type, a regional manager and stores, checks each new card for date clashes against the
 * cards already queued, and posts the queue as one batch. Each UI handler copies the current state
 * through setState and emits one-shot events such as modals, snackbars and pickers through
 * setEvent. Tab changes start repository or use-case loads, and separate collector objects that
 * receive this view model consume the resulting flows. Dates are kept as strings in the
 * yyyy-MM-dd'T'HH:mm:ss'Z' pattern, so every comparison parses them again.
 */
package com.a101.sys.features.screen.buddybs

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.buddybs.BuddyBs
import com.a101.sys.data.model.buddybs.BuddyBsStore
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.usecase.auth.BuddyBsAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BuddyBsViewModel(
    private val userRepository: UserRepository,
    private val getMyStoresUseCase: GetMyStoresUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
) : BaseViewModel<BuddyBSViewState, BuddyBSViewEvent>() {

    override fun createInitialState(): BuddyBSViewState {
        return BuddyBSViewState()
    }

    /**
     * Screen events are passed straight to setEvent and re-emitted unchanged.
     */
    override fun onTriggerEvent(event: BuddyBSViewEvent) {
        setEvent(event)
    }

    init {
        // The three feature switches are read one after another and applied in a single setState,
        // so the tab-visibility state changes once, after all three are known.
        viewModelScope.launch {
            val activeProxyPermission =
                featureSwitchUseCase.isEnabled(BuddyBsAction.ActiveProxy)
            val upComingProxyPermission =
                featureSwitchUseCase.isEnabled(BuddyBsAction.UpcomingProxy)
            val pastProxyPermission =
                featureSwitchUseCase.isEnabled(BuddyBsAction.PastProxy)
            // The lambda's result becomes the new state: TabVisibilityUpdate is built from the
            // three flags and then invoked with the current state as its receiver.
            setState {
                TabVisibilityUpdate(
                    activeProxyPermission,
                    upComingProxyPermission,
                    pastProxyPermission
                )(this)
            }
        }
    }

    /**
     * The 'Z' is quoted, so it is matched as a literal letter and the time is read in the device's
     * default time zone, not UTC. A string that does not match the pattern makes parse throw.
     */
    private fun convertDateTimeToMillis(dateTimeString: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        val date = sdf.parse(dateTimeString)
        return date.time
    }

    /**
     * collectLatest cancels the handler's work for an older emission when a newer one arrives.
     * Each call launches a new collection, so revisiting the tab starts another one.
     */
    private fun getBuddyBsAssignmentRegionalManagers() {
        viewModelScope.launch {
            userRepository.getBuddyBsAssignmentRegionalManagers()
                .collectLatest(
                    RegionalManagersStateHandler(this@BuddyBsViewModel)
                )
        }
    }

    private fun getMyBuddyBsAssignments() = viewModelScope.launch {
        userRepository.getMyBuddyBsAssignments()
            .collect(
                MyBuddyBsAssignmentsCollector(this@BuddyBsViewModel)
            )
    }

    private fun getMyStore() = viewModelScope.launch {
        // cachedIn ties the paged flow to viewModelScope, so loaded pages are shared by collectors
        // and kept while the view model lives. The flow itself, not its items, is placed in state.
        val myStores = getMyStoresUseCase().cachedIn(viewModelScope)
        setState {
            MyStorePagedFlowState(
                this@BuddyBsViewModel,
                myStores
            )(this)
        }
    }

    internal fun getTransactionHistory() {
        viewModelScope.launch {
            userRepository.getBuddyBsTransactionHistory().collect(TransactionHistoryCollector(this@BuddyBsViewModel))
        }
    }

    /**
     * Both ranges are treated as closed intervals that overlap when each starts no later than the
     * other ends. Example: an existing range from day 1 to day 5 and a new range from day 5 to day
     * 7 give 1 ≤ 7 and 5 ≤ 5, so ranges that only touch count as overlapping.
     */
    private fun isDateRangeOverlap(
        existingStart: String,
        existingEnd: String,
        newStart: String,
        newEnd: String
    ): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

        val existingStartDate = sdf.parse(existingStart)
        val existingEndDate = sdf.parse(existingEnd)
        val newStartDate = sdf.parse(newStart)
        val newEndDate = sdf.parse(newEnd)

        return existingStartDate.compareTo(newEndDate) <= 0 && newStartDate.compareTo(existingEndDate) <= 0
    }

    /**
     * Returns true when dateToCheck lies inside newStart..newEnd, with both ends included. When
     * onAddedPermit calls it, the "new" range is actually the existing card's range.
     */
    private fun isDateWithinRange(
        dateToCheck: String,
        newStart: String,
        newEnd: String,
    ): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        val dc = sdf.parse(dateToCheck)
        val ns = sdf.parse(newStart)
        val ne = sdf.parse(newEnd)

        return dc.compareTo(ns) >= 0 && dc.compareTo(ne) <= 0
    }

    /**
     * Stores the message and then emits ShowModal; onClearErrorMessage undoes both.
     */
    internal fun setErrorMessage(message: FriendlyMessage?) {
        setState {
            currentState.copy(
                errorMessage = message
            )
        }
        setEvent(BuddyBSViewEvent.ShowModal)
    }

    /**
     * Turns a day.month.year string into the stored pattern, with the time set to 00:00:00 in the
     * default time zone and a literal Z appended. Input in any other shape makes parse throw.
     */
    fun convertToISO8601(dateStr: String): String {
        val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        val date: Date = inputFormat.parse(dateStr)
        return outputFormat.format(date)
    }

    /**
     * A card is built only when the store list is non-empty and start, end, date type and manager
     * are all set. If any of these is missing, the method returns silently and emits no event.
     */
    fun onAddedPermit() {
        val selectedStoreList = currentState.selectedStoreList ?: return
        if (selectedStoreList.isEmpty()) {
            return
        }
        val startDateReq = currentState.startDate ?: return
        val endDateReq = currentState.endDate ?: return
        val dateType = currentState.selectedDateType ?: return
        val regionalManager = currentState.selectedAssignmentRegionalManagers ?: return
        val cardItem = BuddyBSPermitCardItemData(
            startDate = startDateReq,
            endDate = endDateReq,
            dateType = dateType,
            buddy = regionalManager,
            selectedStores = ArrayList<StoreData>().apply { addAll(selectedStoreList) }
        )
        // Works on a copy, so the list held by the current state is not changed until setState
        // runs.
        val currentList = currentState.readyToShipList?.let {
            ArrayList(it)
        } ?: ArrayList()
        // The date-type check runs only when the new card's range meets an existing card's range.
        // The same type always clashes, and FULL_DAY and DATE_RANGE clash with every listed type.
        // The two half-day types clash with FULL_DAY, with DATE_RANGE and with their own type, but
        // not with each other. So a before-noon card and an afternoon card on the same day are
        // both accepted.
        currentList.forEach { currentItem ->
            if (
                isDateWithinRange(
                    cardItem.startDate,
                    currentItem.startDate,
                    currentItem.endDate
                ) || isDateRangeOverlap(
                    existingStart = currentItem.startDate,
                    existingEnd = currentItem.endDate,
                    newStart = cardItem.startDate,
                    newEnd = cardItem.endDate
                )
            ) {
                // The periods meet: reject the new permit if its date type clashes with the existing one
                if (
                    cardItem.dateType == currentItem.dateType
                    || (
                    cardItem.dateType == BuddyBSDateType.FULL_DAY
                            && listOf(
                        BuddyBSDateType.HALF_DAY_AFTERNOON,
                        BuddyBSDateType.HALF_DAY_BEFORE_NOON,
                        BuddyBSDateType.DATE_RANGE,
                    ).contains(currentItem.dateType))
                    || (
                    cardItem.dateType == BuddyBSDateType.DATE_RANGE
                            && (listOf(
                        BuddyBSDateType.FULL_DAY,
                        BuddyBSDateType.HALF_DAY_BEFORE_NOON,
                        BuddyBSDateType.HALF_DAY_AFTERNOON,
                        BuddyBSDateType.DATE_RANGE,
                    ).contains(currentItem.dateType) || isDateWithinRange(
                        cardItem.startDate, currentItem.startDate, currentItem.endDate
                    ) || isDateRangeOverlap(
                        existingStart = currentItem.startDate,
                        existingEnd = currentItem.endDate,
                        newStart = cardItem.startDate,
                        newEnd = cardItem.endDate
                    )))
                    || (
                    cardItem.dateType == BuddyBSDateType.HALF_DAY_AFTERNOON
                            && listOf(
                        BuddyBSDateType.FULL_DAY,
                        BuddyBSDateType.HALF_DAY_AFTERNOON,
                        BuddyBSDateType.DATE_RANGE,
                    ).contains(currentItem.dateType))
                    || (
                    cardItem.dateType == BuddyBSDateType.HALF_DAY_BEFORE_NOON
                            && listOf(
                        BuddyBSDateType.FULL_DAY,
                        BuddyBSDateType.HALF_DAY_BEFORE_NOON,
                        BuddyBSDateType.DATE_RANGE,
                    ).contains(currentItem.dateType))
                ) {
                    // The first clash shows a snackbar and returns, so nothing is added and the
                    // current selections stay in place for the user to change.
                    setEvent(
                        BuddyBSViewEvent.ShowSnackbar("Farklı bir tarih seçiniz")
                    )
                    return
                }
            }
        }
        // On success the card is appended, and the selection fields are cleared for the next card.
        // The card's stores are added to oldSelectedStoreList, which accumulates the stores placed
        // in queued cards.
        currentList.add(cardItem)
        setState {
            currentState.copy(
                readyToShipList = currentList,
                selectedStoreList = null,
                oldSelectedStoreList = ArrayList<StoreData>().apply {
                    // Inside this apply block, oldSelectedStoreList resolves to the current
                    // state's value. selectedStoreList resolves to the local non-null list checked
                    // at the top.
                    addAll(oldSelectedStoreList ?: listOf())
                    addAll(selectedStoreList ?: listOf())
                },
                selectedAssignmentRegionalManagers = null,
                selectedDateType = null,
                startDate = null,
                endDate = null,
            )
        }
    }

    /**
     * Like the other onChange handlers, this stores one selection and hides the modal it was made
     * in.
     */
    fun onChangeDateType(item: BuddyBSDateType) {
        setState {
            currentState.copy(
                selectedDateType = item
            )
        }
        setEvent(BuddyBSViewEvent.HideModal)
    }

    fun onChangeRegionalManager(item: RegionalManagers) {
        setState {
            currentState.copy(
                selectedAssignmentRegionalManagers = item
            )
        }
        setEvent(BuddyBSViewEvent.HideModal)
    }

    fun onChangeSelectedStoreList(storeData: List<StoreData>) {
        setState {
            currentState.copy(
                selectedStoreList = storeData
            )
        }
        setEvent(BuddyBSViewEvent.HideModal)
    }

    /**
     * Resets both the modal kind and the error together, so no stale modal reopens with an empty
     * message.
     */
    fun onClearErrorMessage() {
        setState {
            currentState.copy(
                modalState = BuddyBSeModalState.NONE,
                errorMessage = null,
            )
        }
        setEvent(BuddyBSViewEvent.HideModal)
    }

    fun onDateClick() {
        setEvent(BuddyBSViewEvent.ShowDateSelect)
    }

    /**
     * A single-date pick sets start and end to the same instant, so the card covers one day.
     */
    fun onDateSelect(date: String) {
        val formattedDate = convertToISO8601(date)
        setState {
            currentState.copy(
                startDate = formattedDate,
                endDate = formattedDate
            )
        }
    }

    /**
     * Like the regional-manager and store handlers, this sets which modal content to show before
     * emitting ShowModal, so the modal opens with the right content.
     */
    fun onDateTypeClick() {
        setState {
            currentState.copy(
                modalState = BuddyBSeModalState.DATE_PERIOD_SELECT
            )
        }
        setEvent(BuddyBSViewEvent.ShowModal)
    }

    fun onDeleteClick(id: String) {
        setState {
            currentState.copy(
                isShowDeleteDialog = true,
                tempDeleteId = id
            )
        }
    }

    /**
     * index points into readyToShipList, and an index out of range throws. For each store on the
     * card, only the first oldSelectedStoreList entry with the same storeCode is removed, so
     * entries added by other cards for the same store remain. Both lists are copies, and a null
     * queue leaves the state's lists as they were.
     */
    fun onDeleteLocal(index: Int) {
        val cachingList = currentState.readyToShipList?.toMutableList()
        val cachingOldStoreList = currentState.oldSelectedStoreList?.toMutableList()
        cachingList?.let {
            it[index].selectedStores.forEach { storeData ->
                val i = cachingOldStoreList?.indexOfFirst { oldStoreData ->
                    oldStoreData.storeCode == storeData.storeCode
                } ?: -1
                if (i != -1) {
                    cachingOldStoreList?.removeAt(i)
                }
            }
        }
        cachingList?.removeAt(index)
        setState {
            currentState.copy(
                readyToShipList = cachingList,
                oldSelectedStoreList = cachingOldStoreList
            )
        }
    }

    /**
     * Closes the delete dialog and forgets the pending id without deleting anything.
     */
    fun onDeletePDismissOkClick() {
        setState {
            currentState.copy(
                isShowDeleteDialog = false,
                tempDeleteId = null
            )
        }
    }

    /**
     * Nothing happens unless onDeleteClick has stored an id. This method does not reset
     * isShowDeleteDialog or tempDeleteId itself; the result goes to DeletePopupOkCollector.
     */
    fun onDeletePopupOkClick() {
        viewModelScope.launch {
            currentState.tempDeleteId?.let { id ->
                userRepository.deleteBuddyBsAssignment(id).collect(DeletePopupOkCollector(this@BuddyBsViewModel))
            }
        }
    }

    /**
     * Removes one store from one queued card, together with the first oldSelectedStoreList entry
     * that has that storeCode. Indices out of range throw.
     */
    fun onDeleteStoreItemLocal(permitIndex: Int, storeIndex: Int) {
        val cachingReadyToShipList = currentState.readyToShipList?.toMutableList()
        val cachingOldStoreList = currentState.oldSelectedStoreList?.toMutableList()
        val storeItem = cachingReadyToShipList?.get(permitIndex)?.selectedStores?.get(storeIndex)
        val i = cachingOldStoreList?.indexOfFirst { oldStoreData ->
            oldStoreData.storeCode == storeItem?.storeCode
        } ?: -1
        if (i != -1) {
            cachingOldStoreList?.removeAt(i)
        }
        cachingReadyToShipList?.let { list ->
            val card = list[permitIndex]
            // Replaces the card with a copy that holds a fresh store list, so the removal below
            // does not change the list still referenced by the current state.
            list[permitIndex] = BuddyBSPermitCardItemData(
                startDate = card.startDate,
                endDate = card.endDate,
                dateType = card.dateType,
                buddy = card.buddy,
                selectedStores = ArrayList<StoreData>().apply { addAll(card.selectedStores) }
            )
        }
        cachingReadyToShipList?.get(permitIndex)?.selectedStores?.removeAt(storeIndex)
        // A card left without stores is dropped from the queue entirely.
        if (cachingReadyToShipList?.get(permitIndex)?.selectedStores.isNullOrEmpty()) {
            cachingReadyToShipList?.removeAt(permitIndex)
        }
        setState {
            currentState.copy(
                readyToShipList = cachingReadyToShipList,
                oldSelectedStoreList = cachingOldStoreList
            )
        }
    }

    /**
     * An end date can be picked only after a start date. The end-date picker receives the start as
     * epoch milliseconds from convertDateTimeToMillis.
     */
    fun onEndDateClick() {
        if (currentState.startDate != null) {
            currentState.startDate?.let {
                setEvent(
                    BuddyBSViewEvent.ShowEndDateSelect(
                        startDate = convertDateTimeToMillis(it)
                    )
                )
            }
        } else {
            setEvent(BuddyBSViewEvent.ShowSnackbar("Başlangıç Tarihi Seçiniz"))
        }
    }

    /**
     * Changes only the end date; the start date and the other selections are kept.
     */
    fun onEndDateSelect(date: String) {
        setState {
            currentState.copy(
                endDate = convertToISO8601(date)
            )
        }
    }

    /**
     * The page maps by position to BuddyBsTab.entries, so page order must match enum order, and an
     * out-of-range page throws. Each visit launches fresh loads, and the tab is recorded after
     * they are started.
     */
    fun onPageChange(page: Int) {
        val tab = BuddyBsTab.entries[page]
        when (tab) {
            BuddyBsTab.PROXY_ENTRY -> {
                getBuddyBsAssignmentRegionalManagers()
                getMyStore()
            }

            BuddyBsTab.PROXIES -> getTransactionHistory()
            BuddyBsTab.ASSIGNED_TO_ME -> getMyBuddyBsAssignments()
            else -> {}
        }
        setState {
            currentState.copy(
                currentTab = tab
            )
        }
    }

    fun onRegionalManagerClick() {
        setState {
            currentState.copy(
                modalState = BuddyBSeModalState.REGIONAL_MANAGER_SELECT
            )
        }
        setEvent(BuddyBSViewEvent.ShowModal)
    }

    fun onStartDateClick() {
        setEvent(BuddyBSViewEvent.ShowStartDateSelect)
    }

    /**
     * Picking a start date clears the end date, so the end must be chosen again and onEndDateClick
     * works from the new start.
     */
    fun onStartDateSelect(date: String) {
        setState {
            currentState.copy(
                startDate = convertToISO8601(date),
                endDate = null
            )
        }
    }

    fun onStoreSelectClick() {
        setState {
            currentState.copy(
                modalState = BuddyBSeModalState.STORE_SELECT
            )
        }
        setEvent(BuddyBSViewEvent.ShowModal)
    }

    /**
     * Each queued card becomes one BuddyBs holding one BuddyBsStore per selected store. The date
     * range, dateType.code and status 0 are copied to both levels. A null queue posts nothing,
     * while an empty queue still posts an empty list.
     */
    fun saveBuddyBs() {
        viewModelScope.launch {
            val readyToShipList = currentState.readyToShipList ?: return@launch
            val buddyBsList = ArrayList<BuddyBs>()
            readyToShipList.forEach { buddyBS ->
                val storeList = buddyBS.selectedStores
                val buddyBSStoreList = ArrayList<BuddyBsStore>()
                storeList.forEach { storeItem ->
                    buddyBSStoreList.add(
                        BuddyBsStore(
                            storeCode = storeItem.storeCode,
                            storeName = storeItem.name,
                            transStatus = 0,
                            transTime = buddyBS.dateType.code,
                            transStardDate = buddyBS.startDate,
                            transEndDate = buddyBS.endDate
                        )
                    )
                }
                buddyBsList.add(
                    BuddyBs(
                        buddyBsSapRegister = buddyBS.buddy.sapRegister,
                        transEndDate = buddyBS.endDate,
                        transStardDate = buddyBS.startDate,
                        transStatus = 0,
                        transTime = buddyBS.dateType.code,
                        buddyBsStoreInfoList = buddyBSStoreList
                    )
                )
            }
            // The whole batch goes in one call, and SaveBuddyBsCollector handles each emitted
            // result.
            userRepository.postBuddyBsAssignment(buddyBsList).collect(SaveBuddyBsCollector(this@BuddyBsViewModel))
        }
    }
}
