/*
 * Defines the events the expense tracking screen sends up: screen-wide actions, plus per-row edits
 * that are wrapped in RowChange together with the index of the row they apply to.
 */
package com.a101.sys.features.screen.additionalactions.screens

import java.time.LocalDate
import com.a101.sys.data.repository.impl.Kdv

sealed class ExpenseTrackingUIEvent {
    data class RowChange(val index: Int, val rowEvent: RowEvent) : ExpenseTrackingUIEvent()
    object OnSave : ExpenseTrackingUIEvent()
    object GoBack : ExpenseTrackingUIEvent()
    data class CurrencySelected(val currency: Currency) : ExpenseTrackingUIEvent()
    class OnClickDelete(val index: Int) : ExpenseTrackingUIEvent()
    object OnAddItemClicked : ExpenseTrackingUIEvent()

    /**
     * RowEvent also extends ExpenseTrackingUIEvent, so a row edit can be sent wrapped in RowChange
     * or sent on its own without any row index.
     */
    sealed class RowEvent : ExpenseTrackingUIEvent() {
        data class AmountChange(val amount: String) : RowEvent()
        data class KdvSelected(val kdv: Kdv) : RowEvent()
        data class PaymentMethodSelected(val paymentMethod: PaymentMethod) : RowEvent()
        data class MainGroupSelected(val mainGroup: ExpenseMainGroup) : RowEvent()
        data class SubGroupSelected(val expenseSubGroup: ExpenseSubGroup) : RowEvent()
        data class DateSelected(val date: LocalDate) : RowEvent()

        data class SellerNameChange(val name: String) : RowEvent()

        data class ReceiptNoChange(val no: String) : RowEvent()

        data class DescriptionChange(val desc: String) : RowEvent()
        /**
         * PhotoRequested carries no data, so the row asking for a photo is known only from the
         * index of the RowChange that wraps it.
         */
        object PhotoRequested : RowEvent()
    }
}
