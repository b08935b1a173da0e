/*
 * Gives store search results as a paged Flow. A Pager with 20 items per page builds a new
 * GetAstrasStorePagingSource from the search text and selected store code each time paging needs a
 * source. The upstream paging work runs on the IO dispatcher.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.domain.usecase.waybills.storetransfer.pager.GetAstrasStorePagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetAstrasStoresPagingUseCase(
    private val productTransferRepository: ProductTransferRepository, private val dataStoreManager: DataStoreManager
) {

    suspend operator fun invoke(params: Params) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            GetAstrasStorePagingSource(
                searchText = params.searchText,
                selectedStoreCode = params.selectedStoreCode,
                repository = productTransferRepository,
                dataStoreManager = dataStoreManager
            )
        }
    ).flow.flowOn(Dispatchers.IO)

    /**
     * With the defaults, the search text is empty and no store is marked as selected.
     */
    data class Params(
        val searchText: String = "",
        val selectedStoreCode: String? = null,
    )
}
