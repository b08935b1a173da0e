/*
 * Contract for local label data. Product and barcode lists are saved in bulk and looked up by
 * code. Update dates are kept as strings: a global one, a last one, and one per store. Label-check
 * log entries can be listed, updated, deleted, or have their print status set. Each method is a
 * Kotlin suspend function seen from Java, taking the Continuation last and returning Object.
 */
package com.a101.sys.data.local.source;

import com.a101.sys.data.local.entity.product.BarcodeEntity;
import com.a101.sys.data.local.entity.product.LabelCheckLogEntity;
import com.a101.sys.data.local.entity.product.LabeledProduct;
import com.a101.sys.data.local.entity.product.ProductEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LabelLocalDataSource {
    /**
     * Dates are plain Strings across this interface, and it fixes no format for them.
     */
    Object getUpdateDate(Continuation<? super String> continuation);

    Object setUpdateDate(String date, Continuation<? super Unit> continuation);

    Object getUpdateDateForStore(String storeCode, Continuation<? super String> continuation);

    Object setUpdateDateForStore(String storeCode, String date, Continuation<? super Unit> continuation);

    Object getLastUpdateDate(Continuation<? super String> continuation);

    Object setLastUpdateDate(String date, Continuation<? super Unit> continuation);

    Object isUpdateDateExists(Continuation<? super Boolean> continuation);

    Object recordProductList(List<ProductEntity> products, Continuation<? super Unit> continuation);

    Object recordBarcodeList(List<BarcodeEntity> barcodes, Continuation<? super Unit> continuation);

    Object getProductByCode(String code, Continuation<? super LabeledProduct> continuation);

    /**
     * Unlike getProductByCode, this returns a list, so one code can match several labeled
     * products.
     */
    Object getBarcodeWithCode(String code, Continuation<? super List<LabeledProduct>> continuation);

    Object logLabelCheck(LabelCheckLogEntity labelCheckLogEntity, Continuation<? super Unit> continuation);

    Object getLabelCheckLogs(Continuation<? super List<LabelCheckLogEntity>> continuation);

    Object deleteLabelCheckLog(List<LabelCheckLogEntity> logs, Continuation<? super Unit> continuation);

    Object updateLabelCheckLog(List<LabelCheckLogEntity> logs, Continuation<? super Unit> continuation);

    /**
     * Picks the log entry by productCode, barcode, and date together rather than by passing an
     * entity.
     */
    Object updateLabelCheckLogPrintStatus(boolean printed, String productCode, String barcode, String date, Continuation<? super Unit> continuation);
}
