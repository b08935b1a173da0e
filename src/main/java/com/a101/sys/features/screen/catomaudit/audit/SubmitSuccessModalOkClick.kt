/*
 * Exposes the OK click on the submit-success modal as a no-argument callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun SubmitSuccessModalOkClick(viewModel: CatomAuditViewModel): () -> Unit =
    viewModel::submitSuccessModalOkClick
