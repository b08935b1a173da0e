/*
 * Loads case reports page by page for the Paging library, keyed by page numbers starting at 1.
 * Each load asks the repository for one page filtered by the search text and done flag, then maps
 * the payload items through the mapper. Unauthorized and forbidden responses become their own
 * exception types, while other failed responses and IO failures become generic errors.
 */
package com.a101.sys.domain.usecase.casereport

import com.a101.sys.data.model.casereport.CaseReportDTO
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.mapper.casereport.CaseReportEntityMapper
import com.a101.sys.domain.repository.CaseReportRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException

class CaseReportPagination(
    internal val searchText: String?,
    private val isDone: Boolean,
    internal val repository: CaseReportRepository
) : PagingSource<Int, CaseReportDTO>() {
    // Refresh key derived from the page closest to the anchor position
    override fun getRefreshKey(state: PagingState<Int, CaseReportDTO>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For a page loaded with key 3, prevKey is 2 and nextKey is 4, so either side gives
            // back 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, CaseReportDTO> {
        return try {
            // A null key means the first load, which starts at page 1.
            val page = params.key ?: 1

            val response = repository.getCaseReport(page, searchText, isDone)
            val caseReportDTOS =
                if (response.isSuccessful) {
                    // A successful response with no body, payload or items yields an empty page,
                    // which also ends paging.
                    response.body()?.payload?.items?.let {
                        CaseReportEntityMapper.mapFromEntity(it)
                    } ?: listOf()
                } else if (response.code() != Constants.UNAUTHORIZED && response.code() != Constants.FORBIDDEN) {
                    // Unauthorized and forbidden codes skip this return and carry an empty list,
                    // so the switch below can map them to their own errors.
                    return PagingSource.LoadResult.Error(IOException("HTTP ${response.code()}"))
                } else {
                    listOf()
                }

            return when (response.code()) {
                Constants.UNAUTHORIZED -> PagingSource.LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> PagingSource.LoadResult.Error(ForbiddenVpnException())

                else -> PagingSource.LoadResult.Page(
                    caseReportDTOS,
                    if (page == 1) null else {
                        // Page 1 has no previous key, and an empty result has no next key, so
                        // paging stops after the first empty page.
                        page.minus(1)
                    },
                    if (caseReportDTOS.isNotEmpty()) page.plus(1) else null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE
                )
            }
        } catch (exception: IOException) {
            return PagingSource.LoadResult.Error(exception)
        }
    }
}
