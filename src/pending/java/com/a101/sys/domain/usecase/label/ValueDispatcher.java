/*
 * Serves as a Play Services completion listener that hands a camera ImageProxy and the finished
 * Task to one of four static close methods, chosen by a selector fixed at construction. It runs on
 * completion whether the task succeeded or failed.
 */
package com.a101.sys.domain.usecase.label;

import androidx.camera.core.ImageProxy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.a101.sys.features.screen.showprice.BarCodeAnalyser;
import com.a101.sys.features.screen.showprice.BarcodeAnalyserShowPrice;
import com.a101.sys.utils.qrcode.QrCodeReader;

public final class ValueDispatcher implements OnCompleteListener {
    public final int selector;
    public final ImageProxy target;

    public ValueDispatcher(ImageProxy imageProxy, int selector) {
        this.target = imageProxy;
        this.selector = selector;
    }

    @Override
    public final void onComplete(Task editingBuffer) {
        // 0 goes to QRCodeAnalyzer, 1 to BarCodeAnalyser and 2 to BarcodeAnalyserShowPrice; any
        // other value, including negatives, goes to QrCodeReader.
        switch (this.selector) {
            case 0:
                QRCodeAnalyzer.closeImageOnComplete(this.target, editingBuffer);
                break;
            case 1:
                BarCodeAnalyser.closeImageProxy(this.target, editingBuffer);
                break;
            case 2:
                BarcodeAnalyserShowPrice.closeImageProxy(this.target, editingBuffer);
                break;
            default:
                QrCodeReader.closeImageProxy(this.target, editingBuffer);
                break;
        }
    }
}
