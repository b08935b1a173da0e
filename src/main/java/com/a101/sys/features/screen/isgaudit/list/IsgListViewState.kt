/*
 * Immutable state for the audit store list screen, holding a paged store-audit flow, search text,
 * dialog settings, audit permission, type and brand. Being a data class, updates produce copies.
 */
package com.a101.sys.features.screen.isgaudit.list

import androidx.paging.PagingData
import com.a101.sys.domain.usecase.audit.StoreAudit
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.viewstate.IViewState

/**
 * Defaults give an idle first state: not loading, empty search, a null paging flow until one is
 * assigned, dialog hidden with NONE state and type, CanMakeAudit false, type 0 and brand A101.
 */
data class IsgListViewState(
    val loading: Boolean = false,
    val id: String = "",
    val storeAuditFlow: Flow<PagingData<StoreAudit>>? = null,
    val searchText: String = "",
    val friendlyMessage: FriendlyMessage? = null,
    val dialogState: AuditStoreListDialogState = AuditStoreListDialogState.NONE,
    val showDialog: Boolean = false,
    val CanMakeAudit: Boolean = false,
    val type: Int = 0,
    val dialogType: AuditDialogType = AuditDialogType.NONE,
    val brand: Brands = Brands.A101,
) : IViewState
