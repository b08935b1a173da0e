/*
 * Renders a work order's questions as numbered answer rows, either read-only or editable with a
 * send button underneath. AnswerPage lays each question out in a lazy list with dividers, and
 * AnswerRowItem picks an input composable from the question's numeric type. Every row gets the
 * same onTriggerEvent, so each input component reports changes upward through that one callback.
 * In editable mode the list takes the height left over above the send button, which is gated by
 * buttonEnabled and calls onSave, and a tall spacer is added while the keyboard is open. The
 * remaining helpers draw a checkbox-or-text option row and a yes/no radio pair that encodes the
 * answer as 1, 0 or null.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.WorkOrderAnswerOption
import com.a101.sys.data.model.workorder.WorkOrderAnsweredOption
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosCheckBox
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.components.BoolItem
import com.a101.sys.features.navigation.nested.workorder.answers.components.DateItem
import com.a101.sys.features.navigation.nested.workorder.answers.components.ImageItem
import com.a101.sys.features.navigation.nested.workorder.answers.components.LocationItem
import com.a101.sys.features.navigation.nested.workorder.answers.components.SelectionItem
import com.a101.sys.features.navigation.nested.workorder.answers.components.TextItem
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero

/**
 * isCompleted selects one of two layouts: a read-only list with no button, or an editable list
 * followed by the send button. buttonEnabled is decided by the caller, and this page only passes
 * it to the button.
 */
@Composable
fun AnswerPage(
    questions: List<WorkOrderQuestion>,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit,
    onValueChange: (String, String) -> Unit,
    onImageChange: (String) -> Unit,
    onLocationChange: (android.location.Location) -> Unit,
    buttonEnabled: Boolean,
    isCompleted: Boolean,
    onSave: () -> Unit,
    onSelectionChange: (String, questionId: String, isChecked: Boolean) -> Unit,
) {
    // Extra room below the button while the keyboard is open
    val showSpacer = WindowInsets.ime.getBottom(LocalDensity.current) > 0

    // In the read-only branch the row and its divider are emitted straight into the item scope
    // without a wrapping Column, and every row is drawn with isCompleted set to true.
    if (isCompleted) {
        LazyColumn(modifier = Modifier) {
            // itemsIndexed gives zero-based indexes, so the third question is shown with the label
            // "3". The label is passed on as a String.
            itemsIndexed(
                items = questions,
                itemContent = { index, item ->
                    AnswerRowItem(
                        index = (index + 1).toString(),
                        question = item,
                        onTriggerEvent = onTriggerEvent,
                        isCompleted = true,
                    )
                    SosDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 14.dp, end = 16.dp),
                    )
                },
            )
            // A trailing 16dp spacer as the last list item keeps the final divider off the bottom
            // edge of the list.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    } else {
        Column(modifier = Modifier) {
            // weight(1f) gives the list only the height left after the button and any keyboard
            // spacer are measured. This keeps the button on screen below a long list instead of
            // being pushed out of view.
            LazyColumn(modifier = Modifier.weight(1f)) {
                itemsIndexed(
                    items = questions,
                    itemContent = { index, item ->
                        Column {
                            // Here the row and divider are wrapped in a Column, so each list item
                            // lays them out together vertically.
                            AnswerRowItem(
                                index = (index + 1).toString(),
                                question = item,
                                onTriggerEvent = onTriggerEvent,
                                isCompleted = false,
                            )
                            SosDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 14.dp, end = 16.dp),
                            )
                        }
                    },
                )
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // Tapping the button only calls onSave. Collecting and checking the answers is left to
            // the caller.
            SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = stringResource(id = R.string.send),
                onClick = {
                    onSave()
                },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                enabled = buttonEnabled,
            )
            // The keyboard inset is read on each recomposition, and while it is above zero a fixed
            // 300dp is added below the button. Because the list is weighted, the list shrinks by
            // that amount. The 300dp does not follow the real keyboard height.
            if (showSpacer) {
                Spacer(modifier = Modifier.height(300.dp))
            }
        }
    }
}

@Composable
fun AnswerRowItem(
    index: String,
    question: WorkOrderQuestion,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit,
    isCompleted: Boolean,
) {
    // A null type becomes 0 before the lookup. Any result not matched by a case below falls
    // through to else, which renders a plain text field just like STR.
    when (QuestionOptionType.fromInt(question.type.orZero())) {
        QuestionOptionType.STR -> {
            TextItem(
                index = index,
                question = question,
                keyboardOptions = KeyboardOptions.Default,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted,
            )
        }

        // STR, INT, DOUBLE, LINK and the fallback all use TextItem. The only thing that differs
        // between them is the keyboard type they request: default, number, decimal or URI.
        QuestionOptionType.INT -> {
            TextItem(
                index = index,
                question = question,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted,
            )
        }

        QuestionOptionType.DOUBLE -> {
            TextItem(
                index = index,
                question = question,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted,
            )
        }

        // Image, yes/no, date, multiple-choice and location questions each have their own
        // component. Each one receives only the index, the question, the completed flag and the
        // event callback.
        QuestionOptionType.IMAGE -> {
            ImageItem(
                index = index,
                question = question,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted
            )
        }

        QuestionOptionType.BOOL -> {
            BoolItem(
                index = index,
                question = question,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted
            )
        }

        QuestionOptionType.DATE -> {
            DateItem(
                index = index,
                question = question,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted
            )
        }

        QuestionOptionType.MULTIPLE -> {
            SelectionItem(
                index = index,
                question = question,
                isCompleted = isCompleted,
                onTriggerEvent = onTriggerEvent
            )
        }

        QuestionOptionType.LOCATION -> {
            LocationItem(
                index = index,
                question = question,
                isCompleted = isCompleted,
                onTriggerEvent = onTriggerEvent
            )
        }

        QuestionOptionType.LINK -> {
            TextItem(
                index = index,
                question = question,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Uri),
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted,
            )
        }

        else -> {
            TextItem(
                index = index,
                question = question,
                keyboardOptions = KeyboardOptions.Default,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted,
            )
        }
    }
}

/**
 * When isAnswered is true, this shows the stored answer's value as text and no checkbox. Otherwise
 * it shows a checkbox bound to data.isChecked, next to the option title. A missing value or title
 * is shown as an empty string.
 */
@Composable
private fun BSSelectionColumn(
    isAnswered: Boolean,
    anweredOptions: WorkOrderAnsweredOption?,
    data: WorkOrderAnswerOption?,
    index: String,
    onSelectionChange: (String, String, Boolean) -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (!isAnswered) {
            // The callback receives the row index, the option id as text and the new checked
            // state. If data is null, Kotlin's toString on null sends the string "null" as the id,
            // and the box is drawn unchecked.
            SosCheckBox(
                checked = data?.isChecked ?: false,
                onCheckedChange = { isChecked ->
                    onSelectionChange(
                        index,
                        data?.id.toString(),
                        isChecked,
                    )
                },
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
            )
        }
        if (isAnswered) {
            SosText(
                text = anweredOptions?.value ?: "",
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.body2,
            )
        } else {
            SosText(
                text = data?.title ?: "",
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * The inner Column is the only weighted child of its Row, so it takes all of the remaining width
 * whatever the 0.85 value is. The radio pair is then centred inside that width.
 */
@Composable
fun SosQuestionYesNoContent(
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
    selected: Int?,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.weight(0.85f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This caller always passes isDisplayError as false, so the orange error colours
                // are never used from here.
                YesNoRadioButton(onCheckedChange, selected, false)
            }
        }
    }
}

@Composable
private fun YesNoRadioButton(
    onCheckedChange: (Boolean) -> Unit,
    selected: Int?,
    isDisplayError: Boolean,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // selected encodes the answer as 1 for yes and 0 for no. A null or any other value, for
        // example 2, leaves both buttons unselected.
        val isSelected = selected != null && selected == 1

        // When isDisplayError is true, both the selected and unselected colours become the error
        // orange. Otherwise a selected button uses the theme primary colour and an unselected one
        // uses light gray.
        val colorYes = if (isDisplayError) {
            SosColors.tartOrange
        } else {
            MaterialTheme.colors.primary
        }

        // A click always reports true, even when yes is already selected. There is no toggling
        // off, so clearing the answer is left to whoever owns selected.
        RadioButton(
            selected = isSelected,
            onClick = {
                onCheckedChange(true)
            },
            modifier = Modifier
                .size(20.dp),
            enabled = true,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorYes,
                unselectedColor = if (isDisplayError) SosColors.tartOrange else SosColors.lightGray,
            ),
        )

        // Fixed spacers set the layout: 8dp between each button and its label, and 32dp between
        // the yes label and the no button.
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(id = R.string.text_yes), style = MaterialTheme.typography.body2)
        Spacer(modifier = Modifier.width(32.dp))

        // No Button
        val isSelectedNo = selected != null && selected == 0

        val colorNo = if (isDisplayError) {
            SosColors.tartOrange
        } else {
            MaterialTheme.colors.primary
        }

        // The no button mirrors the yes button but reports false. Clicking it again while it is
        // selected sends false again.
        RadioButton(
            selected = isSelectedNo,
            onClick = {
                onCheckedChange(false)
            },
            modifier = Modifier
                .size(20.dp),
            enabled = true,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorNo,
                unselectedColor = if (isDisplayError) SosColors.tartOrange else SosColors.lightGray,
            ),
        )

        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(id = R.string.text_no), style = MaterialTheme.typography.body2)
    }
}
