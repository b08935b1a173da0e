/*
 * Builds paging flows of stores, optionally narrowed by search text and applied filters, and
 * toggles a store's favorite flag. The main list checks fine location permission first. Without
 * permission, its sources get null coordinates; with permission, the current location is read once
 * per invoke, and its latitude and longitude are passed as strings to every source that pager
 * creates. Favorites are always paged without coordinates. Every pager uses twenty items per page
 * and runs on the Default dispatcher.
 */
package com.a101.sys.domain.usecase.store

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.a101.sys.data.model.store.StoreFavoriteRequest
import com.a101.sys.domain.datastate.store.AppliedStoreFilters
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.StoreRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetMyStoresUseCase @Inject constructor(
    private val storeRepository: StoreRepository,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    @ApplicationContext private val context: Context
) {
    /**
     * The permission is checked on every call, so a caller that invokes again after permission is
     * granted gets a location-aware flow.
     */
    suspend operator fun invoke(searchText: String? = null, filters: AppliedStoreFilters? = null): Flow<PagingData<StoreData>> {
        // Without location permission stores are paged without coordinates
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            return Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    MyStoresPagingSource(
                        searchText = searchText,
                        latitude = null,
                        longitude = null,
                        types = filters?.types,
                        regionCode = filters?.regionCode,
                        city = filters?.city,
                        county = filters?.county,
                        storeNetSquareMetersMin = filters?.storeNetSquareMetersMin,
                        storeNetSquareMetersMax = filters?.storeNetSquareMetersMax,
                        safeBoxBrand = filters?.safeBoxBrand,
                        storeSegment = filters?.storeSegment,
                        repository = storeRepository
                    )
                }
            ).flow.flowOn(Dispatchers.Default)
        }
        // The location is fetched here rather than inside the factory, so sources recreated on
        // refresh reuse the same coordinates. A null location leaves both coordinates null.
        val location = getMyLocationUseCase.invoke()
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                MyStoresPagingSource(
                    searchText = searchText,
                    latitude = location?.latitude?.toString(),
                    longitude = location?.longitude?.toString(),
                    types = filters?.types,
                    regionCode = filters?.regionCode,
                    city = filters?.city,
                    county = filters?.county,
                    storeNetSquareMetersMin = filters?.storeNetSquareMetersMin,
                    storeNetSquareMetersMax = filters?.storeNetSquareMetersMax,
                    safeBoxBrand = filters?.safeBoxBrand,
                    storeSegment = filters?.storeSegment,
                    repository = storeRepository
                )
            }
        ).flow.flowOn(Dispatchers.Default)
    }

    /**
     * Each filter field is taken from the same AppliedStoreFilters, so a null filters object sends
     * every field as null.
     */
    suspend fun getFavoritesStores(searchText: String? = null, filters: AppliedStoreFilters? = null) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            MyFavoritesPagingSource(
                searchText = searchText,
                latitude = null,
                longitude = null,
                types = filters?.types,
                regionCode = filters?.regionCode,
                city = filters?.city,
                county = filters?.county,
                storeNetSquareMetersMin = filters?.storeNetSquareMetersMin,
                storeNetSquareMetersMax = filters?.storeNetSquareMetersMax,
                safeBoxBrand = filters?.safeBoxBrand,
                storeSegment = filters?.storeSegment,
                repository = storeRepository
            )
        }
    ).flow.flowOn(Dispatchers.Default)

    /**
     * Sends the inverse of the store's current flag: true becomes false and false becomes true. An
     * unknown (null) flag is sent as false.
     */
    suspend fun changeFavorite(StoreData: StoreData) = storeRepository.changeFavorite(
        StoreFavoriteRequest(
            storeCode = StoreData.storeCode,
            isFavorite = StoreData.isFavorite?.not() ?: false
        )
    )
}
