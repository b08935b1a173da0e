/*
 * Builds the next view state with a new label read history, a map from each code to a Long stamp;
 * RecordQrHistory supplies the map.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState

import kotlin.jvm.internal.Lambda

internal class SetHistoryStateLambda(private val history: Map<String, Long>) :
    Lambda<LabelCheckViewState>(1),
    Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(state: LabelCheckViewState): LabelCheckViewState {
        // toMap stores a fresh copy, so later edits to the caller's mutable map don't reach the
        // state.
        return state.copy(labelHistory = history.toMap())
    }
}
