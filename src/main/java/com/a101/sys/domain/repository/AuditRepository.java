package com.a101.sys.domain.repository;

import Ic.T_2;

import Wb.h_2;

import com.a101.sys.data.model.audit.StoreAuditListResponse;
import com.a101.sys.data.model.audit.StoreAuditResponse;
import com.a101.sys.domain.datastate.audit.AuditDetail;
import com.a101.sys.domain.datastate.audit.AuditQuestion;

import java.util.List;

import yb.d_2;

public interface AuditRepository {
    /**
     * auditStatus is a String and limit is a boxed Integer, so the type allows a null limit.
     * getStoreAuditList instead takes an Integer status and a primitive limit.
     */
    Object getAuditList(int type, int page, String storeCode, String auditStatus, Integer limit, d_2<? super T_2<StoreAuditResponse>> continuation);
    /**
     * latitude and longitude are boxed Doubles, so the type allows either one to be null.
     */
    Object getStoreAuditList(int page, int limit, String storeCode, Integer auditStatus, Double latitude, Double longitude, d_2<? super T_2<StoreAuditListResponse>> continuation);
    Object getExternalAuditScore(String code, d_2<? super h_2> flow);
    Object startAudit(String code, String uniqueCode, boolean onRemoteServer, d_2<? super h_2> flow);
    Object getAuditQuestions(int id, d_2<? super h_2> flow);
    Object getAuditDetailById(int id, d_2<? super h_2> flow);
    Object getSavedAuditDetail(int id, d_2<? super h_2> flow);

    Object getAuditPendingTask(long timeInMillis, d_2<? super h_2> flow);
    Object isAuditUpdated(int auditId, AuditDetail auditDetail, List<? extends AuditQuestion> auditQuestions, d_2<? super h_2> flow);
    Object isAuditStillOngoing(int auditId, d_2<? super h_2> flow);
    /**
     * photoSize and type are boxed, so the type allows null for them; auditId is a primitive int.
     */
    Object saveAudit(int auditId, AuditDetail auditDetail, List<? extends AuditQuestion> auditQuestions, Long photoSize, Integer type, d_2<? super h_2> flow);
    Object submitAuditQuestions(int auditId, List<? extends AuditQuestion> auditQuestions, d_2<? super h_2> flow);
    Object hasSavedAudit(int auditId, d_2<? super h_2> flow);
    Object getAuditScore(String storeCode, int auditTypeId, int month, d_2<? super h_2> flow);
}
