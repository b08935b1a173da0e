/*
 * Holds the state of an audit screen as one immutable value: loading and dialog flags, store code
 * and name, the audit's questions and detail, which save and send buttons are enabled, and which
 * category tab is selected. Each field has a default, so a no-argument instance is an empty
 * starting state, and the data class copy function yields changed states.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditDetail
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.audit.AuditDetailItem
import com.a101.sys.features.screen.isgaudit.audit.component.CategoryType

/**
 * auditId is nullable yet defaults to 0, and photoRequestedQuestionId defaults to -1. questions
 * and selectedTabQuestions are separate lists, so nothing in this class keeps the latter a subset
 * of the former.
 */
data class CatomAuditViewState(
    val loading: Boolean = false,
    val hasOngoingAudit: Boolean = false,
    val isComeFromBsTracking: Boolean = false,
    val auditId: Int? = 0,
    val storeCode: String = "",
    val storeName: String = "",
    val type: Int = 0,
    val questions: List<AuditQuestion> = emptyList(),
    val bottomModalState: AuditBottomModalState = AuditBottomModalState.SAVED_SUCCESSFULLY,
    val detail: AuditDetail = AuditDetail(),
    val detailList: List<AuditDetailItem> = emptyList(),
    val showDialog: Boolean = false,
    val dialogType: AuditDialogType = AuditDialogType.NONE,
    val friendlyMessage: FriendlyMessage? = null,
    val enableSaveButton: Boolean = false,
    val enableSendButton: Boolean = false,
    val firstNullQuestion: AuditQuestion? = null,
    val highlightedTabIndexes: Set<Int> = emptySet(),
    val photoRequestedQuestionId: Int = -1,
    val boolean: Boolean = false,
    val isSendClicked: Boolean = false,
    val tabs: List<CategoryType> = emptyList(),
    val selectedMenuTab: Int = 0,
    val selectedTabQuestions: List<AuditQuestion> = emptyList()
) : IViewState
