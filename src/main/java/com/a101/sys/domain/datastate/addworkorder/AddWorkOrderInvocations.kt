/*
 * Names each action the add-work-order flow can dispatch, as a sealed class so a when over it can
 * cover every case. Objects are actions with no payload; classes carry the value the action needs.
 * These are not data classes, so two instances holding the same value compare unequal.
 */
package com.a101.sys.domain.datastate.addworkorder

sealed class AddWorkOrderInvocations {

    object GonderimTipi : AddWorkOrderInvocations()
    object OnSendWorkOrder : AddWorkOrderInvocations()
    object IndependentAddNewQuestion : AddWorkOrderInvocations()
    object IndependentResponsibleTitle : AddWorkOrderInvocations()
    object IndependentResponsiblePersonOrStore : AddWorkOrderInvocations()
    class IndependentOnStartDate(val value: String) : AddWorkOrderInvocations()
    class IndependentOnEndDate(val value: String) : AddWorkOrderInvocations()
    class OnTitleValueChanged(val value: String) : AddWorkOrderInvocations()
    class OnDeleteQuestion(val value: Int) : AddWorkOrderInvocations()
    class IndependentQuestionType(val value: Int) : AddWorkOrderInvocations()
    class IndependentQuestionTextChange(val value: String, val id: Int) :
        AddWorkOrderInvocations()

    class IndependentPhotoAdd(val value: Int) : AddWorkOrderInvocations()
    class OnClearPhoto(val value: Int) : AddWorkOrderInvocations()
    class ImageDetail(val imageUri: String) : AddWorkOrderInvocations()
}
