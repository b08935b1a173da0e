/*
 * Backs the store detail screen: it reads the required store code from saved state, then streams
 * store details and an initial report list into the view state from two coroutines started at
 * construction. Feature switches decide which tabs, header cards, reports and visitation data
 * appear. initFeatureSwitch must run after isMyStore is set, because it ends by starting
 * initTopData, which first shows loading placeholders and then replaces them with header cards
 * fetched one source at a time. Reports load lazily by tab index. Paged visit forms and report
 * results reach the state through small collector and state-update helpers, and auth failures or
 * dial requests leave as one-off events.
 */
package com.a101.sys.features.screen.storedetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.R
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.audit.AuditParams
import com.a101.sys.domain.usecase.audit.AuditScoreUseCase
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.ReportAction
import com.a101.sys.domain.usecase.auth.StoreDetailAction
import com.a101.sys.domain.usecase.bstracking.usecase.GetFormWithSurveyUseCase
import com.a101.sys.domain.usecase.reports.breadturnover.GetBreadParams
import com.a101.sys.domain.usecase.reports.breadturnover.GetBreadTurnoverReportUseCase
import com.a101.sys.domain.usecase.reports.customercounts.GetCustomerCountParams
import com.a101.sys.domain.usecase.reports.customercounts.GetCustomerCountReportUseCase
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverParams
import com.a101.sys.domain.usecase.reports.fruitandvegetables.GetFruitAndVegetablesTurnoverReportUseCase
import com.a101.sys.domain.usecase.reports.fruitandvegetables.GetLoomisParams
import com.a101.sys.domain.usecase.reports.meatchicken.GetMeatChickenTurnoverReportUseCase
import com.a101.sys.domain.usecase.reports.storeperformance.GetStorePerformanceUseCase
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsDataUseCase
import com.a101.sys.domain.usecase.store.GetVisitationPlanByStoreUseCase
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailInitialReportListUseCase
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailReportsUseCase
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase
import com.a101.sys.domain.usecase.storedetail.GetStoreMethodAuditUseCase
import com.a101.sys.domain.usecase.storedetail.StoreMethodAuditParams
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.storedetail.pager.report.Report
import com.a101.sys.features.screen.storedetail.pager.report.ReportDataState
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * View model whose state starts as a default StoreDetailViewState and is filled in only by its own
 * coroutines and the collectors it passes itself to.
 */
class StoreDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val getStoreDetailUseCase: GetStoreDetailUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val getStoreDetailReportsUseCase: GetStoreDetailReportsUseCase,
    private val getStoreDetailInitialReportListUseCase: GetStoreDetailInitialReportListUseCase,
    private val getFruitAndVegetablesTurnoverReportUseCase: GetFruitAndVegetablesTurnoverReportUseCase,
    private val getBreadTurnoverReportUseCase: GetBreadTurnoverReportUseCase,
    private val getCustomerCountReportUseCase: GetCustomerCountReportUseCase,
    private val getVisitationPlanByStoreUseCase: GetVisitationPlanByStoreUseCase,
    private val getStorePerformanceUseCase: GetStorePerformanceUseCase,
    private val getAuditScoreUseCase: AuditScoreUseCase,
    private val getFinancialTurnover: GetFinancialTurnoverDataUseCase,
    private val getZeroMaterialsDataUseCase: GetZeroMaterialsDataUseCase,
    private val getStoreMethodAuditUseCase: GetStoreMethodAuditUseCase,
    private val getHourlyMeatChickenTurnoverReportUseCase: GetMeatChickenTurnoverReportUseCase,
    private val getFormWithSurveyUseCase: GetFormWithSurveyUseCase
) : BaseViewModel<StoreDetailViewState, StoreDetailViewEvent>() {
    /**
     * Read at construction, so a missing "storeCode" argument throws before init runs and the view
     * model is never created.
     */
    private val storeCodeArg: String = savedStateHandle.get<String>("storeCode")
        ?: error("Required value was null.")
    /**
     * Read when initTopData runs, not when it is started; it must be true by then, or every header
     * flag becomes false and both header lists come out empty.
     */
    var isMyStore = false

    override fun createInitialState(): StoreDetailViewState = StoreDetailViewState()

    /**
     * Incoming view events are ignored; the screen drives this view model through its public
     * methods instead.
     */
    override fun onTriggerEvent(event: StoreDetailViewEvent) = Unit


    /**
     * The store code is written to state first because both launched flows below read it from
     * currentState.
     */
    init {
        setState {
            currentState.copy(
                storeCode = storeCodeArg,
            )
        }

        viewModelScope.launch {
            // Each emission of the store detail flow is handed to handleStoreDetailState together
            // with this view model, for as long as viewModelScope lives.
            getStoreDetailUseCase.invoke(currentState.storeCode).collect {
                handleStoreDetailState(this@StoreDetailViewModel, it)
            }
        }

        viewModelScope.launch {
            // This list lives for the whole collection. Every emission appends to it, so the state
            // holds all accepted reports of every emission.
            val initialReportList = ArrayList<Report>()

            getStoreDetailInitialReportListUseCase.invoke(currentState.storeCode).collect {
                checkReportsAndSelect(this@StoreDetailViewModel, it, initialReportList)
            }
        }
    }

    /**
     * Maps a report id to the feature switch that allows it. Only the text before the first "/"
     * counts, so "loomis_report/42" checks ViewLoomis. A null id, an empty id or an unknown prefix
     * all reach else and return false.
     */
    internal suspend fun checkData(reportId: String?): Boolean {
        return with(featureSwitchUseCase) {
            when (reportId?.split("/")?.get(0)) {
                "report_inventory_continually" -> isEnabled(ReportAction.ViewContinuallyInventory)
                "partial_inventory_cumulative" -> isEnabled(ReportAction.ViewPartialInventoryCumulative)
                "energy_monitoring_report" -> isEnabled(ReportAction.ViewPowerMonitoring)
                "turnover_report" -> isEnabled(ReportAction.ViewTurnover)
                "report_view_turnover" -> isEnabled(ReportAction.ViewTurnover)
                "report_view_avg_revenue" -> isEnabled(ReportAction.ViewAvgRevenue)
                "stock_day_report" -> isEnabled(ReportAction.ViewDailyStock)
                "report_view_partial_inventory" -> isEnabled(ReportAction.ViewPartialInventory)
                "average_customer_count_report" -> isEnabled(ReportAction.ViewAvgCustomerCount)
                "store_performance_report" -> isEnabled(ReportAction.ViewPerformance)
                "average_financial_turnover_report" -> {
                    // Both switches are queried; only the average revenue switch decides
                    isEnabled(ReportAction.ViewTurnover)
                    // Being the last expression of the branch, this call's result is what the when
                    // returns.
                    isEnabled(ReportAction.ViewAvgRevenue)
                }
                "financial_turnover_report" -> isEnabled(ReportAction.ViewTurnover) // The same with Turnover Report Filter
                "continuous_inventory_cumulative" -> isEnabled(ReportAction.ViewContinuousInventoryCumulative)
                "cash_difference_report" -> isEnabled(ReportAction.ViewCashDifference)
                "delist_products_report" -> isEnabled(ReportAction.ViewDelistProducts)
                "materials_not_for_sale_report" -> isEnabled(ReportAction.ViewUnsoldProducts)
                "region_inventory_cumulative" -> isEnabled(ReportAction.ViewRegionInventoryCumulative)
                "zero_materials_report" -> isEnabled(ReportAction.ViewZeroProducts)
                "combined_inventory_cumulative" -> isEnabled(ReportAction.ViewCombinedInventoryCumulative)
                "loomis_report" -> isEnabled(ReportAction.ViewLoomis)
                "ebitda_report" -> isEnabled(ReportAction.ViewEbitda)

                else -> false
            }
        }
    }

    /**
     * Turns an error code into a one-off event. The error's string form must parse as an integer
     * equal to UNAUTHORIZED or FORBIDDEN; null, non-numeric text or any other code sends nothing.
     */
    internal fun checkErrorState(error: Any?) {
        when (error?.toString()?.toIntOrNull()?.toInt()) {
            Constants.UNAUTHORIZED -> {
                setEvent(StoreDetailViewEvent.Unauthorized)
            }
            Constants.FORBIDDEN -> {
                setEvent(StoreDetailViewEvent.Forbidden)
            }
        }
    }

    /**
     * Builds the pager's tab list from the four flags, keeping a fixed order: detail, visitations,
     * reports, organization. If all four flags are false, the list is empty.
     */
    fun getPagesList(
        isViewStoreDetailTab: Boolean,
        isViewVisitationTab: Boolean,
        isViewReportTab: Boolean,
        isViewOrgTab: Boolean,
    ): List<StoreDetailTab> {
        val list = mutableListOf<StoreDetailTab>()
        with(list) {
            if (isViewStoreDetailTab) add(StoreDetailTab.STORE_DETAIL)
            if (isViewVisitationTab) add(StoreDetailTab.VISITATIONS)
            if (isViewReportTab) add(StoreDetailTab.REPORTS)
            if (isViewOrgTab) add(StoreDetailTab.ORGANIZATION)
        }

        // Returns a read-only copy, so callers cannot change the builder list.
        return list.toList()
    }

    private fun getVisitationPlanByStore() {
        viewModelScope.launch {
            with(featureSwitchUseCase) {
                // The plan is loaded only when the visitation tab switch is on; otherwise the
                // coroutine ends at once and the state is left as it is.
                if (isEnabled(StoreDetailAction.ViewVisitationTab)) {
                    getVisitationPlanByStoreUseCase.invoke(currentState.storeCode)
                        .collect(VisitationPlanCollector(this@StoreDetailViewModel))
                }
            }
        }
    }

    /**
     * Reads the seven screen switches one after another and writes them to state in one update
     * before the header cards are prepared.
     */
    fun initFeatureSwitch() {
        viewModelScope.launch {
            with(featureSwitchUseCase) {
                val viewDetailTabFeature = isEnabled(StoreDetailAction.ViewDetailTab)
                val viewVisitationPlanFeature = isEnabled(StoreDetailAction.ViewVisitationTab)
                val viewReportTabFeature = isEnabled(StoreDetailAction.ViewReportTab)
                val viewOrgTabFeature = isEnabled(StoreDetailAction.ViewOrgTab)
                val isPhoneVisible = isEnabled(StoreDetailAction.IsPhoneVisible)
                val isAgentPhoneVisible = isEnabled(StoreDetailAction.IsSubOrgPhoneVisible)
                val isVisitDetailButtonVisible = isEnabled(StoreDetailAction.VisitDetailButtonVisible)

                setState(
                    FeatureSwitchStateUpdate(
                        this@StoreDetailViewModel,
                        isViewStoreDetailTab = viewDetailTabFeature,
                        isViewVisitationTab = viewVisitationPlanFeature,
                        isViewReportTab = viewReportTabFeature,
                        isViewOrgTab = viewOrgTabFeature,
                        isPhoneVisible = isPhoneVisible,
                        isSubOrgPhoneVisible = isAgentPhoneVisible,
                        isDetailVisibleEnabled = isVisitDetailButtonVisible

                    )
                )

                // Runs after the tab and visibility state is set. It launches its own coroutine,
                // so this coroutine does not wait for the header data.
                initTopData()
            }
        }
    }

    /**
     * Fills the header in two steps. First it publishes placeholder cards so the layout shows
     * loading rows at once, then it publishes the real cards once every allowed source has been
     * collected. For a store that is not the user's own, every card is disabled.
     */
    private fun initTopData() {
        viewModelScope.launch {
            with(featureSwitchUseCase) {
                val showLastAuditScore =
                    isEnabled(StoreDetailAction.StoreDashboardViewLastAuditScore)
                val showAuditExternalScore =
                    isEnabled(StoreDetailAction.StoreDashboardViewAuditExternalScore)
                val showStoreRevenue = isEnabled(StoreDetailAction.StoreDashboardViewStoreRevenue)
                val showGroceryRevenue =
                    isEnabled(StoreDetailAction.StoreDashboardViewGroceryRevenue)
                val showFruitAndVegetables =
                    isEnabled(StoreDetailAction.StoreDashboardFruitAndVegetables)
                val showBread = isEnabled(StoreDetailAction.StoreDashboardBread)
                val showBreadTurnover = isEnabled(StoreDetailAction.StoreDashboardBread)
                val showMeatAndChickenInstantTurnover =
                    isEnabled(StoreDetailAction.StoreDashBoardMeatChicken)
                val showZeroStock = isEnabled(StoreDetailAction.StoreDashboardZeroStock)

                val readyForTopDataList = readyMockForTopData(
                    isAuditScoreAllowed = if (isMyStore) showLastAuditScore else false,
                    isAuditMethodAllowed = if (isMyStore) showAuditExternalScore else false,
                    isFinancialTurnoverAllowed = if (isMyStore) showStoreRevenue else false,
                    isFruitAndVegetableTurnoverAllowed = if (isMyStore) showFruitAndVegetables else false,
                    isBreadTurnoverAllowed = if (isMyStore) showBread else false,
                    isMeatAndChickenTurnoverAllowed = if (isMyStore) showMeatAndChickenInstantTurnover else false,
                    isCustomerCountAllowed = if (isMyStore) showBreadTurnover else false,
                    isZeroMaterialsAllowed = if (isMyStore) showZeroStock else false,
                )

                // The placeholders go out before any network work starts, so the header keeps its
                // final shape while the data loads.
                setState(TopDataMockStateUpdate(this@StoreDetailViewModel, showGroceryRevenue, readyForTopDataList))

                val items = prepareHeaderCardItems(
                    isAuditScoreAllowed = if (!isMyStore) false else showLastAuditScore,
                    isAuditMethodAllowed = if (!isMyStore) false else showAuditExternalScore,
                    isFinancialTurnoverAllowed = if (!isMyStore) false else showStoreRevenue,
                    isFruitAndVegetableTurnoverAllowed = if (!isMyStore) false else showFruitAndVegetables,
                    isBreadTurnoverAllowed = if (!isMyStore) false else showBread,
                    isMeatAndChickenTurnoverAllowed = if (!isMyStore) false else showMeatAndChickenInstantTurnover,
                    isZeroMaterialsAllowed = if (!isMyStore) false else showZeroStock,
                    isCustomerCountAllowed = if (!isMyStore) false else showBreadTurnover
                )

                // Replaces the placeholder list with the fetched items. A card whose source added
                // nothing simply drops out here.
                setState(TopDataHeaderStateUpdate(this@StoreDetailViewModel, showGroceryRevenue, items))
            }
        }
    }

    /**
     * Collects each allowed source in turn, and every collector appends its card to the shared
     * items list. Because collect suspends until a flow completes, the sources run one after
     * another, and a flow that never completes keeps every later card from loading. The list order
     * is the order of the blocks below, not the card ids.
     */
    private suspend fun prepareHeaderCardItems(
        isAuditScoreAllowed: Boolean,
        isAuditMethodAllowed: Boolean,
        isFinancialTurnoverAllowed: Boolean,
        isFruitAndVegetableTurnoverAllowed: Boolean,
        isBreadTurnoverAllowed: Boolean,
        isMeatAndChickenTurnoverAllowed: Boolean,
        isCustomerCountAllowed: Boolean,
        isZeroMaterialsAllowed: Boolean
    ): List<StoreHeaderRowItem> {
        // Mutable holders shared by every HeaderCardCollector built below, so values written while
        // one emission is handled stay visible to the ones after it.
        val customerCount = Ref.ObjectRef<String>().apply { element = "" }
        val turnover = Ref.ObjectRef<String>().apply { element = "" }
        val items = mutableListOf<StoreHeaderRowItem>()
        // Customer count is requested only here, so with turnover disallowed no customer count
        // card is produced, whatever isCustomerCountAllowed says.
        if (isFinancialTurnoverAllowed) {
            getFinancialTurnover.invokeTotal(GetFinancialTurnoverParams(currentState.storeCode))
                .collect { financialTurnoverState ->
                    if (financialTurnoverState is DataState.Success) {
                        // Customer count is collected inside the turnover Success branch, so its
                        // cards appear only after financial turnover has succeeded.
                        getCustomerCountReportUseCase.invoke(
                            GetCustomerCountParams(currentState.storeCode)
                        ).collect(
                            HeaderCardCollector(customerCount, turnover, items, financialTurnoverState, isCustomerCountAllowed)
                        )
                    }
                }
        }

        if (isFruitAndVegetableTurnoverAllowed) {
            getFruitAndVegetablesTurnoverReportUseCase.invoke(GetLoomisParams(currentState.storeCode))
                .collect(FruitAndVegetablesTurnoverHeaderCollector(items))
        }

        if (isBreadTurnoverAllowed) {
            getBreadTurnoverReportUseCase.invoke(GetBreadParams(currentState.storeCode))
                .collect(BreadTurnoverHeaderCollector(items))
        }

        if (isMeatAndChickenTurnoverAllowed) {
            getHourlyMeatChickenTurnoverReportUseCase.invoke(
                GetMeatChickenTurnoverReportUseCase.Params(
                    currentState.storeCode
                )
            ).collect(MeatChickenTurnoverHeaderCollector(items))
        }

        if (isAuditScoreAllowed) {
            // Passes this view model to the collector along with the list, unlike the other header
            // collectors, which get only the list.
            getAuditScoreUseCase.invoke(AuditParams(currentState.storeCode, 1, 20))
                .collect(AuditScoreHeaderCollector(this, items))
        }

        if (isAuditMethodAllowed) {
            getStoreMethodAuditUseCase.invoke(
                StoreMethodAuditParams(
                    currentState.storeCode
                )
            ).collect(ExternalAuditScoreHeaderCollector(items))
        }

        if (isZeroMaterialsAllowed) {
            getZeroMaterialsDataUseCase.getZeroMaterialCount(currentState.storeCode)
                .collect(ZeroStockCountHeaderCollector(items))
        }

        // Returns a read-only copy of the collected cards.
        return items.toList()
    }

    /**
     * Builds one loading card per allowed source, each shown as "-" with a fixed id from 0 to 7 in
     * display order. Example: turnover, audit score and zero materials allowed gives ids 0, 1, 5
     * and 7.
     */
    private fun readyMockForTopData(
        isAuditScoreAllowed: Boolean,
        isAuditMethodAllowed: Boolean,
        isFinancialTurnoverAllowed: Boolean,
        isFruitAndVegetableTurnoverAllowed: Boolean,
        isBreadTurnoverAllowed: Boolean,
        isMeatAndChickenTurnoverAllowed: Boolean,
        isCustomerCountAllowed: Boolean,
        isZeroMaterialsAllowed: Boolean
    ): List<StoreHeaderRowItem> {
        val items = mutableListOf<StoreHeaderRowItem>()
        if (isFinancialTurnoverAllowed) {
            items.add(
                StoreHeaderRowItem(
                    0,
                    R.string.store_turnover,
                    "-",
                    isLoading = true
                )
            )
        }

        // Gated by the turnover flag, not isCustomerCountAllowed, to match prepareHeaderCardItems,
        // where the customer count is fetched only after turnover succeeds.
        if (isFinancialTurnoverAllowed) {
            items.add(
                StoreHeaderRowItem(
                    1,
                    R.string.store_customer_count,
                    "-",
                    isLoading = true
                )
            )
        }


        if (isFruitAndVegetableTurnoverAllowed) {
            items.add(
                StoreHeaderRowItem(
                    2,
                    R.string.store_fruit_and_vegetable_turnover,
                    "-",
                    isLoading = true
                )
            )
        }

        if (isBreadTurnoverAllowed) {
            items.add(
                StoreHeaderRowItem(
                    3,
                    R.string.store_bread_turnover,
                    "-",
                    isLoading = true
                )
            )
        }

        if (isMeatAndChickenTurnoverAllowed) {
            items.add(
                StoreHeaderRowItem(
                    4,
                    R.string.store_chicken_turnover,
                    "-",
                    isLoading = true
                )
            )
        }

        if (isAuditScoreAllowed) {
            items.add(
                StoreHeaderRowItem(
                    5,
                    R.string.audit_score,
                    "-",
                    isLoading = true
                )
            )
        }

        if (isAuditMethodAllowed) {
            items.add(
                StoreHeaderRowItem(
                    6,
                    R.string.audit_external_score,
                    "-",
                    isLoading = true
                )
            )
        }

        if (isZeroMaterialsAllowed) {
            items.add(
                StoreHeaderRowItem(
                    7,
                    R.string.report_zero_materials_title,
                    "-",
                    isLoading = true
                )
            )
        }



        return items.toList()
    }

    /**
     * Returns the Job so the caller can wait for the paged flow to be stored or cancel it. Each
     * call builds a new paged flow and replaces the one in state.
     */
    fun fetchVisitData(): Job {
        return viewModelScope.launch {
            with(featureSwitchUseCase) {
                if (isEnabled(StoreDetailAction.ViewVisitationTab)) {
                    val request = getFormWithSurveyUseCase.invoke(
                        GetFormWithSurveyUseCase.Params(
                            storeCode = currentState.storeCode
                        )
                    )
                        .cachedIn(this@StoreDetailViewModel.viewModelScope)

                    setState(PagedFlowStateUpdate(request))
                }
            }
        }
    }


    /**
     * Loads a report's data on demand when its page is selected. An index outside reportList does
     * nothing, and a report already marked LOADED is not requested again.
     */
    fun getSelectedReportByIndex(index: Int) {
        val getCurrentStateRef = currentState.reportList.getOrNull(index)
        if (getCurrentStateRef != null) {
            if (getCurrentStateRef.reportDataState != ReportDataState.LOADED) {
                // This value ref will update screen by index
                viewModelScope.launch {
                    // The whole current list goes along with the chosen report, and
                    // ReportListCollector publishes what the use case emits.
                    getStoreDetailReportsUseCase.invoke(
                        currentReportList = currentState.reportList,
                        storeCode = currentState.storeCode,
                        report = currentState.reportList[index]
                    ).collect(ReportListCollector(this@StoreDetailViewModel))
                }
            }
        }
    }

    /**
     * A null number sends no dial event.
     */
    fun onPhoneDialRequest(phoneNumber: String?) {
        phoneNumber?.let { _phoneNumber ->
            setEvent(StoreDetailViewEvent.DialPhone(_phoneNumber))
        }
    }
}
