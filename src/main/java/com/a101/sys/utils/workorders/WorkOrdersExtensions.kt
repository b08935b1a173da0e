/*
 * Extension helpers that turn work-order DTOs into screen state and return updated lists as the
 * user edits questions, answers, images and selections. Most take a nullable receiver, return null
 * when it is null, and rebuild the list with map, replacing items whose id matches through copy
 * and keeping the others. The exception is the blank-question helper, which adds to the given
 * mutable list itself. Callers are expected to store the returned list rather than rely on the
 * input changing.
 */
package com.a101.sys.utils.workorders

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

// Appends a blank question to the given list in place and returns the same list.
fun MutableList<FreestyleQuestionOld>?.addFirstEmptyQuestion(): List<FreestyleQuestionOld>? {
    // The id and title come from the size before the add, so a list holding 2 questions gets id 3
    // and title "3"; a null receiver adds nothing and returns null.
    this?.add(
        FreestyleQuestionOld(
            id = this.size + 1,
            title = (this.size + 1).toString(),
            question = "",
            selectedQuestionType = "",
            image = null,
        ),
    )
    return this
}

/**
 * Every item with the matching id gets the new question text, so duplicate ids are all updated;
 * with no match the result equals the input.
 */
fun List<FreestyleQuestionOld>?.updateSelectedQuestionValue(
    id: Int,
    value: String,
): List<FreestyleQuestionOld>? =
    this
        ?.map { data ->
            if (data.id == id) {
                data.copy(question = value)
            } else {
                data
            }
        }

/**
 * A null questionId matches nothing, so the list comes back unchanged; only image is replaced on a
 * match.
 */
fun List<FreestyleQuestionOld>?.updateImageFromSelectedQuestion(
    value: String,
    questionId: Int?,
): List<FreestyleQuestionOld>? =
    this
        ?.map { data ->
            if (questionId != null && (data.id == questionId)) {
                data.copy(image = value)
            } else {
                data
            }
        }?.toList()

/**
 * Only the image is cleared; the question text and type stay as they were.
 */
fun List<FreestyleQuestionOld>?.clearSelectedImage(id: Int): List<FreestyleQuestionOld>? =
    this
        ?.map {
            if (it.id == id) {
                it.copy(image = null)
            } else {
                it
            }
        }

/**
 * Single selection: items whose id equals value are selected and all others are deselected, so an
 * unknown value leaves nothing selected.
 */
fun List<FormTypesPageData>?.changeSelectedFormType(value: String): List<FormTypesPageData>? =
    this?.map {
        if (it.id == value) {
            it.copy(isSelected = true)
        } else {
            it.copy(isSelected = false)
        }
    }

/**
 * Returns null for a null list, when no title is selected, or when the selected id is null;
 * otherwise the id goes through toInt.
 */
fun List<ResponsibleTitle>?.toSelectedResponsibleTitle(): Int? =
    this?.firstOrNull { it.isSelected }?.id?.toInt()

/**
 * Keys are employee ids; associate keeps the last entry, so two employees with the same id
 * collapse into one key.
 */
fun Map<Employee, List<StoreData>>.toSelectedStoreList(): Map<String?, List<String?>> =
    this.entries
        .associate { entry ->
            entry.key.id to entry.value.map { it.storeCode }
        }

/**
 * Every form type starts unselected; changeSelectedFormType sets the selection later.
 */
fun List<WorkOrderFormTypeDomain>?.toFormTypesPageData(): List<FormTypesPageData>? =
    this?.map {
        FormTypesPageData(
            id = it.id,
            title = it.title,
            isSelected = false,
        )
    }

/**
 * Each question starts with no answer and no error shown.
 */
fun List<WorkOrderFormQuestionsDTO>?.toFormQuestionPageData(): List<FormQuestionsPageData>? =
    this?.map {
        FormQuestionsPageData(
            id = it.id,
            title = it.title,
            isDescRequired = it.isDescRequired,
            answer = null,
            isDisplayError = false,
        )
    }

/**
 * Unlike most helpers here, a null receiver yields an empty list instead of null.
 */
fun List<ResponsibleTitle>?.toModalList(): List<ModalListItem> =
    this?.map {
        ModalListItem(
            id = it.id,
            title = it.title,
            isSelected = it.isSelected,
        )
    }?.toList() ?: mutableListOf()

fun List<FormTypesPageData>?.toModalListFormTypesPageData(): List<ModalListItem> =
    this?.map {
        ModalListItem(
            id = it.id,
            title = it.title,
            isSelected = it.isSelected,
        )
    }?.toList() ?: mutableListOf()

/**
 * Only the answer field changes; isDisplayError is left as it was.
 */
fun List<FormQuestionsPageData>?.updateAnswer(
    value: String,
    questionId: Int,
): List<FormQuestionsPageData>? =
    this
        ?.map { question ->
            if (question.id == questionId) {
                question.copy(answer = value)
            } else {
                question
            }
        }

/**
 * Entering a value also clears isDisplayError, which hides the error that enableDisplayError set
 * for that question.
 */
fun List<WorkOrderQuestion>?.updateWorkOrderAnswerValue(
    id: String,
    value: String,
): List<WorkOrderQuestion>? =
    this?.map { answerDTO ->
        if (answerDTO.id == id) {
            answerDTO.copy(value = value, isDisplayError = false)
        } else {
            answerDTO
        }
    }

/**
 * Flags only questions with a null or empty value and never clears an existing flag on answered
 * ones.
 */
fun List<WorkOrderQuestion>?.enableDisplayError(): List<WorkOrderQuestion>? =
    this?.map { answerDTO ->
        if (answerDTO.value.isNullOrEmpty()) {
            answerDTO.copy(isDisplayError = true)
        } else {
            answerDTO
        }
    }

/**
 * Clearing sets value to null without setting isDisplayError; the error only appears after
 * enableDisplayError runs again.
 */
fun List<WorkOrderQuestion>?.onClearPhoto(id: String): List<WorkOrderQuestion>? =
    this?.map { answerDTO ->
        if (answerDTO.id == id) {
            answerDTO.copy(value = null)
        } else {
            answerDTO
        }
    }

/**
 * Non-null counterpart for answer DTOs: value becomes null on the matching id.
 */
fun List<WorkOrderAnswerDTO>.onClearPhotoFromAnswer(id: String): List<WorkOrderAnswerDTO> =
    this.map { answerDTO ->
        if (answerDTO.id == id) {
            answerDTO.copy(value = null)
        } else {
            answerDTO
        }
    }

/**
 * As with questions, entering a value clears isDisplayError.
 */
fun List<WorkOrderAnswerDTO>.updateAnswerValue(
    id: String,
    value: String,
): List<WorkOrderAnswerDTO> =
    this.map { answerDTO ->
        if (answerDTO.id == id) {
            answerDTO.copy(value = value, isDisplayError = false)
        } else {
            answerDTO
        }
    }

// The store status code is matched against the enum ordinal; unknown or missing codes fall back to WAITING.
fun List<WorkOrderStoreDTO>?.toPersonalStorePageData(): List<PersonalStorePageData>? =
    this?.map { store ->
        PersonalStorePageData(
            id = store.storeCode,
            storeName = store.storeCode + " - " + store.storeName,
            personalStorePageStateType = WorkOrderStatus
                .values()
                .firstOrNull { it.ordinal == store.status?.toInt() } ?: WorkOrderStatus.WAITING,
        )
    }

/**
 * Uses only the first user and that user's first store; each part of the pair is null when the
 * list, user, stores or field is missing.
 */
fun List<WorkOrderUser>?.getStoreCodeAndUserId(): Pair<String?, String?> {
    val user = this?.firstOrNull()
    return Pair(user?.stores?.firstOrNull()?.storeCode, user?.userId)
}

/**
 * Each question becomes an answer with the same id, null in the next two fields, and type STR
 * whatever the question's type.
 */
fun List<WorkOrderQuestion>.toWorkOrderAnswersDTO(): List<WorkOrderAnswerDTO> =
    this.map { question ->
        WorkOrderAnswerDTO(question.id, null, null, type = QuestionOptionType.STR)
    }
