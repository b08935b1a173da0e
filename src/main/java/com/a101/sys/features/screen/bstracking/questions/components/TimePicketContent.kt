/*
 * Opens a time-picker dialog for one question whenever its visibility flag is set, and forwards
 * the picked value under `questionId`. The caller owns the flag, and both dialog callbacks call
 * `isTimePickerVisibleChange` so the caller can reset it.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.a101.sys.utils.Utility
import java.util.Calendar

@Composable
fun TimePicketContent(
    onTimeChange: (String, String) -> Unit,
    questionId: String,
    isTimePickerVisible: Boolean,
    isTimePickerVisibleChange: () -> Unit,
    context: Context,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The effect sits inside this block, so hiding and then showing the flag again restarts it
        // and opens a new dialog.
        AnimatedVisibility(
            visible = isTimePickerVisible
        ) {
            // Shown once when the content enters, not again on each recomposition.
            LaunchedEffect(Unit) {
                // The picker starts at the current time. The first lambda reports a picked value
                // as its `toString()`, and the second only toggles visibility.
                Utility.showTimePickerDialog(
                    context,
                    Calendar.getInstance().timeInMillis,
                    null,
                    {
                        isTimePickerVisibleChange()
                        onTimeChange(questionId, it.toString())
                    },
                    {
                        isTimePickerVisibleChange()
                    }
                )
            }
        }
    }
}
