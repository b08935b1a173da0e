/*
 * Runs a landing screen for form tracking: it reads the user id from saved state, turns feature
 * switches into visibility flags and loads the form categories when it is created. Each public
 * loader launches a coroutine on viewModelScope, collects a flow from BsTrackingMainUseCase and
 * copies the result into the state through setState. The filter setters (categories, period,
 * distance) only store values. getMyForm and getTargetForms read those values from currentState
 * when they run, so the setters must come first. Today's assignments are paged through currentPage
 * and the state's hasNextPage flag.
 */
package com.a101.sys.features.screen.bstracking.landing

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.model.bstracking.FilterMyBodyRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.auth.DashBoardAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.features.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The state and event types go to BaseViewModel, and context is used only for the location
 * permission check in getLocationString.
 */
class BSTrackingLandingViewModel(
    private val bsTrackingMainUseCase: BsTrackingMainUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<BSTrackingLandingViewState, BSTrackingLandingViewEvent>() {

    override fun createInitialState(): BSTrackingLandingViewState =
        BSTrackingLandingViewState()

    /**
     * The next page getTodayData asks for. It goes up after each successful page and drops back to
     * 1 when loadTodayData gets a non-null status; no other loader reads it.
     */
    private var currentPage = 1
    /**
     * Only assignToMe stores its coroutine here, so a second tap cancels the first request while
     * it is still running.
     */
    private var job: Job? = null

    init {

        // The argument may arrive as the literal text "null"
        val userId = savedStateHandle.get<String>("userId")
        if (userId != null && userId != "null") {
            setState {
                currentState.copy(userId = userId)
            }
        }

        // The twelve switch reads run one after another in a single coroutine, and one setState
        // applies them together, so the screen never shows half of the flags updated.
        viewModelScope.launch {
            val isTodayEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.BSTrackingTodayWhatToDo)
            val isThisWeekEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.BSTrackingAvailableJobs)
            val isEndOfDayReportEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.TargetJobs)
            val isMyAssignmentsEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.AdditionalJobs)
            val isDailyReportButtonEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.TrackingDailyReportButton)
            val isWeeklyReportButtonEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.TrackingWeeklyReportButton)
            val isMonthlyReportButtonEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.TrackingMonthlyReportButton)
            val isYearlyReportButtonEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.TrackingYearlyReportButton)
            val isAssignedToMeButtonEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.TrackingAssignedToMeButton)
            val isCompletedFormsEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.BSTrackingCompletedForms)
            val isFormTypeFilterEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.BSTrackingFormTypeFilter)
            val isDistanceFilterEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.BSTrackingDistanceFilter)
            // The flags are matched by action and not by local name: TargetJobs feeds
            // targetJobsVisible, AdditionalJobs feeds additionalJobs and BSTrackingAvailableJobs
            // feeds availableJobs.
            setState {
                copy(
                    todayWhatToDoVisible = isTodayEnabled,
                    targetJobsVisible = isEndOfDayReportEnabled,
                    additionalJobs = isMyAssignmentsEnabled,
                    availableJobs = isThisWeekEnabled,
                    isCompletedFormsEnabled = isCompletedFormsEnabled,
                    assignedToMe = isAssignedToMeButtonEnabled,
                    dailyReport = isDailyReportButtonEnabled,
                    weeklyReport = isWeeklyReportButtonEnabled,
                    monthlyReport = isMonthlyReportButtonEnabled,
                    yearlyReport = isYearlyReportButtonEnabled,
                    formTypeFilterIsVisible = isFormTypeFilterEnabled,
                    distanceFilterIsVisible = isDistanceFilterEnabled
                )
            }
        }

        // This runs at the same time as the switch coroutine above and does not wait for it; the
        // categories it loads are what the filters and getMyForm select from.
        getFilterForms()

    }

    /**
     * Returns null when the location service is off, when fine location is not granted (coarse
     * alone is not enough) or when the use case gives no location; otherwise it returns the
     * use-case position as a LatLng.
     */
    private suspend fun getLocationString(): LatLng? {
        var locationString: LatLng? = null
        if (getMyLocationUseCase.checkLocationAvailable() && ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationString = getMyLocationUseCase.invoke()?.let {
                LatLng(
                    it.latitude,
                    it.longitude
                )
            }
        }
        return locationString
    }

    /**
     * Shows loading at once, then waits one second before sending the request; a cancel during
     * that wait means no request goes out.
     */
    fun assignToMe(id: String, storeCode: String, transSapRegister: Int?) {
        job?.cancel()

        job = viewModelScope.launch {
            setState { copy(isAssignToMeLoading = true) }
            delay(1000)
            bsTrackingMainUseCase.assignToMe(
                id,
                storeCode,
                transSapRegister
            ).collect {
                // The loading flag is true only while a Loading emission is current. The response
                // holds the Success data and becomes null for any other emission, Error included.
                setState { copy(isAssignToMeLoading = it is DataState.Loading, assignToMeResponse = (it as? DataState.Success)?.data) }
            }
        }
    }


    /**
     * Clears the selection but keeps the loaded category list, then reloads my forms without
     * filters.
     */
    fun resetFilter() {
        setState {
            copy(
                filterFormTypeData = currentState.filterFormTypeData?.map {
                    it.copy(
                        isSelected = false
                    )
                },
                selectedPeriodId = null,
                minDistance = null,
                maxDistance = null
            )
        }
        // getMyForm reads currentState inside its coroutine, after the cleared values above are
        // already stored.
        this.getMyForm()
    }

    fun setLoading(loading: Boolean) {
        setState { copy(isLoading = loading) }
    }

    /**
     * Events are ignored; the screen calls the public methods directly.
     */
    override fun onTriggerEvent(event: BSTrackingLandingViewEvent) {
    }

    /**
     * Any emission other than Success, Loading included, sets cancelAssignmentResponse back to
     * null.
     */
    fun cancelAssignment(id: String): Job {
         return viewModelScope.launch {
             bsTrackingMainUseCase.deleteTodayAssignment(id).collect {
                 setState { copy(cancelAssignmentResponse = (it as? DataState.Success)?.data) }
             }
        }
    }

    fun setModalType(modalType: BSTrackingLandingModalType) {
        setState { copy(modalType = modalType) }
    }

    /**
     * subPersonal is always false here, and the count is the Success payload or null for any other
     * emission.
     */
    fun getNotificationsCount(): Job {
        return viewModelScope.launch {
            bsTrackingMainUseCase.getNotificationsCount(
                userId = currentState.userId,
                subPersonal = false
            ).collect {
                setState { copy(notificationsCount = (it as? DataState.Success)?.data?.payload) }
            }
        }
    }

    /**
     * Sends only the ids of the selected categories, so categories A (selected), B and C
     * (selected) send ["A","C"]. The list is null, not empty, while no categories are loaded. Each
     * call caches a new paging flow in viewModelScope and replaces pagedFlow.
     */
    fun getMyForm(): Job {
        return viewModelScope.launch {
            // Without a location the request goes out without coordinates; the selected form
            // types, period and distance are sent in both branches.
            when(val locationStringObj = getLocationString()) {
                null -> {
                    bsTrackingMainUseCase.getMyForms(
                        userId = currentState.userId,
                        data = FilterMyBodyRequest(
                            null,
                            currentState.filterFormTypeData?.filter {
                                it?.isSelected == true
                            }?.mapNotNull {
                                it?.id
                            }?.let { ArrayList(it) },
                            currentState.selectedPeriodId,
                            currentState.minDistance,
                            currentState.maxDistance
                        )
                    ).cachedIn(viewModelScope).let {
                        setState { copy(pagedFlow = it) }
                    }
                }
                else -> {
                    bsTrackingMainUseCase.getMyForms(
                        userId = currentState.userId,
                        data = FilterMyBodyRequest(
                            null,
                            currentState.filterFormTypeData?.filter {
                                it?.isSelected == true
                            }?.mapNotNull {
                                it?.id
                            }?.let { ArrayList(it) },
                            currentState.selectedPeriodId,
                            currentState.minDistance,
                            currentState.maxDistance,
                            locationStringObj.latitude,
                            locationStringObj.longitude
                        )
                    ).cachedIn(viewModelScope).let {
                        setState { copy(pagedFlow = it) }
                    }
                }
            }
        }
    }

    /**
     * The paging flow is cached in viewModelScope and replaces completedAssignment on each call.
     */
    fun getCompletedAssignment(): Job {

        return viewModelScope.launch {
            bsTrackingMainUseCase.getCompletedAssignments(currentState.userId ?: "")
                .cachedIn(viewModelScope).let {
                    setState { copy(completedAssignment = it) }
                }
        }
    }

    /**
     * onSuccess is passed on as the status: any non-null value restarts at page 1, and null asks
     * for the next page. No Job is returned.
     */
    fun getTodayData(onSuccess:Int?=null): Unit {

        viewModelScope.launch {
            loadTodayData(onSuccess,this@BSTrackingLandingViewModel)
        }

    }


    /**
     * One page of today's assignments (10 a page): a given status starts again from page 1, otherwise
     * the next page is appended while the last response reported one.
     */
    private suspend fun loadTodayData(status: Int?, viewModel: BSTrackingLandingViewModel) {
        // Trace: a call with status 1 loads page 1, gets hasNextPage true and moves currentPage to
        // 2. A later null call loads page 2 and appends it. Once hasNextPage is false, a null call
        // returns before any request.
        if (status != null) currentPage = 1 else if (!viewModel.currentState.hasNextPage) return
        // On Error, currentPage and hasNextPage stay as they were, so the next null call asks for
        // the same page again.
        bsTrackingMainUseCase.getTodayData(currentState.userId, currentPage).collect { result ->
            when (result) {
                is DataState.Loading -> setState { copy(availableJobsLoading = true) }
                is DataState.Success -> {
                    // A missing payload counts as no items. Page 1 replaces todayData, and later
                    // pages are joined onto it.
                    val items = result.data.payload?.items ?: arrayListOf()
                    setState {
                        copy(
                            availableJobsLoading = false,
                            todayData = if (currentPage == 1) items else ArrayList(todayData.orEmpty() + items),
                            hasNextPage = result.data.payload?.hasNextPage == true
                        )
                    }
                    // This step comes after setState, so the currentPage == 1 check above sees the
                    // page just loaded and not the next one.
                    currentPage++
                }
                is DataState.Error -> setState { copy(availableJobsLoading = false, errorText = result.apiError?.friendlyMessage) }
            }
        }
    }

    fun setQuestionId(questionId: String) {
        setState { copy(questionId = questionId) }
    }

    /**
     * With no period selected, period 1 is sent. With no categories loaded, an empty list is sent,
     * where getMyForm sends null.
     */
    fun getTargetForms(): Job {
        return viewModelScope.launch {
            bsTrackingMainUseCase.getTargetForms(
                period = currentState.selectedPeriodId ?: 1,
                formCategories = currentState.filterFormTypeData?.filter {
                    it?.isSelected == true
                }?.mapNotNull {
                    it?.id
                } ?: listOf(),
            ).collect {
                setState { copy(getTargetForms = (it as? DataState.Success)?.data) }
            }
        }
    }

    /**
     * Null entries are dropped. Any emission other than Success sets the list to null, so a reload
     * loses every isSelected flag set before it.
     */
    fun getFilterForms(): Job {
        return viewModelScope.launch {
            bsTrackingMainUseCase.getFormCategories().collect {
                setState { copy(filterFormTypeData = (it as? DataState.Success)?.data?.payload?.filterNotNull()) }
            }
        }
    }

    /**
     * Only stores the range; getMyForm has to be called for the new range to reach a request.
     */
    fun setDistance(minDistance: Float, maxDistance: Float) {
        setState {
            copy(
                minDistance = minDistance,
                maxDistance = maxDistance
            )
        }
    }

    fun getBarData(): Job {
        return viewModelScope.launch {
            bsTrackingMainUseCase.getAssignmentBars(
                userId = currentState.userId
            ).collect {
                // Any emission other than Success clears barData to null.
                setState { copy(barData = (it as? DataState.Success)?.data) }
            }
        }
    }

    /**
     * Read later by getMyForm and by getTargetForms, where a missing value falls back to 1.
     */
    fun setSelectedPeriod(period: Int) {
        setState { copy(selectedPeriodId = period) }
    }
    fun getNonPeriodicForms(): Job {
            return viewModelScope.launch {
               bsTrackingMainUseCase.getNonPeriodicForms(currentState.userId).collect {
                   // Any emission other than Success clears getNonPeriodicForms to null.
                   setState { copy(getNonPeriodicForms = (it as? DataState.Success)?.data) }
               }
            }
    }
    /**
     * Flips isSelected on every entry whose id matches, so toggling "A" twice leaves it as it was.
     * An unknown id changes nothing, and a null list stays null.
     */
    fun setSelectedForm(formId: String) {
        val filterFormTypeData = currentState.filterFormTypeData?.map { formType ->
            if (formType?.id == formId) {
                formType.copy(isSelected = formType.isSelected.not())
            } else {
                formType
            }
        }
       setState { copy(filterFormTypeData = filterFormTypeData) }
    }

}
