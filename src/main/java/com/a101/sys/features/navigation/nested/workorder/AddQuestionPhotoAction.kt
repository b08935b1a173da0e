/*
 * Invoking it navigates to add-question-photo for the constructor's index; the invoked argument
 * plays no part in the route.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavHostController

class AddQuestionPhotoAction(
    private val navController: NavHostController,
    private val index: Int,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        navController.navigate("add-question-photo/$index")
    }
}
