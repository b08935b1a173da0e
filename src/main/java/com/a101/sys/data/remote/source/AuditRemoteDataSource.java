/*
 * Declares store audit calls: starting an audit, fetching and submitting its questions, checking
 * whether it is still ongoing, and reading scores, details and lists. All use the suspend form
 * with a trailing Continuation.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.audit.AuditDetailResponse;
import com.a101.sys.data.model.audit.AuditStatusResponse;
import com.a101.sys.data.model.audit.GetAuditQuestionsResponse;
import com.a101.sys.data.model.audit.SaveAuditAnswerResponse;
import com.a101.sys.data.model.audit.StartAuditResponse;
import com.a101.sys.data.model.audit.StoreExternalAuditResponse;
import com.a101.sys.data.remote.utils.DataState;
import retrofit2.Response;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.audit.StartAuditRequestBody;
import com.a101.sys.data.model.audit.StoreAuditListResponse;
import com.a101.sys.data.model.audit.StoreAuditResponse;
import com.a101.sys.domain.datastate.audit.AuditQuestion;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Two result styles: Flow for most calls, a single Response for the two list queries.
 */
public interface AuditRemoteDataSource {
    Object startAudit(StartAuditRequestBody startAuditRequestBody, Continuation<? super Flow<DataState<StartAuditResponse>>> continuation);

    /**
     * The list is typed with ? extends, so a list of any AuditQuestion subtype can be passed
     * without converting it.
     */
    Object submitAudit(int auditId, List<? extends AuditQuestion> auditQuestions, Continuation<? super Flow<DataState<SaveAuditAnswerResponse>>> continuation);
    
    Object getAuditQuestions(int auditId, Continuation<? super Flow<DataState<GetAuditQuestionsResponse>>> continuation);

    Object getAuditScore(String sourceSapCode, int year, int month, Continuation<? super Flow<DataState<StoreAuditResponse>>> continuation);

    /**
     * Year and month are primitive ints but pageSize is Integer, so only pageSize may be null. The
     * result reuses StoreAuditResponse, the same type getAuditScore yields inside its Flow.
     */
    Object getAuditList(int year, int month, String sapCode, String organizationId, Integer pageSize, Continuation<? super Response<StoreAuditResponse>> continuation);

    Object getExternalAuditScore(String sourceStoreSapCode, Continuation<? super Flow<DataState<StoreExternalAuditResponse>>> continuation);

    Object getAuditDetailById(int auditId, Continuation<? super Flow<DataState<AuditDetailResponse>>> continuation);

    /**
     * pageSize, latitude and longitude are boxed, so each may be passed as null, while year and
     * month must always be given.
     */
    Object getStoreAuditList(int year, int month, String organizationId, Integer pageSize, Double latitude, Double longitude, Continuation<? super Response<StoreAuditListResponse>> continuation);

    Object isAuditStillOngoing(int auditId, Continuation<? super Flow<DataState<AuditStatusResponse>>> continuation);
}
