/*
 * Holds the four lookup lists used to create an expense: expense type groups, currencies, kdvs and
 * payment methods.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.features.screen.additionalactions.screens.Currency
import com.a101.sys.features.screen.additionalactions.screens.PaymentMethod

data class CreateExpenseData(
    val expenseTypes:MutableList<MainGroup>,
    val currencies: MutableList<Currency>,
    val kdvs: MutableList<Kdv>,
    val paymentMethods: MutableList<PaymentMethod>,
)
