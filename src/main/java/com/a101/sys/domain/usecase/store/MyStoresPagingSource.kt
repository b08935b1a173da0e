/*
 * Loads the user's stores page by page for the Paging library, passing the search text,
 * coordinates and filter values held in its fields to the repository with a fixed page size of 20.
 * Unauthorized and forbidden status codes become dedicated error results. Other responses are
 * mapped into StoreData with missing text replaced by empty strings. The payload's hasNextPage
 * flag decides whether another page is requested. Only an IOException thrown during the call
 * becomes a generic error result.
 */
package com.a101.sys.domain.usecase.store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import java.io.IOException

class MyStoresPagingSource(
    internal val searchText:   String?,
    internal val latitude:     String?,
    internal val longitude:    String?,
    internal val types:        String?,
    internal val regionCode:   String?,
    internal val city:         String?,
    internal val county:       String?,
    internal val storeNetSquareMetersMin: Int?,
    internal val storeNetSquareMetersMax: Int?,
    internal val safeBoxBrand: String?,
    internal val storeSegment: String?,
    internal val repository:   StoreRepository
) : PagingSource<Int, StoreData>() {

    /**
     * The refresh key is the anchor page's prevKey plus one, or else its nextKey minus one, e.g.
     * nextKey 4 gives 3; null without an anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, StoreData>): Int? =
        state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoreData> {
        // A null key marks the initial load, which starts at page 1, so that page gets no prevKey.
        val page = params.key ?: 1

        return try {
            // Arguments are positional, so their order must match the parameter order of
            // getMyStores exactly.
            val response = repository.getMyStores(
                page,
                20,
                searchText,
                latitude,
                longitude,
                types,
                regionCode,
                city,
                county,
                storeNetSquareMetersMin,
                storeNetSquareMetersMax,
                safeBoxBrand,
                storeSegment
            )

            // Authorization and VPN rejections are reported as dedicated errors
            if (response.code() == Constants.UNAUTHORIZED) {
                // These checks run before the body is read, so those status codes never produce a
                // page.
                return LoadResult.Error(UnauthorizedAccessException())
            }

            if (response.code() == Constants.FORBIDDEN) {
                return LoadResult.Error(ForbiddenVpnException())
            }

            val body = response.body()
            val items = if (response.isSuccessful) {
                body?.payload?.items?.map { dto ->
                    StoreData(
                        id = "",
                        regionCode = dto.regionCode.orEmpty(),
                        regionName = "",
                        name = dto.name.orEmpty(),
                        address = "",
                        code = dto.code.orEmpty(),
                        storeCode = dto.code.orEmpty(),
                        location = com.google.android.gms.maps.model.LatLng(dto.latitude, dto.longitude),
                        isFavorite = dto.isFavorite
                    )
                } ?: emptyList()
            } else {
                emptyList()
            }
            // hasNextPage is read even when the response failed; a missing body or payload counts
            // as no next page, so paging stops.
            val hasNext = body?.payload?.hasNextPage ?: false

            LoadResult.Page(
                data    = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (hasNext) page + 1 else null
            )

        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }
}
