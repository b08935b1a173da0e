/*
 * Serves the product details of one group to the Paging library, asking the repository for pages
 * of size 10 numbered from 1. Each load returns its items together with the previous and next keys
 * that Paging uses for later loads. getRefreshKey derives a restart key from the page nearest the
 * anchor position.
 */
package com.a101.sys.domain.usecase.skt.paging

import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.repository.SKTRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException

class GetSKTGroupDetailListPagingSource(
    val groupId: String,
    val repository: SKTRepository
) : PagingSource<Int, SktProductDetailData>() {

    override fun getRefreshKey(state: PagingState<Int, SktProductDetailData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // With prevKey = 2 the refresh key is 3. When prevKey is null, nextKey = 4 also gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, SktProductDetailData> {
        // The first load comes with a null key, so it starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = repository.getSKTGroupDetailList(
                groupId,
                page,
                10
            )
            // A failed response, or a missing payload or item list, gives an empty list. Its null
            // nextKey then stops further appends.
            val products = if (response.isSuccessful) {
                response.body()?.payload?.items ?: emptyList()
            } else {
                emptyList()
            }
            when (response.code()) {
                // Unauthorized and forbidden codes are turned into typed error results instead of
                // an empty page.
                Constants.UNAUTHORIZED -> PagingSource.LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> PagingSource.LoadResult.Error(ForbiddenVpnException())
                // item counts before and after the page are unknown
                else -> PagingSource.LoadResult.Page(
                    products,
                    if (page == 1) null else page - 1,
                    if (products.isNotEmpty()) page + 1 else null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE
                )
            }

        } catch (e: IOException) {
            // Only IOException is caught here, so any other exception propagates out of load.
            PagingSource.LoadResult.Error(e)
        }
    }
}
