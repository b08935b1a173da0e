/*
 * Immutable audit answer model holding display values with optional colours, optional images and
 * location, and nested answers of the same type.
 */
package com.a101.sys.domain.usecase.audit

import androidx.compose.ui.graphics.Color


data class AuditAnswer(
    val id: Int,
    val title: String,
    val values: List<Pair<String, Color?>>,
    val rank: Int,
    val description: String? = null,
    val questionImageUrl: String = "",
    val answerImagesUrl: List<String>? = null,
    val mapLocation: Pair<Double, Double>? = null,
    val subAnswers: List<AuditAnswer> = listOf(),
    val isOptional: Boolean = false,
    val groupQuestions: List<AuditAnswer>? = listOf(),
    val graphicHtml: String? = null,
    val answerDescription: String? = null
)
