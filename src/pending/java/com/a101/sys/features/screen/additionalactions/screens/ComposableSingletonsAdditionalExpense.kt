package com.a101.sys.features.screen.additionalactions.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared ExpenseItemPreview instance. With tracked set to false it is not observed for
 * changes, since the block captures nothing.
 */
object ComposableSingletonsAdditionalExpense {
    internal var lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = 658118795,
        tracked = false,
        block = ExpenseItemPreview
    )
}
