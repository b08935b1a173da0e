/*
 * Adapts the view model's description handler into an (Int) -> Unit callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun AddDescriptionClicked(viewModel: CatomAuditViewModel): (Int) -> Unit =
    viewModel::onAddDescriptionClicked
