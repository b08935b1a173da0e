/*
 * Reducer that copies the payload of a successful Kvkk response into kvkkClarification.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.model.kvkk.KvkkResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import kotlin.jvm.internal.Lambda

internal class KvkkSetStateLambda(
    private val viewModel:DashboardViewModel,
    private val state:DataState.Success<KvkkResponse>
) : Lambda<DashboardViewState>(1),Function1<DashboardViewState, DashboardViewState> {


    override fun invoke(setState: DashboardViewState): DashboardViewState {
        // Only payload is kept and the rest of the response is discarded; the copy is based on
        // viewModel.currentState rather than the argument.
        return viewModel.currentState.copy(
            kvkkClarification = state.data.payload
        )
    }
}
