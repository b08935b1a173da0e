/*
 * Handles the stream for one scanned QR code's label check. On success it plays a sound chosen by
 * label correctness, counts the read, stores the result and code, marks the code valid and shows
 * the camera. An error with no apiError marks the code invalid because its start time expired and
 * hides the camera; Loading and errors that carry an apiError change nothing.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import kotlinx.coroutines.flow.FlowCollector
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.enums.QrCodeValidity

class ProcessQRCodeCollector(private val model: LabelCheckViewModel, private val code: String) :
    FlowCollector<DataState<LabelCheckResultViewState>> {
    override suspend fun emit(value: DataState<LabelCheckResultViewState>) {
        when (value) {
            is DataState.Loading -> {}
            is DataState.Success -> {
                val data = value.data
                model.playSoundEffect(data.isLabelCorrect)
                model.setState {
                    model.currentState.copy(
                        questionSizeReaded = model.currentState.questionSizeReaded + 1,
                        labelCheckResultState = data,
                        lastQrCode = code,
                        qrCodeValidity = QrCodeValidity.VALID,
                        shouldShowCamera = true
                    )
                }
            }

            is DataState.Error -> {
                // Only errors without an apiError are treated as an expired start time; API errors
                // leave the state as it was.
                if (value.apiError == null) {
                    model.setState {
                        copy(
                            isInvalid = true,
                            qrCodeValidity = QrCodeValidity.INVALID_START_TIME_EXPIRED,
                            shouldShowCamera = false,
                            lastQrCode = code
                        )
                    }
                }
            }
        }
    }

}
