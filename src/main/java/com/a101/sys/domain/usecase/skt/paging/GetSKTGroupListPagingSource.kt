/*
 * Serves a store's SKT groups for a given year and month to the Paging library, requesting page
 * size 10 with pages numbered from 1. Each day in the response becomes an SktGroupListData holding
 * its creation time and its groups. Every group is copied into an SktProductDetailData that also
 * carries the store code and name from the payload.
 */
package com.a101.sys.domain.usecase.skt.paging

import com.a101.sys.data.model.skt.SktGroupListData
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.repository.SKTRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException

class GetSKTGroupListPagingSource(
    val storeCode: String,
    val year: Int,
    val month: Int,
    val repository: SKTRepository
) : PagingSource<Int, SktGroupListData>() {

    override fun getRefreshKey(state: PagingState<Int, SktGroupListData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For a page whose prevKey is 4 the refresh key is 5. On page 1, where prevKey is
            // null, nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, SktGroupListData> {
        val page = params.key ?: 1
        return try {
            val response = repository.getSKTGroupList(
                storeCode,
                page,
                10,
                year,
                month
            )
            // The body is read once so the nested mapping can take the store code and name from
            // the same payload.
            val body = response.body()
            val groups = if (response.isSuccessful) {
                body?.payload?.days?.items?.map { day ->
                    SktGroupListData(
                        createdAt = day.createdAt,
                        sktGroups = day.sktGroups.map { group ->
                            SktProductDetailData(
                                storeCode = body?.payload?.storeCode,
                                storeName = body?.payload?.storeName,
                                id = group.id,
                                productCount = group.productCount,
                                alert = group.alert,
                                alertCount = group.alertCount
                            )
                        }
                    )
                } ?: emptyList()
            } else {
                emptyList()
            }

            // Unauthorized and forbidden codes become typed errors. Any other code, even a failed
            // one, yields a page, which is empty when nothing was mapped.
            when (response.code()) {
                Constants.UNAUTHORIZED -> PagingSource.LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> PagingSource.LoadResult.Error(ForbiddenVpnException())
                // item counts before and after the page are unknown
                else -> PagingSource.LoadResult.Page(
                    groups,
                    if (page == 1) null else page - 1,
                    if (groups.isNotEmpty()) page + 1 else null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE
                )
            }

        } catch (e: IOException) {
            // Network IOExceptions are returned as an error result, and other exceptions are not
            // caught.
            PagingSource.LoadResult.Error(e)
        }
    }

}
