package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.features.screen.workorders.pages.addworkorder.AddWorkOrderViewEvent
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderModalType
import androidx.navigation.NavHostController

internal class AddWorkOrderDropDownPickHandler(
    private val viewModel: AddWorkOrderViewModel,
    private val modal: AddWorkOrderModalType.SelectableModal,
    private val navController: NavHostController,
) : (String) -> Unit {
    /**
     * Type and questionId come from the modal captured at construction. The pick therefore goes to
     * that question even if selectableData changes later. The event is sent before popBackStack().
     */
    override fun invoke(selectModalTypeId: String) {
        viewModel.onTriggerEvent(
            AddWorkOrderViewEvent.OnValuePicked(
                addWorkQuestionType = modal.addWorkQuestionType,
                questionId = modal.questionId,
                selectModalTypeId = selectModalTypeId,
            ),
        )
        navController.popBackStack()
    }
}
