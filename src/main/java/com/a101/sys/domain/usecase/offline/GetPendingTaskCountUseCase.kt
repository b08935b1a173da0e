/*
 * Takes a one-time snapshot of the queued pending tasks.
 */
package com.a101.sys.domain.usecase.offline

import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity
import com.a101.sys.domain.repository.PendingTaskRepository
import kotlinx.coroutines.flow.first

class GetPendingTaskCountUseCase(
    private val pendingTaskRepository: PendingTaskRepository
) {
    /**
     * Only the flow's first result is read; a failed result yields an empty list rather than an
     * error.
     */
    suspend operator fun invoke(): List<PendingTaskEntity> =
        pendingTaskRepository.getTasks().first().getOrNull() ?: emptyList()
}
