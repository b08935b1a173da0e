package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.asdosinventory.AsdosCreateUpdateInventoryStatusRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsRequest;

import java.util.List;

import yb.d_2;

public interface AsdosLiveInventoryRepository {

    Object checkTime(AsdosLiveInventoryCheckTimeRequest asdosLiveInventoryCheckTimeRequest, d_2<? super h_2> continuation);

    Object getInventoryProducts(AsdosLiveInventoryGetInventoryProductsRequest asdosLiveInventoryGetInventoryProductsRequest, d_2<? super h_2> continuation);

    Object getStoresInfo(d_2<? super h_2> continuation);

    Object createUpdateInventoryStatus(AsdosCreateUpdateInventoryStatusRequest asdosCreateUpdateInventoryStatusRequest, d_2<? super h_2> continuation);

    /**
     * Status checks and local reads are keyed by storeCode, while local save, delete and lookup
     * use shopNo. Both are plain strings.
     */
    Object checkInventoryStatus(String storeCode, d_2<? super h_2> continuation);

    Object getLocalInventoryProducts(String storeCode, d_2<? super h_2> continuation);

    /**
     * Takes the same shopNo and saleDeleteDate pair as deleteLocalWithStoreCode, so callers pass
     * matching values to address the same local rows.
     */
    Object saveLocalDb(List<AsdosLiveInventoryGetInventoryProductsItem> list, String shopNo, String saleDeleteDate, d_2<? super h_2> continuation);

    /**
     * Takes no key, so unlike deleteLocalWithStoreCode it is not limited to one shop.
     */
    Object deleteLocalAllDB(d_2<? super h_2> continuation);

    Object deleteLocalWithStoreCode(String shopNo, String saleDeleteDate, d_2<? super h_2> continuation);

    Object hasLocalStoreCode(String shopNo, d_2<? super h_2> continuation);

}
