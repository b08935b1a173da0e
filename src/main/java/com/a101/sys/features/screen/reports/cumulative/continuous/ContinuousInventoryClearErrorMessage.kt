/*
 * Returns the view model's onClearErrorMessage as a bound no-argument callback.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

internal fun clearErrorMessageAction(
    viewModel: ContinuousInventoryCumulativeViewModel,
): () -> Unit = viewModel::onClearErrorMessage
