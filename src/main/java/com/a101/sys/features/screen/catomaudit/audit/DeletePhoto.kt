/*
 * Exposes the view model's photo deletion as a (Boolean) -> Unit callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun DeletePhoto(viewModel: CatomAuditViewModel): (Boolean) -> Unit = viewModel::deletePhoto
