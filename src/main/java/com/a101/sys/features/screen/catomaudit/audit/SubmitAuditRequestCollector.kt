package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class SubmitAuditRequestCollector(private val model : CatomAuditViewModel) : FlowCollector<DataState<Int>> {
    override suspend fun emit(value: DataState<Int>) {
        // Only Success changes state. Loading, Error and any other DataState are ignored, and
        // nothing is set for them.
        when (value) {
            is DataState.Loading -> {
            }
            is DataState.Error -> {
            }
            is DataState.Success -> {
                model.setState(NoConnectionAlertUpdate(model))
            }
            else -> {
            }
        }
    }
}
