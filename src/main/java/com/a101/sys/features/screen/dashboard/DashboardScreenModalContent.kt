/*
 * Supplies the body of the dashboard's modal bottom sheet, choosing what to draw from the current
 * dashboardModalState: the user profile screen, or a success or failure notice with an OK button.
 * The notices close the sheet themselves through the shared ModalBottomSheetState. Logout from the
 * profile is passed back to the dashboard view model as an event.
 */
package com.a101.sys.features.screen.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.a101.sys.R
import com.a101.sys.domain.datastate.dashboard.DashboardModalState
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.screen.profile.ProfileScreen
import com.a101.sys.features.screen.profile.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class DashboardScreenModalContent(
    private val navigateToNotifications: () -> Unit,
    private val viewState: State<DashboardViewState>,
    private val viewModel: DashboardViewModel,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(maxWidth: ColumnScope) {
        // Reading viewState.value here subscribes this composable, so a change to
        // dashboardModalState recomposes it and swaps the sheet's content. Any state without a
        // branch leaves the sheet empty.
        when(viewState.value.dashboardModalState) {
            DashboardModalState.PROFILE -> {
                // Throws IllegalStateException with this message if composed where no
                // ViewModelStoreOwner is provided.
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }

                // The view model is scoped to that owner, so the same UserProfileViewModel
                // instance survives recomposition and reopening of the sheet while the owner
                // lives.
                val profileViewModel: UserProfileViewModel = hiltViewModel(viewModelStoreOwner)

                // The profile screen does not handle logout itself; the request goes to the
                // dashboard view model as OnLogout.
                ProfileScreen(
                    viewModel = profileViewModel,
                    modifier = Modifier,
                    navigateToNotifications = navigateToNotifications,
                    onLogout = { viewModel.onTriggerEvent(DashBoardViewEvent.OnLogout) }
                )
            }
            DashboardModalState.PENDING_TASK_SEND_SUCCESS -> {
                SosModalBottomSheet(
                    title = stringResource(id = R.string.pending_task_send_success_title),
                    message = stringResource(id = R.string.pending_task_send_success_msg),
                    buttonText = stringResource(id = R.string.button_ok),
                    icon = R.drawable.ic_rectangle_check,
                    onClick = {
                        scope.launch {
                            // hide() suspends for the closing animation, so the click handler
                            // launches it in the scope instead of calling it directly.
                            modalState.hide()
                        }
                    })
            }
            DashboardModalState.PENDING_TASK_SEND_FAIL -> {
                SosModalBottomSheet(
                    title = stringResource(id = R.string.pending_task_send_fail_title),
                    message = stringResource(id = R.string.pending_task_send_fail_msg),
                    buttonText = stringResource(id = R.string.button_ok),
                    icon = R.drawable.ic_rectangle_error,
                    onClick = {
                        scope.launch {
                            // This is the same dismissal as for the success notice; only the texts
                            // and the icon differ.
                            modalState.hide()
                        }
                    })
            }
            else -> { }
        }
    }
}
