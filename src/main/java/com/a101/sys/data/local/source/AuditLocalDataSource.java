/*
 * Contract for audits kept on the device: an audit store record and its list of answers, keyed by
 * int id. It can check whether an audit exists, delete one, and read it back as a pending task or
 * as a combined store-and-answers entity. Each method is a Kotlin suspend function seen from Java,
 * with the Continuation last and an Object return.
 */
package com.a101.sys.data.local.source;

import com.a101.sys.data.local.entity.audit.AuditAnswersEntity;
import com.a101.sys.data.local.entity.audit.AuditStoreAnswersEntity;
import com.a101.sys.data.local.entity.audit.AuditStoreEntity;
import com.a101.sys.data.local.entity.pendingtask.AuditPendingTaskEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuditLocalDataSource {
    Object deleteAuditById(int id, Continuation<? super Unit> continuation);

    Object hasAudit(int id, Continuation<? super Boolean> continuation);

    Object addAuditStore(AuditStoreEntity auditStoreEntity, Continuation<? super Unit> continuation);

    Object addAuditAnswers(List<AuditAnswersEntity> answers, Continuation<? super Unit> continuation);

    /**
     * Unlike the other lookups here, this id is a long.
     */
    Object getAuditPendingTask(long id, Continuation<? super AuditPendingTaskEntity> continuation);

    Object getAuditAnswersById(int id, Continuation<? super List<AuditAnswersEntity>> continuation);

    Object getAuditStoreAnswers(int id, Continuation<? super AuditStoreAnswersEntity> continuation);
}
