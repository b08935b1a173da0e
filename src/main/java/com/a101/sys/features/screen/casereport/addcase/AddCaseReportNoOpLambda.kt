/*
 * A shared callback with no arguments that does nothing when invoked.
 */
package com.a101.sys.features.screen.casereport.addcase

internal object AddCaseReportNoOpLambda : () -> Unit {
    override fun invoke() {}
}
