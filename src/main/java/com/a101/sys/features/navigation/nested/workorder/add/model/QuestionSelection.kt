/*
 * One selectable option: its id and editable text, built by FreestyleQuestion.selectionList.
 */
package com.a101.sys.features.navigation.nested.workorder.add.model

data class QuestionSelection(val id: Int, var value: String)
