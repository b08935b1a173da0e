/*
 * Declares saving, listing and deleting pending tasks, each emitting a kotlin Result that carries
 * either the value or the failure.
 */
package com.a101.sys.domain.repository;

import kotlin.Unit;
import kotlin.Result;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity;

public interface PendingTaskRepository {

    Flow<Result<Long>> saveTask(PendingTaskEntity pendingTaskEntity);

    Flow<Result<List<PendingTaskEntity>>> getTasks();

    Flow<Result<Unit>> deleteTask(int pendingTaskId);
}
