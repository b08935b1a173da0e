package com.a101.sys.domain.usecase.auth

/**
 * Fatura takip
 */
sealed class InvoiceTrackingAction : Action {
    /**
     * İptal Edilen Belgeler
     *
     * Görünürlük
     */
    object CancelledDocumentsAndLines : InvoiceTrackingAction()
}
