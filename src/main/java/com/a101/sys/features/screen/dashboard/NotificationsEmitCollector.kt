/*
 * Collects notification-count results and, on success, stores the whole response through a
 * reducer; other results change nothing.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.local.entity.NotificationCountResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationsEmitCollector(
    private val viewModel:DashboardViewModel
) : FlowCollector<DataState<NotificationCountResponse>> {


    override suspend fun emit(value: DataState<NotificationCountResponse>) {

        // Failures raise no error event, unlike the banner and work-order collectors.
        when(value){
            is DataState.Success->{
                viewModel.setState(NotificationsSetStateLambda(viewModel,value))
            }
            else->{

            }
        }


    }
}
