/*
 * Pages store search results from the product transfer repository for a search text and optional
 * selected store code, limited to the stored user's region. Each load reads the user JSON from the
 * data store, converts its region code to an int, requests a 20-item page and maps only name, code
 * and region into StoreData, with the other fields left as placeholders. Some response codes
 * become error results and every other code yields a page.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.a101.sys.utils.extensions.toSafeInt
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class GetAstrasStorePagingSource(
    internal val searchText: String,
    internal val selectedStoreCode: String?,
    internal val repository: ProductTransferRepository,
    private val dataStoreManager: DataStoreManager
) : PagingSource<Int, StoreData>() {

    override fun getRefreshKey(state: PagingState<Int, StoreData>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // Example: if the closest page has prevKey 2, refresh restarts at 3; on the first page
            // prevKey is null, so nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoreData> {
        return try {
            // Paging passes a null key on the initial load, so numbering starts at 1.
            val page = params.key ?: 1
            // The user is reread and parsed on every load.
            val userDomain = Gson().fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java)
            val regionId = userDomain.regionCode.toSafeInt()
            val response = repository.getAstrasStores(searchText = searchText,
                selectedStoreCode = selectedStoreCode, page = page, pageSize = 20, regionCode = regionId)
            // Only a successful response contributes items; otherwise the page stays empty
            val storeList =  response.takeIf { it.isSuccessful }?.body()?.payload?.list?.items?.map { store->
                StoreData(
                    address = "",
                    regionName =store.regionCode.orEmpty(),
                    title = "",
                    name = store.name.orEmpty(),
                    isMyStore = false,
                    storeCode = store.code.orEmpty() ,
                    regionCode = "",
                    location = LatLng(0.0, 0.0))
            }?: emptyList()
            // The status check runs after mapping, so an error code drops any parsed items.
            when (response.code()) {
                102 -> LoadResult.Error(Exception("102"))
                Constants.UNAUTHORIZED -> LoadResult.Error(UnauthorizedAccessException())
                208 -> LoadResult.Error(Exception("208"))
                Constants.FORBIDDEN -> LoadResult.Error(ForbiddenVpnException())
                else -> {
                    // Failed codes not listed above land here with an empty list, so nextKey is
                    // null and paging stops. Example: page 3 with items gives prevKey 2 and
                    // nextKey 4.
                    LoadResult.Page(
                        data = storeList,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (storeList.isNotEmpty()) page + 1 else null
                    )
                }
            }
        } catch (e: Exception) {
            // Failures from the data store, Gson or the repository become error results rather
            // than crashing the pager.
            LoadResult.Error(e)
        }
    }
}
