package com.a101.sys.domain.usecase.auth

/**
 * All members are stateless objects, so each is a single instance. SktAction.ProductAddButton is a
 * separate object from ProductCheckAction.ProductAddButton and never equals it, so references must
 * name the enclosing class.
 */
sealed class SktAction : Action {
    /**
     * Raf Ömrü ve SKT Takibi Ekranı>Raf Ömrü ve SKT Takibi formlarını görüntüle sayfasında "Ürün Ekle" Butonu
     *
     * Görünürlük
     */
    object AddProduct : SktAction()

    /**
     * Bölgesel Toplu İşlemler formunda Yönergeler butonu
     *
     * Görünürlük
     */
    object Directions : SktAction()

    /**
     * Raf Ömrü> Formlar> Önceki Formlar butonu
     *
     * Görünürlük
     */
    object History : SktAction()

    /**
     * Görünürlük
     */
    object ItemsCloseToExpiryForRemoval : SktAction()

    /**
     * Raf Ömrü ve SKT Takibi Ekranı Ürün Tarama Ekranı
     *
     * Görünürlük
     */
    object ProductAddButton : SktAction()

    /**
     * Bölgesel Toplu İşlemler> Bölgesel Formlar tab'ından Talep Formlarını görüntüle sayfasında "Bölgesel Giriş Yap" butonu
     *
     * Görünürlük
     */
    object RegionalEntrances : SktAction()

    /**
     * Drop Ürünlerden arama ekranındaki buton (Drop Adını Güncelle)
     *
     * Görünürlük
     */
    object UpdateProductButton : SktAction()
}
