/*
 * Holds one immutable snapshot of an audit screen's state: loading and dialog flags, store
 * identity, the question list with its category tabs and the selected tab's questions, and which
 * save and send buttons are enabled.
 */
package com.a101.sys.domain.datastate.audit

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.audit.AuditDetailItem
import com.a101.sys.features.screen.isgaudit.audit.component.CategoryType

/**
 * Being a data class, each field has a default and updates are made with copy, which keeps the
 * other values. Equality compares every field. selectedTabQuestions is a separate field, and
 * nothing here derives it from questions and selectedMenuTab.
 */
data class AuditViewState(
    val loading: Boolean = false,
    val hasOngoingAudit: Boolean = false,
    val isComeFromBsTracking: Boolean = false,
    val auditId: Int? = 0,
    val storeCode: String = "",
    val storeName: String = "",
    val type: Int = 0,
    val questions: List<AuditQuestion> = listOf(),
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
    val tabs: List<CategoryType> = listOf(),
    val selectedMenuTab: Int = 0,
    val selectedTabQuestions: List<AuditQuestion> = emptyList()
) : IViewState
