/*
 * Holds everything the store transfer screen renders as one immutable value; every field has a
 * default, so StoreTransferViewState() is a non-loading state with no tab selected.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.usecase.waybills.storetransfer.StoreTransferTabUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.StoreTransferTabModel
import com.a101.sys.domain.viewstate.IViewState
import androidx.paging.PagingData
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.ProductTransferItemModel
import kotlinx.coroutines.flow.Flow

data class StoreTransferViewState(
    val storeCode: String = "",
    val isLoading: Boolean = false,
    val selectedTab: StoreTransferTabModel? = null,
    val selectedCompletedTab: StoreTransferTabUseCase.HeaderType? = null,
    val tabList: List<StoreTransferTabModel> = emptyList(),
    val transferList: Flow<PagingData<ProductTransferItemModel>>? = null,
    val isCreateView: Boolean = false,
    val showMosId: String = "",
    val friendlyMessage: FriendlyMessage? = null
) : IViewState
