/*
 * Drives the dashboard screen: it keeps one DashboardViewState, turns user actions into navigation
 * or dialog events, and fills the state from use-case flows. Construction only fetches the privacy
 * clarification, and a full load starts from refreshPages, whose user-me collector then starts the
 * counters, banners, announcements, feature switches and pending tasks. Most loaders launch their
 * own coroutine in viewModelScope and write through setState copies, so they finish in no fixed
 * order and each changes only the fields it copies. Feature switches decide which modules,
 * floating button and tiles show, and screen clicks check the stored screen list for maintenance
 * before routing.
 */
package com.a101.sys.features.screen.dashboard

import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.data.model.banner.toNavigateData
import com.a101.sys.domain.datastate.dashboard.DashboardDialogState
import com.a101.sys.domain.datastate.dashboard.DashboardFunctionsData
import com.a101.sys.domain.datastate.dashboard.DashboardFunctionsType
import com.a101.sys.domain.datastate.dashboard.DashboardMaintenance
import com.a101.sys.domain.datastate.dashboard.DashboardModalState
import com.a101.sys.domain.datastate.dashboard.DashboardScreenType
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.domain.datastate.dashboard.FloatingActionButtonType
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedToMeUseCase
import com.a101.sys.domain.usecase.auth.AnnouncementAction
import com.a101.sys.domain.usecase.auth.AppAction
import com.a101.sys.domain.usecase.auth.DashBoardAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.ProfileAction
import com.a101.sys.domain.usecase.dashboard.DashboardParams
import com.a101.sys.domain.usecase.dashboard.DashboardUseCase
import com.a101.sys.domain.usecase.dashboard.GetBannerUseCase
import com.a101.sys.domain.usecase.dashboard.GetWorkOrderCountUseCase
import com.a101.sys.domain.usecase.dashboard.KvkkUseCase
import com.a101.sys.domain.usecase.login.LogoutUseCase
import com.a101.sys.domain.usecase.notification.GetNotificationsUseCase
import com.a101.sys.domain.usecase.offline.GetPendingTaskCountUseCase
import com.a101.sys.domain.usecase.offline.SendPendingTasksUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The constructor-injected use cases are the only data sources, and the class holds no other
 * fields, so all shared data lives in the state object managed by BaseViewModel.
 */
class DashboardViewModel(
    private val dashboardUseCase: DashboardUseCase,
    private val getWorkOrderCountUseCase: GetWorkOrderCountUseCase,
    private val getAnnouncementsAssignedToMeUseCase: GetAnnouncementsAssignedToMeUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getPendingTaskCountUseCase: GetPendingTaskCountUseCase,
    private val sendPendingTasksUseCase: SendPendingTasksUseCase,
    private val getBannerUseCase: GetBannerUseCase,
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val kvkkUseCase: KvkkUseCase
) : BaseViewModel<DashboardViewState, DashBoardViewEvent>() {

    /**
     * Only the clarification request runs at construction; everything else waits for refreshPages
     * or the other public calls.
     */
    init {
        getKvkkClarification()
    }

    /**
     * Every visibility flag and list starts at its default here and keeps it until the switch and
     * data loads overwrite it.
     */
    override fun createInitialState(): DashboardViewState {
        return DashboardViewState()
    }

    /**
     * Routes the four user actions handled here; any other event subtype, including the navigation
     * events this class emits itself, reaches else and is ignored.
     */
    override fun onTriggerEvent(event: DashBoardViewEvent) {
        when (event) {
            is DashBoardViewEvent.OnLogout -> {
                onLogout()
            }

            is DashBoardViewEvent.OnFloatingClicked -> {
                onFloatingClicked()
            }

            is DashBoardViewEvent.OnScreenClicked -> {
                onScreenClicked(event.screen)
            }

            is DashBoardViewEvent.OnBannerClicked -> {
                onBannerClicked(event.bannerDTO)
            }

            else -> {}
        }
    }

    /**
     * A banner with a URL opens that URL; otherwise its navigation data is serialised with Gson
     * and handed to the detail route as JSON.
     */
    private fun onBannerClicked(bannerDTO: BannerDTO) {

        // Any non-empty url wins, even when the banner also carries detail data.
        if (bannerDTO.url.isNotEmpty())
            setEvent(DashBoardViewEvent.NavigateToBannerUrl(bannerDTO.url))
        else {
            val dataModel = bannerDTO.toNavigateData()
            // A serialisation exception is caught here, so the detail event is still sent, just
            // without serialised banner data.
            val json = try {
                Gson().toJson(dataModel)
            } catch (e: Exception) {
                ""
            }
            setEvent(DashBoardViewEvent.NavigateToBannerDetail(json))
        }
    }


    /**
     * Dispatches on the icon of the chosen button type rather than on the type itself, and any
     * icon other than the two drawables below sends nothing.
     */
    private fun onFloatingClicked() {

        viewModelScope.launch {
            val currentState = getCurrentState()
            // The type read here is the one initFeatureSwitch picked, so a click before the
            // switches load sees the default state.
            when (currentState.floatingActionButtonType.iconId) {
                R.drawable.ic_fab_store ->
                    setEvent(DashBoardViewEvent.NavigateToStore)

                R.drawable.ic_fab_label_control ->
                    setEvent(DashBoardViewEvent.NavigateToLabelControl)
            }
        }
    }

    private fun onLogout() {
        viewModelScope.launch {
            // The collector sends the user to login once local data is cleared.
            logoutUseCase.invoke().collect(DashboardViewModelOnLogoutCollector<Unit>(this@DashboardViewModel))
        }
    }

    /**
     * Each handled type maps to one route. ORDER, CASHIER_TRANSACTION and WAYBILLS join the
     * store-selection route and their target route with a slash. DIGITAL_IK sends its own event,
     * and unlisted types do nothing.
     */
    private fun onScreenClicked(screen: DashboardScreenType) {

        // A screen under maintenance shows a dialog instead of navigating
        getCurrentState().screens?.find {
            // Matching needs the same screenName and isShow true, and when screens is null the
            // check is skipped and the click routes normally. Example: WORK_ORDER listed with
            // isShow false still navigates to the work orders graph.
            it.screenName == screen.screenName && it.maintenanceScreens.isShow
        }?.let { screenData ->

            setState {
                getCurrentState().copy(
                    isDisplayDialog = true,
                    dashboardDialogState = DashboardDialogState.MAINTENANCE(
                        DashboardMaintenance(
                            screenData.maintenanceScreens.title,
                            screenData.maintenanceScreens.description,
                            screenData.maintenanceScreens.isShow
                        )
                    )
                )
            }
            // Returning here keeps the route branch below from also firing while the maintenance
            // dialog opens.
            return
        }
        when (screen) {
            DashboardScreenType.REPORTS -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.Reports.route))
            }

            DashboardScreenType.SUPER_SET_REPORT -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.SupersetReports.route))
            }

            DashboardScreenType.CASE_REPORT -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.CaseReportGraph.route))
            }

            DashboardScreenType.WORK_ORDER -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.WorkOrdersGraph.route))
            }

            DashboardScreenType.ORDER -> {
                setEvent(
                    DashBoardViewEvent.NavigateToClickedScreen(
                        "${NavScreen.ReportsSelectStore.route}/${NavScreen.OrderTypeSelect.route}"
                    )
                )
            }

            DashboardScreenType.WORKFLOW -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.WorkFlow.route))
            }

            DashboardScreenType.LABEL_CONTROL -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.LabelControlGraph.route))
            }

            DashboardScreenType.STORES -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.Store.route))
            }

            DashboardScreenType.AUDIT -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.AuditGraph.route))
            }

            DashboardScreenType.VISITATION_PLAN -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.Visitation.route))
            }

            DashboardScreenType.DIGITAL_IK -> {
                setEvent(DashBoardViewEvent.DigitalIk)
            }

            DashboardScreenType.ADDITIONAL_PROCESS -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.AdditionalProcess.route))
            }

            DashboardScreenType.CASHIER_TRANSACTION -> {
                setEvent(
                    DashBoardViewEvent.NavigateToClickedScreen(
                        "${NavScreen.ReportsSelectStore.route}/${NavScreen.CashierTransaction.route}"
                    )
                )
            }

            DashboardScreenType.SHOW_PRICE -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.ShowPrice.route))
            }

            DashboardScreenType.DIGITAL_IK_NEW -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.DigitalIkWebView.route))
            }

            DashboardScreenType.WASTAGE -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.WastageGraph.route))
            }

            DashboardScreenType.WAYBILLS -> {
                setEvent(
                    DashBoardViewEvent.NavigateToClickedScreen(
                        "${NavScreen.ReportsSelectStore.route}/${NavScreen.WayBillsScreen.route}"
                    )
                )
            }

            DashboardScreenType.ISG_AUDIT -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.IsgAuditGraph.route))
            }

            DashboardScreenType.STORE_TRANSFER -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.StoreTransferGraph.route))
            }

            DashboardScreenType.BTS_AUDIT -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.BtsAuditGraph.route))
            }

            DashboardScreenType.CATOM_AUDIT -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.CatomAuditGraph.route))
            }

            DashboardScreenType.CATOM_ISG_AUDIT -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.CatomIsgAuditGraph.route))
            }

            DashboardScreenType.SECURE_LOGIN -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.SecureLoginGraph.route))
            }

            DashboardScreenType.SPECTO -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.SpectoGraph.route))
            }
            DashboardScreenType.INVOICE -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.InvoiceGraph.route))
            }
            DashboardScreenType.INVENTORY -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.InventoryGraph.route))
            }
            DashboardScreenType.SKT -> {
                setEvent(DashBoardViewEvent.NavigateToClickedScreen(NestedNavScreen.SKTGraph.route))
            }
            else -> {}
        }
    }

    /**
     * Only success writes state, replacing the banner data and setting isLoading false; loading
     * and the default error callback leave the state unchanged.
     */
    fun getBanner() {
        viewModelScope.launch {
            getBannerUseCase.invoke().collect { requestState ->
                collectStateAsState(requestState = requestState, onLoading = {

                }, onSuccess = { banner ->
                    setState { copy(bannerData = banner, isLoading = false) }
                })
            }
        }
    }

    /**
     * Returns the launched Job. The dialog opens only when the payload exists and its isShow is
     * true, and the stored clarification is what sendKvkkClarification later reads its textId
     * from.
     */
    private fun getKvkkClarification(): Job {
        return viewModelScope.launch {
            kvkkUseCase.getKvkkClarification().collect { requestState ->
                collectStateAsState(requestState = requestState, onLoading = {

                }, onSuccess = { clarification ->
                    clarification.payload?.takeIf { it.isShow }?.let {
                        // Display is turned on with the dialog state reset to NONE, clearing any
                        // maintenance or pending-task state left from before.
                        setState {
                            copy(
                                kvkkClarification = it,
                                isDisplayDialog = true,
                                dashboardDialogState = DashboardDialogState.NONE,
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * A null count from a successful response is skipped, keeping the previous value, and errors
     * are ignored.
     */
    fun getNotifications() {
        viewModelScope.launch {
            getNotificationsUseCase.getNotificationsCount()
                .collect { requestState ->
                    collectStateAsState(requestState = requestState, onLoading = {

                    }, onSuccess = {
                        it?.let {
                            setState { copy(notifications = it) }
                        }
                    }, onError = { _, _ ->

                    })
                }
        }
    }


    /**
     * Walks DashboardFunctionsType in declaration order and keeps each entry whose action switch
     * is on, so tile order follows the enum. Example: with three entries and only the first and
     * third enabled, the list holds those two in that order. The mutable builder is returned as a
     * read-only copy.
     */
    private suspend fun getScreenFunctionData(): List<DashboardFunctionsData> {
        val screenList = mutableListOf<DashboardFunctionsData>()
        DashboardFunctionsType.values().forEach { menuItem ->
            if (featureSwitchUseCase.isEnabled(menuItem.action)) {
                screenList.add(DashboardFunctionsData(menuItem.screenName, menuItem.iconId, menuItem))
            }
        }
        return screenList.toList()
    }

    /**
     * Runs on Dispatchers.IO and is reached only through refreshPages.
     */
    private fun getUserMe() {
        viewModelScope.launch(Dispatchers.IO) {
            // The collector writes the user, tiles and brand, then starts the counters, banners,
            // announcements, feature switches and pending-task loads.
            dashboardUseCase.invoke(DashboardParams.INSTANCE).collect(UserMeEmitCollector(this@DashboardViewModel))
        }
    }

    /**
     * Success replaces the count; loading and errors leave the old value in place.
     */
    fun getWorkOrderCount() {
        viewModelScope.launch {
            getWorkOrderCountUseCase().collect { requestState ->

                collectStateAsState(requestState = requestState, onLoading = {

                }, onSuccess = { workOrderCount ->
                    setState { copy(workOrderCount = workOrderCount) }
                }, onError = { _, _ ->

                })
            }
        }
    }

    /**
     * Both switches are read before the fetch. Because collect suspends until the announcement
     * flow completes, canCreateAnnouncement is written only after that, or right away when reading
     * is off.
     */
    fun initAnnouncements() {
        viewModelScope.launch {
            val canRead = featureSwitchUseCase.isEnabled(AnnouncementAction.Receive)
            val canCreate = featureSwitchUseCase.isEnabled(AnnouncementAction.Create)
            // Without the receive switch no request is made and the announcement list keeps its
            // current value.
            if (canRead) {
                getAnnouncementsAssignedToMeUseCase.getFirst().collect { requestState ->
                    collectStateAsState(requestState = requestState, onLoading = {

                    }, onSuccess = { announcements ->
                        setState { copy(announcements = announcements) }
                    }, onError = { _, _ ->

                    })
                }
            }
            setState {
                copy(
                    canCreateAnnouncement = canCreate
                )
            }
        }
    }

    /**
     * Reads every dashboard switch in turn, writes them all in one state copy, then starts the
     * loads that depend on them.
     */
    fun initFeatureSwitch() {
        viewModelScope.launch {
            val canViewOperations =
                featureSwitchUseCase.isEnabled(DashBoardAction.ViewOperations)

            val canViewScreens = featureSwitchUseCase.isEnabled(DashBoardAction.ViewOtherSection)

            val canViewApprovals = featureSwitchUseCase.isEnabled(DashBoardAction.ViewApprovals)

            val canViewSearch = featureSwitchUseCase.isEnabled(DashBoardAction.ViewSearch)

            val canViewProfile = featureSwitchUseCase.isEnabled(DashBoardAction.ViewProfile)

            val isShowBanner = featureSwitchUseCase.isEnabled(DashBoardAction.ViewBanner)

            val canShowOthersSection = featureSwitchUseCase.isEnabled(DashBoardAction.ViewOtherSection)

            val canRefresh = featureSwitchUseCase.isEnabled(DashBoardAction.ViewRefresh)

            val canWorkOrder = featureSwitchUseCase.isEnabled(DashBoardAction.ViewWorkOrder)

            val canViewStoreFloatingActionButton =
                featureSwitchUseCase.isEnabled(DashBoardAction.ViewStoreFab)

            val canViewLabelFloatingActionButton =
                featureSwitchUseCase.isEnabled(DashBoardAction.ViewLabelFab)

            val canViewAnnouncement =
                featureSwitchUseCase.isEnabled(DashBoardAction.ViewAnnouncement)

            val canSendBuddyReport = featureSwitchUseCase.isEnabled(DashBoardAction.ViewBuddyBs)

            val canViewLiveGiro = featureSwitchUseCase.isEnabled(DashBoardAction.LiveGiro)

            val canSendBstTracking = featureSwitchUseCase.isEnabled(DashBoardAction.BSTracking)

            val canViewNotification = featureSwitchUseCase.isEnabled(ProfileAction.ViewNotifications)

            // The floating button prefers STORE. With both store and label switches on the type is
            // STORE, with only label it is LABEL_CONTROL, and with neither it is NONE.
            setState {
                copy(
                    floatingActionButtonType = if (canViewStoreFloatingActionButton) FloatingActionButtonType.STORE
                    else if (canViewLabelFloatingActionButton) FloatingActionButtonType.LABEL_CONTROL
                    else FloatingActionButtonType.NONE,
                    isVisibleStoreFab = canViewStoreFloatingActionButton,
                    isVisibleAnnouncementModule = canViewAnnouncement,
                    isVisibleSearchModule = canViewSearch,
                    isVisibleWorkOrderModule = canWorkOrder,
                    isVisibleProfileModule = canViewProfile,
                    isVisibleBannerModule = isShowBanner,
                    isVisibleRefreshModule = canRefresh,
                    isVisibleOtherModule = canShowOthersSection,
                    isVisibleApprovalModule = canViewApprovals,
                    isVisibleNotification = canViewNotification,
                    isVisibleOperationsModule = canViewOperations,
                    isVisibleBuddyBs = canSendBuddyReport,
                    isVisibleLiveGiro = canViewLiveGiro,
                    isVisibleBsTracking = canSendBstTracking

                )
            }
            // Each of these launches its own coroutine. They finish independently of each other
            // and after this state update; the work-order count needs its module visible.
            if (currentState.isVisibleWorkOrderModule) {
                getWorkOrderCount()
            }
            othersSectionSwitch()
            qrCodeValidations()
        }
    }

    /**
     * The count is the size of the list the use case returns, so an empty list gives zero.
     */
    fun initPendingTasks() {
        viewModelScope.launch {
            val pendingTasksCount = getPendingTaskCountUseCase.invoke().size
            setState { copy(pendingTaskCount = pendingTasksCount) }
        }
    }

    /**
     * Builds the tile list from the feature switches and replaces screenFunctions with it in one
     * copy.
     */
    private fun othersSectionSwitch() {
        viewModelScope.launch {
            val canViewOthersSection = getScreenFunctionData()
            setState {
                copy(
                    screenFunctions = canViewOthersSection
                )
            }
        }
    }

    /**
     * The three QR switches go out together as one SetAppState event rather than into the
     * dashboard state.
     */
    private fun qrCodeValidations() {
        viewModelScope.launch {
            val canValidateStoreQrForLabel = featureSwitchUseCase.isEnabled(AppAction.ValidateStoreQrForLabel)
            val canValidateStoreQrForAudit = featureSwitchUseCase.isEnabled(AppAction.ValidateStoreQrForAudit)
            val canValidateStoreQrForWastage = featureSwitchUseCase.isEnabled(AppAction.ValidateStoreQrForWastage)

            setEvent(
                DashBoardViewEvent.SetAppState(
                    validateStoreQrForLabel = canValidateStoreQrForLabel,
                    validateStoreQrForAudit = canValidateStoreQrForAudit,
                    validateStoreQrForWastage = canValidateStoreQrForWastage
                )
            )
        }
    }

    fun buddyBSClick() {
        setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.BuddyBs.route))
    }

    fun createAnnouncementClick() {
        setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.AnnouncementCreate.route))
    }

    /**
     * The announcement id is placed into the route by routeWithArgument.
     */
    fun onAnnouncementClick(id: String) {
        setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.Announcement.routeWithArgument(id)))
    }

    /**
     * Only the display flag is cleared. dashboardDialogState keeps its value until the next dialog
     * or refreshPages resets it, and a stored clarification stays until sendKvkkClarification
     * succeeds.
     */
    fun onDialogDismiss() {
        setState {
            getCurrentState().copy(
                isDisplayDialog = false
            )
        }
    }

    /**
     * The handler runs inside viewModelScope, so it may suspend without blocking the caller.
     */
    fun onOthersFunctionsClicked(functionsType: DashboardFunctionsType) {
        viewModelScope.launch {
            runOthersFunctionsClicked(functionsType)
        }
    }

    /**
     * Opens the pending-task dialog only; the send itself starts from sendPendingTasks.
     */
    fun onPendingTasksClicked() {
        setState {
            getCurrentState().copy(
                isDisplayDialog = true,
                dashboardDialogState = DashboardDialogState.PENDING_TASK
            )
        }
    }

    /**
     * The modal state is written before the ShowModal event is sent, so the PROFILE choice is
     * already set when the event goes out.
     */
    fun onProfileClick() {
        setState {
            getCurrentState().copy(
                dashboardModalState = DashboardModalState.PROFILE
            )
        }
        setEvent(DashBoardViewEvent.ShowModal)
    }

    /**
     * Reloads only the pending-task count, while refreshPages does the full reload.
     */
    fun refresh() {
        initPendingTasks()
    }

    /**
     * launch returns at once, so the reset below does not wait for the user load. It clears the
     * error message, closes any open dialog and returns the dialog state to NONE.
     */
    fun refreshPages() {
        getUserMe()
        setState {
            getCurrentState().copy(
                errorMessage = null,
                isDisplayDialog = false,
                dashboardDialogState = DashboardDialogState.NONE
            )
        }
    }

    /**
     * Returns the Job, and with no stored clarification it exits without a request. Success clears
     * the clarification, the loading flag and the dialog, while loading and errors leave them
     * unchanged.
     */
    fun sendKvkkClarification() =
        viewModelScope.launch {
            val textId = getCurrentState().kvkkClarification?.textId ?: return@launch
            kvkkUseCase.saveClarificationTextRead(textId).collect { requestState ->
                collectStateAsState(requestState = requestState, onLoading = {

                }, onSuccess = {
                    setState { copy(kvkkClarification = null, isLoading = false, isDisplayDialog = false) }
                })
            }
        }

    fun sendPendingTasks() {
        viewModelScope.launch {

            // The collector shows the success or failure sheet once the send ends.
            sendPendingTasksUseCase.invoke().collect(DashboardViewModelSendPendingTasksCollector(this@DashboardViewModel))
            // Runs only after collect returns, once the send flow has completed, so the count is
            // read after the send has finished.
            initPendingTasks()
        }
    }

    /**
     * Hands one request state to the matching callback; an error passes its friendly message and
     * the status code carried in the payload.
     */
    private fun <T> collectStateAsState(
        requestState: DataState<T>,
        onLoading: () -> Unit = {},
        onSuccess: (T) -> Unit = {},
        onError: (FriendlyMessage?, Int?) -> Unit = { _, _ -> }
    ) {
        // The status code is the payload's string form parsed as an integer. A payload of 404
        // gives 404, while a non-numeric or missing payload gives null. The defaults make every
        // callback optional.
        when (requestState) {
            is DataState.Loading -> onLoading()
            is DataState.Success -> onSuccess(requestState.data)
            is DataState.Error -> onError(requestState.apiError?.friendlyMessage, requestState.apiError?.payload?.toString()?.toIntOrNull())
        }
    }
}
