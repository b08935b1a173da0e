/*
 * Opens the target-store screen for a form, looking up its title among the landing view model's
 * current target forms.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel

internal class BsTrackingNavigateTargetStore(
    private val viewModel: BSTrackingLandingViewModel,
    private val navController: NavController
) : Function1<String?, Unit> {

    /**
     * No matching form gives an empty title, and a null formId is passed on as an empty string.
     */
    override fun invoke(formId: String?) {
        val screenTitle =
            viewModel.currentState.getTargetForms?.payload?.find { it.id == formId }?.title ?: ""

        navController.navigateToBsTrackingTargetStore(
            formId = formId ?: "",
            formTitle = screenTitle
        )
    }
}
