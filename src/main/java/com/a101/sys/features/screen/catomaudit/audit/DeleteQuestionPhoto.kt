/*
 * Exposes question photo deletion, keyed by an Int and a String, as a callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

@Suppress("FunctionName")
private fun DeleteQuestionPhoto(viewModel: CatomAuditViewModel): (Int, String) -> Unit =
    viewModel::deleteQuestionPhoto
