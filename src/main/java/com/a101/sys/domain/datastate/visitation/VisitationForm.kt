package com.a101.sys.domain.datastate.visitation

/**
 * Represents a specific [VisitationForm] holding form detail data
 *
 * @property id The unique identifier of the form
 * @property title The title of the form
 */
data class VisitationForm(
    val id: String,
    val title: String
)
