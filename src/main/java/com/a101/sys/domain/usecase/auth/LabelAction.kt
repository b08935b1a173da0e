package com.a101.sys.domain.usecase.auth

/**
 * Etiket
 */
sealed class LabelAction : Action {
    /**
     * Yazdırılmış Etiket Butonu> Etiket Kontrol Ekranı> Tüm etiket kontrolleri butonu
     *
     * Görünürlük
     */
    object LabelCheckAllStores : LabelAction()

    /**
     * Yazdırılmış Etiket Butonu> Etiket Kontrol Ekranı> Sorumlu Olunan Mağazalar Butonu
     *
     * Görünürlük
     */
    object LabelCheckResponsibleStores : LabelAction()

    /**
     * Yazdırılmış Etiket Butonu
     *
     * Görünürlük
     */
    object LabelPrint : LabelAction()

    /**
     * Etiket Basım Sayfasında> Tüm mağazaların yazdırılmış etiket listesi
     *
     * Görünürlük
     */
    object LabelPrintAllStores : LabelAction()

    /**
     * Etiket Basım Sayfasında> Sorumlu olduğun mağazaların yazdırılmış etiket listesi
     *
     * Görünürlük
     */
    object LabelPrintResponsibleStores : LabelAction()

    /**
     * Yanlış Basım Etiket Listesi
     *
     * Görünürlük
     */
    object LabelWrongList : LabelAction()
}
