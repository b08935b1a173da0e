/*
 * Handles the choice of a responsible role. It starts hiding the modal bottom sheet in the given
 * coroutine scope, then passes the selected role to the view model's onResponsibleTitleSelect.
 */
package com.a101.sys.features.screen.announcement

import com.a101.sys.domain.usecase.role.ResponsibleRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class ResponsibleRoleSelectAction(
    private val scope: CoroutineScope,
    private val viewModel: AnnouncementCreateViewModel,
    private val modalState: ModalBottomSheetState
) : (ResponsibleRole) -> Unit {
    override fun invoke(title: ResponsibleRole) {
        // launch returns at once, so onResponsibleTitleSelect is not ordered after modalState.hide()
        // finishes.
        scope.launch { modalState.hide() }
        viewModel.onResponsibleTitleSelect(title)
    }
}
