/*
 * Exposes the view model's audit submit request as a no-argument callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun SubmitAuditRequest(viewModel: CatomAuditViewModel): () -> Unit =
    viewModel::submitAuditRequest
