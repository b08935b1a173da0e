/*
 * Dropdown pick handler that sends the picked string to the view model, tagged with the modal's
 * question type and id. It then pops the sheet.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.navigation.NavHostController
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderModalType

internal class OnValuePicked(
    private val viewModel: AddWorkOrderViewModel,
    private val data: AddWorkOrderModalType.SelectableModal,
    private val navController: NavHostController,
) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.onTriggerEvent(
            AddWorkOrderViewEvent.OnValuePicked(data.addWorkQuestionType, data.questionId, value)
        )
        // The pop runs only after the event has been sent.
        navController.popBackStack()
    }
}
