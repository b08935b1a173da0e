/*
 * Immutable screen state for a case report chat, exposed through IViewState. It gathers the chat's
 * messages, users, report detail, images, the pending modal and dialog, loading and error data,
 * and permission flags. Every property has a default, so the no-argument constructor yields a
 * valid starting state, and data-class copy can derive changed states.
 */
package com.a101.sys.domain.datastate.casereportchat

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.casereport.CaseChatUsers
import com.a101.sys.data.model.casereport.CaseReportDetailDTO
import com.a101.sys.domain.datastate.casereport.CaseReportDialogType
import com.a101.sys.domain.datastate.casereport.CaseReportModalType
import com.a101.sys.domain.viewstate.IViewState

/**
 * Before anything loads, nullable data is null, userName is empty and all flags are false, while
 * the modal type already starts as ERROR and the dialog type as DELETE.
 */
data class CaseReportChatViewState(
    val userName: String = "",
    val chatId: String? = null,
    val moreImageCount: String? = null,
    val selectedImageData: String? = null,
    val caseReportDetail: CaseReportDetailDTO? = null,
    val chatMessage: String? = null,
    val isLoading: Boolean = false,
    val imageList: List<String>? = null,
    val caseReportChatData: List<CaseReportChatData>? = null,
    val chatUsers: CaseChatUsers? = null,
    val errorMessage: FriendlyMessage? = null,
    val caseReportChatInitialData: CaseReportChatInitialData? = null,
    val caseReportModalType: CaseReportModalType = CaseReportModalType.ERROR,
    val caseReportDialogType: CaseReportDialogType = CaseReportDialogType.DELETE,
    val isCanComplete: Boolean = false,
    val isCanDelete: Boolean = false,
    val isVisibleEditMoreContainer: Boolean = false,
    val isEqualCreatorName: Boolean = false,
    val isDisplay: Boolean = false,
) : IViewState
