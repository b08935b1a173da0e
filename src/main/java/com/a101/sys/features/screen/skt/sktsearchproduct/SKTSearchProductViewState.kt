/*
 * Immutable state for the product search screen; list stays null until a group id is set and its
 * paged flow is loaded.
 */
package com.a101.sys.features.screen.skt.sktsearchproduct

import androidx.paging.PagingData
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow

data class SKTSearchProductViewState(
    val id: String = "",
    val list: Flow<PagingData<SktProductDetailData>>? = null,
    val storeCode: String = "",
    val storeName: String = ""
): IViewState
