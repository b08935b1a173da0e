/*
 * Exposes answer submission, keyed by an Int with an untyped value, as a callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun SubmitAnswer(viewModel: CatomAuditViewModel): (Int, Any) -> Unit =
    viewModel::submitAnswer
