/*
 * Form choice for a visitation plan, holding an id and a display title.
 */
package com.a101.sys.domain.usecase.visitation

data class FormType(
    val id: String,
    val title: String
)
