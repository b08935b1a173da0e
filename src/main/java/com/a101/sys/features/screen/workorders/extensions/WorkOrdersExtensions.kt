/*
 * Maps work-order lists between data models, page state and modal items, and returns updated
 * copies of lists after edits. Most edit helpers replace only the element whose id matches,
 * through copy, and leave the others unchanged. Most nullable-receiver helpers return null for a
 * null list, but the modal-list converters return an empty list instead. addFirstEmptyQuestion
 * changes its receiver in place rather than building a new list.
 */
package com.a101.sys.features.screen.workorders.extensions

import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.WorkOrderAnswerDTO
import com.a101.sys.data.model.workorder.WorkOrderFormQuestionsDTO
import com.a101.sys.data.model.workorder.WorkOrderFormTypeDomain
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.data.model.workorder.WorkOrderUser
import com.a101.sys.domain.datastate.addworkorder.FormQuestionsPageData
import com.a101.sys.domain.datastate.addworkorder.FormTypesPageData
import com.a101.sys.domain.datastate.addworkorder.FreestyleQuestionOld
import com.a101.sys.domain.datastate.addworkorder.ResponsibleTitle
import com.a101.sys.domain.datastate.myappointeespersonal.PersonalStorePageData
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.ModalListItem
import com.a101.sys.features.screen.storedetail.Employee

/**
 * Takes the first user and that user's first store, so an empty or null list yields (null, null),
 * and a user without stores yields a null store code.
 */
fun List<WorkOrderUser>?.getStoreCodeAndUserId(): Pair<String?, String?> {
    val user = this?.firstOrNull()
    return Pair(user?.stores?.firstOrNull()?.storeCode, user?.userId)
}

fun List<FreestyleQuestionOld>?.clearSelectedImage(questionId: Int): List<FreestyleQuestionOld>? {
    return this?.map { item ->
        if (item.id == questionId) {
            item.copy(image = null)
        } else
            item
    }
}

/**
 * Flags every question whose value is null or empty so its error shows, and leaves questions with
 * any text unchanged.
 */
fun List<WorkOrderQuestion>?.enableDisplayError(): List<WorkOrderQuestion>? {
    return this?.map {
        if (it.value.orEmpty().isEmpty())
            it.copy(isDisplayError = true)
        else
            it
    }
}

fun List<FormQuestionsPageData>?.updateAnswer(
    value: String,
    indexToUpdate: Int
): List<FormQuestionsPageData>? {
    // Matches by id, not by position, and setting an answer also clears that item's error flag.
    return this?.map { item ->
        if (item.id == indexToUpdate) {
            item.copy(answer = value, isDisplayError = false)
        } else
            item
    }
}

fun List<FormTypesPageData>?.changeSelectedFormType(
    value: String,
): List<FormTypesPageData>? {
    // Only items whose id equals value become selected, so an unknown value deselects all of them.
    return this?.map { item ->
        item.copy(isSelected = item.id == value)
    }
}

fun List<WorkOrderAnswerDTO>.updateAnswerValue(
    id: String,
    value: String
): List<WorkOrderAnswerDTO> {
    return this.map { item ->
        if (item.id == id) {
            item.copy(value = value, isDisplayError = false)
        } else item
    }
}

fun List<WorkOrderQuestion>?.updateWorkOrderAnswerValue(
    id: String,
    value: String
): List<WorkOrderQuestion>? {
    return this?.map { item ->
        if (item.id == id) {
            item.copy(value = value, isDisplayError = false)
        } else item
    }
}

fun List<WorkOrderAnswerDTO>.onClearPhotoFromAnswer(
    id: String,
): List<WorkOrderAnswerDTO> =
    map { item ->
        if (item.id == id) {
            // Clearing sets value to null but keeps isDisplayError as it was.
            item.copy(value = null)
        } else {
            item
        }
    }

fun List<WorkOrderQuestion>?.onClearPhoto(
    id: String,
): List<WorkOrderQuestion>? =
    this?.map { item ->
        if (item.id == id) {
            item.copy(value = null)
        } else {
            item
        }
    }

fun MutableList<FreestyleQuestionOld>?.addFirstEmptyQuestion(): List<FreestyleQuestionOld>? {
    return this?.also {
        // Appends to the receiver itself and returns that same list. The new numeric id is size +
        // 1 and the second field is that number as text, so a list of 2 gets id 3 and "3".
        it.add(
            FreestyleQuestionOld(
                it.size + 1,
                (it.size + 1).toString(),
                "",
                "",
                null
            )
        )
    }
}

fun List<FreestyleQuestionOld>?.updateSelectedQuestionValue(
    questionId: Int,
    value: String
): List<FreestyleQuestionOld>? {
    return this?.map { item ->
        if (item.id == questionId) {
            item.copy(question = value)
        } else item
    }
}

fun List<FreestyleQuestionOld>?.updateImageFromSelectedQuestion(
    value: String,
    questionId: Int?
): List<FreestyleQuestionOld>? {
    return this
        ?.map { item ->
            val itemId = item.id
            // A null questionId updates nothing, and the result comes back as a MutableList.
            if (questionId != null && itemId == questionId) {
                item.copy(image = value)
            } else item
        }
        ?.toMutableList()
}

/**
 * Answers start as null with no error shown, ready to be filled through updateAnswer.
 */
fun List<WorkOrderFormQuestionsDTO>?.toFormQuestionPageData(): List<FormQuestionsPageData>? {
    return this?.map {
        FormQuestionsPageData(
            id = it.id,
            title = it.title,
            isDescRequired = it.isDescRequired,
            answer = null,
            isDisplayError = false
        )
    }
}

fun List<WorkOrderFormTypeDomain>?.toFormTypesPageData(): List<FormTypesPageData>? {
    return this?.map { FormTypesPageData(id = it.id, title = it.title, isSelected = false) }
}

fun List<WorkOrderStoreDTO>?.toPersonalStorePageData(): List<PersonalStorePageData>? {
    return this?.map {
        // The display name joins code and name with " - ", so code 12 and name X give "12 - X".
        PersonalStorePageData(
            id = it.storeCode,
            storeName = "${it.storeCode} - ${it.storeName}",
            // The status code is matched by enum ordinal; unknown codes fall back to WAITING.
            personalStorePageStateType = WorkOrderStatus.values().firstOrNull { status -> status.ordinal == it.status }
                ?: WorkOrderStatus.WAITING,
        )
    }
}

fun List<ResponsibleTitle>?.toModalList(): List<ModalListItem> {
    // A null receiver gives a new empty list rather than null.
    return this?.map { ModalListItem(it.id, it.title, it.isSelected) }
        ?.toMutableList()
        ?: mutableListOf()
}

fun List<ResponsibleTitle>?.toSelectedResponsibleTitle(): Int? {
    // Only the first selected title counts, and no selection or a null list gives null.
    return this?.find { it.isSelected }?.id?.toInt()
}

fun List<FormTypesPageData>?.toModalListFormTypesPageData(): List<ModalListItem> {
    return this?.map { ModalListItem(it.id, it.title, it.isSelected) }
        ?.toMutableList()
        ?: mutableListOf()
}

fun List<WorkOrderQuestion>.toWorkOrderAnswersDTO(): List<WorkOrderAnswerDTO> {
    // Each answer takes only the question id, with the next two fields null and type STR, whatever
    // value the question held.
    return this.map { WorkOrderAnswerDTO(it.id, null, null, type = QuestionOptionType.STR) }
}

fun Map<Employee, List<StoreData>>.toSelectedStoreList(): Map<String, List<String>> {
    // Keys are employee ids, so with associate two employees sharing an id collapse into one entry
    // and the later one's stores win.
    return this.toList().associate { (key, value) ->
        key.id to value.map { it.storeCode }
    }
}
