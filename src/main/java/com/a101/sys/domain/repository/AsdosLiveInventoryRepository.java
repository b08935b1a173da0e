/*
 * Declares the live-inventory contract: remote checks of time and inventory status, fetching
 * inventory products and store info, creating or updating status, and a local store of fetched
 * products keyed by shop number. All methods are Kotlin suspend functions seen from Java, taking a
 * trailing Continuation and returning Object. Remote calls suspend to a Flow of DataState, while
 * the local ones suspend to a raw Flow whose element type is not stated.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCreateUpdateResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetStoresInfoResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.asdosinventory.AsdosCreateUpdateInventoryStatusRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsRequest;

import java.util.List;

public interface AsdosLiveInventoryRepository {

    Object checkTime(AsdosLiveInventoryCheckTimeRequest asdosLiveInventoryCheckTimeRequest, Continuation<? super Flow<DataState<AsdosLiveInventoryCheckTimeResponse>>> continuation);

    Object getInventoryProducts(AsdosLiveInventoryGetInventoryProductsRequest asdosLiveInventoryGetInventoryProductsRequest, Continuation<? super Flow<DataState<AsdosLiveInventoryGetInventoryProductsResponse>>> continuation);

    Object getStoresInfo(Continuation<? super Flow<DataState<AsdosLiveInventoryGetStoresInfoResponse>>> continuation);

    Object createUpdateInventoryStatus(AsdosCreateUpdateInventoryStatusRequest asdosCreateUpdateInventoryStatusRequest, Continuation<? super Flow<DataState<AsdosLiveInventoryCreateUpdateResponse>>> continuation);

    Object checkInventoryStatus(String storeCode, Continuation<? super Flow<DataState<AsdosLiveInventoryCheckInventoryStatusResponse>>> continuation);

    /**
     * The raw Flow carries no element type, so collectors receive Object and must cast to whatever
     * the implementation emits.
     */
    Object getLocalInventoryProducts(String storeCode, Continuation<? super Flow> continuation);

    /**
     * Takes AsdosLiveInventoryGetInventoryProductsItem rows plus shopNo and saleDeleteDate
     * strings; deleteLocalWithStoreCode takes the same two strings.
     */
    Object saveLocalDb(List<AsdosLiveInventoryGetInventoryProductsItem> list, String shopNo, String saleDeleteDate, Continuation<? super Flow> continuation);

    Object deleteLocalAllDB(Continuation<? super Flow> continuation);

    Object deleteLocalWithStoreCode(String shopNo, String saleDeleteDate, Continuation<? super Flow> continuation);

    Object hasLocalStoreCode(String shopNo, Continuation<? super Flow> continuation);

}
