/*
 * Store-level version of the label check: it takes a tag-check result for one storeCode and
 * returns a flow that either downloads that store's zip or reports no change. The remote
 * updatedDate is compared with the date saved for that store. A newer remote date or an empty
 * local date calls fetchProductList with the store code. Otherwise a Success with isUpdated false
 * comes back. There is no force flag here, so an unchanged date never triggers a download.
 */
package com.a101.sys.data.repository.impl

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.product.TagCheckResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts

internal suspend fun LabelRepositoryImpl.downloadStoreProductLabelsResult(
    tagCheckResponseResult: DataState<TagCheckResponse>,
    storeCode: String
): Flow<DataState<*>> {
    when(tagCheckResponseResult) {
        is DataState.Success -> {
            // Reads storeZipFileUrl, and the URL is only checked once a download is due.
            val downloadUrl = tagCheckResponseResult.data.payload.storeZipFileUrl
            val updateDate = tagCheckResponseResult.data.payload.updatedDate
                ?: return flowOf(DataState.Error<Nothing>(APIError(null, null, null)))
            val remoteUpdateDateTime = ZonedDateTime.parse(updateDate)

            // The local date is looked up by storeCode, and an empty result skips the comparison.
            val localUpdateDate = localDataSource.getUpdateDateForStore(storeCode)
            return if (localUpdateDate.isNotEmpty()) {
                val localUpdateDateTime = ZonedDateTime.parse(localUpdateDate)
                if (remoteUpdateDateTime > localUpdateDateTime) {
                    if (downloadUrl != null) {
                        fetchProductList(
                            storeCode = storeCode,
                            updateDate = updateDate,
                            downloadUrl = downloadUrl,
                        )
                    } else {
                        flowOf(DataState.Error(APIError(null, null, null)))
                    }
                } else {
                    // An equal or older remote date means no download, even when the URL is null.
                    flowOf(DataState.Success(SyncStoreProducts(isUpdated = false)))
                }
            } else {
                if (downloadUrl != null) {
                    fetchProductList(
                        storeCode = storeCode,
                        updateDate = updateDate,
                        downloadUrl = downloadUrl,
                    )
                } else {
                    flowOf(DataState.Error(APIError(null, null, null)))
                }
            }
        }
        is DataState.Error -> return flowOf(DataState.Error<Nothing>(tagCheckResponseResult.apiError))
        is DataState.Loading -> return flowOf(DataState.Loading<Nothing>())
    }
}
