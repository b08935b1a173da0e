/*
 * Immutable snapshot of the expenditure tracking screen that the ViewModel replaces through copy.
 * Header values are display strings, and the paged product flow stays null until the item loader
 * assigns it.
 */
package com.a101.sys.features.screen.invoice.expenditure

import androidx.paging.PagingData
import com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel.ReturnedProductDetailDTO
import com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel.ReturnedProductDetailItemDTO
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow

/**
 * Every default is empty or false, so the screen can render before either fetch finishes.
 */
data class ExpenditureTrackingViewState(
    val storeCode: String = "",
    val storeName: String = "",
    val areaCode: String = "",
    val storeTotal: String = "",
    val generalTotal: String = "",
    val date: String = "",
    val loadingProducts: Boolean = false,
    val loadingItems: Boolean = false,
    val returnedProductDetailPaging: Flow<PagingData<Pair<ReturnedProductDetailDTO, ReturnedProductDetailItemDTO>>>? = null
) : IViewState
