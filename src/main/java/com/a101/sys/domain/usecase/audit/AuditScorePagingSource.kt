/*
 * Loads audit scores page by page for the Paging library. Each load asks the repository for one
 * page of 20 items, filtered by search text, store code and an optional form id, maps each DTO to
 * an AuditScore, and derives the neighbouring keys from the page number, which starts at 1.
 */
package com.a101.sys.domain.usecase.audit

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.a101.sys.data.model.audit.AuditScoreDTO
import com.a101.sys.domain.datastate.audit.AuditScore
import com.a101.sys.domain.repository.AuditRepository
import java.io.IOException

class AuditScorePagingSource(
    internal val searchText: String?,
    internal val storeCode: String,
    internal val repository: AuditRepository,
    internal var auditFormId: Int?
) : PagingSource<Int, AuditScore>() {

    override fun getRefreshKey(state: PagingState<Int, AuditScore>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // Recovers the anchor's page number from its neighbours: a page with prevKey 3 gives
            // 4, and a first page with only nextKey 2 gives 1.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AuditScore> {
        return try {
            val currentPage = params.key ?: 1
            val response = repository.getAuditList(currentPage, 20, searchText, storeCode, auditFormId)
            // A failed response yields an empty page rather than an error; only an IOException
            // becomes LoadResult.Error.
            val items = if (response.isSuccessful) response.body()?.payload?.items?.map { it.toModel() } ?: emptyList() else emptyList()
            val hasNextPage = response.body()?.payload?.hasNextPage ?: false
            LoadResult.Page(
                data = items,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (hasNextPage && items.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }
}

fun AuditScoreDTO.toModel(): AuditScore {
    return AuditScore(
        id = this.id,
        score = this.score,
        date = this.date
    )
}
