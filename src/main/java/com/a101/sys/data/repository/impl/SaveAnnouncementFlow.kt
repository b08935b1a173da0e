/*
 * Wraps a save-request stream of any payload type so collectors see only DataState<Unit>, sending
 * each state through SaveAnnouncementFlowCollector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveAnnouncementFlow(private val upstream: Flow<DataState<*>>) : Flow<DataState<Unit>> {
    override suspend fun collect(collector: FlowCollector<DataState<Unit>>) {
        upstream.collect(collector = SaveAnnouncementFlowCollector(downstream = collector))
    }
}
