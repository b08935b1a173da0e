/*
 * Holds the assisted order screen's state as one value: flags, search text, store code, modal and
 * dialog choices, and order and suggested-order responses with item lists. Defaults describe an
 * idle screen with nothing loaded and no modal or dialog shown.
 */
package com.a101.sys.features.screen.order.assisted

import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedDialogState
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedModalState

/**
 * Four fields are var, so they can change on an existing instance; since a data class compares
 * every constructor field, such a change also alters that instance's equals and hashCode results.
 */
data class AssistedOrderViewState(
    val isLoading: Boolean = false,
    val isChanged: Boolean = false,
    val searchText: String = "",
    val assistedModalState: AssistedModalState = AssistedModalState.NONE,
    val showDialog: Boolean = false,
    val storeCode: String = "",
    val dialogState: AssistedDialogState = AssistedDialogState.NONE,
    val orderData: GetOrderResponse? = null,
    val suggestOrderData: GetOrderResponse? = null,
    val newAdded: GetOrderResponse.Payload.Item? = null,
    var selectedItem: GetOrderResponse.Payload.Item? = null,
    var newList: ArrayList<GetOrderResponse.Payload.Item>? = null,
    var searchList: ArrayList<GetOrderResponse.Payload.Item>? = null,
    var message: String? = null,
    val topData: GetOrderResponse.Payload.TopData? = null,
    val isDisplay: Boolean = false,
    val isColorDisplay: Boolean = false,
    val error: String? = null,
    val title: String? = null,
) : IViewState
