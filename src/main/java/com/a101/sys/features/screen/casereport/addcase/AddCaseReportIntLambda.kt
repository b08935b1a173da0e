/*
 * A shared Int callback that ignores its argument and does nothing.
 */
package com.a101.sys.features.screen.casereport.addcase

internal object AddCaseReportIntLambda: (Int) -> Unit {
    override fun invoke(value: Int) {}
}
