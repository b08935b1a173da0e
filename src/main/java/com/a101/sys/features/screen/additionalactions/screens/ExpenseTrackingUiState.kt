/*
 * Bundles expense-tracking screen data: total and currency text, item rows, lookup lists and two
 * flags; only loading has a default, so callers must supply the rest.
 */
package com.a101.sys.features.screen.additionalactions.screens

import com.a101.sys.data.repository.impl.Kdv

data class ExpenseTrackingUiState(
    val totalAmount: String,
    val currencyTitle: String,

    val items: List<ExpenseItemUiModel>,

    val allMainGroups: List<ExpenseMainGroup>,
    val loading: Boolean = false,
    val allCurrencies : List<Currency>,
    val buttonEnabled : Boolean,
    val allPaymentMethods : List<PaymentMethod>,
    val allKdvs : List<Kdv>
)
