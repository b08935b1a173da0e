package com.a101.sys.data.repository.impl

import com.a101.sys.data.local.entity.labelcontrol.LabelControlLog
import com.a101.sys.data.local.entity.labelcontrol.LabelControlSurveyAnswers
import com.a101.sys.data.local.entity.labelcontrol.toRemote
import com.a101.sys.data.local.entity.product.LabelUpdateDateEntity
import com.a101.sys.data.local.source.LabelLocalDataSource
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.data.model.labelcontrol.LabelControlFormat1Body
import com.a101.sys.data.model.labelcontrol.LabelControlLogRemote
import com.a101.sys.data.model.labelcontrol.LabelControlOperation
import com.a101.sys.data.model.log.LogProductTagCheckRequestBody
import com.a101.sys.data.model.log.PriceCheckLog
import com.a101.sys.data.remote.api.LogService
import com.a101.sys.data.remote.source.LabelRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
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

/**
 * Keeps the in-memory scan results in a StateFlow keyed by productCode, so there is at most one
 * result per product code and observers get each new map.
 */
class LabelRepositoryImpl(
    private val logService: LogService,
    private val remoteDataSource: LabelRemoteDataSource,
    private val localDataSource: LabelLocalDataSource
): LabelRepository {
    // Use a Map keyed by productCode for O(1) lookups and updates
    private val _list = MutableStateFlow<Map<String, LabelCheckResult>>(emptyMap())

    /**
     * The first result for a productCode wins and later duplicates are ignored. A fresh map is
     * assigned so the StateFlow sees a new value, but an unchanged map does not re-emit.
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
     * Removal matches on productCode only, so any result with the same code removes the stored
     * entry.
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

    override suspend fun getLabel(code: String): Product? {
        try {
            val product = localDataSource.getProductByCode(code)
            // Any failure in the local lookup or mapping returns null instead of throwing. Prices
            // are stored in thousandths, so a unitPrice of 12500 becomes 12.5.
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
     * Returns null when the lookup throws, and an empty list when nothing matches.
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
     * A null forceUpdate counts as false.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun downloadProductLabels(forceUpdate: Boolean?) = remoteDataSource.tagCheck(null).flatMapConcat { dataState ->
        when(dataState) {
            is DataState.Success -> {
                val productUrl = dataState.data!!.url
                val date = dataState.data.date
                val storedUpdatedAt = localDataSource.getProductListUpdatedAtValue()
                // A stored value that is missing, blank or unparsable never counts as the same, so
                // the list is downloaded again.
                if (forceUpdate == true || !isSameDateTime(storedUpdatedAt, date)) {
                    fetchProductList("", date!!, productUrl!!)
                } else {
                    flowOf(DataState.Success(null))
                }
            }
            is DataState.Error -> flow { emit(dataState) }
            is DataState.Loading -> flowOf(DataState.Loading())
        }
    }.flowOn(Dispatchers.IO)

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun downloadStoreProductLabels(storeCode: String?) = remoteDataSource.tagCheck(storeCode).flatMapConcat { dataState ->
        when(dataState) {
            is DataState.Success -> {
                val productUrl = dataState.data!!.url
                val date = dataState.data.date
                val oldDate = localDataSource.getLabelUpdateDate().firstOrNull()?.date
                // This skips the download only when both dates parse to the same instant. A
                // missing stored date always triggers a fetch.
                if (isSameDateTime(date, oldDate)) {
                    flowOf(DataState.Success(null))
                } else {
                    fetchProductList(storeCode!!, date!!, productUrl!!)
                }
            }
            is DataState.Error -> flow { emit(dataState) }
            is DataState.Loading -> flowOf(DataState.Loading())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * flatMapMerge lets inner flows for successive tagCheck emissions run concurrently, unlike the
     * concatenating variants above.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun downloadAllLabels(forceUpdate: Boolean?, storeCode: String?) = remoteDataSource.tagCheck(storeCode).flatMapMerge { dataState ->
        when(dataState) {
            is DataState.Success -> {
                val productUrl = dataState.data!!.url
                val date = dataState.data.date

                val oldDate = localDataSource.getLabelUpdateDate().firstOrNull()?.date
                // forceUpdate must be non-null whenever the two dates match, because it is
                // unwrapped here.
                if (isSameDateTime(date, oldDate) && !forceUpdate!!) {
                    return@flatMapMerge flowOf(DataState.Success(null))
                } else if (date == oldDate) {
                    // Reached when the dates have identical text but the update is forced. This
                    // fetches directly without asking the updated-at endpoint.
                    return@flatMapMerge fetchProductList(storeCode!!, date!!, productUrl!!)
                } else {
                    return@flatMapMerge remoteDataSource.getProductListUpdatedAt().flatMapMerge { updatedAt ->
                        when(updatedAt) {
                            is DataState.Success -> {
                                // The fetch continues only when the value returned by
                                // getProductListUpdatedAt equals storeCode. Otherwise an error is
                                // emitted.
                                if (updatedAt.data!!.date == storeCode) {
                                    val storedUpdatedAt = localDataSource.getProductListUpdatedAtValue()
                                    // This is equivalent to forceUpdate or the stored value
                                    // differing from date.
                                    if (forceUpdate!! || (!forceUpdate && !isSameDateTime(storedUpdatedAt, date))) {
                                        fetchProductList(storeCode, date!!, productUrl!!)
                                    } else {
                                        flowOf(DataState.Success(null))
                                    }
                                } else {
                                    flow { emit(DataState.Error(null, "Store code is not matching")) }
                                }
                            }
                            is DataState.Error -> flow { emit(DataState.Error(null, "Product list updated at worker not working")) }
                            is DataState.Loading -> flowOf(DataState.Loading())
                        }
                    }
                }
            }
            is DataState.Error -> {
                return@flatMapMerge flow { emit(dataState) }
            }
            is DataState.Loading -> {
                return@flatMapMerge flowOf(DataState.Loading())
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the survey answers and pending label logs in one report. Logs are deleted only after
     * the send succeeds.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun labelControlReport(storeCode: String) = channelFlow {
        launch(Dispatchers.IO) {
            // collectLatest cancels the in-flight send when the upstream emits again.
            localDataSource.getLabelControlSurveyAnswersB2(storeCode).flatMapConcat { labelControlAnswers ->
                if(labelControlAnswers.isEmpty()) {
                    // With no survey answers, nothing is sent and success is reported.
                    return@flatMapConcat flow {
                        emit(DataState.Success(Unit))
                    }
                }
                localDataSource.getProductLabelLogs().map { labels ->
                    if (labels.isEmpty()) {
                        // With no logs, a null pair tells the next step to report success without
                        // sending.
                        return@map Pair<List<LabelControlSurveyAnswers>?, List<LabelControlLog>?>(null, null)
                    }
                    return@map Pair<List<LabelControlSurveyAnswers>?, List<LabelControlLog>?>(labelControlAnswers, labels)
                }.flatMapConcat {
                    if (it.first == null) return@flatMapConcat flow { emit(DataState.Success(Unit))}
                    // Only the first answer's emails are used. Any null among the unwrapped log
                    // fields throws and ends the report.
                    remoteDataSource.sendLabelControlFormat1(
                        LabelControlFormat1Body(
                            storeCode,
                            it.first!![0].emails,
                            listOf(
                                LabelControlOperation(
                                    0,
                                    "",
                                    LocalDate.MIN.format(
                                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                                    ),
                                    labelControlAnswers.map { answer -> answer.toRemote() }
                                )
                            ),
                            it.second!!.map { control ->
                                LabelControlLogRemote(
                                    control.sequenceNo!!,
                                    control.storeCode!!,
                                    control.labelPrice!!,
                                    control.barcode!!,
                                    control.productCode!!,
                                    control.productName!!,
                                    control.tagDate,
                                    control.priceType,
                                    control.notReadingReason!!,
                                    control.personnelCode!!,
                                    control.personnelName!!
                                )
                            }
                        )
                    ).onEach { out ->
                        it.second?.let {
                            // Deletes exactly the logs that were sent, and only on success, so a
                            // failed send leaves them for a retry.
                            if(out is DataState.Success) {
                                localDataSource.deleteLabelControlLogs(it)
                            }
                        }
                        return@onEach
                    }
                }
            }.collectLatest {
                send(it)
            }
        }
    }

    /**
     * An empty log table reports success without a network call.
     */
    override suspend fun sendProductCheckLogs(coordinates: String, accuracy: Int?) = flow {
        val productCheckLogs = localDataSource.getLabelCheckLogs()
        if (productCheckLogs.isEmpty()) {
            emit(DataState.Success(Unit))
            return@flow
        }

        // Prices are stored in thousandths, so a stored 12500 is sent as 12.5.
        val remoteCheckLogs = productCheckLogs.map {
            PriceCheckLog(
                storeCode = it.storeCode,
                labelPrice = it.labelPrice / 1000.0,
                productPrice = it.remoteLabelPrice / 1000.0,
                barcode = it.barcode,
                productCode = it.productCode,
                productName = it.productName,
                sentToPrintDate = it.sentToPrintDate,
                priceType = it.priceType,
                qrReadDate = it.qrReadDate,
                qrContent = it.qrContent,
                labelPriceCorrect = it.isLabelPriceCorrect,
                sentToPrint = it.isSentToPrint
            )
        }

        val response = logService.logProductTagCheck(
            LogProductTagCheckRequestBody(remoteCheckLogs),
            coordinates,
            accuracy
        )
        // Local logs are kept on a failed response so they can be sent again.
        if (!response.isSuccessful) {
            emit(DataState.Error(null))
            return@flow
        }

        // Deletion happens only after a successful response, so logs are not lost if the request
        // fails.
        localDataSource.deleteLabelCheckLog(productCheckLogs)
        emit(DataState.Success(Unit))
    }.flowOn(Dispatchers.IO)

    /**
     * Re-evaluates on every change of the in-memory map.
     */
    override suspend fun correctLabels(storeCode: String) = _list.map {
        it.values.filter { result -> result.log.labelPriceCorrect }
    }

    override suspend fun incorrectLabels(storeCode: String) = _list.map {
        it.values.filter { result -> !result.log.labelPriceCorrect }
    }

    /**
     * The map step runs only after the remote call returns. An exception from the call or the
     * local writes is emitted as Error.
     */
    override suspend fun sendProductLabelToPrint(list: List<LabelCheckResult>, coordinates: String, accuracy: Int?): Flow<DataState<Unit>> {
        return flow<DataState<Unit>> {
            remoteDataSource.sendProductLabelToPrint(list, coords = coordinates, accuracy = accuracy)
            emit(DataState.Success(Unit))
        }.map {
            // This updates the log objects in place, so entries held in the in-memory map show the
            // print state too.
            list.map { product ->
                product.log.sentToPrintDate = OffsetDateTime.now().format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
                )
                product.log.sentToPrint = true
                // Only results with a priceType are written back to the local log.
                if (product.product.priceType != null) {
                    localDataSource.logLabelCheck(product.toEntity())
                }
            }
            it
        }.catch { throwable -> emit(DataState.Error(throwable)) }
         .flowOn(Dispatchers.IO)
    }

    /**
     * This replaces the whole in-memory map. If several logs share a productCode, the last one
     * wins.
     */
    override suspend fun loadLabelCheckResultsByStoreCode(storeCode: String) {
        val logs = localDataSource.getLabelCheckLogs().filter { it.storeCode == storeCode }.map { it.toModel() }
        val map = logs.associateBy { it.product.productCode }
        _list.value = map
    }

    // Downloads the product list from the given url and stores it locally with its update date
    private fun fetchProductList(storeCode: String, date: String, productUrl: String) = flow {
        // Each DataState from the download is forwarded as is, and only Success writes anything.
        remoteDataSource.getProductsFromUrl(productUrl).collect { productList ->
            when(productList) {
                is DataState.Success -> {
                    val entityList = productList.data!!.map { it.toEntity() }
                    // Products are saved before the update dates. If saving fails, the dates stay
                    // old and the next check downloads again.
                    localDataSource.downloadAllProducts(entityList)
                    localDataSource.insertLabelUpdateDate(LabelUpdateDateEntity(storeCode, date))
                    localDataSource.insertProductListUpdatedAtValue(date)
                    emit(DataState.Success(null))
                }
                is DataState.Error -> {
                    emit(DataState.Error(productList.throwable, productList.message))
                }
                is DataState.Loading -> {
                    emit(DataState.Loading())
                }
            }
        }
    }

    /**
     * Compares the dates as parsed instants, so different text for the same moment counts as
     * equal.
     */
    private fun isSameDateTime(date1: String?, date2: String?): Boolean {
        return runCatching {
            // A null, blank or unparsable value always counts as different.
            if(date1.isNullOrBlank() || date2.isNullOrBlank())
                return false
            return Instant.parse(date1) == Instant.parse(date2)
        }.getOrElse { false }
    }
}
