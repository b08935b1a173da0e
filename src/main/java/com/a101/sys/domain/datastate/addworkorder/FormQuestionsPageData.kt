/*
 * Holds one form question together with its optional answer and error-display flag.
 */
package com.a101.sys.domain.datastate.addworkorder

data class FormQuestionsPageData(
    val id: Int,
    val title: String,
    val isDescRequired: Boolean,
    val answer: String? = null,
    val isDisplayError: Boolean = false,
)
