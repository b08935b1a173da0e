/*
 * Collects the result flow of one QR code check and turns each emission into view-model actions.
 * On an error it opens a dialog: payload 406 picks the wrong-label dialog, and anything else picks
 * label-not-found. On success it plays a sound for the correctness result. It then applies the
 * duplicate reducer if the product is already in the session list; otherwise it appends the
 * product and applies ProcessQrCodeApplyResult.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import Mc.d_2
import kotlinx.coroutines.flow.FlowCollector

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResultViewState
import com.a101.sys.utils.enums.LabelCheckDialogState

internal class ProcessQrCodeCollector(
    private val viewModel: LabelCheckBsViewModel,
    private val code: String,
) : FlowCollector<DataState<LabelCheckResultViewState>> {
    override suspend fun emit(value: DataState<LabelCheckResultViewState>) {
        when (value) {
            is DataState.Loading -> Unit
            is DataState.Error -> {
                // A null apiError also falls through to LABEL_NOT_FOUND.
                if (value.apiError?.payload == 406) {
                    viewModel.showDialog(LabelCheckDialogState.WRONG_LABEL)
                } else {
                    viewModel.showDialog(LabelCheckDialogState.LABEL_NOT_FOUND)
                }
            }

            is DataState.Success -> {
                val result = value.data
                // This list is mutated directly by the add below, so it grows without a new state
                // copy.
                val dataList = viewModel.currentState.questionSizeArray
                viewModel.playSoundEffect(result.isLabelCorrect)
                // Duplicates are judged by Product equality, and the sound has already played for
                // them.
                if (dataList.contains(result.product)) {
                    viewModel.setState(
                        ProcessQrCodeDuplicateState(
                            viewModel = viewModel,
                            dataList = dataList,
                            code = code,
                            result = result,
                        ),
                    )
                    return
                }
                dataList.add(result.product)
                d_2.a.a("checked is correct = ${result.isLabelCorrect}")
                viewModel.setState(
                    ProcessQrCodeApplyResult(
                        viewModel = viewModel,
                        dataList = dataList,
                        code = code,
                        result = result,
                    ),
                )
            }
        }
    }
}
