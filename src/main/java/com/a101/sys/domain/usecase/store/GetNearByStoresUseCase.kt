/*
 * Fetches stores near a location from the store repository and turns the response into StoreData
 * lists. There are two entry points: invoke maps the payload through an injectable mapper, while
 * getStoresByDiameter builds each StoreData inline. Both return an empty list when the response is
 * unsuccessful, when the body or payload is null, or when mapping throws, so callers cannot tell a
 * failure from an area with no stores.
 */
package com.a101.sys.domain.usecase.store

import com.a101.sys.data.model.GetStoreByLocationRequest
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.StoreRepository
import com.google.android.gms.maps.model.LatLng

class GetNearByStoresUseCase(
    private val storeRepository: StoreRepository,
    private val nearByStoresEntityMapper: NearbyStoresEntityMapper = NearbyStoresEntityMapper
) {

    suspend operator fun invoke(
        request: GetStoreByLocationRequest
    ): List<StoreData> {

        val apiResult = storeRepository.getNearByStores(request)

        return if (apiResult.isSuccessful) {
            // The catch also turns a mapper failure into an empty list.
            try {
                apiResult.body()
                    ?.payload
                    ?.let { storeList ->
                        return@let nearByStoresEntityMapper.fromEntity(storeList)
                    } ?: emptyList()

            } catch (_: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }

    }

    suspend fun getStoresByDiameter(request: GetStoreByLocationRequest): List<StoreData> {

        val apiResult = storeRepository.getStoreByDiameter(request)

        return if (apiResult.isSuccessful) {
            try {
                // id, code and storeCode all take store.code, and address repeats the name;
                // coordinateX becomes latitude and coordinateY longitude, in LatLng constructor
                // order.
                apiResult.body()
                    ?.payload
                    ?.map { store ->
                        StoreData(
                            id = store.code,
                            code = store.code,
                            name = store.name,
                            location = LatLng(
                                store.coordinateX,
                                store.coordinateY
                            ),
                            address = store.name,
                            storeCode = store.code
                        )
                    } ?: emptyList()

            } catch (_: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }

    }
}
