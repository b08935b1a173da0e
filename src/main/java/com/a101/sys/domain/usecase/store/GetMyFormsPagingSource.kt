/*
 * Pages the current user's forms from the repository, one-based, ten items per page. Before each
 * call it writes the page number into the shared filter request. Null items in a response are
 * dropped, and each remaining item is copied into a new list item. A failure returned in the
 * result and an exception thrown during the call both end as LoadResult.Error.
 */
package com.a101.sys.domain.usecase.store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.model.bstracking.BSTrackingLandingMyFormsResponse
import com.a101.sys.data.model.bstracking.FilterMyBodyRequest
import com.a101.sys.data.repository.BSTrackingRepository

class GetMyFormsPagingSource(
    internal val repository: BSTrackingRepository,
    val data: FilterMyBodyRequest,
    val userId: String?
): PagingSource<Int, BSTrackingLandingMyFormsResponse.Payload.Item>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BSTrackingLandingMyFormsResponse.Payload.Item> {
        // Paging passes no key on the initial load, so the first request asks for page 1.
        val nextPageNumber = params.key ?: 1

        try {
            // The same request object is reused for every load, so page and limit must be set
            // right before each call.
            data.page = nextPageNumber
            data.limit = 10
            val response = repository.getMyForms(userId, data)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                /* API CALL STATE: SUCCESS */
                val data = response.getOrNull()

                return LoadResult.Page(
                    data = data?.payload?.items?.mapNotNull { item ->
                        item?.let {
                            BSTrackingLandingMyFormsResponse.Payload.Item(
                                forms = it.forms,
                                storeCode = it.storeCode,
                                storeName = it.storeName,
                                isBuddy = it.isBuddy,
                                readOnly = it.readOnly,
                                transSapRegister = it.transSapRegister
                            )
                        }
                    } ?: emptyList(),
                    nextKey = if (data?.payload?.hasNextPage == true) nextPageNumber + 1 else null,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1
                )
            } else {
                /* API CALL STATE: ERROR */
                return LoadResult.Error(exception)
            }

        } catch (e: Exception) {
            /* UNEXPECTED EXCEPTION */
            return LoadResult.Error(e)
        }
    }

    /**
     * Finds the page nearest the anchor and recovers its own number. For example, prevKey 2 gives
     * 3, or failing that, nextKey 4 gives 3. A null result makes the refresh start again from page
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, BSTrackingLandingMyFormsResponse.Payload.Item>): Int? {
        val anchorPos = state.anchorPosition ?: return null
        state.closestPageToPosition(anchorPos)?.prevKey?.let {
            return it + 1
        }
        state.closestPageToPosition(anchorPos)?.nextKey?.let {
            return it - 1
        }
        return null
    }
}
