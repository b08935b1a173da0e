/*
 * Immutable case-report screen state that holds the active and done report lists as flows of
 * PagingData, alongside search text, loading, error, emptiness and isCan flags.
 */
package com.a101.sys.domain.datastate.casereport

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.casereport.CaseReportDTO
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState

/**
 * Defaults are uneven: isEmptyCompletedCases starts true while isEmptyActiveCases starts false,
 * and the modal and dialog types start as ERROR and DELETE, so both enum fields always hold a
 * value before any update sets them.
 */
data class CaseReportViewState(
    val id: String? = null,
    val userName: String? = null,
    val selectedIsDone: Boolean = false,
    val isEqualCreatorName: Boolean = false,
    val search: String? = null,
    val activeCaseReports: Flow<PagingData<CaseReportDTO>>? = null,
    val doneCaseReports: Flow<PagingData<CaseReportDTO>>? = null,
    val isDisplay: Boolean = false,
    val isLoading: Boolean = false,
    val isEmptyActiveCases: Boolean = false,
    val isEmptyCompletedCases: Boolean = true,
    val isError: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: FriendlyMessage? = null,
    val caseReportModalType: CaseReportModalType = CaseReportModalType.ERROR,
    val caseReportDialogType: CaseReportDialogType = CaseReportDialogType.DELETE,
    val isCanCreate: Boolean = false,
    val isCanComplete: Boolean = false,
    val isCanDelete: Boolean = false,
    val isVisibleEditMore: Boolean = false
) : IViewState
