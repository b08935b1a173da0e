/*
 * Fetches one fixed page of stores, page 1 with 20 entries, for the given search text and selected
 * store code, as a single suspend call rather than a paged stream.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.utils.extensions.toSafeInt
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class GetAstrasStoresUseCase(
    private val productTransferRepository: ProductTransferRepository, private val dataStoreManager: DataStoreManager
) {

    suspend operator fun invoke(params: Params) = productTransferRepository.getAstrasStores(
        searchText = params.searchText,
        selectedStoreCode = params.selectedStoreCode,
        page = 1,
        pageSize = 20,
        regionCode = Gson().fromJson(
            dataStoreManager.getUser.first(), UserMeDomain::class.java
        ).regionCode.toSafeInt()
    )

    data class Params(
        val searchText: String = "",
        val selectedStoreCode: String? = null,
    )
}
