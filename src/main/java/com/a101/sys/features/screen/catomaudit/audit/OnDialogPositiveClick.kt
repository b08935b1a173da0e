/*
 * Exposes the view model's dialog confirm handler as a no-argument callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun OnDialogPositiveClick(viewModel: CatomAuditViewModel): () -> Unit {
    return viewModel::onDialogPositiveClick
}
