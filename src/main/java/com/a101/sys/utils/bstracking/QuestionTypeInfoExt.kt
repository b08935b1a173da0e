package com.a101.sys.utils.bstracking

// Question type codes of the BS tracking forms that are not answered with a single value.
private const val MULTIPLE_SELECT_TYPE = 7
private val OPTION_TYPES = setOf(15, 16)
private const val GROUP_TYPE = 17

/**
 * How a question of this type is sent: as one value, as its checked options, or as a group of
 * sub-answers. The option types 15 and 16 are none of these; their chosen option is sent as the
 * answer.
 */
fun Int.toQuestionTypeInfo(): QuestionTypeInfo = QuestionTypeInfo(
    isSimpleValue = this != MULTIPLE_SELECT_TYPE && this !in OPTION_TYPES && this != GROUP_TYPE,
    isMultipleSelect = this == MULTIPLE_SELECT_TYPE,
    isGroup = this == GROUP_TYPE
)
