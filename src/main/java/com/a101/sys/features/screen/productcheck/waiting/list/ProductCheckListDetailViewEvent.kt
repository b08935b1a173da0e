package com.a101.sys.features.screen.productcheck.waiting.list

import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Ürün Kontrol detay ekranından üretilen one-shot event kümesi.
 */
sealed class ProductCheckListDetailViewEvent : IViewEvent {
    /** Geri döner. */
    data object NavigateToBack : ProductCheckListDetailViewEvent()

    /** Onay ekranına yönlendirir. */
    data class GoApprove(val list: List<PaymentCheckDetailData>) : ProductCheckListDetailViewEvent()

    /** Kullanıcıya bilgi mesajı gösterir. */
    data object ShowMessage : ProductCheckListDetailViewEvent()
}
