/*
 * Opens the BS tracking questions screen from the QR scanner, putting its values in query
 * arguments.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateQuestionsFromQrScanner(
    private val navController: NavController
) : Function3<String, String, String, Unit> {

    /**
     * BsTrackingPopUpToQrScanner pops up to and including the scanner route, so Back from the
     * questions skips the scanner.
     */
    override fun invoke(id: String, qrLocation: String, title: String) {
        // issurveyrequired is always false here. Example: id 5, location 1, title A gives
        // "?id=5&location=1&title=A&issurveyrequired=false".
        navController.navigate(
            NavScreen.BSTrackingQuestions.route + "?id=$id&location=$qrLocation&title=$title&issurveyrequired=false",
            BsTrackingPopUpToQrScanner
        )
    }
}
