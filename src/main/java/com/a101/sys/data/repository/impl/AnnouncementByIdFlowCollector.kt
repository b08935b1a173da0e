/*
 * Turns each upstream by-id response state into the matching domain state and forwards it in
 * order, one emit for each input.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.announcement.GetAnnouncementByIdResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.announcement.AnnouncementMapper
import com.a101.sys.domain.usecase.announcement.Announcement
import kotlinx.coroutines.flow.FlowCollector

class AnnouncementByIdFlowCollector(private val downstream: FlowCollector<DataState<Announcement>>) : FlowCollector<DataState<GetAnnouncementByIdResponse>> {
    override suspend fun emit(value: DataState<GetAnnouncementByIdResponse>) {
        // The when has no else branch, so a new DataState subtype must be handled here; Error and
        // Loading are rebuilt only to change the type parameter, and apiError is kept.
        val state: DataState<Announcement> = when(value) {
            is DataState.Success -> DataState.Success(data = AnnouncementMapper.fromEntity(value.data.payload))
            is DataState.Error -> DataState.Error(apiError = value.apiError)
            is DataState.Loading -> DataState.Loading()
        }

        // A mapper exception propagates out of emit and stops the upstream collection.
        downstream.emit(state)
    }
}
