/*
 * Pages notifications from the repository, 20 per request, with 1-based integer page keys. load
 * turns each response into a page of items, or into an error carrying the matching exception for
 * the unauthorized and forbidden status codes. getRefreshKey chooses the page that a refresh
 * restarts from.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.data.local.entity.NotificationEntity
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.repository.NotificationsRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import java.io.IOException

class NotificationPagingSource(internal val repository: NotificationsRepository) :
    PagingSource<Int, NotificationEntity>() {

    override fun getRefreshKey(state: PagingState<Int, NotificationEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The anchor page's own key is rebuilt from its neighbours. A prevKey of 2 gives 3;
            // with no prevKey, a nextKey of 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationEntity> {
        val page = params.key ?: 1
        return try {
            val apiResponse = repository.getNotifications(page, 20)
            val res = apiResponse.raw()
            val payload = apiResponse.body()?.payload
            val auditPaymentPayment = when {
                res.isSuccessful -> payload?.items
                else -> emptyList()
            }
            // Any other failing code reaches the else branch as an empty page with no next key,
            // which ends paging without an error.
            when (res.code) {
                Constants.UNAUTHORIZED -> LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> LoadResult.Error(ForbiddenVpnException())
                else -> LoadResult.Page(
                    data = auditPaymentPayment ?: emptyList(),
                    prevKey = if (page == 1) null else page.dec(),
                    nextKey = if (auditPaymentPayment.isNullOrEmpty()) null else {
                        // A missing hasNextPage flag still advances to the next page.
                        // Paging stops on a missing or empty item list or an explicit false.
                        if (apiResponse.body()?.hasNextPage != false) page.inc()
                        else null
                    }
                )
            }
        } catch (exception: IOException) {
            // Only IOException becomes an error result; other exceptions propagate out of load.
            return LoadResult.Error(exception)
        }
    }
}
