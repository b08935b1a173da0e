/*
 * Exposes the view model's photo request handler as an (Int) -> Unit callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun AddPhotoRequest(viewModel: CatomAuditViewModel): (Int) -> Unit =
    viewModel::addPhotoRequest
