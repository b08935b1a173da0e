/*
 * Stores questionId in the landing view model, then opens the store-selection screen; because it
 * is set first, the id is already held when navigation starts.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel

internal class BsTrackingSetQuestionAndSelectStore(
    private val viewModel: BSTrackingLandingViewModel,
    private val navController: NavController
) : Function1<String, Unit> {

    override fun invoke(questionId: String) {
        viewModel.setQuestionId(questionId)
        navController.navigate(NavScreen.WastageStoreSelect.route)
    }
}
