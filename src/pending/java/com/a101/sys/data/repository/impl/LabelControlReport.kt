package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.api.LogService
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Any>.sendLabelControlReport(
    reportService: LogService,
    storeCode: String
) {
    // The call's result goes into the channel; send suspends until it is taken.
    send(reportService.logLabelControlReport(storeCode))
}
