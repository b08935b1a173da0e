/*
 * Pages one store's cancelled line items from the repository, 20 per request, into
 * CancelledDocumentDetails, following the same key rules as CancelledDocumentsPagingSource. Each
 * returned item is converted with its toModel extension. The payload's hasNextPage flag decides
 * whether a next key is produced.
 */
package com.a101.sys.domain.usecase.invoice

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.a101.sys.domain.repository.InvoiceTrackingRepository
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentDetails
import java.io.IOException

class CancelledLinesPagingSource(
    internal val repository: InvoiceTrackingRepository,
    internal val storeCode: String,
) : PagingSource<Int, CancelledDocumentDetails>() {
    override fun getRefreshKey(state: PagingState<Int, CancelledDocumentDetails>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Takes the anchored page's key from a neighbour, so prevKey 4 or nextKey 6 both give
            // 5.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CancelledDocumentDetails> {
        val page = params.key ?: 1
        return try {
            val response =
                repository.getCancelledLineItems(
                    storeCode,
                    page,
                    20
                )

            val body = response.body()
            val isSuccess = response.isSuccessful

            // A failed response or a null body, payload or items list produces an empty page.
            val items =
                if (isSuccess) {
                    body?.payload?.items?.map { it.toModel() }
                } else {
                    emptyList()
                } ?: emptyList()

            val hasNextPage =
                body?.payload?.hasNextPage ?: false

            if (hasNextPage) {
                // A next key is set only when the server reports more pages and this page is
                // non-empty.
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (items.isNotEmpty()) page + 1 else null,
                )
            } else {
                LoadResult
                    .Page(
                        data = items,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = null,
                    )
            }
        } catch (e: IOException) {
            // Network IOExceptions surface as load errors; other exceptions are not caught.
            LoadResult.Error(e)
        }
    }
}
