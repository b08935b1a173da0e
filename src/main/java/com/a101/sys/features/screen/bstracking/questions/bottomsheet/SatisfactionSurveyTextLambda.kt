/*
 * Draws the note field's placeholder, a short prompt in the secondary grey colour, reached through
 * the shared notePlaceholder lambda.
 */
package com.a101.sys.features.screen.bstracking.questions.bottomsheet

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

internal object SatisfactionSurveyTextLambda {
    @Composable
    fun invoke() {
        SosText(
            text = "Not yaz.",
            color = SosColors.secondaryGray
        )
    }

}
