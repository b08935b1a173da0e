/*
 * Renders an editable multiple-choice question: a stepper for the maximum number of selectable
 * options, then one labelled text field per option. The composables hold no state of their own.
 * They read FreestyleQuestion and QuestionSelection and report every change through optional
 * callbacks, so the caller must update the question for the screen to change. Count changes carry
 * questionId, while text edits carry the option's own id. QuestionOption draws each row, and only
 * the row treated as last gets buttons to add an option or to remove one.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.a101.sys.R
import com.a101.sys.features.navigation.nested.workorder.add.model.FreestyleQuestion
import com.a101.sys.features.navigation.nested.workorder.add.model.QuestionSelection
import com.a101.sys.utils.extensions.captionMedium

/**
 * Every callback defaults to null so previews can omit them. A null callback leaves its control
 * drawn but inert.
 */
@Composable
fun SosQuestionMultiple(
    questionId: Int,
    question: FreestyleQuestion,
    onSelectionTextChange: ((Int, String) -> Unit)? = null,
    onSelectionCountUpdate: ((Int, Boolean) -> Unit)? = null,
    onMaxSelectionCountUpdate: ((Int, Boolean) -> Unit)? = null,
) {


    // The size of this list is the upper bound the increment icon is coloured against.
    val selectionList = question.selectionList

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Spacer(modifier = Modifier.height(8.dp))

        SosText(
            text = stringResource(id = R.string.work_order_question_max_option),
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier
                .wrapContentSize()
                .border(BorderStroke(0.5.dp, Color(0xFFD8DFE7)), RoundedCornerShape(15.dp))
                .padding(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Decrement only acts while maxSelection is above 1. At maxSelection 1 the icon is
            // gray and a tap sends nothing, so the caller never gets a request below 1.
            Image(
                painter = painterResource(
                    id = if (question.maxSelection > 1) R.drawable.ic_minus_blue_circle else R.drawable.ic_minus_gray_circle
                ),
                contentDescription = "Add",
                modifier = Modifier.clickable {
                    if (question.maxSelection > 1)
                        onMaxSelectionCountUpdate?.invoke(questionId, false)
                }
            )

            SosText(
                text = question.maxSelection.toString(),
                modifier = Modifier.width(23.dp),
                textAlign = TextAlign.Center,
            )

            // The icon turns gray once maxSelection reaches the option count, for example 3 of 3.
            // The click still sends (questionId, true) at any count, so holding that bound is up
            // to the caller.
            Image(
                painter = painterResource(
                    id = if (question.maxSelection < selectionList.size) R.drawable.ic_plus_blue_circle else R.drawable.ic_plus_gray_circle
                ),
                contentDescription = "Remove",
                modifier = Modifier.clickable {
                    onMaxSelectionCountUpdate?.invoke(questionId, true)
                }
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // isLast compares the option's id, not its position, with size - 1. With three options
        // having ids 0, 1 and 2, only id 2 qualifies, so the add and remove buttons land on the
        // bottom row only when ids run 0..n-1.
        selectionList.forEach { selection ->
            val isLast = selection.id >= selectionList.size - 1

            // Text edits go up with the selection id rather than questionId, so the caller must
            // know which question the option belongs to.
            QuestionOption(
                questionId = questionId,
                selection = selection,
                isLast = isLast,
                onSelectionTextChange = { id, text ->
                    onSelectionTextChange?.invoke(id, text)
                },
                onSelectionCountUpdate = onSelectionCountUpdate,
            )
        }
    }

}

@Preview
@Composable
fun PreviewSosQuestionMultiple() {
    SosQuestionMultiple(0, FreestyleQuestion.empty())
}


/**
 * Draws one option row, labelled by its id. When isLast is set, it adds an append button and,
 * except for the first option, a remove button.
 */
@Composable
fun QuestionOption(
    questionId: Int,
    selection: QuestionSelection,
    isLast: Boolean,
    onSelectionTextChange: ((Int, String) -> Unit)? = null,
    onSelectionCountUpdate: ((Int, Boolean) -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {

        // The label is one-based, so the option with id 0 reads as "Option 1".
        Text(
            text = "${stringResource(id = R.string.option)} ${selection.id + 1}",
            modifier = Modifier.padding(start = 50.dp),
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colorScheme.onSurface,
        )

        Spacer(modifier = Modifier.height(4.dp))

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {

            // The plus and close references are only attached to views when isLast is true. On
            // other rows they stay unused.
            val (text, plus, close) = createRefs()


            // The 50dp margins on both sides centre the field. The right-hand margin leaves space
            // for the plus icon placed 8dp past the field's end.
            SosTextField(
                modifier = Modifier
                    .constrainAs(text) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, 50.dp)
                        end.linkTo(parent.end, 50.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.preferredWrapContent
                    },
                value = selection.value,
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                onValueChange = {
                    onSelectionTextChange?.invoke(selection.id, it)
                },
                placeholder = {},
            )

            // Only the last row offers count changes, so options are appended and removed at the
            // end of the list.
            if (isLast) {
                Image(
                    modifier = Modifier
                        .constrainAs(plus) {
                            top.linkTo(text.top)
                            bottom.linkTo(text.bottom)
                            start.linkTo(text.end, 8.dp)
                            width = Dimension.preferredWrapContent
                            height = Dimension.preferredWrapContent
                        }
                        .clickable {
                            onSelectionCountUpdate?.invoke(questionId, true)
                        },
                    painter = painterResource(id = R.drawable.ic_add_blue_circle),
                    contentDescription = "Add Blue",
                )

                // The close icon is skipped for id 0, so the first option can never be removed
                // from its row. It sits 12dp inside the field's end edge, drawn over the field.
                if (selection.id > 0) {
                    Image(
                        modifier = Modifier
                            .constrainAs(close) {
                                top.linkTo(text.top)
                                bottom.linkTo(text.bottom)
                                end.linkTo(text.end, 12.dp)
                                width = Dimension.preferredWrapContent
                                height = Dimension.preferredWrapContent
                            }
                            .clickable {
                                // No option id is sent, only (questionId, false), so the caller
                                // decides which option to drop.
                                onSelectionCountUpdate?.invoke(questionId, false)
                            },
                        painter = painterResource(id = R.drawable.ic_close_black),
                        contentDescription = "Add Blue",
                    )
                }
            }

        }

        Spacer(modifier = Modifier.height(8.dp))

    }

}

@Preview
@Composable
fun PreviewQuestionOption() {
    // With id 1 and isLast set, this preview shows both the plus and the close icons.
    QuestionOption(
        selection = QuestionSelection(id = 1, value = "A"),
        isLast = true,
        questionId = 0,
    )
}
