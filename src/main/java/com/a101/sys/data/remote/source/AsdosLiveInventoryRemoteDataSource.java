package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.asdosinventory.AsdosCreateUpdateInventoryStatusRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsRequest;

import kotlin.coroutines.Continuation;

/**
 * All calls suspend and resume with a Flow.
 */
public interface AsdosLiveInventoryRemoteDataSource {
    Object checkTime(AsdosLiveInventoryCheckTimeRequest request, Continuation<? super Flow> continuation);

    Object getStoresInfo(Continuation<? super Flow> continuation);

    Object getInventoryProducts(AsdosLiveInventoryGetInventoryProductsRequest request, Continuation<? super Flow> continuation);

    /**
     * Only this call takes a bare token; the others take request objects or nothing.
     */
    Object checkInventoryStatus(String token, Continuation<? super Flow> continuation);

    Object createUpdateInventoryStatus(AsdosCreateUpdateInventoryStatusRequest request, Continuation<? super Flow> continuation);
}
