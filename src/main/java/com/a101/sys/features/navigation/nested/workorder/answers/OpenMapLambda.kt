package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.navigation.NavHostController

/**
 * Lambda function for handling map navigation.
 * 
 * This lambda navigates to the map screen with the provided ID.
 * 
 * @property navController The navigation controller for screen transitions
 */
internal class OpenMapLambda(
    private val navController: NavHostController
) : (String) -> Unit {

    /**
     * Navigates to the map screen with the specified ID.
     * 
     * @param id The ID passed to the map route
     */
    override fun invoke(id: String) {
        // The ID goes into the path unencoded. For example, ID "7" gives the route "map/7".
        navController.navigate("map/$id")
    }

}
