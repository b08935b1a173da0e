/*
 * Declares the live inventory calls. A GET fetches store info with no parameters. Three POSTs send
 * a request body to list inventory products, check time, and create or update an inventory status.
 * A final GET checks status by a key in the path. All five are suspending calls that return a
 * Response and leave status checks to the caller.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.a101.sys.data.model.asdosinventory.AsdosCreateUpdateInventoryStatusRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCreateUpdateResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsRequest;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsResponse;
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetStoresInfoResponse;

import kotlin.coroutines.Continuation;

public interface AsdosLiveInventoryService {

    @GET("asdosliveinventory/get-stores-info")
    Object getStoresInfo(Continuation<? super Response<AsdosLiveInventoryGetStoresInfoResponse>> continuation);

    @POST("asdosliveinventory/get-inventory-products")
    Object getInventoryProducts(@Body AsdosLiveInventoryGetInventoryProductsRequest body,
            Continuation<? super Response<AsdosLiveInventoryGetInventoryProductsResponse>> continuation);

    @POST("asdosliveinventory/checktime")
    Object checkTime(@Body AsdosLiveInventoryCheckTimeRequest body,
            Continuation<? super Response<AsdosLiveInventoryCheckTimeResponse>> continuation);

    @POST("asdosliveinventory/create-update-inventory-status")
    Object createUpdateInventoryStatus(@Body AsdosCreateUpdateInventoryStatusRequest body,
            Continuation<? super Response<AsdosLiveInventoryCreateUpdateResponse>> continuation);

    /**
     * key is URL-encoded into the path by Retrofit; a null key makes Retrofit throw instead of
     * sending the request.
     */
    @GET("asdosliveinventory/check-inventory-status/{key}")
    Object checkInventoryStatus(@Path("key") String key,
            Continuation<? super Response<AsdosLiveInventoryCheckInventoryStatusResponse>> continuation);
}
