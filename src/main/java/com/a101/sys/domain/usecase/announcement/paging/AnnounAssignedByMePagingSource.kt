/*
 * Supplies the Paging library with announcements assigned by the user, fetched page by page from
 * AnnouncementRepository with an optional search text. load maps each item through
 * AnnouncementMapper and turns failed HTTP statuses into error results. getRefreshKey chooses the
 * page to reload after invalidation, and page numbers start at 1 and go up by one.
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

class AnnounAssignedByMePagingSource(
    internal val searchText: String?,
    internal val repository: AnnouncementRepository
) : PagingSource<Int, Announcement>() {

    /**
     * Recovers the key of the page nearest the anchor: a page with prevKey 2 gives 3, and the
     * first page (prevKey null, nextKey 2) gives 1; with no anchor it returns null, so load
     * restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Announcement>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Announcement> {
        // A null key means the first load; the page size sent is always 20, not params.loadSize.
        val page = params.key ?: 1
        return try {
            val apiResponse =
                repository.getAnnouncementsAssignedByMe(page, 20, searchText)
            val aList = if (apiResponse.isSuccessful) {
                apiResponse.body()
                    ?.payload?.items
                    ?.map { AnnouncementMapper.fromEntity(it) } ?: emptyList()
            } else if (apiResponse.code() == Constants.UNAUTHORIZED) {
                // 401 and 403 surface as the typed errors the screen checks, as in the sibling
                // source; any other failure is reported as a plain error result.
                return LoadResult.Error(UnauthorizedAccessException())
            } else if (apiResponse.code() == Constants.FORBIDDEN) {
                return LoadResult.Error(ForbiddenVpnException())
            } else {
                return LoadResult.Error(IllegalStateException("Announcements request was not successful"))
            }
            // Only an empty list ends paging, so a short page of 7 still requests the next page,
            // which then comes back empty.
            LoadResult.Page(
                data = aList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (aList.isEmpty()) null else page + 1
            )
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions from the repository or mapper
            // propagate out of load.
            LoadResult.Error(e)
        }
    }
}
