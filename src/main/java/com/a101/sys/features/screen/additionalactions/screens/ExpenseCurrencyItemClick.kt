/*
 * Handles a currency menu pick. It first reports the bound currency to onCurrencySelected, then
 * closes the menu by setting menuExpanded to false.
 */
package com.a101.sys.features.screen.additionalactions.screens

import androidx.compose.runtime.MutableState

internal class ExpenseCurrencyItemClick(
    private val onCurrencySelected: (Currency) -> Unit,
    private val currency: Currency,
    private val menuExpanded: MutableState<Boolean>
) :
    Function0<Unit> {
    override fun invoke() {
        onCurrencySelected(currency)
        menuExpanded.value = false
    }
}
