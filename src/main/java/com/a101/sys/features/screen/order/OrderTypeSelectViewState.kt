/*
 * Immutable snapshot of the order-type screen. Every field has a default, so the initial state
 * means no permissions, no store code, no check result and not loading.
 */
package com.a101.sys.features.screen.order

import com.a101.sys.data.model.order.CheckOrderResponse
import com.a101.sys.domain.viewstate.IViewState

data class OrderTypeSelectViewState(
    val id: String = "",
    val storeCode: String = "",
    val assistedOrder: Boolean = false,
    val unAssistedOrder: Boolean = false,
    val checkOrders: CheckOrderResponse.Payload.Result? = null,
    val message: String? = "",
    val dataState: OrderTypeSelectViewEvent? = null,
    val loading: Boolean = false,
) : IViewState
