/*
 * Pops the current entry, then opens the question screen through the shared extension with id,
 * title, a fixed "0" and true.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingNavigateQuestion(private val navController: NavController) : (String, String) -> Unit {
    override fun invoke(id: String, storeTitle: String) {
        navController.popBackStack()
        navController.navigateToBsTrackingQuestionScreen(id, "0", storeTitle, true)
    }
}
