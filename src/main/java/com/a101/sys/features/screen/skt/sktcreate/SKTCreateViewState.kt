/*
 * A snapshot of the SKT creation screen's state; each change replaces it with a copy.
 */
package com.a101.sys.features.screen.skt.sktcreate

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.domain.viewstate.IViewState

data class SKTCreateViewState(
    val products: ArrayList<SktProductDetailData> = arrayListOf(),
    val deleteIndex: Int = -1,
    val isLoading: Boolean = false,
    val modalState: SKTCreateModalState = SKTCreateModalState.Unknown,
    val friendlyMessage: FriendlyMessage? = null,
    val storeCode: String = ""
) : IViewState
