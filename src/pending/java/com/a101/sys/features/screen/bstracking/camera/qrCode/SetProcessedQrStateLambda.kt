/*
 * Builds the next view state after a QR code has been processed. It stores the code, its check
 * result and the product count, and turns on the result display.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResultViewState
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState
import com.a101.sys.utils.enums.QrCodeValidity

import kotlin.jvm.internal.Lambda

internal class SetProcessedQrStateLambda(
    private val viewModel: LabelCheckBsViewModel,
    private val dataList: ArrayList<Product>,
    private val code: String,
    private val result: LabelCheckResultViewState
) : Lambda<LabelCheckViewState>(1), Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(state: LabelCheckViewState): LabelCheckViewState {
        // productCount is the list size, so three products give 3. qrCodeValidity is always set to
        // VALID here, and every other field comes from viewModel.currentState.
        return viewModel.currentState.copy(
            productCount = dataList.size,
            qrCode = code,
            labelCheckResult = result,
            isResultShowing = true,
            qrCodeValidity = QrCodeValidity.VALID
        )
    }
}
