package com.a101.sys.domain.usecase.auth

/**
 * Inventory screen
 */
sealed class InventoryAction : Action {
    /**
     * Sayım Onay Ekranı
     *
     * Görünürlük
     */
    object ApproveInventoryIsVisible : InventoryAction()

    /**
     * Görünürlük
     */
    object AsdosEnvanterIsVisible : InventoryAction()

    /**
     * Sayım giriş ekranı
     *
     * Görünürlük
     */
    object CreateInventoryIsVisible : InventoryAction()

    /**
     * Parçalı Sayım
     *
     * Görünürlük
     */
    object ParcaliEnvanterIsVisible : InventoryAction()

    /**
     * Geçmiş Formlar Butonu
     *
     * Görünürlük
     */
    object PastInventoryIsVisible : InventoryAction()

    /**
     * Plan Öğeleri Sayım Formu
     *
     * Görünürlük
     */
    object PlanInventoryIsVisible : InventoryAction()

    /**
     * Rapor butonu
     *
     * Görünürlük
     */
    object ReportInventoryIsVisible : InventoryAction()

    /**
     * Sürekli Sayım
     *
     * Görünürlük
     */
    object SurekliEnvanterIsVisible : InventoryAction()
}
