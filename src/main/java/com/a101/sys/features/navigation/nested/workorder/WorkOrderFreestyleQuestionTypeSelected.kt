/*
 * Handles a chosen QuestionType by recording it in the freestyle view model at the index fixed at
 * construction, then popping the back stack.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import androidx.navigation.NavHostController

internal class WorkOrderFreestyleQuestionTypeSelected(
    private val freestyleViewModel: FreestyleViewModel,
    private val index: Int,
    private val navController: NavHostController
) : (QuestionType) -> Unit {

    override fun invoke(questionType: QuestionType) {
        freestyleViewModel.onQuestionTypeSelected(index, questionType)
        // The pop comes after the view model update, so the selection is stored before the current
        // destination closes.
        navController.popBackStack()
    }
}
