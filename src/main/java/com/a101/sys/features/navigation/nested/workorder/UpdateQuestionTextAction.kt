/*
 * Binds one question index to FreestyleViewModel so a plain text-change callback can call
 * updateQuestionText for that question with each new value.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel

class UpdateQuestionTextAction(
    private val freestyleViewModel: FreestyleViewModel,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        freestyleViewModel.updateQuestionText(index, newValue)
    }
}
