/*
 * Feeds a returned-products view from one repository in two ways: invoke fetches page 1 once to
 * build a header summary, and invokeItemsPaging pages the detail items for the same search text.
 */
package com.a101.sys.domain.usecase.store.returnedproductdetail

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.usecase.store.returnedproductdetail.pager.ReturnedProductDetailByStoreCodeAndFilterByDatePagingSource
import com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel.ReturnedProductDetailDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase(private val storeRepository: StoreRepository) {
    suspend operator fun invoke (searchText: String) = flow {

        // Page 1 of 20 is fetched only for the header fields and date.
        val response = storeRepository.getReturnedProductDetailByStoreCodeAndFilterByDate(1, 20, searchText)

        if (response.raw().isSuccessful) {
            val temp = response.body()

            // The date comes from the first child item. Details stay empty because they arrive
            // through invokeItemsPaging.
            val returnedProductDetailDTO = ReturnedProductDetailDTO(
                storeCode = temp?.payload?.storeCode ?: "",
                storeName = temp?.payload?.storeName ?: "",
                storeTotal = temp?.payload?.storeTotal ?: "",
                generalTotal = temp?.payload?.generalTotal ?: "",
                date = temp?.payload?.returnedProductChilds?.items?.firstOrNull()?.date ?: "",
                returnedProductDetails = emptyList()
            )

            // Nothing is emitted for an unsuccessful response.
            emit(returnedProductDetailDTO)
        }
    }

    /**
     * The factory builds a fresh paging source whenever the Pager needs one.
     */
    suspend fun invokeItemsPaging(searchText: String) =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                ReturnedProductDetailByStoreCodeAndFilterByDatePagingSource(
                    repository = storeRepository, searchText = searchText
                )
            }
        ).flow.flowOn(Dispatchers.Default)
}
