/*
 * Pages through today's assignment forms for one user, asking the repository for five items per
 * request starting at page 1. load turns each response into a page or an error, and getRefreshKey
 * picks the page to reload around the scroll position.
 */
package com.a101.sys.domain.usecase.store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.model.bstracking.BSTrackingLandingTodayResponse
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.repository.BSTrackingRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import java.io.IOException

class GetTodayFormsPagingSource (
    internal val repository: BSTrackingRepository,
    val userId: String?
) : PagingSource<Int, BSTrackingLandingTodayResponse.Payload.Item>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BSTrackingLandingTodayResponse.Payload.Item> {
        return try {
            // A null key means the initial load, so numbering starts at 1; later keys come from
            // the prevKey and nextKey returned below.
            val page = params.key ?: 1
            val response = repository.getTodayAssignments(userId, page, 5)
            val items = when {
                // Each element is copied field by field into a new Item, so a null element becomes
                // an Item with all fields null rather than being dropped; a null body, payload or
                // list gives an empty list.
                response.isSuccessful -> response.body()?.payload?.items?.map {
                    BSTrackingLandingTodayResponse.Payload.Item(
                        assignmentDate = it?.assignmentDate,
                        assignmentFormId = it?.assignmentFormId,
                        id = it?.id,
                        periodic = it?.periodic,
                        regionCode = it?.regionCode,
                        status = it?.status,
                        storeCode = it?.storeCode,
                        storeName = it?.storeName,
                        title = it?.title,
                        qrCodeRequired = it?.qrCodeRequired,
                        qrCodeLocation = it?.qrCodeLocation,
                        isSurveyRequired = it?.isSurveyRequired,
                        latitude = it?.latitude,
                        longitude = it?.longitude,
                        formRequiredType = it?.formRequiredType
                    )
                } ?: listOf()
                else -> listOf()
            }

            // Paging ends when the response is unsuccessful or the body carries an explicitly empty
            // item list. On success, a missing body or missing list still yields page + 1.
            val nextKey = if (!response.isSuccessful || response.body()?.payload?.items?.isEmpty() == true) null else page + 1
            val prevKey = if (page == 1) null else page - 1
            // The status is checked only after items and keys are built, so unauthorized and
            // forbidden codes return errors regardless of the body, while any other failure
            // returns an empty page.
            when (response.code()) {
                Constants.UNAUTHORIZED -> LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> LoadResult.Error(ForbiddenVpnException())
                else -> LoadResult.Page(data = items, prevKey = prevKey, nextKey = nextKey)
            }
        } catch (e: IOException) {
            // Only IOException becomes an error result; other exceptions propagate out of load.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BSTrackingLandingTodayResponse.Payload.Item>): Int? {
        // With prevKey 2 this gives 3; for the first page (prevKey null, nextKey 2) it gives 1; no
        // anchor gives null.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
