/*
 * Holds one immutable snapshot of the product group screen: store identity, loading flag, role,
 * create-button visibility, a paged group stream, and the months offered along with the one
 * picked.
 */
package com.a101.sys.features.screen.skt.sktproductgroup

import com.a101.sys.data.model.skt.SktMonthListPayload
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.viewstate.IViewState
import androidx.paging.PagingData
import com.a101.sys.data.model.skt.SktGroupListData
import kotlinx.coroutines.flow.Flow

/**
 * A default instance has isLoading true and no paged list or selected month, as groupList and
 * selectedMonth start null.
 */
data class SKTProductGroupViewState(
    val storeCode: String = "",
    val storeName: String = "",
    val isLoading: Boolean = true,
    val userRole: Role? = null,
    val isCreateVisible: Boolean = true,
    val groupList: Flow<PagingData<SktGroupListData>>? = null,
    val sktMonthList: List<SktMonthListPayload> = emptyList(),
    val selectedMonth: SktMonthListPayload? = null,
) : IViewState
