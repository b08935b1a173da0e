/*
 * Builds a paged flow of product transfer entries for the store transfer screen. invoke creates a
 * Pager with pages of 20, and the upstream work runs on the IO dispatcher.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.domain.usecase.waybills.storetransfer.pager.GetProductTransferListPagerSource
import com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetProductTransferListUseCase(
    private val productTransferRepository: ProductTransferRepository,
    private val dataStoreManager: DataStoreManager
) {

  data class Params(
      val type: StoreTransferTabUseCase.HeaderType? = null,
      val completed: Boolean? = false,
      val viewModel: StoreTransferViewModel
  )

  suspend operator fun invoke(params: Params) =
      Pager(
              config = PagingConfig(pageSize = 20),
              pagingSourceFactory = {
                GetProductTransferListPagerSource(
                    paramsUseCase = params,
                    repository = productTransferRepository,
                    dataStoreManager = dataStoreManager,
                    viewModel = params.viewModel)
              })
          .flow
          .flowOn(Dispatchers.IO)
}
