/*
 * Opens the map route for a question, so questionId "q7" gives "map/q7", with no other arguments.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingNavigateMap(
    private val navController: NavController
) : Function1<String, Unit> {

    override fun invoke(questionId: String) {
        navController.navigate("map/" + questionId)
    }
}
