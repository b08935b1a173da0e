/*
 * Renders one work-order question as a numbered form row and picks the input widget from the
 * question's numeric type code. SosQuestionContainer compares questionsPageData.type with
 * QuestionOptionType ordinals and hands off to one of four inputs: a text-field container for INT,
 * STR and DOUBLE, a date-picker trigger, a yes/no radio pair or a photo-picker row. None of these
 * composables stores the answer. Each reads the current value from its parameters and reports
 * changes through callbacks, so the caller must update the question data before the screen
 * changes. The only local state is each thumbnail's preview-dialog flag, and isDisplayError
 * switches borders and radio colors to the tartOrange error tint.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.features.screen.documents.detail.ImagePreviewDialog
import com.a101.sys.features.ui.theme.SosColors

/**
 * Used only when SosQuestionWithImageFieldContainer gets isQuestionTypeDouble = true. It builds
 * the same rounded border as the plain field, but also passes an empty leadingIcon slot to
 * SosTextField. A null value is shown as an empty field, and a null inputType falls back to
 * KeyboardOptions.Default.
 */
@Composable
private fun QuestionFieldWithLeadingIcon(
    value: String?,
    onValueChange: (String) -> Unit,
    inputType: KeyboardOptions?,
    isDisplayError: Boolean,
) {
    val shape = RoundedCornerShape(12.dp)

    // The error tint replaces the theme's primary color, so a field flagged by validation looks
    // different even while the user is typing in it.
    val borderColor = if (isDisplayError) {
        SosColors.tartOrange
    } else {
        MaterialTheme.colors.primary
    }
    val border = BorderStroke(1.dp, borderColor)

    // Entered text is passed straight up without parsing; numeric questions depend only on the
    // keyboard type chosen by the caller.
    SosTextField(
        value = value ?: "",
        onValueChange = { onValueChange(it) },
        placeholder = {},
        leadingIcon = {},
        keyboardOptions = inputType ?: KeyboardOptions.Default,
        shape = shape,
        border = border
    )
}

/**
 * Shows a question's reference image as a 160dp-tall cropped thumbnail, and a tap opens it full
 * size in ImagePreviewDialog.
 */
@Composable
private fun QuestionImageContainer(image: String) {
    // Held with remember, so each thumbnail keeps its own open or closed flag at its call site,
    // and the flag is lost when the thumbnail leaves composition.
    var previewDialogState by remember {
        mutableStateOf(false)
    }

    // The dialog's dismiss lambda clears the flag, and that is the only way the preview closes
    // after a tap has opened it.
    if (previewDialogState) {
        ImagePreviewDialog(Modifier, image) {
            previewDialogState = false
        }
    }

    // The clip comes before clickable, so the rounded corners apply to both the image and the tap
    // ripple.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable { previewDialogState = true },
    ) {
        SosNetworkImage(
            modifier = Modifier.fillMaxSize(),
            url = image,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
    Spacer(Modifier.width(12.dp))
}

/**
 * Yes/no question. The answer arrives as a string and is parsed with toIntOrNull: "1" selects yes,
 * "0" selects no, and null, "2" or non-numeric text leaves both buttons unselected. Taps report a
 * Boolean, which SosQuestionContainer turns back into "1" or "0".
 */
@Composable
fun SosQuestionBoolContainer(
    workOrderType: WorkOrderType?,
    title: String,
    description: String,
    image: String?,
    onValueChange: (Boolean) -> Unit,
    value: String?,
    isDisplayError: Boolean,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(start = 16.dp)
    ) {
        SosText(
            text = title,
            color = SosColors.mainlyBlue,
            style = MaterialTheme.typography.button
        )

        // The description shows only when it is non-empty and the work order is STANDARD. A null
        // workOrderType therefore hides it as well.
        if (description.isNotEmpty() && workOrderType == WorkOrderType.STANDARD) {
            Spacer(modifier = Modifier.height(8.dp))

            SosText(
                text = stringResource(R.string.work_order_description) + " " + description,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // A non-null image URL adds an 8dp gap and then the tappable thumbnail. With no image, the
        // radio row follows the title or description directly.
        if (image != null) {
            Spacer(modifier = Modifier.height(8.dp))
            QuestionImageContainer(image = image)
        }

        // The empty question string leaves the label Text inside SosQuestionYesNoContent blank,
        // because the title is already drawn above.
        SosQuestionYesNoContent(
            modifier = Modifier,
            question = "",
            onCheckedChange = onValueChange,
            selected = value?.toIntOrNull(),
            isDisplayError = isDisplayError,
        )

        SosDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )

    }
}

/**
 * image is non-null here, so the preview also lays out the thumbnail box. value "0" shows the "no"
 * button selected.
 */
@Preview
@Composable
fun SosQuestionBoolContainerPreview() {
    SosQuestionBoolContainer(
        workOrderType = WorkOrderType.STANDARD,
        title = "Radio Seç",
        description = "",
        image = "",
        onValueChange = {},
        value = "0",
        isDisplayError = false,
    )
}

/**
 * Entry point for one question. It draws the rank number and then the input for the question's
 * type, and forwards every user action through the callbacks unchanged, except for yes/no answers,
 * which are turned into strings. isVisibleDivider lets the caller leave out the bottom divider,
 * for example after the last question.
 */
@Composable
fun SosQuestionContainer(
    modifier: Modifier,
    questionsPageData: WorkOrderQuestion,
    workOrderType: WorkOrderType?,
    isDisplayError: Boolean,
    onValueChange: (String) -> Unit,
    onSelectedImageModal: (String) -> Unit,
    onSelectDate: (String) -> Unit,
    onClearPhoto: (String) -> Unit,
    isVisibleDivider: Boolean = true,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // rank counts from zero, so rank 0 is shown as "1." and rank 4 as "5.".
        SosText(
            text = "${questionsPageData.rank.plus(1)}.",
            color = SosColors.mainlyBlue,
            style = MaterialTheme.typography.body2
        )
        Column {
            // type is matched against enum ordinals, so reordering the entries of
            // QuestionOptionType changes which widget each stored code gets. A code that matches
            // no branch renders no input, only the optional divider.
            when (questionsPageData.type) {
                // INT and DOUBLE differ only in keyboard type and in the isQuestionTypeDouble
                // routing. Text-style questions use image.original, while DATE, BOOL and IMAGE use
                // image.optimise for the thumbnail.
                QuestionOptionType.INT.ordinal -> {
                    SosQuestionWithImageFieldContainer(
                        modifier = Modifier,
                        workOrderType = workOrderType,
                        title = questionsPageData.title,
                        value = questionsPageData.value,
                        image = questionsPageData.image?.original,
                        description = questionsPageData.description,
                        isDisplayError = isDisplayError,
                        onValueChange = onValueChange,
                        inputType = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    )
                }

                QuestionOptionType.STR.ordinal -> {
                    SosQuestionWithImageFieldContainer(
                        modifier = Modifier,
                        workOrderType = workOrderType,
                        title = questionsPageData.title ?: "",
                        value = questionsPageData.value,
                        image = questionsPageData.image?.original,
                        description = questionsPageData.description,
                        isDisplayError = isDisplayError,
                        onValueChange = onValueChange,
                    )
                }

                // The Decimal keyboard permits a separator. isQuestionTypeDouble sends the field
                // through QuestionFieldWithLeadingIcon instead of the plain SosTextField.
                QuestionOptionType.DOUBLE.ordinal -> {
                    SosQuestionWithImageFieldContainer(
                        modifier = Modifier,
                        workOrderType = workOrderType,
                        title = questionsPageData.title,
                        value = questionsPageData.value,
                        image = questionsPageData.image?.original,
                        description = questionsPageData.description,
                        isDisplayError = isDisplayError,
                        onValueChange = onValueChange,
                        inputType = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                        isQuestionTypeDouble = true,
                    )
                }

                // For dates, value is the text already chosen. Tapping only reports the question
                // id through onSelectDate, and the caller must open a picker and write the result
                // back into value.
                QuestionOptionType.DATE.ordinal -> {
                    SosQuestionTypeDate(
                        workOrderType = workOrderType,
                        id = questionsPageData.id,
                        title = questionsPageData.title,
                        image = questionsPageData.image?.optimise,
                        description = questionsPageData.description,
                        onSelectDate = onSelectDate,
                        date = questionsPageData.value,
                        isDisplayError = isDisplayError,
                    )
                }

                // This mapping pairs with the toIntOrNull parsing in SosQuestionBoolContainer, so
                // a stored "1" shows yes again on the next recomposition.
                QuestionOptionType.BOOL.ordinal -> {
                    SosQuestionBoolContainer(
                        workOrderType = workOrderType,
                        title = questionsPageData.title,
                        description = questionsPageData.description,
                        image = questionsPageData.image?.optimise,
                        // Boolean answers are stored as "1" (yes) and "0" (no)
                        onValueChange = {
                            onValueChange(if (!it) "0" else "1")
                        },
                        value = questionsPageData.value,
                        isDisplayError = isDisplayError,
                    )
                }

                // For photo questions, value holds the selected photo's text, and whether it is
                // null decides between the add icon and the clear icon in SosQuestionTypeImage.
                QuestionOptionType.IMAGE.ordinal -> {
                    SosQuestionTypeImage(
                        workOrderType = workOrderType,
                        id = questionsPageData.id,
                        title = questionsPageData.title,
                        description = questionsPageData.description,
                        image = questionsPageData.image?.optimise,
                        onSelectedImageModal = onSelectedImageModal,
                        onClearPhoto = onClearPhoto,
                        selectedText = questionsPageData.value,
                        isDisplayError = isDisplayError,
                    )
                }
            }

            // The divider sits inside the Column, so it starts after the rank number instead of
            // spanning the whole row.
            if (isVisibleDivider) {
                SosDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }
        }
    }
}

/**
 * Date question. The whole 50dp box is one tap target that sends the question id to onSelectDate,
 * or an empty string when id is null. A null date shows the hint text in onSurface, and a chosen
 * date shows in onBackground.
 */
@Composable
fun SosQuestionTypeDate(
    workOrderType: WorkOrderType?,
    id: String?,
    title: String,
    image: String?,
    description: String,
    onSelectDate: (String) -> Unit,
    date: String? = null,
    isDisplayError: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp)
        ) {
            SosText(
                text = title,
                color = SosColors.mainlyBlue,
                style = MaterialTheme.typography.button
            )
            // The 8dp gap under the title is always added here. SosQuestionBoolContainer adds its
            // gaps only inside the description and image branches.
            Spacer(modifier = Modifier.height(8.dp))

            if (description.isNotEmpty() && workOrderType == WorkOrderType.STANDARD) {
                SosText(
                    text = stringResource(R.string.work_order_description) + " " + description,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Unlike the Bool and Image variants, no spacer comes before the thumbnail, so it sits
            // right under the title gap or the description.
            if (image != null) {
                QuestionImageContainer(image = image)
            }
            // The border turns tartOrange when isDisplayError is set and stays lightGrayishBlue
            // otherwise. border and background use the same 14dp shape, so the white fill stays
            // inside the outline.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        1.dp,
                        if (isDisplayError) SosColors.tartOrange else SosColors.lightGrayishBlue,
                        RoundedCornerShape(14.dp)
                    )
                    .background(Color.White, RoundedCornerShape(14.dp))
                    .clickable { onSelectDate(id ?: "") }
            ) {
                // The add icon has no click handler of its own, so tapping it is handled by the
                // box's clickable like any other part of the field.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_black),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 15.dp)
                )
                SosText(
                    text = date ?: stringResource(R.string.work_order_select_date_hint),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 12.dp)
                        .fillMaxWidth(),
                    color = if (date != null) MaterialTheme.colors.onBackground else MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * date is non-null in this preview, so it shows the chosen-date styling and not the hint.
 */
@Preview
@Composable
fun SosQuestionTypeDatePreview() {
    SosQuestionTypeDate(
        workOrderType = WorkOrderType.STANDARD,
        title = "Date Seç",
        image = "",
        description = "Açıklama",
        onSelectDate = {},
        date = "Tarih Seç",
        isDisplayError = false,
        id = "1"
    )
}

/**
 * Photo question with two tap targets. Tapping the box always sends the id to
 * onSelectedImageModal. The trailing icon has its own clickable, so a tap on the icon goes to the
 * icon: with a photo selected it shows a close icon and calls onClearPhoto, and without one it
 * shows an add icon and opens the modal too.
 */
@Composable
private fun SosQuestionTypeImage(
    workOrderType: WorkOrderType?,
    id: String?,
    title: String,
    description: String,
    image: String?,
    onSelectedImageModal: (String) -> Unit,
    onClearPhoto: (String) -> Unit,
    selectedText: String?,
    isDisplayError: Boolean,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp)
        ) {
            SosText(
                text = title,
                color = SosColors.mainlyBlue,
                style = MaterialTheme.typography.button
            )

            // The gap logic differs from the other variants. A shown description gets 8dp above
            // and 4dp below, an empty description gets 8dp from the branch below, and a non-empty
            // description on a non-STANDARD order gets no gap at all.
            if (description.isNotEmpty() && workOrderType == WorkOrderType.STANDARD) {
                Spacer(modifier = Modifier.height(8.dp))
                SosText(
                    text = stringResource(R.string.work_order_description) + " " + description,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            if (description.isEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
            }

            // The image adds its own 8dp gap before the thumbnail, on top of any gap from the
            // description branches.
            if (image != null) {
                Spacer(modifier = Modifier.height(8.dp))
                QuestionImageContainer(image = image)
            }

            Box(
                Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        1.dp,
                        if (isDisplayError) SosColors.tartOrange else SosColors.lightGrayishBlue,
                        RoundedCornerShape(14.dp)
                    )
                    .background(Color.White, RoundedCornerShape(14.dp))
                    .clickable { onSelectedImageModal(id ?: "") }
            ) {
                // The icon choice and its click action both depend on selectedText being null, so
                // the picture shown always matches what the tap will do.
                Image(
                    painter = painterResource(if (selectedText != null) R.drawable.ic_close_black else R.drawable.ic_add_black),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 15.dp)
                        .clickable {
                            if (selectedText != null) {
                                onClearPhoto(id ?: "")
                            } else {
                                onSelectedImageModal(id ?: "")
                            }
                        }
                )
                // A selected photo's text is wrapped in an AnnotatedString, passed through
                // ellipsisMiddle and drawn in the secondary color. With no selection the photo
                // hint is drawn in onSurface.
                Text(
                    text = if (selectedText != null) {
                        ellipsisMiddle(AnnotatedString(selectedText))
                    } else {
                        stringResource(R.string.photo_hint)
                    },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.body2,
                    color = if (selectedText != null) MaterialTheme.colors.secondary else MaterialTheme.colors.onSurface,
                )
            }
        }
    }
}

/**
 * selectedText is set, so this preview shows the close icon and the selected-text styling.
 */
@Preview
@Composable
fun SosQuestionTypeImagePreview() {
    SosQuestionTypeImage(
        workOrderType = WorkOrderType.STANDARD,
        title = "Image Seç",
        description = "Açıklama",
        image = "",
        onSelectedImageModal = {},
        onClearPhoto = {},
        selectedText = "Image Seç",
        isDisplayError = false,
        id = "1"
    )
}

/**
 * Shared container for INT, STR and DOUBLE questions: title, an optional STANDARD-only
 * description, an optional thumbnail, then a text field. inputType defaults to
 * KeyboardOptions.Default, and an explicit null falls back to it inside the field.
 */
@Composable
fun SosQuestionWithImageFieldContainer(
    modifier: Modifier,
    workOrderType: WorkOrderType?,
    title: String,
    value: String?,
    image: String?,
    description: String,
    isDisplayError: Boolean,
    onValueChange: (String) -> Unit,
    inputType: KeyboardOptions? = KeyboardOptions.Default,
    isQuestionTypeDouble: Boolean = false,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp)
        ) {
            SosText(
                text = title,
                color = SosColors.mainlyBlue,
                style = MaterialTheme.typography.button
            )
            // The 8dp gap under the title is unconditional, as in SosQuestionTypeDate.
            Spacer(modifier = Modifier.height(8.dp))

            if (description.isNotEmpty() && workOrderType == WorkOrderType.STANDARD) {
                SosText(
                    text = stringResource(R.string.work_order_description) + " " + description,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(4.dp))
            }

            if (image != null) {
                QuestionImageContainer(image = image)
            }

            // Both branches use a 12dp rounded shape and a primary or tartOrange 1dp border. The
            // double path differs only in going through QuestionFieldWithLeadingIcon, which also
            // fills the leadingIcon slot.
            if (isQuestionTypeDouble) {
                QuestionFieldWithLeadingIcon(
                    value = value,
                    onValueChange = onValueChange,
                    inputType = inputType,
                    isDisplayError = isDisplayError,
                )
            } else {
                // A null value is shown as an empty field with orEmpty, so a question that has not
                // been answered opens blank instead of showing "null".
                SosTextField(
                    value = value.orEmpty(),
                    onValueChange = { onValueChange(it) },
                    placeholder = {},
                    keyboardOptions = inputType ?: KeyboardOptions.Default,
                    shape = RoundedCornerShape(12.dp),
                    border = BorderStroke(
                        1.dp,
                        if (isDisplayError) SosColors.tartOrange else MaterialTheme.colors.primary
                    ),
                )
            }
        }
    }
}

/**
 * value and image are null, so this preview shows an empty field with no thumbnail.
 */
@Preview
@Composable
fun SosQuestionWithImageFieldContainerPreview() {
    SosQuestionWithImageFieldContainer(
        modifier = Modifier,
        title = "Soru Başlığı",
        value = null,
        image = null,
        description = "Açıklama",
        isDisplayError = false,
        onValueChange = {},
        workOrderType = WorkOrderType.STANDARD,
    )
}

/**
 * Wraps the radio pair with an optional question label. This file always passes an empty label, so
 * only the radios appear.
 */
@Composable
private fun SosQuestionYesNoContent(
    modifier: Modifier,
    question: String,
    onCheckedChange: (Boolean) -> Unit,
    selected: Int?,
    isDisplayError: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // As the only weighted child of the row, this column takes the row's remaining width.
        Column(modifier = Modifier.weight(0.85f)) {
            Text(
                text = question,
                style = MaterialTheme.typography.subtitle2
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                YesNoRadioButton(
                    onCheckedChange = onCheckedChange,
                    selected = selected,
                    isDisplayError = isDisplayError,
                )
            }
        }
    }
}

/**
 * Two radio buttons, yes then no. selected == 1 marks yes, selected == 0 marks no, and any other
 * value, including null, marks neither. A click only reports true or false, and the button does
 * not look selected until the caller stores the answer and recomposes.
 */
@Composable
private fun YesNoRadioButton(
    onCheckedChange: (Boolean) -> Unit,
    selected: Int?,
    isDisplayError: Boolean,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With isDisplayError set, both the selected and the unselected colors become tartOrange,
        // so an unanswered pair shows the error tint on both circles.
        RadioButton(
            selected = selected == 1,
            onClick = { onCheckedChange(true) },
            modifier = Modifier.size(20.dp),
            enabled = true,
            colors = RadioButtonDefaults.colors(
                selectedColor = if (isDisplayError) SosColors.tartOrange else MaterialTheme.colors.secondary,
                unselectedColor = if (isDisplayError) SosColors.tartOrange else SosColors.lightGray
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.text_yes),
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.width(32.dp))
        // The "no" button has the same colors as "yes" and reports false. The 32dp spacer before
        // it separates the two choices.
        RadioButton(
            selected = selected == 0,
            onClick = { onCheckedChange(false) },
            modifier = Modifier.size(20.dp),
            enabled = true,
            colors = RadioButtonDefaults.colors(
                selectedColor = if (isDisplayError) SosColors.tartOrange else MaterialTheme.colors.secondary,
                unselectedColor = if (isDisplayError) SosColors.tartOrange else SosColors.lightGray
            )
        )
        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.text_no),
            style = MaterialTheme.typography.body2
        )
    }
}
