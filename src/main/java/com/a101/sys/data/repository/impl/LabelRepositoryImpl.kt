/*
 * Holds an in-memory map of label check results keyed by product code in a StateFlow, and connects
 * a local product store with remote services. Local lookups turn stored integer prices into
 * doubles by dividing by 1000. Each download method feeds every DataState from tagCheck into a
 * helper flow and runs on the IO dispatcher. Saved check logs are sent as PriceCheckLog entries
 * and deleted only after a successful response. correctLabels and incorrectLabels wrap the same
 * map that the add, remove, clear and load methods replace.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.local.source.LabelLocalDataSource
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.data.model.labelcontrol.LabelControlReportResponse
import com.a101.sys.data.model.log.LogProductTagCheckRequestBody
import com.a101.sys.data.model.log.PriceCheckLog
import com.a101.sys.data.remote.api.LogService
import com.a101.sys.data.remote.source.LabelRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts
import com.a101.sys.domain.repository.LabelRepository
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import com.a101.sys.features.screen.labelcontrol.camera.toEntity
import com.a101.sys.features.screen.labelcontrol.camera.toModel
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LabelRepositoryImpl(
    private val logService: LogService,
    private val remoteDataSource: LabelRemoteDataSource,
    internal val localDataSource: LabelLocalDataSource
): LabelRepository {
    // Use a Map keyed by productCode for O(1) lookups and updates
    private val _list = MutableStateFlow<Map<String, LabelCheckResult>>(emptyMap())

    /**
     * An existing entry is never overwritten, so the first result for a product code wins. Adding
     * code "X" twice returns true and then false. The map is copied and reassigned rather than
     * mutated so the StateFlow holds a new value. When nothing changed, the copy equals the old
     * map and collectors see no emission.
     */
    override fun addLabelCheck(labelCheckResult: LabelCheckResult): Boolean {
        val currentMap = _list.value.toMutableMap()
        val exists = currentMap.containsKey(labelCheckResult.product.productCode)
        if (!exists) {
            currentMap[labelCheckResult.product.productCode] = labelCheckResult
        }
        _list.value = currentMap
        return !exists // Return true if added, false if already existed
    }

    override suspend fun logProductCheck(result: LabelCheckResult) {
        localDataSource.logLabelCheck(result.toEntity())
    }

    /**
     * Returns false when no entry has that product code. The map is still reassigned, but an equal
     * map produces no new StateFlow emission.
     */
    override fun removeLabelCheckProduct(labelCheckResult: LabelCheckResult): Boolean {
        val currentMap = _list.value.toMutableMap()
        val removed = currentMap.remove(labelCheckResult.product.productCode)
        _list.value = currentMap
        return removed != null
    }

    override fun clearLabelCheck() {
        _list.value = emptyMap()
    }

    /**
     * Any exception from the lookup, such as a missing product, is printed and turned into null. A
     * unitPrice of 12990 becomes 12.99.
     */
    override suspend fun getLabel(code: String): Product? {
        try {
            val product = localDataSource.getProductByCode(code)
            return Product(
                product.productEntity.name,
                product.productEntity.code,
                product.barcodeEntity.code,
                product.productEntity.unitPrice.toDouble() / 1000,
                product.productEntity.conditionType,
                product.productEntity.priceType,
                null,
                product.productEntity.campaignId
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Unlike getLabel, this passes unitQualification and no campaign id. No matches gives an empty
     * list, and null is returned only when an exception is thrown.
     */
    override suspend fun getBarcodeWithCode(code: String): ArrayList<Product>? {
        try {
            val products = localDataSource.getBarcodeWithCode(code)
            val result = ArrayList<Product>()
            for (product in products) {
                result.add(
                    Product(
                        product.productEntity.name,
                        product.productEntity.code,
                        product.barcodeEntity.code,
                        product.productEntity.unitPrice.toDouble() / 1000,
                        product.productEntity.conditionType,
                        product.productEntity.priceType,
                        product.productEntity.unitQualification
                    )
                )
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * flatMapConcat handles each DataState from tagCheck in order, finishing one inner flow before
     * starting the next. A null store code is passed here, unlike the store-specific variants.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun downloadProductLabels(forceUpdate: Boolean?) = remoteDataSource.tagCheck(null).flatMapConcat { dataState ->
        downloadProductLabelsResult(dataState, forceUpdate)
    }.flowOn(Dispatchers.IO)

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun downloadStoreProductLabels(storeCode: String) = remoteDataSource.tagCheck(storeCode).flatMapConcat { dataState ->
        downloadStoreProductLabelsResult(dataState, storeCode)
    }.flowOn(Dispatchers.IO)

    /**
     * flatMapMerge lets the inner flows for successive DataStates run concurrently, so their
     * emissions may interleave.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun downloadAllLabels(forceUpdate: Boolean?, storeCode: String) = remoteDataSource.tagCheck(storeCode).flatMapMerge { dataState ->
        DownloadAllLabelsTransform(forceUpdate, this, storeCode)(dataState)
    }.flowOn(Dispatchers.IO)

    /**
     * The report work runs in a child coroutine on IO inside the channelFlow scope. The flow
     * completes only after that child finishes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun labelControlReport(storeCode: String) = channelFlow<LabelControlReportResponse> {
        launch(Dispatchers.IO) {
            sendLabelControlReport(logService, storeCode)
        }
    }

    /**
     * With no stored logs, this emits success without any network call.
     */
    override suspend fun sendProductCheckLogs(coordinates: String?, accuracy: Int?) = flow {
        val productCheckLogs = localDataSource.getLabelCheckLogs()
        if (productCheckLogs.isEmpty()) {
            emit(DataState.Success(Unit))
            return@flow
        }

        val remoteCheckLogs = productCheckLogs.map {
            PriceCheckLog(
                storeCode = it.storeCode,
                labelPrice = it.labelPrice / 1000.0,
                sapLabelPrice = it.remoteLabelPrice / 1000.0,
                barcode = it.barcode,
                productCode = it.productCode,
                productName = it.productName,
                isSentToPrintDate = it.sentToPrintDate,
                priceType = it.priceType,
                qrReadDate = it.qrReadDate,
                sapQrCode = it.qrContent,
                isPriceCheck = it.isLabelPriceCorrect,
                isSentToPrint = it.isSentToPrint
            )
        }

        // Coordinates and accuracy travel alongside the body. On a failed response the logs stay
        // stored, so a later call sends them again.
        val response = logService.logProductTagCheck(
            LogProductTagCheckRequestBody(remoteCheckLogs),
            coordinates,
            accuracy
        )
        if (!response.isSuccessful) {
            emit(DataState.Error(null))
            return@flow
        }

        // Deletes only the logs read at the start, so logs saved during the upload stay for the
        // next call.
        localDataSource.deleteLabelCheckLog(productCheckLogs)
        emit(DataState.Success(Unit))
    }.flowOn(Dispatchers.IO)

    /**
     * Both this and incorrectLabels wrap the shared map, so they follow every change made by add,
     * remove, clear or load.
     */
    override suspend fun correctLabels(barcode: String?) = CorrectLabelsFlow(_list)

    override suspend fun incorrectLabels(barcode: String?) = IncorrectLabelsFlow(_list)

    /**
     * The catch step hands any exception from the send or from SendProductLabelFlow to
     * sendProductLabelToPrintCatch. flowOn moves everything upstream onto IO.
     */
    override suspend fun sendProductLabelToPrint(list: List<LabelCheckResult>, coordinates: String?, accuracy: Int?): Flow<DataState<Unit>> {
        return SendProductLabelFlow(flow<DataState<Unit>> {
            sendProductLabelPrints(remoteDataSource, list, coordinates, accuracy)
        }, this, list).catch { sendProductLabelToPrintCatch(it) }
         .flowOn(Dispatchers.IO)
    }

    /**
     * Replaces the whole map with logs for this store only. If two logs share a product code,
     * associateBy keeps the last one.
     */
    override suspend fun loadLabelCheckResultsByStoreCode(storeCode: String) {
        val logs = localDataSource.getLabelCheckLogs().filter { it.storeCode == storeCode }.map { it.toModel() }
        val map = logs.associateBy { it.product.productCode }
        _list.value = map
    }

    // Downloads the product list from the given url and stores it locally with its update date
    internal fun fetchProductList(storeCode: String?, updateDate: String, downloadUrl: String) = flow<DataState<SyncStoreProducts>> {
        // The collector gets both the outer flow's collector and this repository, so it can emit
        // states and reach the local data source.
        remoteDataSource.getProductsFromUrl(downloadUrl).collect(FetchProductListCollector(this, this@LabelRepositoryImpl, storeCode, updateDate))
    }

    /**
     * Compares parsed instants, so "…T10:00:00Z" and "…T10:00:00.000Z" are equal. A null, blank or
     * unparsable value gives false, because the early return exits the function and runCatching
     * turns parse errors into false.
     */
    internal fun isSameDateTime(date1: String?, date2: String?): Boolean {
        return runCatching {
            if(date1.isNullOrBlank() || date2.isNullOrBlank())
                return false
            return Instant.parse(date1) == Instant.parse(date2)
        }.getOrElse { false }
    }
}
