/*
 * Exposes the view model's exit request as a no-argument callback for the screen.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun ExitAuditRequest(viewModel: CatomAuditViewModel): () -> Unit = viewModel::exitAuditRequest
