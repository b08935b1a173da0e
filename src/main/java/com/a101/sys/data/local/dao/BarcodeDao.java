/*
 * Declares barcode storage: a suspending bulk insert, full read and lookup by code, plus a
 * blocking delete of every row.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.product.BarcodeEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BarcodeDao {
    Object insertBarcodeList(List<BarcodeEntity> barcodeList, Continuation<? super Unit> continuation);

    void deleteAll();

    Object getAllBarcodes(Continuation<? super List<BarcodeEntity>> continuation);

    Object getBarcodeById(String code, Continuation<? super BarcodeEntity> continuation);
}
