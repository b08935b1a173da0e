/*
 * Fetches the label control report for a store from the log service and sends the response into
 * the producer's channel, suspending until it is accepted.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.labelcontrol.LabelControlReportResponse
import com.a101.sys.data.remote.api.LogService
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<LabelControlReportResponse>.sendLabelControlReport(
    reportService: LogService,
    storeCode: String
) {
    send(reportService.logLabelControlReport(storeCode))
}
