package com.a101.sys.features.screen.announcement

import com.a101.sys.domain.usecase.role.ResponsibleRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class ResponsibleRoleSelectAction(
    private val scope: CoroutineScope,
    private val viewModel: AnnouncementCreateViewModel,
    private val modalState: R1_2
) : (ResponsibleRole) -> Unit {
    override fun invoke(title: ResponsibleRole) {
        // launch returns at once, so onResponsibleTitleSelect is not ordered after modalState.c()
        // finishes.
        scope.launch { modalState.c() }
        viewModel.onResponsibleTitleSelect(title)
    }
}
