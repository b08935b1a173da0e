package com.a101.sys.features.screen.otp

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.a101.sys.A101SosActivityViewEvent
import com.a101.sys.A101SosActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Collects UI events from [OtpViewModel] and handles
 * navigation, the error sheet and the SMS listener.
 *
 *  - When navigation is required, it navigates to the dashboard
 *    and unregisters the SMS listener.
 *  - When an error occurs, it shows the error modal after a short delay.
 *  - On [OtpViewEvent.RecentOtpSMSListener], it registers the SMS listener.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun collectOtpUiEvents(
    viewModel: OtpViewModel,
    navigateToDashBoard: () -> Unit,
    sharedViewModel: A101SosActivityViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    // Suspends for as long as uiEvent emits, so the caller's coroutine stays busy here.
    viewModel.uiEvent.collect { event ->
        when (event) {
            is OtpViewEvent.OnShowError -> {
                // Launched separately so the delay and show() animation don't block collection.
                // Each error starts its own launch, so two quick errors call show() twice.
                scope.launch {
                    // short delay before the error sheet is shown
                    delay(200L)
                    state.show()
                }
            }

            is OtpViewEvent.DirectToDashBoard -> {
                // Navigation runs first, and the SMS listener is unregistered afterwards.
                navigateToDashBoard()
                sharedViewModel.onTriggerEvent(
                    A101SosActivityViewEvent.GetUnRegisterSmsListener
                )
            }

            is OtpViewEvent.RecentOtpSMSListener -> {
                // Registers the listener again so a newly sent SMS code can be read.
                sharedViewModel.onTriggerEvent(
                    A101SosActivityViewEvent.InitialRegisterSmsListener
                )
            }

            else -> Unit
        }
    }
}
