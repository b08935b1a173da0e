/*
 * Holds one immutable screen state that implements IViewState; every field has a default, so a
 * bare constructor call gives an idle state with no message or selection, the flashlight off and
 * an empty scan rectangle.
 */
package com.a101.sys.features.screen.order.camera

import android.graphics.Rect
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.domain.viewstate.IViewState

/**
 * As a data class, changes are made with copy(), which replaces only the named fields.
 */
data class OrderLabelCheckViewState(
    val isLoading: Boolean = false,
    val message: String? = null,
    val suggestOrderData: ArrayList<GetOrderResponse.Payload.Item>? = null,
    val selectedProduct: GetOrderResponse.Payload.Item? = null,
    val fixedCode: String? = null,
    val isFlashlightOn: Boolean = false,
    val targetRectToReadQR : Rect = Rect(0,0,0,0),
    val alteration: Boolean = false,
    val limit : Boolean = false,
    val isBarcode : Boolean = false,
    val isBackBarcode: Boolean = false,
    val suggestedQuantity : Int = 0,
    val orderQuantity : Int = 0,
    val isComeFromOrder : Boolean? = false
) : IViewState
