package com.a101.sys.features.navigation.nested.workorder.new_

import A0.k0_2
import A0.q0_2
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class AddWorkOrderScreenYigitQuestionSelected(
    private val freestyleViewModel: FreestyleViewModel,
    private val questionIndex: k0_2
) : (QuestionType) -> Unit {
    override fun invoke(type: QuestionType) {
        // The index is read at invoke time; a questionIndex that is not a q0_2 throws
        // ClassCastException.
        freestyleViewModel.onQuestionTypeSelected(
            (questionIndex as q0_2).h(),
            type
        )
        // Runs after the selection is recorded.
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
    }
}
