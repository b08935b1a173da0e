/*
 * Holds the reports screen state and turns user actions into state changes and one-shot events.
 * When constructed, it loads the report rows, the header list and the help-action flag in a
 * coroutine, then publishes all three in one state update. A tap on a report arrives as a
 * page-type ordinal and is mapped to a navigation route. Most routes pass through the
 * store-selection screen. The help modal opens and closes by setting modalState and then emitting
 * the matching ShowModal or HideModal event.
 */
package com.a101.sys.features.screen.reports

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.ReportAction
import com.a101.sys.domain.usecase.reports.GetReportsHeaderListUseCase
import com.a101.sys.domain.usecase.reports.GetReportsRowListUseCase
import com.a101.sys.domain.usecase.reports.ReportPageType
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ReportsViewModel(
    private val getReportsRowListUseCase: GetReportsRowListUseCase,
    private val getReportsHeaderListUseCase: GetReportsHeaderListUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val dataStoreManager: DataStoreManager,
) :
    BaseViewModel<ReportsViewState, ReportsViewEvent>() {

    /**
     * Loading starts as soon as the view model is constructed, so the screen does not need to
     * request its lists.
     */
    init {
        preparePageItems()
    }

    override fun onTriggerEvent(event: ReportsViewEvent) {
    }

    override fun createInitialState(): ReportsViewState = ReportsViewState()

    private fun preparePageItems() {
        // The three lookups run one after another in viewModelScope, so they are cancelled with
        // the view model. Their results are written in a single copy, so the lists and the help
        // flag never appear out of step.
        viewModelScope.launch {
            // The help action is visible only when the ViewReportsTutorial feature switch reports
            // it enabled.
            val isVisibleHelpAction =
                featureSwitchUseCase.isEnabled(ReportAction.ViewReportsTutorial)
            val rowList =
                getReportsRowListUseCase()

            val headerItemList =
                getReportsHeaderListUseCase()

            setState {
                currentState.copy(
                    headerItemList = headerItemList,
                    reportsPageData = rowList,
                    isVisibleHelpAction = isVisibleHelpAction
                )
            }
        }
    }

    /**
     * Blocks the calling thread until the access-token flow emits once, then returns that first
     * value; later token changes are not seen.
     */
    fun getBearerToken() = runBlocking { dataStoreManager.getAccessToken.first() }
    /**
     * Compares the ordinal with each ReportPageType constant in turn, so the caller must pass an
     * ordinal of that enum. A null ordinal, or one with no branch, emits nothing.
     */
    fun onNavigateReportDetail(pageTypeOrdinal: Int?) {
        when (pageTypeOrdinal) {
            // Power BI goes straight to its own report route, with no store-selection prefix.
            ReportPageType.POWER_BI.ordinal -> setEvent(ReportsViewEvent.NavigateToReportDetail(NavScreen.PowerBiReport.route))
            // Store-scoped reports build their path as the store-selection route, a slash and the
            // report route. For example, a select-store route S and an EBITDA route E give S/E, so
            // the target report travels as the trailing path segment.
            ReportPageType.DELIST_PRODUCTS.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.DelistProductsReport.route
                )
            )

            ReportPageType.EBITDA.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.EbitdaReport.route
                )
            )

            ReportPageType.AVERAGE_CUSTOMER_COUNT.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.AverageCustomerCountReport.route
                )
            )

            ReportPageType.AVERAGE_FINANCIAL_TURNOVER.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.AverageFinancialTurnoverReport.route
                )
            )

            ReportPageType.TURNOVER.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.TurnoverReport.route
                )
            )

            ReportPageType.STOCK_DAY.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.StockDayReport.route
                )
            )

            ReportPageType.ZERO_MATERIALS.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.ZeroMaterialsReport.route
                )
            )

            ReportPageType.FINANCIAL_TURNOVER.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.FinancialTurnoverReport.route
                )
            )

            // UNSELLABLE_MATERIALS maps to the MaterialsNotForSaleReport route, whose name differs
            // from the enum constant.
            ReportPageType.UNSELLABLE_MATERIALS.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.MaterialsNotForSaleReport.route
                )
            )

            ReportPageType.ENERGY_MONITORING.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.EnergyMonitoringReport.route
                )
            )

            ReportPageType.CASH_DIFFERENCE.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.CashDifferenceReport.route
                )
            )

            ReportPageType.LOOMIS.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.LoomisReport.route
                )
            )

            ReportPageType.PERFORMANCE.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.StorePerformanceReport.route
                )
            )

            // Inventory sales skips the store-selection prefix and opens the inventory type
            // selection screen directly.
            ReportPageType.INVENTORY_SALES.ordinal -> setEvent(ReportsViewEvent.NavigateToReportDetail(NavScreen.InventoryTypeSelectScreen.route))
            ReportPageType.PIECEMAL_INVENTORY.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.PiecemalInventory.route
                )
            )

            ReportPageType.CONTINUALLY_INVENTORY.ordinal -> setEvent(
                ReportsViewEvent.NavigateToReportDetail(
                    NavScreen.ReportsSelectStore.route + "/" + NavScreen.ContinuallyInventory.route
                )
            )

            // Unprinted labels also navigate without the store-selection prefix.
            ReportPageType.UNPRINTEDLABEL.ordinal -> setEvent(ReportsViewEvent.NavigateToReportDetail(NavScreen.UnprintedLabel.route))

        }
    }

    /**
     * Sets modalState to NONE before emitting HideModal, so the state and the event agree that the
     * modal is closed.
     */
    fun hideDialog() {
        setState { currentState.copy(modalState = ReportsModalState.NONE) }
        setEvent(ReportsViewEvent.HideModal)
    }

    /**
     * Sets modalState to HELP and then emits ShowModal; HELP is the only non-NONE modal state this
     * view model ever sets.
     */
    fun showHelpDialog() {
        setState { currentState.copy(modalState = ReportsModalState.HELP) }
        setEvent(ReportsViewEvent.ShowModal)
    }
}
