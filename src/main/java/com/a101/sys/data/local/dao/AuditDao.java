/*
 * Declares data access for audits: pending tasks, audit stores and answer lists. Five methods take
 * a Continuation for Kotlin suspend callers.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.audit.AuditAnswersEntity;
import com.a101.sys.data.local.entity.audit.AuditStoreAnswersEntity;
import com.a101.sys.data.local.entity.audit.AuditStoreEntity;
import com.a101.sys.data.local.entity.pendingtask.AuditPendingTaskEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuditDao {
    Object getAuditPendingTask(long taskUniqueId, Continuation<? super AuditPendingTaskEntity> continuation);

    Object insertAuditStore(AuditStoreEntity auditStoreEntity, Continuation<? super Unit> continuation);

    Object insertAuditAnswers(List<AuditAnswersEntity> list, Continuation<? super Unit> continuation);

    Object getAuditStore(int auditId, Continuation<? super AuditStoreAnswersEntity> continuation);

    Object getAuditAnswersById(int auditId, Continuation<? super List<AuditAnswersEntity>> continuation);

    /**
     * These two return directly, with no Continuation, so they block the thread that calls them.
     */
    boolean hasAuditExists(int auditId);

    void deleteAuditById(int auditId);
}
