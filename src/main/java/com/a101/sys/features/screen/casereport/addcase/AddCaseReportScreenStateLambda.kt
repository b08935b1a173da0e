/*
 * Function object that reads the sheet's current value each time it is called, instead of
 * capturing it once.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

class AddCaseReportScreenStateLambda(
    private val state: SheetState
) : () -> SheetValue {
    override fun invoke(): SheetValue {
        return state.currentValue
    }
}
