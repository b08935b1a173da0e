/*
 * Builds a paged stream of work orders filtered by section, optional search text and optional
 * type, loading 20 items per page through WorkOrderPagingSource.
 */
package com.a101.sys.domain.usecase.workorder

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.domain.repository.WorkOrderRepository

class GetAllWorkOrdersUseCase(
    val workOrderRepository: WorkOrderRepository
) {
    operator fun invoke(
        sectionType: String,
        searchText: String?,
        workOrderType: Int?
    ) = Pager(
        config = PagingConfig(
            pageSize = 20
        ),
        initialKey = null,
        pagingSourceFactory = {
            WorkOrderPagingSource(
                sectionType = sectionType,
                searchText = searchText,
                workOrderType = workOrderType,
                repository = workOrderRepository

            )
        }
    ).flow
}
