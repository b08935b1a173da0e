/*
 * Pages through the documents of one folder. The Pager asks DocumentPagingSource for pages of 20
 * keyed by a 1-based page number and runs the loads on the IO dispatcher. Each load calls the
 * repository, maps a 2xx body to Document models, and turns auth failures, other status codes and
 * IOExceptions into LoadResult.Error. getRefreshKey picks the page to reload around the user's
 * position after an invalidation.
 */
package com.a101.sys.domain.usecase.documents

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.model.documents.toModel
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.repository.DocumentsRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import java.io.IOException

class GetDocumentPageUseCase(private val documentsRepository: DocumentsRepository) {

    /**
     * The documents of one folder (null: the root), page by page.
     */
    operator fun invoke(folderId: String?): Flow<PagingData<Document>> = Pager(PagingConfig(20)) {
        // The factory runs again for each new paging generation, so every refresh gets a fresh
        // source.
        DocumentPagingSource(documentsRepository, folderId)
    }.flow.flowOn(Dispatchers.IO)
}

private class DocumentPagingSource(
    private val repository: DocumentsRepository,
    private val folderId: String?
) : PagingSource<Int, Document>() {

    override fun getRefreshKey(state: PagingState<Int, Document>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // With prevKey 2 the anchor page was 3, and with nextKey 2 and no prevKey it was 1;
            // when there is no anchor, the refresh starts from the first page.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Document> {
        // Pages are 1-based, and the first load has no key.
        val page = params.key ?: 1
        return try {
            val response = repository.getDocument(folderId, page)
            val payload = response.body()?.payload
            // A failed response yields no items even if a body was parsed.
            val items = if (response.isSuccessful) payload?.items.orEmpty().map { it.toModel() } else emptyList()
            // The UNAUTHORIZED and FORBIDDEN branches come before the range test, so those codes
            // get their own exception types.
            when (response.code()) {
                Constants.UNAUTHORIZED -> LoadResult.Error(UnauthorizedAccessException())
                Constants.FORBIDDEN -> LoadResult.Error(ForbiddenVpnException())
                // For example, page 3 with 20 items and hasNextPage true gives prevKey 2 and
                // nextKey 4, while an empty page ends paging even when hasNextPage is true.
                !in 200..299 -> LoadResult.Error(IOException("HTTP ${response.code()}"))
                else -> LoadResult.Page(
                    data = items,
                    prevKey = if (page == 1) null else page.dec(),
                    nextKey = if (items.isNotEmpty() && payload?.hasNextPage == true) page.inc() else null
                )
            }
        } catch (exception: IOException) {
            // Only IOException becomes an error result here; any other exception escapes load.
            LoadResult.Error(exception)
        }
    }
}
