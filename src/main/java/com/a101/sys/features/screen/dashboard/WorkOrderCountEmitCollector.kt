/*
 * Feeds work-order count results into the dashboard: success stores the count, and any other
 * result raises an error event.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class WorkOrderCountEmitCollector(
    private val viewModel:DashboardViewModel
) : FlowCollector<DataState<Int>> {


    override suspend fun emit(value: DataState<Int>) {


        // No state is cleared on failure, so the previous count stays beside the error.
        when(value){
            is DataState.Success->{
                viewModel.setState(WorkOrderCountSetStateLambda(viewModel,value))
            }
            else->{
                viewModel.setEvent(DashBoardViewEvent.OnShowError)
            }
        }

    }
}
