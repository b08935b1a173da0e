package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.asdosliveinventory.AsdosLiveInventoryEntity;

import java.util.List;

import tb.t_2;

import yb.d_2;

/**
 * All methods follow the suspend shape, taking a continuation last and returning Object.
 */
public interface AsdosLiveInventoryDao {
    Object insertInventory(AsdosLiveInventoryEntity inventory, d_2<? super t_2> continuation);
    
    Object getInventoryProducts(String storeCode, d_2<? super List<AsdosLiveInventoryEntity>> continuation);
    
    Object deleteAllByStoreCode(String storeCode, d_2<? super t_2> continuation);
    
    Object hasStoreCode(String storeCode, d_2<? super Boolean> continuation);
    
    Object getExistingStoreCodes(List<String> storeCodes, d_2<? super List<String>> continuation);
    
    /**
     * This overloads the one-argument deleteAllByStoreCode. Calls are resolved by argument count,
     * so removing a parameter silently switches a call to the other variant.
     */
    Object deleteAllByStoreCode(String storeCodes, String othercodes, d_2<? super t_2> continuation);
    
    Object deleteInventory(int isFromApi, String storeCode, long timeStamp, d_2<? super t_2> continuation);
    
    Object deleteAllBeforeDatetime(long datetime, d_2<? super t_2> continuation);
    
    Object hasInventory(int isFromApi, String storeCode, long timeStamp, d_2<? super Boolean> continuation);
}
