/*
 * Loads store audits page by page for a paging list, twenty items per request, filtered by search
 * text and audit form. Each load first reads the device location if the fine location permission
 * is granted. It then calls the repository and maps the response items with
 * StoreAuditEntityMapper. A 401 or 403 status becomes an error result carrying a dedicated
 * exception. Any other status yields a page whose keys step by one around the requested page
 * number.
 */
package com.a101.sys.domain.usecase.audit

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.mapper.audit.StoreAuditEntityMapper
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import java.io.IOException

class StoreAuditPagingSource(
    internal val context: Context,
    internal val searchText: String?,
    internal val auditFormId: Int?,
    internal val repository: AuditRepository,
    internal val getMyLocationUseCase: GetMyLocationUseCase
) : PagingSource<Int, StoreAudit>() {
    override fun getRefreshKey(state: PagingState<Int, StoreAudit>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the page number at the anchor: a neighbour page with prevKey 2 gives 3, and
            // the first page, with no prevKey and nextKey 2, gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoreAudit> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            // Location is only sent when the fine location permission is granted
            val (lat, lng) = if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Either coordinate stays null when the location use case returns nothing, so the
                // request then goes out without a position.
                getMyLocationUseCase().let { Pair(it?.latitude, it?.longitude) }
            } else {
                Pair(null, null)
            }

            val response =
                repository.getStoreAuditList(
                    currentPage,
                    20,
                    searchText,
                    auditFormId,
                    lat,
                    lng
                )
            val storeAuditListResponse = response.body()
            // Read from the body even on a failing response; a missing body or payload counts as
            // having no next page.
            val hasNextPage = storeAuditListResponse?.payload?.hasNextPage ?: false
            val storeAuditList = if (response.isSuccessful)
                storeAuditListResponse?.payload?.items?.map { item -> StoreAuditEntityMapper.fromEntity(item) }
                    ?: emptyList()
            else emptyList()
            // Other failing statuses fall through to the page branches with an empty list and,
            // when there is no body, no next key.
            when (response.code()) {
                Constants.UNAUTHORIZED -> LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> {
                    LoadResult.Error(ForbiddenVpnException())
                }

                else -> {
                    if (hasNextPage) {
                        LoadResult.Page(
                            data = storeAuditList,
                            prevKey = if (currentPage == 1) null else currentPage - 1,
                            nextKey = if (storeAuditList.isEmpty()) null else currentPage + 1,
                            itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
                            itemsAfter = LoadResult.Page.COUNT_UNDEFINED
                        )
                    } else {
                        LoadResult.Page(
                            data = storeAuditList,
                            prevKey = if (currentPage == 1) null else currentPage - 1,
                            nextKey = null,
                            itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
                            itemsAfter = LoadResult.Page.COUNT_UNDEFINED
                        )
                    }
                }
            }
        } catch (exception: IOException) {
            // Only I/O failures are turned into an error result; other exceptions propagate out of
            // load.
            return LoadResult.Error(exception)
        }
    }
}
