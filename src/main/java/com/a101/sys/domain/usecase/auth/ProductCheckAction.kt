package com.a101.sys.domain.usecase.auth

/**
 * Ürün kontrol
 */
sealed class ProductCheckAction : Action {
    /**
     * Ürün Ekle Butonu
     *
     * Görünürlük
     */
    object ProductAddButton : ProductCheckAction()

    /**
     * Ekrandaki ürün arama
     *
     * Görünürlük
     */
    object IsSearchVisible : ProductCheckAction()
}
