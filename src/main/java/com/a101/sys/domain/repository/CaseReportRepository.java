/*
 * Declares case report operations: create, fetch by id, list, complete, delete and update, with
 * file paths attached on create and update. Each is a Kotlin suspend function seen from Java; the
 * state-changing calls emit DataState of Unit, so success carries no data back.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.casereport.CaseReportDetailDTO;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import retrofit2.Response;

import com.a101.sys.data.model.casereport.CaseReportResponse;

import java.util.List;

public interface CaseReportRepository {
    Object createCaseReport(String title, String description, List<String> filePath, Continuation<? super Flow<DataState<Unit>>> flow);
    Object getCaseReportById(int caseReportId, Continuation<? super Flow<DataState<CaseReportDetailDTO>>> flow);
    /**
     * Unlike the id-based calls, this takes take, a title and the isCreateTheNewest flag, and
     * returns a Response-wrapped response.
     */
    Object getCaseReport(int take, String title, boolean isCreateTheNewest, Continuation<? super Response<CaseReportResponse>> continuation);
    Object completeCaseReport(int caseReportId, Continuation<? super Flow<DataState<Unit>>> flow);
    Object deleteCaseReport(int caseReportId, Continuation<? super Flow<DataState<Unit>>> flow);
    /**
     * Takes every editable field at once, title, description, isFinished and filePaths, keyed by
     * caseReportId.
     */
    Object updateCaseReport(int caseReportId, String title, String description, boolean isFinished, List<String> filePaths, Continuation<? super Flow<DataState<Unit>>> flow);
}
