/*
 * Exposes pending-task storage as cold flows. When collected, each method makes one DAO call on
 * Dispatchers.IO and emits its outcome as a single Result, so DAO failures arrive as
 * Result.failure rather than as thrown exceptions.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.local.dao.PendingTaskDao
import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity
import com.a101.sys.domain.repository.PendingTaskRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PendingTaskRepositoryImpl(private val pendingTaskDao: PendingTaskDao) :
    PendingTaskRepository {

    override fun getTasks(): Flow<Result<List<PendingTaskEntity>>> = flow {
        emit(runCatching { pendingTaskDao.getTasks() })
    }.flowOn(Dispatchers.IO)

    /**
     * The emitted Long is whatever addPendingTask returns. Every new collection of this flow runs
     * the insert again, so collect it once per save.
     */
    override fun saveTask(pendingTaskEntity: PendingTaskEntity): Flow<Result<Long>> = flow {
        emit(runCatching {
            pendingTaskDao.addPendingTask(pendingTaskEntity)
        })
    }.flowOn(Dispatchers.IO)

    override fun deleteTask(taskId: Int): Flow<Result<Unit>> = flow {
        emit(runCatching { pendingTaskDao.deleteTask(taskId) })
    }.flowOn(Dispatchers.IO)
}
