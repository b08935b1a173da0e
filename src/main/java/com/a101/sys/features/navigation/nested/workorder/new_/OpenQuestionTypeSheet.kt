/*
 * Records which question is being edited and opens the question-type bottom sheet.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import androidx.compose.runtime.MutableIntState

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class OpenQuestionTypeSheet(
    private val questionIndex: MutableIntState,
    private val freestyleViewModel: FreestyleViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index is written before the sheet opens, so anything that reads questionIndex while
        // the sheet is shown sees this question.
        questionIndex.intValue = index
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.QUESTION_TYPE)
    }
}
