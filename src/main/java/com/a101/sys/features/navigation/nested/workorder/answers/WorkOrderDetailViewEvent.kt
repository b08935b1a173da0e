/*
 * Sealed set of view events covering saving, opening a map, and changes to a question's text
 * answer, option selection, location or image.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface WorkOrderDetailViewEvent : IViewEvent {

    /**
     * Carries no data, so one object instance serves every save.
     */
    object OnSave : WorkOrderDetailViewEvent

    /**
     * Coordinates travel as strings; nothing here parses or checks them.
     */
    data class OpenMap(
        val lat: String,
        val long: String
    ) : WorkOrderDetailViewEvent

    data class OnValueChange(
        val id: String,
        val answer: String
    ) : WorkOrderDetailViewEvent

    /**
     * One event per toggled option, carrying the question id, the option id and the checked flag.
     */
    data class OnSelectionChange(
        val questionId: String,
        val selectionId: String,
        val isChecked: Boolean
    ) : WorkOrderDetailViewEvent

    data class OnLocationChange(
        val id: String
    ) : WorkOrderDetailViewEvent

    data class OnImageChange(
        val id: String
    ) : WorkOrderDetailViewEvent
}
