/*
 * Builds a flow of the user's regions, paged twenty at a time and optionally narrowed by search
 * text. On each invalidation, the factory creates a fresh MyRegionsPagingSource with the same
 * text, and the flow runs on the Default dispatcher.
 */
package com.a101.sys.domain.usecase.store

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.domain.repository.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetMyRegionsUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) {
    suspend operator fun invoke(searchText: String? = null) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            MyRegionsPagingSource(
                searchText = searchText,
                repository = storeRepository
            )
        }
    ).flow.flowOn(Dispatchers.Default)
}
