/*
 * Holds one expense row as four text fields plus an optional main group, sub-group, Kdv, payment
 * method, date and photo Uri, each null by default.
 */
package com.a101.sys.features.screen.additionalactions.screens

import java.time.LocalDate
import android.net.Uri
import com.a101.sys.data.repository.impl.Kdv

data class ExpenseRow(
    val sellerName: String,
    val receiptNo: String,
    val desc: String,
    val amount: String,
    val expenseMainGroup: ExpenseMainGroup? = null,
    val expenseSubGroup: ExpenseSubGroup? = null,
    val selectedKdv: Kdv? = null,
    val paymentMethod: PaymentMethod? = null,
    val date: LocalDate? = null,
    val photoUri: Uri? = null,
) {
    companion object {
        /**
         * Gives a row with blank texts, amount preset to the comma-decimal "0,00", and every
         * optional field null.
         */
        fun empty(): ExpenseRow = ExpenseRow(
            sellerName = "",
            receiptNo = "",
            desc = "",
            amount = "0,00"
        )
    }
}
