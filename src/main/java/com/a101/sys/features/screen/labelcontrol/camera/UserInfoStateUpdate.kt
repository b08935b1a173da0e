/*
 * Reducer that fills the display name and the report-button flag from the fetched user profile,
 * copying the view-model's current state.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.utils.functions.functionsIsExist

internal class UserInfoStateUpdate(
    private val viewModel: LabelCheckViewModel,
    private val userMe: UserMeDomain,
) : (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(state: LabelCheckViewState): LabelCheckViewState {
        // A null first or last name becomes empty, so a missing lastname leaves the first name
        // followed by a trailing space.
        val fullName = "${userMe.firstname.orEmpty()} ${userMe.lastname.orEmpty()}"
        // canSeeReportButton takes whatever functionsIsExist returns for the
        // label_control_report_button key in the user's permissions.
        return viewModel.currentState.copy(
            fullName = fullName,
            canSeeReportButton = functionsIsExist(userMe.permissions, "label_control_report_button"),
        )
    }
}
