/*
 * Holds the screen's immutable state, with defaults that describe the screen before any product
 * has loaded.
 */
package com.a101.sys.features.screen.skt.sktproductdetail

import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.domain.viewstate.IViewState

/**
 * By default nothing is loading, strings are empty, product is null, the modal is Unknown and
 * editing is off.
 */
data class SKTProductDetailViewState(
    val isLoading: Boolean = false,
    val id: String = "",
    val product: SktProductDetailData? = null,
    val storeCode: String = "",
    val storeName: String = "",
    val modalState: SKTProductDetailModalState = SKTProductDetailModalState.Unknown,
    val isEditable: Boolean = false
) : IViewState
