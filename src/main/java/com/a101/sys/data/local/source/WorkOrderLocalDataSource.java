/*
 * Contract for work orders kept on the device, shaped like the audit contract: a work-order store
 * record and its answer list, keyed by int id. It supports an existence check, deletion, and reads
 * as a pending task or as a combined store-and-answers entity. Methods use the Kotlin suspend
 * form, with the Continuation last and Object returned.
 */
package com.a101.sys.data.local.source;

import com.a101.sys.data.local.entity.pendingtask.WorkOrderPendingTaskEntity;
import com.a101.sys.data.local.entity.workorder.WorkOrderAnswerEntity;
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreAnswersEntity;
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WorkOrderLocalDataSource {
    Object deleteWorkOrderById(int id, Continuation<? super Unit> continuation);

    Object hasWorkOrder(int id, Continuation<? super Boolean> continuation);

    Object addWorkOrderStore(WorkOrderStoreEntity workOrderStoreEntity, Continuation<? super Unit> continuation);

    Object addWorkOrderAnswers(List<WorkOrderAnswerEntity> answers, Continuation<? super Unit> continuation);

    /**
     * Pending tasks are looked up by a long id, while the other methods here take an int.
     */
    Object getWorkOrderPendingTask(long id, Continuation<? super WorkOrderPendingTaskEntity> continuation);

    Object getWorkOrderAnswersById(int id, Continuation<? super List<WorkOrderAnswerEntity>> continuation);

    Object getWorkOrderStoreAnswers(int id, Continuation<? super WorkOrderStoreAnswersEntity> continuation);
}
