package com.a101.sys.domain.usecase.auth

/**
 * İSG Denetim
 */
sealed class IsgAuditAction : Action {
    /**
     * İSG Denetim Tarihçesi>İSG Denetim Formları
     *
     * Görünürlük
     */
    object IsgAuditHistory : IsgAuditAction()

    /**
     * İSG Denetim Tarihçesi>Yeni İSG Formu Başlat>Genel Denetim
     *
     * Görünürlük
     */
    object IsgAuditStart : IsgAuditAction()

    /**
     * İSG Denetim Tarihçesi>Yeni İSG Formu Başlat>Mağaza Kapsamı
     *
     * Görünürlük
     */
    object IsgAuditStartStore : IsgAuditAction()

    /**
     * İSG Denetim Tarihçesi>Yeni İSG Formu Başlat>Depo Kapsamı
     *
     * Görünürlük
     */
    object IsgAuditStartWareHouse : IsgAuditAction()
}
