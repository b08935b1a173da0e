/*
 * Holds the immutable state of an audit list screen: audit permissions and progress flags, store
 * identity, a paged audit-score history flow, dialog choice and brand. As a data class, each
 * update is a new instance made with copy.
 */
package com.a101.sys.domain.datastate.audit

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every property has a default, so the no-argument constructor is valid; auditHistoryFlow and
 * friendlyMessage stay null until set.
 */
data class AuditListViewState(
    val canMakeAudit: Boolean = false,
    val loading: Boolean = false,
    val currentAuditId: Int = 0,
    val isComeFromStoreDetail: Boolean = false,
    val storeCode: String = "",
    val storeName: String = "",
    val auditFormId: Int = 0,
    val auditHistoryFlow: Flow<PagingData<AuditScore>>? = null,
    val hasOngoingAudit: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val dialogState: AuditStoreListDialogState = AuditStoreListDialogState.NONE,
    val showDialog: Boolean = false,
    val isScoreVisible: Boolean = true,
    val brand: Brands = Brands.A101,
) : IViewState
