/*
 * Keeps one PaymentCheckDetailResponse in a ViewModel so that screens sharing this view model can
 * pass it between them through setData and getData.
 */
package com.a101.sys.features.screen.productcheck;

import androidx.lifecycle.ViewModel;

import com.a101.sys.data.model.acceptgood.PaymentCheckDetailResponse;

public final class ProductCheckApproveSharedViewModel extends ViewModel {

    public static final int $stable = 8;
    /**
     * Holds null until setData is called, and it can be replaced any number of times.
     */
    private  PaymentCheckDetailResponse data;

    public final PaymentCheckDetailResponse getData() {
        return this.data;
    }

    public final void setData(PaymentCheckDetailResponse data) {
        this.data = data;
    }
}
