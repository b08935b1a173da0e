/*
 * Feeds banner results into the dashboard: success stores the banner list through a reducer, and
 * anything else raises an error event.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class BannerEmitCollector(
    private val viewModel:DashboardViewModel
) : FlowCollector<DataState<List<BannerDTO>>> {


    override suspend fun emit(value: DataState<List<BannerDTO>>) {

        when(value){
            is DataState.Success->{
                viewModel.setState(BannerSetStateLambda(viewModel,value))
            }
            else->{
                // Any non-success value, whatever its kind, triggers the error event here.
                viewModel.setEvent(DashBoardViewEvent.OnShowError)
            }
        }


    }
}
