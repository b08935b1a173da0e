/*
 * Reducer that writes the data of a successful banner result into bannerData.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import kotlin.jvm.internal.Lambda

internal class BannerSetStateLambda(
    private val viewModel:DashboardViewModel,
    private val state:DataState.Success<List<BannerDTO>>
) : Lambda<DashboardViewState>(1),Function1<DashboardViewState, DashboardViewState> {


    override fun invoke(setState: DashboardViewState): DashboardViewState {

        // Taking a Success means state.data is read without a result check; the copy starts from
        // viewModel.currentState, not the argument.
        return viewModel.currentState.copy(
            bannerData = state.data
        )
    }
}
