/*
 * Holds three shared composable lambdas, and the first two have empty bodies that draw nothing.
 * The third renders SosQuestionMultiChoice as question 4 with six choices keyed 0 to 5. It is
 * disabled and has an empty error and an empty set of additionally filled question ids. Its
 * callbacks do nothing, and its validator returns true with an empty message for any input.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsSosQuestionMultiChoiceKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = {}

    @JvmField
    var lambda_2: @Composable () -> Unit = {}

    // Sample question with preset choices and two of them already selected
    @JvmField
    var lambda_3: @Composable () -> Unit = {
        val selectedSet = setOf(0,1)
        val map = mapOf(0 to "Tüm ürünler kriterlere uygundur", 1 to "asdf asdfasdf asdfad asdf asdfasdfasdf asdf asdf asdf asdf fasdf asdfa", 2 to "Mandalina", 3 to "Domates Salkım", 4 to "Havuç", 5 to "Biber Carliston")
        SosQuestionMultiChoice(
            modifier = Modifier,
            questionNumber = 4,
            description = "Bulunmayan sebze, meyve ürunlerini işaretleyiniz.",
            onAnswerChanged = { _, _ -> },
            selectedOrderSet = selectedSet,
            choiceMap = map,
            onDescriptionIconClick = {},
            onImageIconClick = {},
            enabled = false,
            error = "",
            validator = { true to "" },
            additionalFilledQuestionIdSet = setOf()
        )
    }

}
