/*
 * Predicate over Material3 SheetValue that returns false for every value it is given.
 */
package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.material3.SheetValue
import kotlin.jvm.functions.Function1

internal object BSTrackingModalStateLambda : Function1<SheetValue, Boolean> {
    override fun invoke(it: SheetValue): Boolean {
        return false
    }
}
