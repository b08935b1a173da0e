/*
 * Exposes description text edits, keyed by an Int, as an (Int, String) callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun OnDescriptionTextChange(viewModel: CatomAuditViewModel): (Int, String) -> Unit =
    viewModel::onDescriptionTextChange
