/*
 * Immutable data holder for one form's visit details: identifiers, title, point score, note,
 * visitor, role and visit time.
 */
package com.a101.sys.domain.usecase.bstracking.uimodel

data class GetFormWithSurveyModel(
    val formId: String,
    val assignmentId: String,
    val title: String,
    val visitPoint: Int,
    val visitNote: String,
    val visiter: String,
    val role: String,
    val roleCode: String,
    val visitDate: String,
    val visitHour: String
)
