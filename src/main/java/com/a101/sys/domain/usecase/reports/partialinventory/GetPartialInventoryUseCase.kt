package com.a101.sys.domain.usecase.reports.partialinventory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.a101.sys.data.local.entity.NotificationEntity
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase

/**
 * Kısmi sayım listesi
 */

class GetPartialInventoryUseCase (
    private val storeReportsRepository: StoreReportsRepository
) : IUseCase<GetPartialInventoryParams, List<NotificationEntity>> {
    // Emits nothing and completes immediately.
    override fun invoke(params: GetPartialInventoryParams): Flow<List<NotificationEntity>> = flow{
    }

}
