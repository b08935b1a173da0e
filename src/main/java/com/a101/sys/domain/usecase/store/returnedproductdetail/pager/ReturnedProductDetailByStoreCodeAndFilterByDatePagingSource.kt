/*
 * Loads pages of returned-product rows for a search text from StoreRepository for the Paging
 * library. Each response's rows become pairs: a header repeating the payload's store fields plus
 * the row's date, and the row itself. Pages are numbered from 1, and an empty page ends paging.
 */
package com.a101.sys.domain.usecase.store.returnedproductdetail.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel.ReturnedProductDetailDTO
import com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel.ReturnedProductDetailItemDTO
import java.io.IOException

class ReturnedProductDetailByStoreCodeAndFilterByDatePagingSource(
    internal val searchText: String,
    internal val repository: StoreRepository
) : PagingSource<Int, Pair<ReturnedProductDetailDTO, ReturnedProductDetailItemDTO>>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pair<ReturnedProductDetailDTO, ReturnedProductDetailItemDTO>> {
        return try {
            // The first load has no key, so it starts at page 1; the page size of 20 is fixed and
            // ignores params.loadSize.
            val index = params.key ?: 1
            with(
                repository.getReturnedProductDetailByStoreCodeAndFilterByDate(
                    index,
                    20,
                    searchText
                )
            ) {
                val data = body()
                val items = if (isSuccessful) {
                    (data?.payload?.returnedProductChilds?.items.orEmpty().map {
                        // The header's returnedProductDetails stays empty because each pair
                        // carries its own item; missing strings become empty and a missing count
                        // becomes 0.
                        Pair(
                            ReturnedProductDetailDTO(
                                storeCode = data?.payload?.storeCode.orEmpty(),
                                storeName = data?.payload?.storeName.orEmpty(),
                                storeTotal = data?.payload?.storeTotal.orEmpty(),
                                generalTotal = data?.payload?.generalTotal.orEmpty(),
                                date = it.date.orEmpty(),
                                returnedProductDetails = listOf()
                            ),
                            ReturnedProductDetailItemDTO(
                                productCode = it.productCode.orEmpty(),
                                productName = it.productName.orEmpty(),
                                returnedCount = it.returnedCount ?: 0,
                                returnUnit = "Adet",
                                returnedTotal = it.returnedTotal.orEmpty(),
                                salesTotal = it.salesTotal.orEmpty(),
                                date = it.date.orEmpty()
                            ))
                    })
                } else {
                    // A non-successful response gives an empty page rather than an error, so
                    // nextKey becomes null and appending stops; only an IOException yields
                    // LoadResult.Error.
                    listOf()
                }
                // Example: key 3 with rows gives prevKey 2 and nextKey 4, while key 1 gives no
                // prevKey.
                LoadResult.Page(
                    data = items,
                    prevKey = if (index == 1) null else index.minus(1),
                    nextKey = if (items.isEmpty()) null else index.plus(1),
                )
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }
    /**
     * Refreshes at the page nearest the anchor; its prevKey plus one, or else its nextKey minus
     * one, recovers that page's own key.
     */
    override fun getRefreshKey(state: PagingState<Int, Pair<ReturnedProductDetailDTO, ReturnedProductDetailItemDTO>>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
