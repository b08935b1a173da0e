package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.navigation.NavHostController

/**
 * Lambda function for handling the addition of a question photo.
 * 
 * This lambda navigates to the add question photo screen for capturing
 * a photo related to a specific question in the work order.
 * 
 * @property navController The navigation controller for screen transitions
 */
internal class AddQuestionPhotoLambda(
    private val navController: NavHostController
) : (String) -> Unit {

    /**
     * Navigates to the add question photo screen.
     * 
     * @param id The ID of the question requiring a photo
     */
    override fun invoke(id: String) {
        // The ID goes into the route as is, with no encoding. For example, ID "42" gives
        // "add-question-photo/42".
        navController.navigate("add-question-photo/$id")
    }

}
