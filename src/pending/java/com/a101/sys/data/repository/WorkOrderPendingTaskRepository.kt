package com.a101.sys.data.repository

import com.a101.sys.domain.repository.WorkOrderRepository

class WorkOrderPendingTaskRepository(private val workOrderRepository: WorkOrderRepository)  {


}
