/*
 * Carries a store and region code, the alteration, limitation and decrease quantities with their
 * totals, and the order items in one value.
 */
package com.a101.sys.features.screen.order.assisted.components.enums

import com.a101.sys.data.model.order.GetOrderResponse

data class PostOrderData(
    val StoreCode: String,
    val RegionCode: String,
    val AlterationQuantity: Int,
    val TotalAlterationRight: Int,
    val LimitationQuantity: Int,
    val TotalLimitRight: Int,
    val DecreaseQuantity: Int,
    val DecreaseTotal: Int,
    val OrderItems: List<GetOrderResponse.Payload.Item>
)
