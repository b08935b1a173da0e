/*
 * Turns a tag-check result into a flow that decides whether the general product labels need
 * downloading. On success, the remote updatedDate is compared with the locally saved date. A newer
 * remote date, or no local date at all, leads to fetchProductList with a null store code. An equal
 * or older date yields a Success with isUpdated false unless force is true. Error and Loading
 * inputs are passed on as single-item flows.
 */
package com.a101.sys.data.repository.impl

import java.time.ZonedDateTime
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.product.TagCheckResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts

internal suspend fun LabelRepositoryImpl.downloadProductLabelsResult(
    tagCheckResponseResult: DataState<TagCheckResponse>,
    force: Boolean?
): Flow<DataState<*>> {
    Timber.d("syncGeneralProducts1")
    when(tagCheckResponseResult) {
        is DataState.Success -> {
            Timber.d("syncGeneralProducts2")
            val downloadUrl = tagCheckResponseResult.data.payload.generalZipFileUrl
            // A missing remote date ends the check with an Error holding an all-null APIError,
            // before any parsing.
            val updateDate = tagCheckResponseResult.data.payload.updatedDate
                ?: return flowOf(DataState.Error<Nothing>(APIError(null, null, null)))
            Timber.d("syncGeneralProducts3")
            // A string ZonedDateTime.parse cannot read throws DateTimeParseException here instead
            // of becoming an Error in the flow.
            val remoteUpdateDateTime = ZonedDateTime.parse(updateDate)

            val localUpdateDate = localDataSource.getUpdateDate()
            // An empty local date is handled like a first sync: the download runs whenever a URL
            // exists, and no date comparison is made.
            return if (localUpdateDate.isNotEmpty()) {
                Timber.d("syncGeneralProducts4")
                val localUpdateDateTime = ZonedDateTime.parse(localUpdateDate)
                // Only a strictly newer remote date counts; equal instants fall through to the
                // force branches.
                if (remoteUpdateDateTime > localUpdateDateTime) {
                    if (downloadUrl != null) {
                        Timber.d("syncGeneralProducts5")
                        fetchProductList(
                            storeCode = null,
                            updateDate = updateDate,
                            downloadUrl = downloadUrl,
                        )
                    } else {
                        flowOf(DataState.Error(APIError(null, null, null)))
                    }
                } else if (force == true && downloadUrl != null) {
                    fetchProductList(
                        storeCode = null,
                        updateDate = updateDate,
                        downloadUrl = downloadUrl,
                    )
                } else if (force == true) {
                    flowOf(DataState.Error(APIError(null, null, null)))
                } else {
                    flowOf(DataState.Success(SyncStoreProducts(isUpdated = false)))
                }
            } else {
                if (downloadUrl != null) {
                    Timber.d("syncGeneralProducts5")
                    fetchProductList(
                        storeCode = null,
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
