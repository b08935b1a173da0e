/*
 * Declares the work order operations: storing a store entity and a list of answers, reading them
 * back by work order id, fetching a pending task by its unique id, and a blocking existence check
 * and delete.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.pendingtask.WorkOrderPendingTaskEntity;
import com.a101.sys.data.local.entity.workorder.WorkOrderAnswerEntity;
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreAnswersEntity;
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Work order storage access, implemented by WorkOrderDao_Impl. Methods with a Continuation are
 * suspending calls; hasWorkOrderExists and deleteWorkOrderById block.
 */
public interface WorkOrderDao {
    /**
     * Keyed by a long unique task id, while the other methods take an int work order id.
     */
    Object getWorkOrderPendingTask(long taskUniqueId, Continuation<? super WorkOrderPendingTaskEntity> continuation);

    Object insertWorkOrderStore(WorkOrderStoreEntity workOrderStoreEntity, Continuation<? super Unit> continuation);

    /**
     * Takes the whole list of answers in one call.
     */
    Object insertWorkOrderAnswers(List<WorkOrderAnswerEntity> list, Continuation<? super Unit> continuation);

    Object getWorkOrderStore(int workOrderId, Continuation<? super WorkOrderStoreAnswersEntity> continuation);

    Object getWorkOrderAnswersById(int workOrderId, Continuation<? super List<WorkOrderAnswerEntity>> continuation);

    /**
     * Plain boolean return with no Continuation, so the caller's thread waits for the query.
     */
    boolean hasWorkOrderExists(int workOrderId);

    /**
     * Blocking delete keyed by the same int id that hasWorkOrderExists checks.
     */
    void deleteWorkOrderById(int workOrderId);
}
