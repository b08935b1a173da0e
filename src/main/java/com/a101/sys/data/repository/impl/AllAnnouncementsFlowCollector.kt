/*
 * Turns each upstream state for the all-announcements response into the matching domain state and
 * forwards it downstream in the same order, one emit for each input.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.announcement.GetAllAnnouncementsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.announcement.AnnouncementPageMapper
import com.a101.sys.domain.usecase.announcement.AnnouncementPage
import kotlinx.coroutines.flow.FlowCollector

class AllAnnouncementsFlowCollector(private val downstream: FlowCollector<DataState<AnnouncementPage>>) : FlowCollector<DataState<GetAllAnnouncementsResponse>> {
    override suspend fun emit(value: DataState<GetAllAnnouncementsResponse>) {
        // The when has no else branch, so it must cover every DataState subtype; Error and Loading
        // are rebuilt only to change the type parameter, and apiError is kept as is.
        val stateValue: DataState<AnnouncementPage> = when(value) {
            is DataState.Success -> DataState.Success(data = AnnouncementPageMapper.fromEntity(value.data.payload))
            is DataState.Error -> DataState.Error(apiError = value.apiError)
            is DataState.Loading -> DataState.Loading()
        }

        // If the mapper throws, the exception leaves emit and ends the upstream collection.
        downstream.emit(stateValue)
    }
}
