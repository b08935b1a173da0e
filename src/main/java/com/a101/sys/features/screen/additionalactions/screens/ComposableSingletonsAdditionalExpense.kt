/*
 * Holds a composable lambda that renders ExpenseItemPreview with its sample data.
 */
package com.a101.sys.features.screen.additionalactions.screens

import androidx.compose.runtime.Composable

object ComposableSingletonsAdditionalExpense {
    internal var lambda1: @Composable () -> Unit = {
        ExpenseItemPreview()
    }
}
