/*
 * Turns one tag-check response into a stream of product-sync states. On success, it compares the
 * remote update date with the locally stored dates. From that it decides whether to download the
 * general zip and then the store zip through the repository, passing on every state those
 * downloads emit. An error during the general download ends the stream before the store step
 * begins. Error and loading inputs are each mapped to a single state of the target type.
 */
package com.a101.sys.data.repository.impl

import android.util.Log
import com.a101.sys.data.model.product.TagCheckResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class DownloadAllLabelsTransform(
    private val force: Boolean?,
    private val impl: LabelRepositoryImpl,
    private val storeCode: String
) {
    operator fun invoke(state: DataState<TagCheckResponse>): Flow<DataState<SyncStoreProducts>> =
        when (state) {
            is DataState.Success -> {
                val body = state.data.payload
                val generalZip = body.generalZipFileUrl
                val storeZip = body.storeZipFileUrl
                val remoteDate = body.updatedDate.orEmpty()
                flow {
                    // Only an explicit true forces downloads; null and false both leave the
                    // decision to the date checks.
                    val fullDownload = force == true
                    val generalAlreadyUpToDate =
                        impl.isSameDateTime(remoteDate, impl.localDataSource.getUpdateDate())
                    Log.d("generalAlreadyUpToDate", generalAlreadyUpToDate.toString())
                    Log.d("remoteDate", remoteDate)
                    Log.d("localGeneralDate", impl.localDataSource.getUpdateDate())
                    // For example, with force null and matching dates the general zip is skipped,
                    // while with force true it is downloaded whenever its URL is non-blank.
                    val shouldDownloadGeneral =
                        !generalZip.isNullOrBlank() && (fullDownload || !generalAlreadyUpToDate)

                    Log.d("shouldDownloadGeneral", shouldDownloadGeneral.toString())

                    // Set only after the general download completes without error, so the skip
                    // branch below knows that some result was already emitted.
                    var finishedGeneral = false
                    if (shouldDownloadGeneral) {
                        var generalHadError = false
                        var remoteGeneral = generalZip.orEmpty()
                        impl.fetchProductList(storeCode = null, remoteDate,
                            remoteGeneral).collect { inner ->
                             emit(inner)

                            // The error state has already been forwarded to the collector; this
                            // flag only stops the store download afterwards.
                            if (inner is DataState.Error) {
                                generalHadError = true
                            }
                        }

                        if (generalHadError) {
                            return@flow
                        }
                        finishedGeneral = true
                    }

                    val storeZipUrl  = storeZip

                    // The local store date is read after the general download has finished, so it
                    // reflects whatever is stored at that moment.
                    val storeAlreadyUpToDate =
                        impl.isSameDateTime(remoteDate, impl.localDataSource.getUpdateDateForStore(storeCode))

                    // The store download is skipped when there is no URL, or when the dates match
                    // and no full download was forced.
                    if (storeZipUrl.isNullOrBlank() || (storeAlreadyUpToDate && !fullDownload)) {
                        // Nothing was downloaded at all: report that the files are already current
                        if (!finishedGeneral) {
                            emit(
                                DataState.Success(
                                    SyncStoreProducts(isUpdated = false)
                                )
                            )
                        }
                        return@flow
                    }

                    var storeHadError = false
                    // This call passes the store code and the same remote date, whereas the
                    // general download passes a null store code.
                    impl.fetchProductList(
                        storeCode = storeCode,
                        updateDate = remoteDate,
                        downloadUrl = storeZipUrl
                    ).collect { inner ->
                        emit(inner)
                        if (inner is DataState.Error) {
                            storeHadError = true
                        }
                    }

                    if (storeHadError) {
                        return@flow
                    }
                }

            }

            is DataState.Error -> flowOf(DataState.Error(state.apiError))
            is DataState.Loading -> flowOf(DataState.Loading<SyncStoreProducts>())
        }
}
