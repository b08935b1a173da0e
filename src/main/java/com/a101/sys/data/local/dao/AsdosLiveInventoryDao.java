/*
 * Declares suspending operations on AsdosLiveInventoryEntity records, each taking a Continuation:
 * insert, list and delete by store code, a boolean check and a list query over store codes, delete
 * and existence checks by an int isFromApi flag, a store code and a time stamp, and deletion
 * before a datetime.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.asdosliveinventory.AsdosLiveInventoryEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AsdosLiveInventoryDao {
    Object insertInventory(AsdosLiveInventoryEntity inventory, Continuation<? super Unit> continuation);
    
    Object getInventoryProducts(String storeCode, Continuation<? super List<AsdosLiveInventoryEntity>> continuation);
    
    Object deleteAllByStoreCode(String storeCode, Continuation<? super Unit> continuation);
    
    Object hasStoreCode(String storeCode, Continuation<? super Boolean> continuation);
    
    Object getExistingStoreCodes(List<String> storeCodes, Continuation<? super List<String>> continuation);
    
    /**
     * This overload of deleteAllByStoreCode takes a second String, so callers choose the version
     * by argument count.
     */
    Object deleteAllByStoreCode(String storeCodes, String othercodes, Continuation<? super Unit> continuation);
    
    Object deleteInventory(int isFromApi, String storeCode, long timeStamp, Continuation<? super Unit> continuation);
    
    Object deleteAllBeforeDatetime(long datetime, Continuation<? super Unit> continuation);
    
    Object hasInventory(int isFromApi, String storeCode, long timeStamp, Continuation<? super Boolean> continuation);
}
