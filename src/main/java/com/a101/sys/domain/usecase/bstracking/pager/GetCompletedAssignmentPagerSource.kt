/*
 * Pages through one user's completed assignments for Paging 3, using 1-based page numbers as keys
 * and 20 items per page. load asks the repository for the requested page and wraps the result in a
 * Page whose neighbour keys drive further loads. getRefreshKey picks the page to reload after
 * invalidation.
 */
package com.a101.sys.domain.usecase.bstracking.pager

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.a101.sys.data.model.bstracking.CompletedAssignmentResponse
import com.a101.sys.data.repository.BSTrackingRepository

class GetCompletedAssignmentPagerSource(
    private val userId: String,
    private val bsTrackingRepository: BSTrackingRepository
) : PagingSource<Int, CompletedAssignmentResponse.Payload.Item>() {

    override fun getRefreshKey(state: PagingState<Int, CompletedAssignmentResponse.Payload.Item>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own number. A page loaded as 3 has prevKey 2 and nextKey
            // 4, so either path gives 3. With no anchor the result is null, and loading restarts
            // at page 1.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CompletedAssignmentResponse.Payload.Item> {
        return try {
            val pageNumber = params.key ?: 1
            val response = bsTrackingRepository.getCompletedAssignments(
                userId,
                pageNumber,
                20
            )
            // An unsuccessful response or a missing payload becomes an empty list rather than an
            // error. That empty list also ends paging, because nextKey is then null.
            val completedAssignments =
                (if (response.isSuccessful) response.body()?.payload?.items?.toList() else null).orEmpty()
            LoadResult.Page(
                completedAssignments,
                prevKey = if (pageNumber == 1) null else pageNumber - 1,
                nextKey = if (completedAssignments.isNotEmpty()) pageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
