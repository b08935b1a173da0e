/*
 * Adapts the remote stream for a single announcement into domain announcements, sending each
 * upstream state through AnnouncementByIdFlowCollector whenever the flow is collected.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.announcement.GetAnnouncementByIdResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.announcement.Announcement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnnouncementByIdFlow(private val upstream: Flow<DataState<GetAnnouncementByIdResponse>>) : Flow<DataState<Announcement>> {
    override suspend fun collect(collector: FlowCollector<DataState<Announcement>>) {
        upstream.collect(collector = AnnouncementByIdFlowCollector(collector))
    }
}
