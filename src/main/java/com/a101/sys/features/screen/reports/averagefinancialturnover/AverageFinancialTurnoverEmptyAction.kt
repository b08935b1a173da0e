/*
 * Singleton no-op handler that can be passed wherever a `() -> Unit` is expected.
 */
package com.a101.sys.features.screen.reports.averagefinancialturnover

internal object AverageFinancialTurnoverEmptyAction: () -> Unit {
    override fun invoke() {
    }
}
