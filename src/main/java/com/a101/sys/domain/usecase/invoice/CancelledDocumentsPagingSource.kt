/*
 * Fetches one store's cancelled documents from the repository in pages of 20 and turns each into a
 * CancelledDocumentDetails for the Paging library. Paging calls load with an integer page key that
 * starts at 1. It calls getRefreshKey to choose the page to reload around the user's scroll
 * position. toModel converts each document, including its line items, into display strings.
 */
package com.a101.sys.domain.usecase.invoice

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.a101.sys.data.model.invoice.CancelledDocument
import com.a101.sys.data.model.invoice.CancelledDocumentLineItem
import com.a101.sys.domain.repository.InvoiceTrackingRepository
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentDetails
import java.io.IOException

class CancelledDocumentsPagingSource(
    internal val repository: InvoiceTrackingRepository,
    internal val storeCode: String,
) : PagingSource<Int, CancelledDocumentDetails>() {
    override fun getRefreshKey(state: PagingState<Int, CancelledDocumentDetails>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchored page's own key from a neighbour. For example, a prevKey of 2
            // gives 3, and a first page with no prevKey but a nextKey of 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CancelledDocumentDetails> {
        // A null key means the first load, so paging starts at page 1; keys are 1-based.
        val page = params.key ?: 1
        return try {
            val response =
                repository.getCancelledDocumentItems(
                    storeCode,
                    page,
                    20
                )

            val body = response.body()
            val isSuccess = response.isSuccessful

            // An unsuccessful response, or a missing body, payload or items list, yields an empty
            // page instead of an error.
            val items =
                if (isSuccess) {
                    body?.payload?.items?.map { it.toModel() }
                } else {
                    emptyList()
                } ?: emptyList()

            // A missing body or payload is treated as the last page.
            val hasNextPage =
                body?.payload?.hasNextPage ?: false

            if (hasNextPage) {
                // nextKey advances only when items arrived, so an empty page stops paging even if
                // the server reports more. For example, page 3 with items gives prevKey 2 and
                // nextKey 4.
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
            // Only IOException becomes a LoadResult.Error; any other exception is thrown out of
            // load.
            LoadResult.Error(e)
        }
    }
}

fun CancelledDocument.toModel(): CancelledDocumentDetails {
    val receiptNumber = this.receiptNumber
    val cashierName = this.cashierName
    val date = this.date
    val time = this.time
    val products =
        productInfos.map {
            // Builds the display strings: serial is "code - barcode", amount is "quantity unit",
            // and price is the amount followed by "TL".
            CancelledDocumentLineItem(
                id = it.productCode,
                title = it.productName,
                serial = "${it.productCode} - ${it.productBarcode}",
                amount = "${it.productQuantity} ${it.measurementUnit}",
                price = "${it.amount} TL",
            )
        }
    return CancelledDocumentDetails(
        items = products,
        invoiceCode = receiptNumber,
        issuer = cashierName,
        date = date,
        time = time,
    )
}
