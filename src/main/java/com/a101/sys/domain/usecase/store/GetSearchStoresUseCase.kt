/*
 * Exposes store search results as a paged Flow in pages of 20, with upstream work moved to the IO
 * dispatcher. The Pager calls the lambda for a fresh SearchStoresPagingSource for the given text
 * whenever it needs one.
 */
package com.a101.sys.domain.usecase.store

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.repository.StoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetSearchStoresUseCase(
    val storeRepository: StoreRepository,
    val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(
        searchText: String? = null
    ) = Pager(
        config = PagingConfig(
            pageSize = 20,
        )
    ) {
        SearchStoresPagingSource(searchText, storeRepository, dataStoreManager)
    }.flow.flowOn(Dispatchers.IO)
}
