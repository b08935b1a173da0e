/*
 * Listens for the view model's one-off UI events and turns call and mail clicks into dial and mail
 * actions through Context extensions, using contacts from the current view state.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.a101.sys.utils.extensions.dial
import com.a101.sys.utils.extensions.sendMail

@Composable
internal fun BuddyBsProxyDetailUiEvents(
    viewModel: BuddyBsProxyDetailViewModel,
    viewState: State<BuddyBsProxyDetailViewState>,
    context: Context,
) {
    // Keyed on Unit, so collection starts once on entering composition and recompositions do not
    // restart it.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                BuddyBsProxyDetailViewEvent.OnCallClicked -> {
                    // Null assignment details or a null phone skip the dial silently; the mail
                    // branch works the same way.
                    viewState.value
                        .buddyBsAssignmentDetails
                        ?.transBsPhone
                        ?.let(context::dial)
                }

                BuddyBsProxyDetailViewEvent.OnMailClicked -> {
                    viewState.value
                        .buddyBsAssignmentDetails
                        ?.transBsEmail
                        ?.let(context::sendMail)
                }

                else -> Unit
            }
        }
    }
}
