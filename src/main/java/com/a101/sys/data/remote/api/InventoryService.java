/*
 * Declares three suspending GET calls keyed by a store code in the path: fetch the inventory
 * items, reject the inventory, or confirm it. A null storeCode makes Retrofit throw before
 * sending.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.a101.sys.data.model.inventory.InventoryGeneralResponse;
import com.a101.sys.data.model.inventory.InventoryItemsResponse;

import kotlin.coroutines.Continuation;

public interface InventoryService {

    @GET("Inventory/GetInventoryItems/{storeCode}")
    Object getInventoryItems(
            @Path("storeCode") String storeCode,
            Continuation<? super Response<InventoryItemsResponse>> continuation);

    /**
     * Reject and confirm are both GET requests sharing InventoryGeneralResponse, so the two differ
     * only by path.
     */
    @GET("Inventory/RejectInventory/{storeCode}")
    Object rejectInventory(
            @Path("storeCode") String storeCode,
            Continuation<? super Response<InventoryGeneralResponse>> continuation);

    @GET("Inventory/ConfirmInventory/{storeCode}")
    Object confirmInventory(
            @Path("storeCode") String storeCode,
            Continuation<? super Response<InventoryGeneralResponse>> continuation);
}
