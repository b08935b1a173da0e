/*
 * Immutable state for a store-selection screen: search text, paged store and region lists, report
 * settings, a loading flag and the chosen store. Being a data class, it can be updated through
 * copy, changing only the fields that differ.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore

import androidx.paging.PagingData
import com.a101.sys.data.model.region.MyRegionItemDTO
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.reports.selectstore.FinancialTurnoverReportType
import kotlinx.coroutines.flow.Flow

/**
 * Every field has a default, so an empty instance is valid; the paged flows and selectedStore stay
 * null until set, and the report type starts as STORE.
 */
data class StoreTransferStoresSelectViewState(
    val id: String = "",
    val searchText: String = "",
    val storeList: Flow<PagingData<StoreData>>? = null,
    val regionList: Flow<PagingData<MyRegionItemDTO>>? = null,
    val reportScreenName: String = "",
    val isFinancialTurnoverReportPage: Boolean = false,
    val financialTurnoverReportType: FinancialTurnoverReportType = FinancialTurnoverReportType.STORE,
    val isLoading: Boolean = false,
    val selectedStore: StoreData? = null,
) : IViewState
