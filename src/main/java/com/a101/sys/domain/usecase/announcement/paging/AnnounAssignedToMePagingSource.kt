/*
 * Supplies the Paging library with announcements assigned to the user, fetched page by page from
 * AnnouncementRepository with an optional search text. load maps items through AnnouncementMapper,
 * then checks the status code to choose between an error result and a page. getRefreshKey picks
 * the page to reload after invalidation.
 */
package com.a101.sys.domain.usecase.announcement.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.model.announcement.AnnouncementDTO
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.usecase.announcement.Announcement
import com.a101.sys.domain.mapper.announcement.AnnouncementMapper
import com.a101.sys.domain.repository.AnnouncementRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import java.io.IOException

class AnnounAssignedToMePagingSource(
    internal val searchText: String?,
    internal val repository: AnnouncementRepository
) : PagingSource<Int, Announcement>() {

    /**
     * Returns the nearest page's own key: prevKey 4 gives 5, and a first page with nextKey 2 gives
     * 1; a null anchor restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Announcement>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Announcement> {
        val page = params.key ?: 1
        return try {
            val apiResponse =
                repository.getAnnouncementsAssignedToMe(page, 20, searchText)
            // A null body, payload or items list becomes an empty list, which ends paging.
            val aList = if (apiResponse.isSuccessful) {
                apiResponse.body()?.payload?.items?.map { AnnouncementMapper.fromEntity(it) }
                    ?: emptyList()
            } else {
                emptyList()
            }

            // Status is checked after the list is built, so 401 and 403 become typed errors, while
            // any other failed status (e.g. 500) falls through as an empty Page whose null nextKey
            // ends paging silently.
            if (apiResponse.code() == Constants.UNAUTHORIZED){
                LoadResult.Error(UnauthorizedAccessException())
            } else if (apiResponse.code() == Constants.FORBIDDEN){
                LoadResult.Error(ForbiddenVpnException())
            } else {
                LoadResult.Page(
                    data = aList,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (aList.isEmpty()) null else page + 1
                )
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }
}
