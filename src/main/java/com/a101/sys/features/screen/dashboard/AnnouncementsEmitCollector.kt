/*
 * Turns each successful announcements result into a state update that stores the list.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.announcement.Announcement
import kotlinx.coroutines.flow.FlowCollector

internal class AnnouncementsEmitCollector(
    private val viewModel:DashboardViewModel
) : FlowCollector<DataState<List<Announcement>>> {


    override suspend fun emit(value: DataState<List<Announcement>>) {

        // Other results hit the empty branch. The earlier announcements stay and no error event is
        // raised.
        when(value){
            is DataState.Success<List<Announcement>>->{
                viewModel.setState(AnnouncementsSetStateLambda(viewModel,value.data))
            }
            else->{

            }
        }

    }
}
