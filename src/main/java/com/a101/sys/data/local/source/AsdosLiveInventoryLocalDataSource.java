/*
 * Contract for the local copy of AsdosLiveInventoryEntity rows grouped by store code: read, save,
 * and delete them in several scopes, and check which store codes already hold data. Each method
 * follows the Kotlin suspend calling form, taking a Continuation last and returning Object.
 */
package com.a101.sys.data.local.source;

import com.a101.sys.data.local.entity.asdosliveinventory.AsdosLiveInventoryEntity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AsdosLiveInventoryLocalDataSource {
    Object getLocalInventoryProducts(String storeCode, Continuation<? super List<AsdosLiveInventoryEntity>> continuation);

    Object saveLocal(AsdosLiveInventoryEntity asdosLiveInventoryEntity, Continuation<? super Unit> continuation);

    Object deleteLocalAllDB(long time, Continuation<? super Unit> continuation);

    Object deleteAllByStoreCode(String storeCode, Continuation<? super Unit> continuation);

    Object hasLocalStoreCode(String storeCode, Continuation<? super Boolean> continuation);

    /**
     * Takes a list of store codes and yields raw Pair values, whose element types the signature
     * does not fix.
     */
    Object hasLocalStoreListCode(List<String> storeCodes, Continuation<? super List<Pair>> continuation);

    Object deleteLocalWithStoreCode(String storeCode, String productCode, Continuation<? super Unit> continuation);
}
