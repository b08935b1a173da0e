/*
 * State for the order detail screen: the chosen order item and whether its product details are
 * loading.
 */
package com.a101.sys.features.screen.order.detail

import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.domain.viewstate.IViewState

data class OrderDetailViewState(
    var selectedItem: GetOrderResponse.Payload.Item? = null,
    var isLoading: Boolean = false
) : IViewState
