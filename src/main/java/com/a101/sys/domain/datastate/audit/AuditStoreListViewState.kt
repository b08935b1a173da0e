/*
 * Immutable view state for the audit store list, implementing IViewState. Every field has a
 * default, so AuditStoreListViewState() is a valid starting state: not loading, no paging flow
 * yet, empty search text, hasNextPage true, no message, no dialog shown and CanMakeAudit false.
 */
package com.a101.sys.domain.datastate.audit

import androidx.paging.PagingData
import com.a101.sys.domain.usecase.audit.StoreAudit
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState

data class AuditStoreListViewState(
    val loading: Boolean = false,
    val id: String = "",
    val storeAuditFlow: Flow<PagingData<StoreAudit>>? = null,
    val searchText: String = "",
    val hasNextPage: Boolean = true,
    val friendlyMessage: FriendlyMessage? = null,
    val dialogState: AuditStoreListDialogState = AuditStoreListDialogState.NONE,
    val showDialog: Boolean = false,
    val CanMakeAudit: Boolean = false
) : IViewState
