/*
 * Gathers the SKT camera screen's state into one IViewState data class, passed and compared as a
 * single value.
 */
package com.a101.sys.features.screen.skt.sktcamera

import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every property has a default, so calling it with no arguments yields the starting state.
 */
data class SKTCameraViewState(
        val isLoading: Boolean = false,
        val isBarcode: Boolean = true,
        val searchText: String = "",
        val sktDateText: String = "",
        val amountText: String = "",
        val product: SktProductDetailData? = null,
        val flashEnabled: Boolean = false,
        val productList: ArrayList<SktProductDetailData> = arrayListOf(),
        val modalState: SKTCameraModalState = SKTCameraModalState.Unknown,
        val storeCode: String = ""
) : IViewState
