/*
 * Builds the next view state with the user's display name and label-report permission taken from
 * UserMeDomain.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState
import com.a101.sys.utils.functions.functionsIsExist

import kotlin.jvm.internal.Lambda

internal class SetUserMeStateLambda(private val viewModel: LabelCheckBsViewModel, private val userMe: UserMeDomain) : Lambda<LabelCheckViewState>(1),
    Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(state: LabelCheckViewState): LabelCheckViewState {
        // The name joins firstname and lastname with a single space. The report flag is whatever
        // functionsIsExist returns for label_control_report_button in the permissions.
        return viewModel.currentState.copy(
            userFullName = "${userMe.firstname} ${userMe.lastname}",
            canUserReportLabelIssue = functionsIsExist(userMe.permissions, "label_control_report_button")
        )
    }
}
