/*
 * Renders SosQuestionMultiChoice in multiple-choice mode for question number 4, with six options
 * keyed 0 to 5 and an empty bottom content list. All callbacks are empty lambdas, so selection and
 * input changes have no effect.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * selectedRadio holds 1 and 2, and both of these are keys in optionsText.
 */
@Suppress("FunctionName")
private val `lambda-2`: @Composable () -> Unit = {
    SosQuestionMultiChoice(
        modifier = Modifier,
        question = "Bulunmayan sebze, meyve ürunlerini işaretleyiniz.",
        questionNumber = 4,
        questionHint = "test",
        optionsText = mapOf(
            0 to "Tüm ürünler kriterlere uygundur",
            1 to "asdf asdfasdf asdfad asdf asdfasdfasdf asdf asdf asdf asdf fasdf asdfa",
            2 to "Mandalina",
            3 to "Domates Salkım",
            4 to "Havuç",
            5 to "Biber Carliston"
        ),
        onMultiSelectStateChanged = {},
        onExpandedRightCornerRow = {},
        choiceControl = { },
        selectedRadio = setOf(1, 2),
        bottomContent = emptyList(),
        isMultipleChoice = true,
        onInputChanged = {}
    )
}
