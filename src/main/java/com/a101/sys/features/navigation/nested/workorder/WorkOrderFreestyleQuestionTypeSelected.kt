package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import x5.f0_2

internal class WorkOrderFreestyleQuestionTypeSelected(
    private val freestyleViewModel: FreestyleViewModel,
    private val index: Int,
    private val navController: f0_2
) : (QuestionType) -> Unit {

    /**
     * Index picks which question receives the type; the view model is updated before navigating.
     */
    override fun invoke(it: QuestionType) {
        freestyleViewModel.onQuestionTypeSelected(index, it)
        navController.s()
    }
}
