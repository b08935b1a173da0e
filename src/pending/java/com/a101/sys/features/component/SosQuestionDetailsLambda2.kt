/*
 * Lays out a long text line and then a SosQuestionDetails inside a Column aligned to the top and
 * start. The question details are built from a freestyle question of the Multiple type and the
 * state returned by s_2(). Every callback is an empty lambda, so interacting with the rendered
 * question triggers no handling.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.features.navigation.nested.workorder.add.model.FreestyleQuestion
import R0.s_2

@Suppress("FunctionName")
private val `lambda-2`: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Overflow is set to ellipsis, so text that runs out of room ends in an ellipsis instead
        // of being cut off abruptly.
        Text("asdlfasdfasdfsdfadsfasdfasdfasdfasdfasdfadsf", overflow = TextOverflow.Ellipsis)
        val freeStyle = FreestyleQuestion("Title", QuestionType.Multiple, null)
        SosQuestionDetails(
            modifier = Modifier,
            state = s_2(),
            freeStyle = freeStyle,
            order = 1,
            questionId = "Soru 1",
            onChangedDropDownSelection = {},
            onInputChanged = {},
            onMultiSelectStateChanged = {},
            onExpandedRightCornerRow = {},
            onSingleSelectStateChanged = {},
        )
    }
}
