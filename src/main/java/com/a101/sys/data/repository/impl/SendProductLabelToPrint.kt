/*
 * Builds a print request from checked labels and re-emits every state of the remote tagCheckPrint
 * flow to this collector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.product.TagCheckPrintRequestBody
import com.a101.sys.data.model.product.TerminalProduct
import com.a101.sys.data.remote.source.LabelRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<DataState<Unit>>.sendProductLabelPrints(
    remoteDataSource: LabelRemoteDataSource,
    labelCheckResults: List<LabelCheckResult>,
    coordinates: String?,
    accuracy: Int?
) {
    // Each result becomes one terminal product with its store and product code, in list order. An
    // empty list still builds a request with no products.
    val terminalProducts = labelCheckResults.map {
        TerminalProduct(
            storeCode = it.storeCode,
            productCode = it.product.productCode
        )
    }

    val requestBody = TagCheckPrintRequestBody(terminalProducts)

    emitAll(
        remoteDataSource.tagCheckPrint(
            requestBody,
            coordinates,
            accuracy
        )
    )
}
