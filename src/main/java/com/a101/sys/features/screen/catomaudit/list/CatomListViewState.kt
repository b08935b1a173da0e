/*
 * Holds the immutable state of a catom audit list screen as one data class. Every property has a
 * default, so an initial state needs no arguments and later states can be made with copy.
 */
package com.a101.sys.features.screen.catomaudit.list

import androidx.paging.PagingData
import com.a101.sys.domain.usecase.audit.StoreAudit
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
import com.a101.sys.domain.viewstate.IViewState

data class CatomListViewState(
    val loading: Boolean = false,
    val id: String = "",
    val storeAuditFlow: Flow<PagingData<StoreAudit>>? = null,
    val searchText: String = "",
    val friendlyMessage: FriendlyMessage? = null,
    val dialogState: AuditStoreListDialogState = AuditStoreListDialogState.NONE,
    val showDialog: Boolean = false,
    val canMakeAudit: Boolean = false,
    val type: Int = 0,
    val formTitle: String = "",
    val dialogType: AuditDialogType = AuditDialogType.NONE
) : IViewState
