/*
 * Immutable state for the ISG audit screen, implementing IViewState. Changes are made by copying
 * it with new values; the submit-request collector, for example, copies the current state with a
 * SUBMIT_FAILED bottomModalState and the error's friendlyMessage. A freshly built state has no
 * questions, tabs or detail items, both action buttons disabled and no dialog shown.
 */
package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditDetail
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.audit.AuditDetailItem
import com.a101.sys.features.screen.isgaudit.audit.component.CategoryType

/**
 * auditId is nullable but starts at 0, bottomModalState starts at SAVED_SUCCESSFULLY and
 * photoRequestedQuestionId starts at -1, so code reading these fields sees these values until a
 * copy replaces them.
 */
data class IsgAuditViewState(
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
    val selectedTabQuestions: List<AuditQuestion> = emptyList(),
) : IViewState
