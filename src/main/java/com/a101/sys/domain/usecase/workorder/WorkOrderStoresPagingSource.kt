/*
 * Pages through the work-order stores for one role and region for the Paging library, passing the
 * search text to the repository as an empty string when it is null. load turns each HTTP response
 * into a page of RoleWithStores or an error. getRefreshKey picks the page to reload near the
 * user's scroll position.
 */
package com.a101.sys.domain.usecase.workorder

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.model.store.RoleWithStores
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import java.io.IOException

class WorkOrderStoresPagingSource(
    internal val searchText: String?,
    internal val repository: StoreRepository,
    internal val roleCode: String,
    internal val regionCode: String,
) : PagingSource<Int, RoleWithStores>() {

    override fun getRefreshKey(state: PagingState<Int, RoleWithStores>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Pages are counted up by one from page 1, so the anchor's page is its previous key
            // plus one (prevKey 2 gives 3). On the first page, where prevKey is null, it is
            // nextKey minus one.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RoleWithStores> {
        try {
            val page = params.key ?: 1

            val response = repository.getStoresByRoleWorkOrder(roleCode, regionCode, page, searchText.orEmpty())

            var data = emptyList<RoleWithStores>()
            val body = response.body()

            if (response.isSuccessful) {
                body?.payload?.items?.also {
                    data = it
                }
            }
            // Only the unauthorized and forbidden codes become errors. Any other code, even from a
            // failed call, still yields a page, and that page is empty when the call did not
            // succeed.
            return when (response.code()) {
                Constants.UNAUTHORIZED -> LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> LoadResult.Error(ForbiddenVpnException())
                else -> {
                    // An empty page gives no next key whatever hasNextPage says, so it ends the
                    // list.
                    LoadResult.Page(
                        data = data,
                        prevKey = getPrevPageKey(page),
                        nextKey = if (data.isNotEmpty()) getNextPageKey(
                            page = page,
                            hasNextPage = body?.payload?.hasNextPage
                        ) else null
                    )
                }
            }
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        }
    }

    companion object {
        private fun getPrevPageKey(page: Int): Int? {
            return if (page == 1) null else page - 1
        }

        // A missing payload counts as having a next page
        private fun getNextPageKey(page: Int, hasNextPage: Boolean?): Int? {
            hasNextPage?.let {
                if (hasNextPage) return page + 1
            } ?: return page + 1
            return null
        }
    }
}
