/*
 * Builds the ordered list of invoice detail screens once, when the view model is created: a
 * coroutine checks the cancelled-documents feature switch, adds that screen if it is enabled, then
 * always appends the expenditure screen and publishes the list into state. Incoming events are
 * ignored.
 */
package com.a101.sys.features.screen.invoice

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.InvoiceTrackingAction
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class InvoiceScreenViewModel(
    private val featureSwitchUseCase: FeatureSwitchUseCase
) : BaseViewModel<InvoiceViewState, InvoiceViewEvent>() {

    override fun createInitialState(): InvoiceViewState {
        return InvoiceViewState()

    }

    init {
        initFeatureSwitch()
    }

    private fun initFeatureSwitch() {
        viewModelScope.launch {
            val invoiceDetailScreens = mutableListOf<InvoiceDetailScreens>()

            if (featureSwitchUseCase.isEnabled(InvoiceTrackingAction.CancelledDocumentsAndLines)) {
                invoiceDetailScreens.add(InvoiceDetailScreens.CANCELLED_DOCUMENTS)
            }

            // Added after the switch check, so when the switch is on the order is cancelled
            // documents first, then expenditure.
            invoiceDetailScreens.add(InvoiceDetailScreens.EXPENDITURE)

            setState { currentState.copy(invoiceDetailScreen = invoiceDetailScreens) }
        }
    }

    override fun onTriggerEvent(event: InvoiceViewEvent) {}
}
