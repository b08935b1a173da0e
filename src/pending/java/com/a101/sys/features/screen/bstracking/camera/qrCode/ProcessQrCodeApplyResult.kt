/*
 * State reducer applied when a scanned product is new to the session. It records the result and
 * code, sets the product count, marks the scan VALID and turns loading on.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResultViewState
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState
import com.a101.sys.utils.enums.QrCodeValidity

internal class ProcessQrCodeApplyResult(
    private val viewModel: LabelCheckBsViewModel,
    private val dataList: ArrayList<Product>,
    private val code: String,
    private val result: LabelCheckResultViewState,
) : (LabelCheckViewState) -> LabelCheckViewState {
    /**
     * Copies viewModel.currentState, not the passed currentState. productLabelLength is the list
     * size after the collector has appended the product.
     */
    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState = viewModel.currentState.copy(
        productLabelLength = dataList.size,
        code = code,
        isLoading = true,
        result = result,
        lastValidity = QrCodeValidity.VALID,
    )
}
