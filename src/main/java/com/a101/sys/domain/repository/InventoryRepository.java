package com.a101.sys.domain.repository;

import Wb.h_2;

public interface InventoryRepository {
    /**
     * All three calls are keyed by the same inventoryId string and return h_2 directly.
     */
    h_2 getInventoryItems(String inventoryId);
    h_2 confirmInventory(String inventoryId);
    h_2 rejectInventory(String inventoryId);
}
