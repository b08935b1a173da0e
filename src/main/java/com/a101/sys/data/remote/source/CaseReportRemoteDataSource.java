/*
 * Declares case report calls: listing by skip offset, organization and direction, reading one by
 * id, and creating, updating, deleting and completing reports. All use the suspend form. The write
 * calls resume with a Flow of DataState of Unit, so they report state without a payload.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.casereport.CaseReportDetailResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import retrofit2.Response;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.casereport.CaseReportResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CaseReportRemoteDataSource {
    /**
     * Same parameters as getCaseReports, but resumes with one Response instead of a Flow.
     */
    Object getCaseReport(int skip, String organizationId, boolean isIncoming, Continuation<? super Response<CaseReportResponse>> continuation);

    Object getCaseReports(int skip, String organizationId, boolean isIncoming, Continuation<? super Flow<DataState<CaseReportResponse>>> continuation);

    /**
     * mediaGuids and categories go as single strings while personSapCodes is a list, the same mix
     * createCaseReport takes. The id is a primitive int here, as it is in the delete, complete and
     * by-id calls.
     */
    Object updateCaseReport(int id, String mediaGuids, String categories, boolean approved, List<String> personSapCodes, Continuation<? super Flow<DataState<Unit>>> continuation);

    Object createCaseReport(String categories, String mediaGuids, List<String> personSapCodes, Continuation<? super Flow<DataState<Unit>>> continuation);

    Object deleteCaseReport(int id, Continuation<? super Flow<DataState<Unit>>> continuation);

    Object completeCaseReport(int id, Continuation<? super Flow<DataState<Unit>>> continuation);

    Object getCaseReportById(int id, Continuation<? super Flow<DataState<CaseReportDetailResponse>>> continuation);
}
