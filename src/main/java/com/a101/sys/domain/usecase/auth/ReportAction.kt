package com.a101.sys.domain.usecase.auth

/**
 * Rapor
 */
sealed class ReportAction : Action {
    /**
     * Görünürlük
     */
    object ViewAudit : ReportAction()

    /**
     * Görünürlük
     */
    object ViewAvgCustomerCount : ReportAction()

    /**
     * Görünürlük
     */
    object ViewAvgRevenue : ReportAction()

    /**
     * Para Durumu ve Günsonu
     *
     * Görünürlük
     */
    object ViewCashDifference : ReportAction()

    /**
     * Raporlar> Sürekli Sayım Yoğun Takip Ekranı
     *
     * Görünürlük
     */
    object ViewCombinedInventoryCumulative : ReportAction()

    /**
     * Raporlar> Sürekli sayım
     *
     * Görünürlük
     */
    object ViewContinuallyInventory : ReportAction()

    /**
     * Raporlar>Sürekli Sayım Takip Ekranı
     *
     * Görünürlük
     */
    object ViewContinuousInventoryCumulative : ReportAction()

    /**
     * Raporlar Sayfasında> Günlük Stok Butonu
     *
     * Görünürlük
     */
    object ViewDailyStock : ReportAction()

    /**
     * Dashboard> Ciro Tabı Ekranı> Anlık Ciro Butonu
     *
     * Görünürlük
     */
    object ViewDasBoardInstantRevenue : ReportAction()

    /**
     * Dashboard
     *
     * Görünürlük
     */
    object ViewDashBoardFruit : ReportAction()

    /**
     * Dashboard> Ciro Tabı Ekranı> Saatlik Ciro Butonu
     *
     * Görünürlük
     */
    object ViewDashBoardHourlyRevenue : ReportAction()

    /**
     * Dashboard> Tahsilat Tabı Ekranı> Anlık Hadi Ödemeleri Butonu
     *
     * Görünürlük
     */
    object ViewDashBoardInstantHadi : ReportAction()

    /**
     * Otv Ciro Ekranı
     *
     * Görünürlük
     */
    object ViewDashBoardOtvRevenue : ReportAction()

    /**
     * Görünürlük
     */
    object ViewDashBoardZeroStockOc : ReportAction()

    /**
     * Dashboard
     *
     * Görünürlük
     */
    object ViewDashboard : ReportAction()

    /**
     * Günlük marj
     *
     * Görünürlük
     */
    object ViewDashboardDailyMargin : ReportAction()

    /**
     * Dashboard Günlük marj ciro
     *
     * Görünürlük
     */
    object ViewDashboardDailyMarginRevenue : ReportAction()

    /**
     * Görünürlük
     */
    object ViewDashboardDailyPowerConsumption : ReportAction()

    /**
     * Günlük ciro
     *
     * Görünürlük
     */
    object ViewDashboardDailyRevenue : ReportAction()

    /**
     * Görünürlük
     */
    object ViewDelistProducts : ReportAction()

    /**
     * EBITDA
     *
     * Görünürlük
     */
    object ViewEbitda : ReportAction()

    /**
     * Raporlar> Loomis ekranı
     *
     * Görünürlük
     */
    object ViewLoomis : ReportAction()

    /**
     * Görünürlük
     */
    object ViewPartialInventory : ReportAction()

    /**
     * Yarı Yoğun takip ekranı
     *
     * Görünürlük
     */
    object ViewPartialInventoryCumulative : ReportAction()

    /**
     * Görünürlük
     */
    object ViewPerformance : ReportAction()

    /**
     * Görünürlük
     */
    object ViewPiecemalInventory : ReportAction()

    /**
     * Görünürlük
     */
    object ViewPowerBi : ReportAction()

    /**
     * Görünürlük
     */
    object ViewPowerMonitoring : ReportAction()

    /**
     * Görünürlük
     */
    object ViewRegionInventoryCumulative : ReportAction()

    /**
     * Görünürlük
     */
    object ViewReportsTutorial : ReportAction()

    /**
     * Dashboard> Marj Ekranı> Anlık Ciro Butonu
     *
     * Görünürlük
     */
    object ViewRevenue : ReportAction()

    /**
     * Görünürlük
     */
    object ViewTurnover : ReportAction()

    /**
     * Görünürlük
     */
    object ViewUnsoldProducts : ReportAction()

    /**
     * Sıfır Ürünler
     *
     * Görünürlük
     */
    object ViewZeroProducts : ReportAction()

    /**
     * Each ReportAction subtype is a stateless object, so there is exactly one instance per action
     * and equality reduces to identity. A `when` over ReportAction must name every object above or
     * have an else branch, so adding an object breaks exhaustive `when` expressions elsewhere.
     */
    companion object {
        // The parameter is non-null by type, so a caller holding a nullable ReportAction must
        // handle null before calling.
        fun find(state: ReportAction): ReportAction {
            // Returns the very instance it was given, with no lookup or mapping: find(ViewLoomis)
            // === ViewLoomis. New ReportAction objects need no change here.
            return state
        }
    }
}
