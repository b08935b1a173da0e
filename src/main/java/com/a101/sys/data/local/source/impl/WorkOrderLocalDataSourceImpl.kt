/*
 * Implements WorkOrderLocalDataSource by passing every call unchanged to the injected
 * WorkOrderDao, with no caching, mapping or error handling of its own. Work orders are keyed by an
 * Int id, while pending tasks are looked up by a Long id.
 */
package com.a101.sys.data.local.source.impl

import com.a101.sys.data.local.dao.WorkOrderDao
import com.a101.sys.data.local.entity.pendingtask.WorkOrderPendingTaskEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderAnswerEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreAnswersEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity
import com.a101.sys.data.local.source.WorkOrderLocalDataSource

class WorkOrderLocalDataSourceImpl(
    private val workOrderDao: WorkOrderDao,
) : WorkOrderLocalDataSource {
    override suspend fun hasWorkOrder(workOrderId: Int): Boolean {
        return workOrderDao.hasWorkOrderExists(workOrderId)
    }

    override suspend fun addWorkOrderStore(workOrderStore: WorkOrderStoreEntity) {
        workOrderDao.insertWorkOrderStore(workOrderStore)
    }

    override suspend fun getWorkOrderAnswersById(workOrderId: Int): List<WorkOrderAnswerEntity> =
        workOrderDao.getWorkOrderAnswersById(workOrderId)

    override suspend fun deleteWorkOrderById(workOrderId: Int) {
        workOrderDao.deleteWorkOrderById(workOrderId)
    }

    override suspend fun addWorkOrderAnswers(workOrderAnswers: List<WorkOrderAnswerEntity>) {
        workOrderDao.insertWorkOrderAnswers(workOrderAnswers)
    }

    /**
     * The DAO method is getWorkOrderStore, not an answers query. The return type is non-null, so
     * the DAO decides what happens when no row matches.
     */
    override suspend fun getWorkOrderStoreAnswers(workOrderId: Int): WorkOrderStoreAnswersEntity =
        workOrderDao.getWorkOrderStore(workOrderId)

    override suspend fun getWorkOrderPendingTask(id: Long): WorkOrderPendingTaskEntity =
        workOrderDao.getWorkOrderPendingTask(id)
}
