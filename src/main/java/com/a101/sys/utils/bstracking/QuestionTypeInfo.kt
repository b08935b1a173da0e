/*
 * Bundles three flags classifying a question: simple value, multiple-select, group.
 */
package com.a101.sys.utils.bstracking

data class QuestionTypeInfo(
    val isSimpleValue: Boolean,
    val isMultipleSelect: Boolean,
    val isGroup: Boolean
)
