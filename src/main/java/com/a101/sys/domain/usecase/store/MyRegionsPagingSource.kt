/*
 * Loads the user's regions page by page for the Paging library, asking the repository for 20 items
 * per page filtered by the optional search text. Each page is mapped into new MyRegionItemDTO
 * objects whose null fields become empty strings. The key moves forward until a page comes back
 * empty.
 */
package com.a101.sys.domain.usecase.store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.model.region.MyRegionItemDTO
import com.a101.sys.domain.repository.StoreRepository
import java.io.IOException

class MyRegionsPagingSource(
    internal val searchText: String?,
    internal val repository: StoreRepository
) : PagingSource<Int, MyRegionItemDTO>() {

    /**
     * On refresh, the page nearest the anchor is resumed: its prevKey plus one, or else its
     * nextKey minus one, e.g. prevKey 2 gives 3; null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, MyRegionItemDTO>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyRegionItemDTO> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1

        return try {
            val response = repository.getMyRegions(
                page = page,
                pageSize = 20,
                search = searchText
            )

            // An unsuccessful response or a missing payload yields an empty list, which ends
            // paging like a real empty page.
            val interpreted = if (response.isSuccessful) {
                response.body()?.payload?.items?.map {
                    MyRegionItemDTO(
                        code = it.code.orEmpty(),
                        id = it.id.orEmpty(),
                        name = it.name.orEmpty()
                    )
                } ?: emptyList()
            } else {
                emptyList()
            }

            // Another page is requested as long as the current one returned items
            val isEndReached = interpreted.isEmpty()

            LoadResult.Page(
                data = interpreted,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (isEndReached) null else page + 1
            )

        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }
}
