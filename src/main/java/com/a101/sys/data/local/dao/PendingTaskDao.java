package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The offline task queue. All calls suspend; addPendingTask gives the new row id.
 */
public interface PendingTaskDao {
    Object getTasks(Continuation<? super List<PendingTaskEntity>> continuation);

    Object addPendingTask(PendingTaskEntity pendingTaskEntity, Continuation<? super Long> continuation);

    Object deleteTask(int taskId, Continuation<? super Unit> continuation);
}
