/*
 * Serves as a Play Services task listener that forwards a result to a screen or analyser method
 * chosen by an integer selector. On success, the selector picks which static callback receives the
 * target function and the result. On failure, the exception always goes to
 * AddCaseReportViewModel.notifyFailure, whatever the selector.
 */
package com.a101.sys.domain.usecase.label;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

import com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel;
import com.a101.sys.features.screen.showprice.BarCodeAnalyser;
import com.a101.sys.features.screen.showprice.BarcodeAnalyserShowPrice;
import com.a101.sys.features.screen.store.StoreViewModel;
import com.a101.sys.utils.qrcode.QrCodeReader;

public final class CallbackDispatcher implements OnFailureListener, OnSuccessListener {
    /**
     * Fixed at construction and read on every onSuccess call to choose the receiving method.
     */
    public final int selector;
    /**
     * The function handed, unchanged, to whichever static callback the selector picks.
     */
    public final Function1 target;

    public CallbackDispatcher(Function1 targetCallback, int selector) {
        this.selector = selector;
        this.target = targetCallback;
    }

    @Override
    public void onSuccess(Object o) {
        // Mapping: 0 goes to QRCodeAnalyzer, 1 to AddCaseReportViewModel, 3 to BarCodeAnalyser, 4
        // to BarcodeAnalyserShowPrice and 5 to StoreViewModel; any other value, such as 2 or 7,
        // falls through to QrCodeReader.
        int i = this.selector;
        if (i == 0) {
            QRCodeAnalyzer.invokeScanCallback(this.target, o);
            return;
        }
        if (i == 1) {
            AddCaseReportViewModel.notifySuccess(this.target, o);
            return;
        }
        // Selector 3 skips this block and reaches the BarCodeAnalyser call at the end.
        if (i != 3) {
            if (i == 4) {
                BarcodeAnalyserShowPrice.invokeCallback(this.target, o);
                return;
            } else if (i != 5) {
                QrCodeReader.invokeCallback(this.target, o);
                return;
            } else {
                StoreViewModel.invokeCallback(this.target, o);
                return;
            }
        }
        BarCodeAnalyser.invokeCallback(this.target, o);
    }

    @Override
    public void onFailure(Exception exc) {
        // There is no selector check here, so a listener built for the QR reader also reports its
        // failures through AddCaseReportViewModel.
        AddCaseReportViewModel.notifyFailure(this.target, exc);
    }
}
