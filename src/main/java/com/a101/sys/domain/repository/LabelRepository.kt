/*
 * Declares label-check operations: keeping a local set of checked labels, streaming correct and
 * incorrect results, looking up products by barcode or code, downloading label data, and sending
 * logs, print jobs and reports for a store code.
 */
package com.a101.sys.domain.repository

import com.a101.sys.data.model.labelcontrol.LabelControlReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import kotlinx.coroutines.flow.Flow

interface LabelRepository {

    /**
     * Adding and removing are synchronous and report their outcome as a Boolean, unlike the
     * suspend calls below.
     */
    fun addLabelCheck(labelCheckResult: LabelCheckResult): Boolean

    fun removeLabelCheckProduct(labelCheckResult: LabelCheckResult): Boolean

    fun clearLabelCheck()

    suspend fun sendProductCheckLogs(storeCode: String?, productCheckLogsNumber: Int?): Flow<DataState<Unit>>

    //    Ürüne etiket basma
    suspend fun sendProductLabelToPrint(labelCheckResultList: List<LabelCheckResult>, storeCode: String?, copies: Int?): Flow<DataState<Unit>>

    //    Etiket doğru
    suspend fun correctLabels(barcode: String? = null):  Flow<Set<LabelCheckResult>>

    //Etiket yanlış
    suspend fun incorrectLabels(barcode: String? = null):  Flow<Set<LabelCheckResult>>

    /**
     * Returns a nullable Product directly instead of a Flow; getBarcodeWithCode likewise returns a
     * nullable list.
     */
    suspend fun getLabel(barcode: String): Product?

    suspend fun getBarcodeWithCode(code: String): ArrayList<Product>?

    suspend fun downloadProductLabels(isFresh: Boolean? = null): Flow<DataState<*>>

    /**
     * Unlike downloadProductLabels, this call requires a store code and streams a typed
     * SyncStoreProducts result instead of DataState<*>.
     */
    suspend fun downloadAllLabels(isFresh: Boolean? = null, storeCode: String): Flow<DataState<SyncStoreProducts>>

    suspend fun downloadStoreProductLabels(storeCode: String): Flow<DataState<*>>

    suspend fun labelControlReport(storeCode: String): Flow<LabelControlReportResponse>

    suspend fun logProductCheck(labelCheckResult: LabelCheckResult)

    suspend fun loadLabelCheckResultsByStoreCode(storeCode: String)
}
