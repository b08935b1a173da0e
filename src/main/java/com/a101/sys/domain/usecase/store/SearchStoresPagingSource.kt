/*
 * Loads store search results page by page for Paging. Each load parses the saved user JSON for its
 * region code, asks the repository for 20 stores per page with the search text, and maps the reply
 * into StoreData items or an error result.
 */
package com.a101.sys.domain.usecase.store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.flow.first

class SearchStoresPagingSource(
    internal val searchText: String?,
    internal val repository: StoreRepository,
    private val dataStoreManager: DataStoreManager
) : PagingSource<Int, StoreData>() {
    /**
     * Picks the refresh key from the page nearest the anchor. A prevKey of 2 gives 3, and a first
     * page (prevKey null, nextKey 2) gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, StoreData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoreData> {
        return try {
            val page = params.key ?: 1
            val gson = Gson()

            // The user is stored as JSON and parsed on every load to get the region code.
            val domain = gson.fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java)

            val response = repository.searchStores(
                page,
                20,
                searchText,
                domain.regionCode,
                "Transfer"
            )

            // Starts empty so an unsuccessful response still yields a page.
            var storeDataList = emptyList<StoreData>()
            if (response.raw().isSuccessful) {
                val temp = response.body()

                storeDataList = temp?.payload?.items?.map {

                    // Address and id stay blank, and code fills both code and storeCode.
                    StoreData(
                        address = "",
                        regionCode = it.regionCode ?: "",
                        name = it.name ?: "",
                        code = it.code ?: "",
                        storeCode = it.code ?: "",
                        id = "",
                        location = LatLng(
                            it.latitude,
                            it.longitude
                        )
                    )

                } ?: emptyList()
            }

            // Only these two codes become errors. Any other unsuccessful code returns an empty
            // page.
            when (response.raw().code) {
                Constants.UNAUTHORIZED -> LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> LoadResult.Error(ForbiddenVpnException())
                else -> {
                    // Page 1 with 20 stores gives prevKey null and nextKey 2. An empty page 3
                    // gives nextKey null, which stops loading.
                    LoadResult.Page(
                        data = storeDataList,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (storeDataList.isEmpty()) null else page + 1
                    )
                }
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        }
    }
}
