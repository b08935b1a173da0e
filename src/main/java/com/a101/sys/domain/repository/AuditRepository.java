/*
 * Declares the store audit contract: listing audits, starting one, loading its questions and
 * answers, saving and submitting answers, and reading scores and pending tasks. Every method is a
 * Kotlin suspend function seen from Java, with a trailing Continuation and an Object return. Paged
 * lists suspend to a Retrofit Response, most other calls to a Flow of DataState, and
 * isAuditUpdated and hasSavedAudit to a plain Flow of Boolean with no state wrapper.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.local.entity.pendingtask.AuditPendingTaskEntity;
import com.a101.sys.domain.datastate.audit.AuditQuestions;
import com.a101.sys.data.model.audit.StoreExternalAuditResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import retrofit2.Response;

import com.a101.sys.data.model.audit.StoreAuditListResponse;
import com.a101.sys.data.model.audit.StoreAuditResponse;
import com.a101.sys.domain.datastate.audit.AuditDetail;
import com.a101.sys.domain.datastate.audit.AuditAnswers;
import com.a101.sys.domain.datastate.audit.AuditQuestion;

import java.util.List;

public interface AuditRepository {
    /**
     * auditStatus is a String here but an Integer in getStoreAuditList, and limit is a nullable
     * Integer, so null can be passed for it.
     */
    Object getAuditList(int type, int page, String storeCode, String auditStatus, Integer limit, Continuation<? super Response<StoreAuditResponse>> continuation);
    /**
     * latitude and longitude are nullable Double, so the signature allows the list to be requested
     * without a position.
     */
    Object getStoreAuditList(int page, int limit, String storeCode, Integer auditStatus, Double latitude, Double longitude, Continuation<? super Response<StoreAuditListResponse>> continuation);
    Object getExternalAuditScore(String code, Continuation<? super Flow<DataState<StoreExternalAuditResponse>>> flow);
    Object startAudit(String code, String uniqueCode, boolean onRemoteServer, Continuation<? super Flow<DataState<Integer>>> flow);
    Object getAuditQuestions(int id, Continuation<? super Flow<DataState<AuditQuestions>>> flow);
    Object getAuditDetailById(int id, Continuation<? super Flow<DataState<AuditAnswers>>> flow);
    Object getSavedAuditDetail(int id, Continuation<? super Flow<DataState<AuditQuestions>>> flow);

    Object getAuditPendingTask(long timeInMillis, Continuation<? super Flow<DataState<AuditPendingTaskEntity>>> flow);
    Object isAuditUpdated(int auditId, AuditDetail auditDetail, List<? extends AuditQuestion> auditQuestions, Continuation<? super Flow<Boolean>> flow);
    Object isAuditStillOngoing(int auditId, Continuation<? super Flow<DataState<Boolean>>> flow);
    Object saveAudit(int auditId, AuditDetail auditDetail, List<? extends AuditQuestion> auditQuestions, Long photoSize, Integer type, Continuation<? super Flow<DataState<Unit>>> flow);
    Object submitAuditQuestions(int auditId, List<? extends AuditQuestion> auditQuestions, Continuation<? super Flow<DataState<Integer>>> flow);
    Object hasSavedAudit(int auditId, Continuation<? super Flow<Boolean>> flow);
    Object getAuditScore(String storeCode, int auditTypeId, int month, Continuation<? super Flow<DataState<StoreAuditResponse>>> flow);
}
