/*
 * Closed set of events for the add-work-order screen; payload-free signals are singleton objects,
 * and events that carry data are classes.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderInvocations
import com.a101.sys.domain.datastate.addworkorder.AddWorkQuestionType
import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Sealed, so a when over these subtypes can be exhaustive, and any new subtype must then be
 * handled there.
 */
sealed class AddWorkOrderViewEvent : IViewEvent {
    object Unauthorized : AddWorkOrderViewEvent()

    object Forbidden : AddWorkOrderViewEvent()

    class OnShowError(val friendlyMessage: FriendlyMessage?) : AddWorkOrderViewEvent()

    object OnShowModal : AddWorkOrderViewEvent()

    object HideModal : AddWorkOrderViewEvent()

    /**
     * The question is identified by its type and numeric id; the chosen option's id is a String.
     */
    class OnValuePicked(
        val addWorkQuestionType: AddWorkQuestionType,
        val questionId: Int,
        val selectModalTypeId: String
    ) : AddWorkOrderViewEvent()

    class OnAddWorkOrderInvocations(val value: AddWorkOrderInvocations) : AddWorkOrderViewEvent()

    class SetScrollToPositionByNotAnsweredQuestion(val position: Int) : AddWorkOrderViewEvent()

    /**
     * imageFile may be null, so receivers must allow for no image.
     */
    class AddSelectedGalleryImage(
        val imageFile: String?
    ) : AddWorkOrderViewEvent()

    class NavigateToImageDetailScreen(val image: String) : AddWorkOrderViewEvent()

}
