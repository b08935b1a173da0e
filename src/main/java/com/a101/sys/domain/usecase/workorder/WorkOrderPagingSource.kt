/*
 * Feeds Android Paging with work orders, loading one numbered page at a time from the repository
 * for a fixed section, search text and type. Pages start at 1. An empty page ends loading forward,
 * and unauthorized or forbidden responses become errors instead of pages.
 */
package com.a101.sys.domain.usecase.workorder

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.model.workorder.WorkOrderDomain
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.mapper.workorders.AllWorkOrdersEntityMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import java.io.IOException

class WorkOrderPagingSource(
    internal val sectionType: String,
    internal val searchText: String?,
    internal val workOrderType: Int?,
    internal val repository: WorkOrderRepository,
) : PagingSource<Int, WorkOrderDomain>() {

    override fun getRefreshKey(state: PagingState<Int, WorkOrderDomain>): Int? {
        // Returns the number of the page closest to the anchor. For example, a page with prevKey 2
        // gives 3, and a first page with only nextKey 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WorkOrderDomain> {
        val pageNumber = params.key ?: 1
        return try {
            val response = repository.getAllWorkOrders(
                sectionType = sectionType,
                page = pageNumber,
                searchText = searchText,
                workOrderType = workOrderType
            )

            val workOrders = if (response.isSuccessful) {
                // A missing body or payload gives an empty list, the same as a failed response.
                response.body()?.payload?.let { AllWorkOrdersEntityMapper.fromEntity(it).workOrderDomain } ?: emptyList()
            } else {
                emptyList()
            }

            // Other failing status codes still yield a page. Its list is empty, so nextKey is null
            // and loading stops.
            when (response.code()) {
                Constants.UNAUTHORIZED -> LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> LoadResult.Error(ForbiddenVpnException())
                else -> LoadResult.Page(
                    data = workOrders,
                    prevKey = if (pageNumber == 1) null else pageNumber - 1,
                    nextKey = if (workOrders.isEmpty()) null else pageNumber + 1
                )
            }
        } catch (exception: IOException) {
            // Only IOException is caught here, so other exceptions leave load.
            LoadResult.Error(exception)
        }
    }
}
