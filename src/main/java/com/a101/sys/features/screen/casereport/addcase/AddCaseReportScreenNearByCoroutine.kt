/*
 * Suspend function object taking a coroutine scope, which calls the view model's getNearByStores
 * each time it is invoked.
 */
package com.a101.sys.features.screen.casereport.addcase

import kotlinx.coroutines.CoroutineScope

class AddCaseReportScreenNearByCoroutine(
    private val viewModel : AddCaseReportViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getNearByStores()
    }
}
