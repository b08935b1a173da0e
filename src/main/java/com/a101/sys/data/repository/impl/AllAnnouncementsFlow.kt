/*
 * Adapts the remote stream of all-announcements responses into a stream of domain pages: each
 * collection collects the upstream once and sends every state through
 * AllAnnouncementsFlowCollector, which maps it.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.announcement.GetAllAnnouncementsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.announcement.AnnouncementPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllAnnouncementsFlow(private val upstream: Flow<DataState<GetAllAnnouncementsResponse>>) : Flow<DataState<AnnouncementPage>> {
    override suspend fun collect(collector: FlowCollector<DataState<AnnouncementPage>>) {
        upstream.collect(collector = AllAnnouncementsFlowCollector(collector))
    }
}
