/*
 * Holds the note field's placeholder as one shared composable lambda that draws the survey hint
 * text.
 */
package com.a101.sys.features.screen.bstracking.questions.bottomsheet

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSatisfactionSurveyBottomSheetKt {

    val notePlaceholder: @Composable () -> Unit = {
        SatisfactionSurveyTextLambda.invoke()
    }
}
