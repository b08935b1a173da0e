/*
 * Function object that records a chosen question type for the question at the shared current
 * index, then closes the bottom sheet by setting its type to NONE.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import androidx.compose.runtime.MutableIntState
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class AddWorkOrderScreenYigitQuestionSelected(
    private val freestyleViewModel: FreestyleViewModel,
    private val questionIndex: MutableIntState
) : (QuestionType) -> Unit {
    override fun invoke(type: QuestionType) {
        // The index is read at invoke time; a questionIndex that is not a MutableIntState throws
        // ClassCastException.
        freestyleViewModel.onQuestionTypeSelected(
            (questionIndex as MutableIntState).intValue,
            type
        )
        // Runs after the selection is stored, so the sheet closes only once onQuestionTypeSelected
        // has returned without throwing.
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
    }
}
