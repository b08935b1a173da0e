/*
 * Compares a scanned shelf label's price and campaign with the product record fetched by barcode,
 * and emits the outcome as a DataState flow. invoke looks up the product and sets the isCorrect
 * and cIT fields. It can then reject the product by condition type, or build a LabelCheckResult
 * into the result field. The result is stored through CheckedLabelStorageUseCase and logged only
 * when storing succeeds. The three fields are overwritten by each call. invoke2 is a separate
 * lookup by code that emits a ShowPriceResult without comparing anything, and the remaining
 * methods hand straight off to the repositories.
 */
package com.a101.sys.domain.usecase.label

import com.a101.sys.data.local.source.LabelLocalDataSource
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.LabelRepository
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.features.screen.labelcontrol.camera.Label
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import com.a101.sys.features.screen.labelcontrol.camera.toModel
import com.a101.sys.features.screen.showprice.ShowPriceResult
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.extensions.checkIsNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlin.math.abs

class CheckLabelUseCase(
    private val checkedLabelStorageUseCase: CheckedLabelStorageUseCase,
    private val labelRepository: LabelRepository,
    private val storeRepository: StoreRepository,
    private val localDataSource: LabelLocalDataSource
) {
    /**
     * Holds the latest built check; once any call sets it, it stays initialized for the life of
     * the instance, and each later call that passes the checks replaces it.
     */
    lateinit var result: LabelCheckResult
    /**
     * Verdict of the latest invoke call, copied into the result it builds.
     */
    var isCorrect = false
    /**
     * Only computed from the campaign ids when isRemoteConfig is true; otherwise it is set to
     * true.
     */
    var cIT = true

    suspend operator fun invoke(
        storeCode: String,
        label: Label,
        condition: String? = null,
        isRemoteConfig: Boolean,
    ): Flow<DataState<*>> {
        // Exceptions thrown while building this flow are caught below and emitted as an error
        // carrying the exception message.
        return flow {

            // A null product means the barcode is unknown, so the flow emits an error without an
            // APIError and stops.
            val showPriceResult = labelRepository.getLabel(label.barcode)

            if (showPriceResult == null) {
                emit(DataState.Error(null))
                return@flow
            }

            if (isRemoteConfig) {
                // When both campaign ids are null after checkIsNull, only the price counts;
                // otherwise the ids must also be equal, and prices must differ by under 0.0001,
                // e.g. 12.50 against 12.50005 passes while 12.50 against 12.51 fails.
                isCorrect = when {
                    showPriceResult.campaignId.checkIsNull() == null && label.campaignId.checkIsNull() == null -> abs(
                        label.price - showPriceResult.price
                    ) < 0.0001

                    else -> showPriceResult.campaignId.checkIsNull() == label.campaignId.checkIsNull() && abs(
                        label.price - showPriceResult.price
                    ) < 0.0001
                }
                // First true only when both ids are absent or both present; for a matching pair it
                // then also requires equality, so one null id and one set id gives false.
                cIT = (showPriceResult.campaignId.checkIsNull() == null) == (label.campaignId.checkIsNull() == null)
                if (cIT) cIT = showPriceResult.campaignId.checkIsNull() == label.campaignId.checkIsNull()
            } else {
                isCorrect = abs(label.price - showPriceResult.price) < 0.0001
                cIT = true
            }

            // A non-blank condition is a comma-separated list of allowed condition types, split
            // without trimming, so "A, B" accepts "A" and " B"; a product whose type is not listed
            // gets code 406 and nothing is stored.
            if(!condition.isNullOrBlank()) {
                val elements: List<String> = condition.split(",")
                if (!elements.contains(showPriceResult.conditionType)) {
                    emit(DataState.Error(APIError(null, 406, null)))
                    return@flow
                }
                else {
                    result = LabelCheckResult(
                        isCorrect,
                        showPriceResult,
                        storeCode,
                        label.price,
                        TimeUtil.nowISO8601(),
                        label.rawValue,
                        label.barcode,
                        campaignId = showPriceResult.campaignId

                        , campaignIdIsTrue = cIT
                    )
                }
            }
            else {
                result = LabelCheckResult(
                    isCorrect,
                    showPriceResult,
                    storeCode,
                    label.price,
                    TimeUtil.nowISO8601(),
                    label.rawValue,
                    label.barcode,
                    campaignId = showPriceResult.campaignId
                    ,
                    campaignIdIsTrue = cIT
                )
            }



            if (::result.isInitialized) {
                // The check is logged only when storing reports true, but the success is emitted
                // either way.
                if (checkedLabelStorageUseCase.store(result)) {
                    labelRepository.logProductCheck(result)
                }
                emit(DataState.Success(result.toModel()))
            }
        }.catch { e ->
            emit(DataState.Error(APIError(null, null, e.message)))
        }
    }

    /**
     * Returns the local data's last update date, which may be null.
     */
    suspend fun getLabelDate(): String? {
        return localDataSource.getLastUpdateDate()
    }

    suspend fun getProductByCode(barcode: String): Product? {
        return labelRepository.getLabel(barcode)
    }

    suspend fun getServerDate() = storeRepository.getServerDate()

    /**
     * Reports every product matching the code as a found result priced from the first match, with
     * an empty raw value; it has no catch, so repository exceptions reach the collector.
     */
    suspend fun invoke2(storeCode: String, label: String): Flow<DataState<*>> {
        return flow {

            val showPriceResult = labelRepository.getBarcodeWithCode(label)

            if (showPriceResult != null && showPriceResult.size > 0) {

                val result = ShowPriceResult(
                    true,
                    showPriceResult,
                    storeCode,
                    showPriceResult.firstOrNull()?.price,
                    TimeUtil.nowISO8601(),
                    "",
                    label
                )
                emit(DataState.Success(result.toModel()))
            } else {
                emit(DataState.Error<Nothing>(null))
            }
        }
    }

}
