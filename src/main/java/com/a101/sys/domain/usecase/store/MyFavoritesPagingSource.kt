/*
 * Pages through favorite stores, twenty per request, passing the same search and filter values to
 * the repository on every load. load maps each response to a page of StoreData or to an error, and
 * the server's hasNextPage flag decides whether another page follows. getRefreshKey chooses the
 * page to reload near the scroll position.
 */
package com.a101.sys.domain.usecase.store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

class MyFavoritesPagingSource (
    internal val searchText: String?,
    internal val latitude: String?,
    internal val longitude: String?,
    internal val types: String?,
    internal val regionCode: String?,
    internal val city: String?,
    internal val county: String?,
    internal val storeNetSquareMetersMin: Int?,
    internal val storeNetSquareMetersMax: Int?,
    internal val safeBoxBrand: String?,
    internal val storeSegment: String?,
    internal val repository: StoreRepository
    ) : PagingSource<Int, StoreData>() {

        /**
         * With prevKey 3 this gives 4; with prevKey null and nextKey 2 it gives 1; no anchor gives
         * null.
         */
        override fun getRefreshKey(state: PagingState<Int, StoreData>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoreData> {
            return try {

                val page = params.key ?: 1
                // The page size is fixed here and does not follow params.loadSize.
                val pageSize = 20



                // API çağrısını yap
                val response = repository.getFavoritesStores(
                    page,
                    pageSize,
                    searchText,
                    types,
                    regionCode,
                    city,
                    county,
                    storeNetSquareMetersMin,
                    storeNetSquareMetersMax,
                    safeBoxBrand,
                    storeSegment
                )


                // Unauthorized and forbidden codes become errors before the body is read; every
                // other code, failures included, falls through to a page.
                when (response.code()) {
                    Constants.UNAUTHORIZED -> LoadResult.Error(UnauthorizedAccessException())
                    Constants.FORBIDDEN -> LoadResult.Error(ForbiddenVpnException())
                    else -> {
                        val items = if (response.isSuccessful)
                            // Missing text fields become empty strings, code is always empty and
                            // the store's own code goes into storeCode; a null body or list yields
                            // an empty page.
                            response.body()?.payload?.items?.map {
                            StoreData(
                                code = "",
                                regionCode = it.regionCode ?: "",
                                name = it.name ?: "",
                                storeCode = it.code ?: "",
                                location = LatLng(it.latitude, it.longitude),
                                isFavorite = it.isFavorite

                            )
                        } ?: listOf()
                        else listOf()

                        // Only an explicit true continues paging; a missing body, payload or flag
                        // ends it, as on an error response.
                        val hasNextPage = response.body()?.payload?.hasNextPage == true
                        // On page 3, prevKey is 2 and nextKey is 4 when hasNextPage is true; page
                        // 1 has no previous key.
                        val prevKey = if (page == 1) null else page - 1
                        val nextKey = if (hasNextPage) page.plus(1) else null
                        LoadResult.Page(data = items, prevKey = prevKey, nextKey = nextKey)
                    }
                }

            } catch (e: IOException) {
                // Ağ hatası durumunda
                LoadResult.Error(e)
            }
        }

}
