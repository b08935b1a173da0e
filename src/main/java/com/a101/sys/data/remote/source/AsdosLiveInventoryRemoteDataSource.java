/*
 * Declares the live inventory calls: a time check, store info, the inventory product list, reading
 * the inventory status, and creating or updating it. Each uses the suspend form and resumes with a
 * Flow of DataState of its own response type.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCreateUpdateResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetStoresInfoResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.asdosinventory.AsdosCreateUpdateInventoryStatusRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsRequest;

import kotlin.coroutines.Continuation;

public interface AsdosLiveInventoryRemoteDataSource {
    Object checkTime(AsdosLiveInventoryCheckTimeRequest request, Continuation<? super Flow<DataState<AsdosLiveInventoryCheckTimeResponse>>> continuation);

    /**
     * Takes no arguments, so whatever identifies the store or user is not passed through this
     * interface.
     */
    Object getStoresInfo(Continuation<? super Flow<DataState<AsdosLiveInventoryGetStoresInfoResponse>>> continuation);

    Object getInventoryProducts(AsdosLiveInventoryGetInventoryProductsRequest request, Continuation<? super Flow<DataState<AsdosLiveInventoryGetInventoryProductsResponse>>> continuation);

    /**
     * Unlike the calls around it, which take request objects, the status check takes only a token
     * string.
     */
    Object checkInventoryStatus(String token, Continuation<? super Flow<DataState<AsdosLiveInventoryCheckInventoryStatusResponse>>> continuation);

    Object createUpdateInventoryStatus(AsdosCreateUpdateInventoryStatusRequest request, Continuation<? super Flow<DataState<AsdosLiveInventoryCreateUpdateResponse>>> continuation);
}
