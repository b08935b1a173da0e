/*
 * Immutable screen state for picking a store or region for a report; every field has a default, so
 * a no-argument instance is a valid starting state.
 */
package com.a101.sys.features.screen.reports.selectstore

import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.region.MyRegionItemDTO
import androidx.paging.PagingData
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState

/**
 * Both paging flows default to null, so readers must handle their absence; being a data class,
 * changes are made through copy().
 */
data class ReportsStoreSelectViewState(
    val id: String = "",
    val searchText: String = "",
    val storeList: Flow<PagingData<StoreData>>? = null,
    val regionList: Flow<PagingData<MyRegionItemDTO>>? = null,
    val reportScreenName: String = "",
    val isFinancialTurnoverReportPage: Boolean = false,
    val financialTurnoverReportType: FinancialTurnoverReportType = FinancialTurnoverReportType.STORE,
    val isLoading: Boolean = false,
    val modalState: ReportsStoreModalState = ReportsStoreModalState.NONE,
    val tutorialScreenName: String = ""
) : IViewState
