/*
 * Turns a three-string callback into a navigateToAuditAnswers call on the held NavController,
 * passing storeCode and title through first.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.screen.audit.answer.navigateToAuditAnswers

internal class BsTrackingNavigateAuditAnswers(
    private val navController: NavController
) : Function3<String, String, String, Unit> {

    /**
     * The fixed 0 goes third, so id is passed fourth to navigateToAuditAnswers.
     */
    override fun invoke(storeCode: String, title: String, id: String) {
        // The arguments are positional, so their order must match navigateToAuditAnswers.
        navController.navigateToAuditAnswers(
            storeCode,
            title,
            0,
            id
        )
    }
}
